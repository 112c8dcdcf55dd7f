package com.galritia.gwt10.core.remote;

import dagger.internal.Factory;

/**
 * Builds a new RemoteService on every get() or newInstance() call; only the factory itself is
 * shared.
 */
public final class RemoteService_Factory implements Factory<RemoteService> {
  @Override
  public RemoteService get() {
    return newInstance();
  }

  /**
   * Always returns the same factory instance, created lazily when InstanceHolder is first loaded.
   */
  public static RemoteService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteService newInstance() {
    return new RemoteService();
  }

  private static final class InstanceHolder {
    private static final RemoteService_Factory INSTANCE = new RemoteService_Factory();
  }
}
