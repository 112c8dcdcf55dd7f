package com.galritia.gwt10.features.ui_layer.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GWTViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GWTViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller. The holder class
    // delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null. The literal it returns keeps that from happening.
    return Preconditions.checkNotNullFromProvides(GWTViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GWTViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GWTViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
