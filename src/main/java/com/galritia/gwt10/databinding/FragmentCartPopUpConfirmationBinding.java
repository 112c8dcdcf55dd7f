/*
 * Binds R.layout.fragment_cart_pop_up_confirmation, with a ConstraintLayout root, to five typed
 * final fields. The inflate overloads create the tree and hand its root to bind. bind checks
 * add_more, go_to_cart, guideline4, textView23 and textView63 in order, returns a binding only if
 * all five exist, and otherwise throws naming the first missing id. Three of these ids (add_more,
 * go_to_cart, textView23) also appear in the cart pop-up binding, but each binding only searches
 * the tree it is given.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class FragmentCartPopUpConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMore;

  @NonNull
  public final TextView goToCart;

  /**
   * Guideline is a positioning-only View. It is still a required lookup, so deleting it from the
   * layout breaks bind.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView63;

  /**
   * Private and reached only from bind, so every field is guaranteed non-null.
   */
  private FragmentCartPopUpConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMore, @NonNull TextView goToCart, @NonNull Guideline guideline4,
      @NonNull TextView textView23, @NonNull TextView textView63) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.goToCart = goToCart;
    this.guideline4 = guideline4;
    this.textView23 = textView23;
    this.textView63 = textView63;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartPopUpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. The caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartPopUpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. Attaching is
    // handled by the branch below.
    View root = inflater.inflate(R.layout.fragment_cart_pop_up_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartPopUpConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Order matters for reporting. With both guideline4 and textView63 missing, only guideline4
      // is named, because the first break ends the search.
      id = R.id.add_more;
      TextView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      TextView goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // A non-Guideline view under this id fails the cast at this assignment with
      // ClassCastException instead of producing the missing-view error.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      // Also throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentCartPopUpConfirmationBinding((ConstraintLayout) rootView, addMore, goToCart,
          guideline4, textView23, textView63);
    }
    // Turns the failing id into a readable name like package:id/guideline4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
