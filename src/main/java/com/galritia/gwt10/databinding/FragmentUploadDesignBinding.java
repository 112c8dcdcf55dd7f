/*
 * Wraps the inflated fragment_upload_design layout, giving callers typed access to its root and
 * seven required child views: an AutoCompleteTextView, two EditTexts, an ImageView, a TextView and
 * two plain Views. inflate builds the view tree and hands it to bind, which resolves each id in
 * field order and returns a populated binding or throws on the first absent view. The binding
 * holds only these references and adds no behaviour of its own.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_upload_design, written by hand in place of the generated one.
 * The root must be a LinearLayout, and every view below is required.
 */
public final class FragmentUploadDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backArrow;

  @NonNull
  public final AutoCompleteTextView category;

  @NonNull
  public final View checkOriginality;

  @NonNull
  public final TextView design;

  @NonNull
  public final EditText designTitle;

  @NonNull
  public final ImageView photo;

  /**
   * Nothing in the binding restricts what is typed here; any input rules come from the layout or
   * the caller.
   */
  @NonNull
  public final EditText price;

  /**
   * bind is the only caller of this private constructor, so each argument has already passed its
   * null check.
   */
  private FragmentUploadDesignBinding(@NonNull LinearLayout rootView, @NonNull View backArrow,
      @NonNull AutoCompleteTextView category, @NonNull View checkOriginality,
      @NonNull TextView design, @NonNull EditText designTitle, @NonNull ImageView photo,
      @NonNull EditText price) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.category = category;
    this.checkOriginality = checkOriginality;
    this.design = design;
    this.designTitle = designTitle;
    this.photo = photo;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; the
    // parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_upload_design, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.back_arrow;
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.category;
      // The generic lookup casts to AutoCompleteTextView, so a plain EditText or TextView with
      // this id throws ClassCastException rather than the missing-view error.
      AutoCompleteTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.check_originality;
      View checkOriginality = ViewBindings.findChildViewById(rootView, id);
      if (checkOriginality == null) {
        break missingId;
      }

      id = R.id.design;
      TextView design = ViewBindings.findChildViewById(rootView, id);
      if (design == null) {
        break missingId;
      }

      id = R.id.design_title;
      EditText designTitle = ViewBindings.findChildViewById(rootView, id);
      if (designTitle == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both photo and price is reported as missing photo.
      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentUploadDesignBinding((LinearLayout) rootView, backArrow, category,
          checkOriginality, design, designTitle, photo, price);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
