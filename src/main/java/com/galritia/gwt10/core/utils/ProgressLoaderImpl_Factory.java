package com.galritia.gwt10.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressLoaderImpl_Factory implements Factory<ProgressLoaderImpl> {
  private final Provider<Context> contextProvider;

  public ProgressLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressLoaderImpl get() {
    // The Context is fetched from the provider per call, so every get() yields a separate
    // ProgressLoaderImpl.
    return newInstance(contextProvider.get());
  }

  public static ProgressLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new ProgressLoaderImpl_Factory(contextProvider);
  }

  public static ProgressLoaderImpl newInstance(Context context) {
    return new ProgressLoaderImpl(context);
  }
}
