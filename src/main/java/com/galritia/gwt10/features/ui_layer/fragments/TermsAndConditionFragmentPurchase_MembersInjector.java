package com.galritia.gwt10.features.ui_layer.fragments;

import com.galritia.gwt10.core.utils.ProgressLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills progressLoader after construction. The field must stay non-private and visible in this
 * package, since it is assigned directly.
 */
public final class TermsAndConditionFragmentPurchase_MembersInjector implements MembersInjector<TermsAndConditionFragmentPurchase> {
  private final Provider<ProgressLoader> progressLoaderProvider;

  public TermsAndConditionFragmentPurchase_MembersInjector(
      Provider<ProgressLoader> progressLoaderProvider) {
    this.progressLoaderProvider = progressLoaderProvider;
  }

  public static MembersInjector<TermsAndConditionFragmentPurchase> create(
      Provider<ProgressLoader> progressLoaderProvider) {
    return new TermsAndConditionFragmentPurchase_MembersInjector(progressLoaderProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionFragmentPurchase instance) {
    // Each call asks the provider again, so whether fragments share one ProgressLoader depends on
    // that binding's scope.
    injectProgressLoader(instance, progressLoaderProvider.get());
  }

  public static void injectProgressLoader(TermsAndConditionFragmentPurchase instance,
      ProgressLoader progressLoader) {
    instance.progressLoader = progressLoader;
  }
}
