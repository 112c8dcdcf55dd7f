/*
 * Hilt binding that supplies ProgressLoaderImpl wherever ProgressLoader is injected, but only in
 * activity-level components and their children.
 */
package com.galritia.gwt10.core.di

import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.ProgressLoaderImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface UIModule {
    @Binds
    fun getProgressLoader(progressLoader:ProgressLoaderImpl): ProgressLoader
}
