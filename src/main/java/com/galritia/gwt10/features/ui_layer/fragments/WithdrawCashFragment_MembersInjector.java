package com.galritia.gwt10.features.ui_layer.fragments;

import com.galritia.gwt10.core.utils.ProgressLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills progressLoader after construction. The field must stay reachable from this package for the
 * direct assignment.
 */
public final class WithdrawCashFragment_MembersInjector implements MembersInjector<WithdrawCashFragment> {
  private final Provider<ProgressLoader> progressLoaderProvider;

  public WithdrawCashFragment_MembersInjector(Provider<ProgressLoader> progressLoaderProvider) {
    this.progressLoaderProvider = progressLoaderProvider;
  }

  public static MembersInjector<WithdrawCashFragment> create(
      Provider<ProgressLoader> progressLoaderProvider) {
    return new WithdrawCashFragment_MembersInjector(progressLoaderProvider);
  }

  @Override
  public void injectMembers(WithdrawCashFragment instance) {
    // A fresh provider lookup happens on every call, so sharing depends on the ProgressLoader
    // binding's scope.
    injectProgressLoader(instance, progressLoaderProvider.get());
  }

  public static void injectProgressLoader(WithdrawCashFragment instance,
      ProgressLoader progressLoader) {
    instance.progressLoader = progressLoader;
  }
}
