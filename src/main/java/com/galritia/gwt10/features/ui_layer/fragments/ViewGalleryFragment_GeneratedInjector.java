package com.galritia.gwt10.features.ui_layer.fragments;

/**
 * Hilt's component implements this to inject fields into a ViewGalleryFragment.
 */
public interface ViewGalleryFragment_GeneratedInjector {
  void injectViewGalleryFragment(ViewGalleryFragment viewGalleryFragment);
}
