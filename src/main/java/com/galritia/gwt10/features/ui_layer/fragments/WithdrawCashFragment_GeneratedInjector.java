package com.galritia.gwt10.features.ui_layer.fragments;

/**
 * Hilt's component implements this to inject fields into a WithdrawCashFragment.
 */
public interface WithdrawCashFragment_GeneratedInjector {
  void injectWithdrawCashFragment(WithdrawCashFragment withdrawCashFragment);
}
