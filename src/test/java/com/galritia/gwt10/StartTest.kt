package com.galritia.gwt10

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun welcomeThenSplashAfterThreeSecondsThenOnboarding() {
        val activity = App.launch()
        assertEquals(R.id.welcomeScreenFragment, App.screen(activity))

        App.advance(3000)
        assertEquals(R.id.splashscreenFragment2, App.screen(activity))

        App.click(activity, R.id.get_started_txt)
        assertEquals(R.id.welcomeFragment2, App.screen(activity))
    }
}
