package com.galritia.gwt10.features.ui_layer.fragments;

/**
 * Hilt's component implements this to inject fields into a TermsAndConditionFragment.
 */
public interface TermsAndConditionFragment_GeneratedInjector {
  void injectTermsAndConditionFragment(TermsAndConditionFragment termsAndConditionFragment);
}
