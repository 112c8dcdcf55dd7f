/*
 * Holds the views of an inflated fragment_payment layout: two TextViews and two views typed only
 * as View. Both inflate overloads end in bind, which finds each required child by id and either
 * returns a binding or throws naming the first id it could not find.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_payment: the amount texts and the two payment choices.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type: enough for click handling, but reading or setting text would need a cast.
   */
  @NonNull
  public final View bankCard;

  @NonNull
  public final View bankTransfer;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView totalToBePaid;

  private FragmentPaymentBinding(@NonNull LinearLayout rootView, @NonNull View bankCard,
      @NonNull View bankTransfer, @NonNull TextView pay, @NonNull TextView totalToBePaid) {
    this.rootView = rootView;
    this.bankCard = bankCard;
    this.bankTransfer = bankTransfer;
    this.pay = pay;
    this.totalToBePaid = totalToBePaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater take layout params from parent, while the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Children are checked in this order, bank_card first. The block stops at the first missing
      // one, so later ids are neither checked nor reported.
      id = R.id.bank_card;
      View bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bank_transfer;
      View bankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (bankTransfer == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.total_to_be_paid;
      TextView totalToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (totalToBePaid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentPaymentBinding((LinearLayout) rootView, bankCard, bankTransfer, pay,
          totalToBePaid);
    }
    // Maps the failed id to its full name, so a missing total_to_be_paid is reported as
    // com.galritia.gwt10:id/total_to_be_paid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
