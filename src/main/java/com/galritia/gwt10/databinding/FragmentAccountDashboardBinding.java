/*
 * Gives typed access to the children of an inflated fragment_account_dashboard tree. Either
 * inflate overload builds the tree unattached, adds it to the parent only when asked, and hands it
 * to bind. bind looks up the eight required children by id in a fixed order, then either
 * constructs the binding or throws an exception naming the first id it could not find. Every field
 * is final and set once by the private constructor, which only bind calls.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_account_dashboard: greeting, name, photo, balance with its hide/show
 * toggle, and the three buttons.
 */
public final class FragmentAccountDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView greetingTxt;

  /**
   * hideUnhide, itemSold, profile and withdrawCash are held as plain View, so a caller needing
   * widget-specific methods must cast them first.
   */
  @NonNull
  public final View hideUnhide;

  @NonNull
  public final View itemSold;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final View profile;

  @NonNull
  public final View withdrawCash;

  private FragmentAccountDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView amtTxt,
      @NonNull TextView fullName, @NonNull TextView greetingTxt, @NonNull View hideUnhide,
      @NonNull View itemSold, @NonNull ImageView photo, @NonNull View profile,
      @NonNull View withdrawCash) {
    this.rootView = rootView;
    this.amtTxt = amtTxt;
    this.fullName = fullName;
    this.greetingTxt = greetingTxt;
    this.hideUnhide = hideUnhide;
    this.itemSold = itemSold;
    this.photo = photo;
    this.profile = profile;
    this.withdrawCash = withdrawCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes have nothing to be resolved against, so
    // the returned root carries no parent layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because LayoutInflater
    // would then return the parent instead of the layout root. Here the parent only supplies
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_account_dashboard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // If, say, hide_unhide and photo are both absent, the break happens at hide_unhide. id then
      // still holds R.id.hide_unhide, and the message ends with its full resource name in the
      // package:type/entry form.
      id = R.id.amt_txt;
      TextView amtTxt = ViewBindings.findChildViewById(rootView, id);
      if (amtTxt == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.greeting_txt;
      TextView greetingTxt = ViewBindings.findChildViewById(rootView, id);
      if (greetingTxt == null) {
        break missingId;
      }

      id = R.id.hide_unhide;
      View hideUnhide = ViewBindings.findChildViewById(rootView, id);
      if (hideUnhide == null) {
        break missingId;
      }

      id = R.id.item_sold;
      View itemSold = ViewBindings.findChildViewById(rootView, id);
      if (itemSold == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.withdraw_cash;
      View withdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCash == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentAccountDashboardBinding((LinearLayout) rootView, amtTxt, fullName,
          greetingTxt, hideUnhide, itemSold, photo, profile, withdrawCash);
    }
    // Reached only after a break, with id holding the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to recover from a layout
    // lacking one of these ids has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
