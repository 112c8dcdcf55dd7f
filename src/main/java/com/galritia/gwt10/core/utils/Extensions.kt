package com.galritia.gwt10.core.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galritia.gwt10.R

/**
 * The enabled callback consumes every back press while this activity's lifecycle is at least
 * started. It is removed when that lifecycle is destroyed.
 */
fun FragmentActivity.disableBackNav() {
    onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // No back pressed
        }
    })
}

fun View.addEffectToView(context: Context) {
    // Shows the light border while pressed and the orange border on release or cancel.
    this.setOnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                setBackgroundResource(R.drawable.border_background_light)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setBackgroundResource(R.drawable.border_background_orange)
            }
        }
        // Returning false leaves the touch unconsumed, so click listeners on the view still fire.
        false
    }
}
fun View.removeEffectToView(context: Context) {
    // Same as addEffectToView with the colours swapped: orange while pressed, light on release.
    this.setOnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                setBackgroundResource(R.drawable.border_background_orange)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setBackgroundResource(R.drawable.border_background_light)
            }
        }
        false
    }
}
fun Activity.hideSystemUI(mainContainer: ConstraintLayout) {

    // Lets content draw behind the bars. A swipe brings the bars back only transiently.
    WindowCompat.setDecorFitsSystemWindows(window,false)
    WindowInsetsControllerCompat(window, mainContainer).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.showSystemUI(mainContainer: ConstraintLayout){
    // Restores the insets so content no longer sits under the reshown bars.
    WindowCompat.setDecorFitsSystemWindows(window,true)
    WindowInsetsControllerCompat(window,mainContainer).show(WindowInsetsCompat.Type.systemBars())
}

/**
 *
 * Use this extension function to make a view
 * invisible, dont worry the view
 * will still be there but will just
 * not be clickable, and will be covered
 * by blank pixels.
 *
 */
fun View.hide() {
    this.visibility = View.INVISIBLE
}
/**
 *
 * Use this extension function to remove a view completely
 * from the custom view created, the view
 * will no more occupy pixels on
 * the screen.
 *
 */
fun View.remove() {
    this.visibility = View.GONE
}
/**
 *
 * Use this extension function to show a hidden view or view with origin visibility
 * back to view with origin visibility.
 *
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 *
 *  Use this extension function to convert your True and False
 *  Boolean to an Integer 1's and 0's
 *
 *
 */
fun Boolean.toInteger() = compareTo(false)
/**
 * Only 1 maps to true, while 0, 2 and -1 all give false. So only values produced by toInteger
 * round-trip.
 */
fun Int.toBoolean() = this == 1

fun BottomNavigationView.show() {
    this.visibility = View.VISIBLE
}

/**
 * Uses GONE, unlike View.hide's INVISIBLE. The extension is chosen by the static type, so a
 * BottomNavigationView held as a View is made INVISIBLE instead.
 */
fun BottomNavigationView.hide() {
    this.visibility = View.GONE
}

fun Context.closeSoftKeyboard(v: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 requests no special hide behaviour. Clearing focus afterwards keeps the field from
    // holding focus once the keyboard is hidden.
    imm.hideSoftInputFromWindow(v.windowToken, 0)
    v.clearFocus()
}

fun Activity.hideKeyboard() {
    try {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The window token comes from the focused view, so with no focus there is nothing to hide.
        if (null != this.currentFocus) {
            imm.hideSoftInputFromWindow(this.currentFocus?.applicationWindowToken, 0)
        }
    } catch (exc: Exception) {
        exc.printStackTrace()
    }
}

fun String.isValidEmail(): Boolean {
    // The empty check rejects "" up front, and matches() requires the whole string to fit the
    // pattern, not just a substring.
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
