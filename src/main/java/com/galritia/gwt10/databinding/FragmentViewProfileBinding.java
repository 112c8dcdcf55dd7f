/*
 * Binds the fragment_view_profile layout, whose required children are TextViews, a photo
 * ImageView, a RecyclerView and two error views. inflate builds the layout, optionally attaches it
 * to a parent, then calls bind. bind finds every child by id before constructing the binding, so a
 * constructed binding holds no null fields. A missing child stops bind with an exception naming
 * the id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_view_profile, written by hand in place of the generated one.
 * The root must be a LinearLayout, and every view below is required.
 */
public final class FragmentViewProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final View errorIcon;

  @NonNull
  public final View errorText;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userName;

  /**
   * Private, so each instance comes from bind after every lookup has succeeded.
   */
  private FragmentViewProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutMe,
      @NonNull TextView emailAddress, @NonNull View errorIcon, @NonNull View errorText,
      @NonNull TextView fullName, @NonNull TextView occupation, @NonNull ImageView photo,
      @NonNull RecyclerView recyclerView, @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.emailAddress = emailAddress;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.fullName = fullName;
    this.occupation = occupation;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.userName = userName;
  }

  /**
   * Returns the same LinearLayout on each call; the narrower type lets callers use LinearLayout
   * methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_profile, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.about_me;
      // Lookups run in field order, so when several views are missing the error names the first in
      // this order, about_me before email_address and so on.
      TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.error_icon;
      View errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      View errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.photo;
      // The photo id must resolve to an ImageView or a subclass; another view type makes this
      // generic lookup throw ClassCastException.
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentViewProfileBinding((LinearLayout) rootView, aboutMe, emailAddress,
          errorIcon, errorText, fullName, occupation, photo, recyclerView, userName);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failed lookup,
    // so the message reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller handling a missing view must catch NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
