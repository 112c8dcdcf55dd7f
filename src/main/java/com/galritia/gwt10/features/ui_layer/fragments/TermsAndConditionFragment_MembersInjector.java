package com.galritia.gwt10.features.ui_layer.fragments;

import com.galritia.gwt10.core.utils.ProgressLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills progressLoader after construction. The field cannot be private, because it is assigned
 * directly rather than through a setter.
 */
public final class TermsAndConditionFragment_MembersInjector implements MembersInjector<TermsAndConditionFragment> {
  private final Provider<ProgressLoader> progressLoaderProvider;

  public TermsAndConditionFragment_MembersInjector(
      Provider<ProgressLoader> progressLoaderProvider) {
    this.progressLoaderProvider = progressLoaderProvider;
  }

  public static MembersInjector<TermsAndConditionFragment> create(
      Provider<ProgressLoader> progressLoaderProvider) {
    return new TermsAndConditionFragment_MembersInjector(progressLoaderProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionFragment instance) {
    // The provider is queried on every call, so instance sharing follows the ProgressLoader
    // binding's scope.
    injectProgressLoader(instance, progressLoaderProvider.get());
  }

  public static void injectProgressLoader(TermsAndConditionFragment instance,
      ProgressLoader progressLoader) {
    instance.progressLoader = progressLoader;
  }
}
