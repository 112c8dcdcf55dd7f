/*
 * Holds the views of an inflated fragment_about layout in final fields. Both inflate overloads end
 * in bind, and bind can also wrap a view inflated elsewhere. It finds each required child by id,
 * then either builds the binding or throws naming the first id it could not find. The fields never
 * change after construction.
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
 * Binding for fragment_about: the five link texts AboutFragment turns into clickable spans.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView galleryUpdated;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView uploadDesign;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView galleryUpdated,
      @NonNull TextView payment, @NonNull TextView profile, @NonNull TextView support,
      @NonNull TextView uploadDesign) {
    this.rootView = rootView;
    this.galleryUpdated = galleryUpdated;
    this.payment = payment;
    this.profile = profile;
    this.support = support;
    this.uploadDesign = uploadDesign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached, so the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent but leaves the adding to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Children are looked up in field order, gallery_updated first and upload_design last. When
      // several are missing, only the first of them in that order is reported.
      id = R.id.gallery_updated;
      TextView galleryUpdated = ViewBindings.findChildViewById(rootView, id);
      if (galleryUpdated == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.upload_design;
      TextView uploadDesign = ViewBindings.findChildViewById(rootView, id);
      if (uploadDesign == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentAboutBinding((LinearLayout) rootView, galleryUpdated, payment, profile,
          support, uploadDesign);
    }
    // getResourceName yields the full resource name, so a missing payment view gives a message
    // ending in com.galritia.gwt10:id/payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
