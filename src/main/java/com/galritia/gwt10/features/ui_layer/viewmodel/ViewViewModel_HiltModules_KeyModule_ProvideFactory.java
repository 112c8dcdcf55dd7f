package com.galritia.gwt10.features.ui_layer.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller. The holder class
    // delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null. The literal it returns keeps that from happening.
    return Preconditions.checkNotNullFromProvides(ViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
