/*
 * Inflates activity_main, hides the action bar and, on each creation, asks for external-storage
 * read/write and phone-call permissions. The request goes through a launcher registered when the
 * activity is constructed, and its callback only shows a toast if any permission is denied.
 * hideStatusBar and showStatusBar let code holding this activity pass a ConstraintLayout to the
 * shared hideSystemUI and showSystemUI helpers.
 */
package com.galritia.gwt10.features.ui_layer

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.hideSystemUI
import com.galritia.gwt10.core.utils.showSystemUI
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Registered as a property initializer so registration happens before the activity starts. The
     * toast shows when any of the permissions requested below is denied.
     */
    private val multiPermissionCallback: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        if (map.containsValue(false)) {
            Toast.makeText(this, "Please Accept all the permissions", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launch is asynchronous, so the layout below is set without waiting for the user's
        // answer; the result reaches the callback later.
        requestAllPermissions()
        setContentView(R.layout.activity_main)

        // The ?. skips this when the theme supplies no action bar.
        supportActionBar?.hide()

    }

    fun hideStatusBar(mainLayout: ConstraintLayout) {
        hideSystemUI(mainLayout)
    }

    fun showStatusBar(mainLayout: ConstraintLayout) {
        showSystemUI(mainLayout)
    }

    private fun requestAllPermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE)

        multiPermissionCallback.launch(permissions)
    }
}
