/*
 * Binds the views of R.layout.fragment_bank_transfer to typed final fields so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required child by id and either returns a fully populated binding or throws an
 * exception naming the first child it could not find. The private constructor sets every field
 * once, so each new inflation needs a new binding.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class FragmentBankTransferBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText accountName;

  @NonNull
  public final AppCompatEditText accountNumber;

  @NonNull
  public final AppCompatEditText bankName;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  /**
   * Declared as ImageView despite its name, so the view with id textView94 must be an ImageView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView97;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is ever
   * null.
   */
  private FragmentBankTransferBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText accountName, @NonNull AppCompatEditText accountNumber,
      @NonNull AppCompatEditText bankName, @NonNull TextView pay, @NonNull TextView textView102,
      @NonNull TextView textView70, @NonNull TextView textView72, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull ImageView textView94, @NonNull TextView textView95,
      @NonNull TextView textView97) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.bankName = bankName;
    this.pay = pay;
    this.textView102 = textView102;
    this.textView70 = textView70;
    this.textView72 = textView72;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView97 = textView97;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // for the root; any attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.fragment_bank_transfer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional addView, so if a child is missing the root is already
    // inside parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static FragmentBankTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The lookups run in a fixed order, and only the first absent id is reported. For example,
      // if bank_name is missing, account_name and account_number are found first, id is left
      // holding R.id.bank_name, and the later lookups are never made.
      id = R.id.account_name;
      AppCompatEditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      AppCompatEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      // The generic return is cast to ImageView at this assignment, which is where a type mismatch
      // in the layout would surface.
      ImageView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails if the root is not a
      // NestedScrollView.
      return new FragmentBankTransferBinding((NestedScrollView) rootView, accountName,
          accountNumber, bankName, pay, textView102, textView70, textView72, textView92, textView93,
          textView94, textView95, textView97);
    }
    // Converts the integer id into its full resource name, such as package:id/bank_name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, because that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
