package com.galritia.gwt10.core.utils

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The app's string cache, kept in one private preferences file. A missing key reads as the given
 * default, "" unless another is passed.
 */
class GWTSharedPreferences @Inject constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("gwt_preferences", Context.MODE_PRIVATE)

    fun getString(key: String, default: String = ""): String =
        preferences.getString(key, default) ?: default

    fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
