package com.galritia.gwt10.features.ui_layer.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewViewModel_HiltModules {
  private ViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide and ViewViewModel's fully
     * qualified name. Renaming or moving the class means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.galritia.gwt10.features.ui_layer.viewmodel.ViewViewModel")
    public abstract ViewModel binds(ViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galritia.gwt10.features.ui_layer.viewmodel.ViewViewModel";
    }
  }
}
