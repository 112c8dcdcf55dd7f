/*
 * Launches MainActivity under Robolectric and checks how it starts. The welcome screen shows
 * first, the splash screen after 3000 ms of clock, and onboarding after the get-started tap. A
 * toast appears when any result for the last permission request comes back denied.
 */
package com.galritia.gwt10

import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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

    @Test
    fun aDeniedPermissionIsNoticed() {
        val activity = App.launch()
        val request = shadowOf(activity).lastRequestedPermission
        // Answers the last request with its second result denied, which must be enough for the
        // toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED))
        App.idle()
        assertEquals("Please Accept all the permissions", ShadowToast.getTextOfLatestToast())
    }
}
