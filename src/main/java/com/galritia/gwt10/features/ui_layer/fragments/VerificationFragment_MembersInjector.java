package com.galritia.gwt10.features.ui_layer.fragments;

import com.galritia.gwt10.core.utils.ProgressLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills progressLoader after construction. The field must stay reachable from this package for the
 * direct assignment.
 */
public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<ProgressLoader> progressLoaderProvider;

  public VerificationFragment_MembersInjector(Provider<ProgressLoader> progressLoaderProvider) {
    this.progressLoaderProvider = progressLoaderProvider;
  }

  public static MembersInjector<VerificationFragment> create(
      Provider<ProgressLoader> progressLoaderProvider) {
    return new VerificationFragment_MembersInjector(progressLoaderProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    // A fresh provider lookup happens on every call, so sharing depends on the ProgressLoader
    // binding's scope.
    injectProgressLoader(instance, progressLoaderProvider.get());
  }

  public static void injectProgressLoader(VerificationFragment instance,
      ProgressLoader progressLoader) {
    instance.progressLoader = progressLoader;
  }
}
