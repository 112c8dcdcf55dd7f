/*
 * Binds the three required children of R.layout.fragment_cart_pop_up, whose root is a
 * ConstraintLayout, to typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks up add_more, go_to_cart and textView23 in that order, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class FragmentCartPopUpBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMore;

  @NonNull
  public final TextView goToCart;

  @NonNull
  public final TextView textView23;

  private FragmentCartPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addMore,
      @NonNull TextView goToCart, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.goToCart = goToCart;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only supplies layout params, and the attach is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_cart_pop_up, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartPopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // If add_more is present but go_to_cart is not, id ends as R.id.go_to_cart and textView23 is
      // never searched for.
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

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Runs only after all three lookups return views.
      return new FragmentCartPopUpBinding((ConstraintLayout) rootView, addMore, goToCart,
          textView23);
    }
    // The error names the view through its resource name, of the form package:id/go_to_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
