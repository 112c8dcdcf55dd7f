/*
 * Gives typed access to the nine required children of an inflated fragment_design_details tree:
 * the photo, texts, quantity controls and buttons. inflate builds the tree unattached, attaches it
 * only when asked, and passes the root to bind. bind looks up each id in a fixed order, then
 * either constructs the binding or throws naming the first id it did not find. Fields are final
 * and set once through the private constructor.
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
 * Binding for fragment_design_details: the design photo and texts, the quantity controls and
 * the add-to-cart button.
 */
public final class FragmentDesignDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * aboutDesigner, cartDesign, minus and plus are held as plain View, so only View methods, such
   * as setting a click listener, work on them without a cast.
   */
  @NonNull
  public final View aboutDesigner;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView badge;

  @NonNull
  public final View cartDesign;

  @NonNull
  public final TextView designerNameTxt;

  @NonNull
  public final View minus;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final View plus;

  private FragmentDesignDetailsBinding(@NonNull LinearLayout rootView, @NonNull View aboutDesigner,
      @NonNull TextView amount, @NonNull TextView badge, @NonNull View cartDesign,
      @NonNull TextView designerNameTxt, @NonNull View minus, @NonNull TextView nameTxt,
      @NonNull ImageView photo, @NonNull View plus) {
    this.rootView = rootView;
    this.aboutDesigner = aboutDesigner;
    this.amount = amount;
    this.badge = badge;
    this.cartDesign = cartDesign;
    this.designerNameTxt = designerNameTxt;
    this.minus = minus;
    this.nameTxt = nameTxt;
    this.photo = photo;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for parent means the returned root has no parent layout params until someone
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. With true, LayoutInflater would
    // attach immediately and return parent, so bind would search the wrong view and fail the
    // LinearLayout cast whenever parent is some other type.
    View root = inflater.inflate(R.layout.fragment_design_details, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // For example, if badge is the only missing child, about_designer and amount are found
      // first. id is then set to R.id.badge, its lookup returns null, and the error names badge.
      id = R.id.about_designer;
      View aboutDesigner = ViewBindings.findChildViewById(rootView, id);
      if (aboutDesigner == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.cart_design;
      View cartDesign = ViewBindings.findChildViewById(rootView, id);
      if (cartDesign == null) {
        break missingId;
      }

      id = R.id.designer_name_txt;
      TextView designerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (designerNameTxt == null) {
        break missingId;
      }

      id = R.id.minus;
      View minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.plus;
      View plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentDesignDetailsBinding((LinearLayout) rootView, aboutDesigner, amount, badge,
          cartDesign, designerNameTxt, minus, nameTxt, photo, plus);
    }
    // Reached only after a break, with id holding the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing id aborts the whole bind, so there is never a partial binding with null
    // fields, and every field can carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
