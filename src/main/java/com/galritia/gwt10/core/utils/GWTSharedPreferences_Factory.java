package com.galritia.gwt10.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GWTSharedPreferences_Factory implements Factory<GWTSharedPreferences> {
  private final Provider<Context> contextProvider;

  public GWTSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GWTSharedPreferences get() {
    // Fetches the Context from the provider on every call and builds a new GWTSharedPreferences
    // each time; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static GWTSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new GWTSharedPreferences_Factory(contextProvider);
  }

  public static GWTSharedPreferences newInstance(Context context) {
    return new GWTSharedPreferences(context);
  }
}
