/*
 * Hilt binding that supplies GWTRemoteImpl wherever GWTRemoteRepository is injected, within the
 * application-wide SingletonComponent.
 */
package com.galritia.gwt10.core.di

import com.galritia.gwt10.features.domain_layer.repo.GWTRemoteRepository
import com.galritia.gwt10.features.domain_layer.repo.impl.GWTRemoteImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module()
@InstallIn(SingletonComponent::class)
interface RemoteModule {
    /**
     * GWTRemoteImpl must itself be constructible by Dagger.
     */
    @Binds
    fun getGwtRemoteRepository(gwtRemoteRepository: GWTRemoteImpl): GWTRemoteRepository
}
