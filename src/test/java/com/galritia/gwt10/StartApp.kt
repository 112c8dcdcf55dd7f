package com.galritia.gwt10

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start in its host, Robolectric (README: the start command; not part of the tests):
 * launches MainActivity from the launcher entry and prints each screen with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = App.launch()
        show("Started", activity)
        App.advance(3000)
        show("After 3 s", activity)
        App.click(activity, R.id.get_started_txt)
        show("After \"Get started\"", activity)
    }

    private fun show(step: String, activity: androidx.fragment.app.FragmentActivity) {
        val name = activity.resources.getResourceEntryName(App.screen(activity)!!)
        println("$step: screen $name: ${App.visibleTexts(activity).joinToString(" | ")}")
    }
}
