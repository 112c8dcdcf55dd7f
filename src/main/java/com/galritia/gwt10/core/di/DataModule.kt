/*
 * Hilt binding that supplies GWTRepoImpl wherever GWTRepository is injected, within the
 * application-wide SingletonComponent.
 */
package com.galritia.gwt10.core.di

import com.galritia.gwt10.features.domain_layer.repo.GWTRepository
import com.galritia.gwt10.features.domain_layer.repo.impl.GWTRepoImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {
    /**
     * GWTRepoImpl must itself be constructible by Dagger.
     */
    @Binds
    fun getGwtRepository(gwtRepository: GWTRepoImpl): GWTRepository
}
