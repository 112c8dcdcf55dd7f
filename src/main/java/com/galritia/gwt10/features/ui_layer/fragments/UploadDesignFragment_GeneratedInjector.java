package com.galritia.gwt10.features.ui_layer.fragments;

/**
 * Hilt's component implements this to inject fields into an UploadDesignFragment.
 */
public interface UploadDesignFragment_GeneratedInjector {
  void injectUploadDesignFragment(UploadDesignFragment uploadDesignFragment);
}
