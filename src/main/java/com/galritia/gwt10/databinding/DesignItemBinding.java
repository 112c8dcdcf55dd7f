/*
 * Binds the design_item layout: a ConstraintLayout root holding eight TextViews, an ImageView, a
 * FrameLayout and one view kept as a plain View. The inflate overloads inflate the layout and hand
 * it to bind, which looks up all eleven ids in a fixed order and builds the binding only when each
 * one is present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class DesignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView designer;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without casting.
   */
  @NonNull
  public final View image9;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView viewHistory;

  private DesignItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView category, @NonNull TextView designer, @NonNull ImageView image,
      @NonNull View image9, @NonNull FrameLayout imageLayout, @NonNull TextView name,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView77,
      @NonNull TextView viewHistory) {
    this.rootView = rootView;
    this.amount = amount;
    this.category = category;
    this.designer = designer;
    this.image = image;
    this.image9 = image9;
    this.imageLayout = imageLayout;
    this.name = name;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView77 = textView77;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching is controlled by attachToParent alone; parent
    // must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, when a break leaves the labelled block, the
    // exception can name the view that was not found.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.designer;
      TextView designer = ViewBindings.findChildViewById(rootView, id);
      if (designer == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; an
      // element with this id that is not an ImageView fails here with ClassCastException rather
      // than a missing-id error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image9;
      View image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all eleven views were found.
      id = R.id.view_history;
      TextView viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      return new DesignItemBinding((ConstraintLayout) rootView, amount, category, designer, image,
          image9, imageLayout, name, textView5, textView6, textView77, viewHistory);
    }
    // For example, if name is absent, id holds R.id.name and the message carries that id's
    // resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
