package com.galritia.gwt10.features;

public interface GWTApplication_GeneratedInjector {
  /**
   * SingletonC implements this, so the application is injected from the singleton root component.
   */
  void injectGWTApplication(GWTApplication gWTApplication);
}
