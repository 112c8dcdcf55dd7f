/*
 * Binds the fragment_withdraw_cash layout: three EditTexts (accountName, accountNumber,
 * amountTxt), two TextViews and one plain View. inflate produces the layout and passes its root to
 * bind. bind resolves each id in turn and builds the binding only after all six are found;
 * otherwise it throws, naming the first missing id.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_withdraw_cash, written by hand in place of the generated one.
 * The root must be a LinearLayout, and every view below is required.
 */
public final class FragmentWithdrawCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final EditText amountTxt;

  /**
   * amtTxt is a TextView while amountTxt is an EditText; they are separate ids and both are
   * required.
   */
  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final View withdrawTxt;

  /**
   * Private; bind passes every view in after checking it, so no field can be null.
   */
  private FragmentWithdrawCashBinding(@NonNull LinearLayout rootView, @NonNull EditText accountName,
      @NonNull EditText accountNumber, @NonNull EditText amountTxt, @NonNull TextView amtTxt,
      @NonNull TextView textView110, @NonNull View withdrawTxt) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.amountTxt = amountTxt;
    this.amtTxt = amtTxt;
    this.textView110 = textView110;
    this.withdrawTxt = withdrawTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; it must be added to a view hierarchy to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_cash, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawCashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.account_name;
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      // amountTxt must be an EditText, since the generic lookup casts to the variable's type; a
      // plain TextView with this id throws ClassCastException.
      EditText amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.amt_txt;
      TextView amtTxt = ViewBindings.findChildViewById(rootView, id);
      if (amtTxt == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.withdraw_txt;
      // withdrawTxt is the last lookup; only after it succeeds does bind reach the cast and the
      // constructor.
      View withdrawTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentWithdrawCashBinding((LinearLayout) rootView, accountName, accountNumber,
          amountTxt, amtTxt, textView110, withdrawTxt);
    }
    // Resolves the id through the root's own Resources, so a layout lacking withdraw_txt yields a
    // message whose name ends in withdraw_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
