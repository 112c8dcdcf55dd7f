package com.galritia.gwt10.features

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class GWTApplication : Hilt_GWTApplication() {

    /**
     * Set here so light mode applies before any activity is created.
     */
    override fun onCreate() {
        super.onCreate()

//This forces the dark mode preference to default to light mode unless set to something else
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

}
