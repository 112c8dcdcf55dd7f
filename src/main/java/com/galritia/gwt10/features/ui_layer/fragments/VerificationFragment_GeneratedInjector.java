package com.galritia.gwt10.features.ui_layer.fragments;

/**
 * Hilt's component implements this to inject fields into a VerificationFragment.
 */
public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
