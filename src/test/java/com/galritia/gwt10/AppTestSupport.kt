package com.galritia.gwt10

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the tests: starts the app as its launcher does and drives it as a person would. */
object App {

    /** MainActivity from the manifest's launcher entry, under the real GWTApplication. */
    fun launch(): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Launches the app and opens [screen] of nested graph [graph] with [args], as navigation would. */
    fun startAt(graph: Int, screen: Int, args: Bundle = Bundle()): FragmentActivity {
        val activity = launch()
        val nav = nav(activity)
        val root = nav.navInflater.inflate(R.navigation.app_navigation)
        (root.findNode(graph) as NavGraph).setStartDestination(screen)
        root.setStartDestination(graph)
        nav.setGraph(root, args)
        idle()
        return activity
    }

    fun nav(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).navController

    fun screen(activity: FragmentActivity): Int? = nav(activity).currentDestination?.id

    fun fragment(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper while background work (Dispatchers.IO, mail) finishes, until [done]. */
    fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun view(activity: Activity, id: Int): View = activity.findViewById(id)

    fun click(activity: Activity, id: Int) {
        view(activity, id).performClick()
        idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        (view(activity, id) as TextView).text = text
        idle()
    }

    fun text(activity: Activity, id: Int): String = (view(activity, id) as TextView).text.toString()

    /** The texts a person sees on the screen, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** A PNG made here, solid [color], as a file: uri. */
    fun image(name: String, color: Int, size: Int = 32): Uri {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Runs [test] while uploads below [folder] of the Firebase Storage replacement fail: a plain file takes its place. */
    fun withoutStorageFolder(folder: String, test: () -> Unit) {
        val probe = FirebaseStorage.getInstance().reference.child("probe")
        probe.putBytes(ByteArray(1))
        val root = File(probe.downloadUrl.result.path!!).parentFile!!
        val dir = File(root, folder)
        val aside = File(root, "$folder.aside")
        dir.renameTo(aside)
        dir.writeBytes(ByteArray(0))
        try {
            test()
        } finally {
            dir.delete()
            aside.renameTo(dir)
        }
    }

    /** Answers the gallery pick (ACTION_PICK) that the screen started with [uri]. */
    fun pick(activity: Activity, uri: Uri) {
        val shadow = shadowOf(activity)
        val started = shadow.nextStartedActivityForResult
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }
}
