package com.galritia.gwt10.core.di

import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.ProgressLoaderImpl

import dagger.Binds
import dagger.Module

@Module
interface UIModule {
    /**
     * Consumers depend on ProgressLoader; Dagger substitutes ProgressLoaderImpl, which needs its
     * own binding or injectable constructor.
     */
    @Binds
    fun getProgressLoader(progressLoader:ProgressLoaderImpl): ProgressLoader
}
