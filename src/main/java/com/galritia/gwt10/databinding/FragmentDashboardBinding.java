/*
 * Gives typed access to the six menu-button children of an inflated fragment_dashboard tree.
 * inflate builds the tree without attaching it, adds it to the parent on request, and passes it to
 * bind. bind checks each id in order and builds the binding only once all six are found, otherwise
 * throwing with the first missing id. Fields are final and assigned once in the private
 * constructor.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_dashboard: the six menu buttons.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six buttons are typed as plain View, so only View methods, such as setting a click
   * listener, are available without a cast.
   */
  @NonNull
  public final View about;

  @NonNull
  public final View payment;

  @NonNull
  public final View profile;

  @NonNull
  public final View support;

  @NonNull
  public final View uploadDesign;

  @NonNull
  public final View viewGallery;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull View about,
      @NonNull View payment, @NonNull View profile, @NonNull View support,
      @NonNull View uploadDesign, @NonNull View viewGallery) {
    this.rootView = rootView;
    this.about = about;
    this.payment = payment;
    this.profile = profile;
    this.support = support;
    this.uploadDesign = uploadDesign;
    this.viewGallery = viewGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root pick up layout params suited
    // to parent while still returning the layout root itself for bind. Attaching, if requested,
    // happens separately just below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Order matters only for the error: with both support and view_gallery missing, the break
      // happens at support and the message names that id.
      id = R.id.about;
      View about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.payment;
      View payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.support;
      View support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.upload_design;
      View uploadDesign = ViewBindings.findChildViewById(rootView, id);
      if (uploadDesign == null) {
        break missingId;
      }

      id = R.id.view_gallery;
      View viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentDashboardBinding((LinearLayout) rootView, about, payment, profile, support,
          uploadDesign, viewGallery);
    }
    // Reached only after a break, with id holding the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout lacking a required id fails here at
    // bind time rather than later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
