package com.galritia.gwt10.features.ui_layer.viewmodel;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared factory is reused. Each get() still returns a new ViewViewModel.
 */
public final class ViewViewModel_Factory implements Factory<ViewViewModel> {
  @Override
  public ViewViewModel get() {
    return newInstance();
  }

  public static ViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewViewModel newInstance() {
    return new ViewViewModel();
  }

  private static final class InstanceHolder {
    private static final ViewViewModel_Factory INSTANCE = new ViewViewModel_Factory();
  }
}
