package com.galritia.gwt10.features.ui_layer.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GWTViewModel_HiltModules {
  private GWTViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide and GWTViewModel's fully
     * qualified name. Renaming or moving the class means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel")
    public abstract ViewModel binds(GWTViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel";
    }
  }
}
