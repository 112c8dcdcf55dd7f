/*
 * Holds the views of an inflated fragment_about_me layout in final fields: one EditText and four
 * views typed only as View. Both inflate overloads end in bind, which finds each required child by
 * id. It then either builds the binding or throws naming the first id it could not find. A binding
 * built here never changes its views.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_about_me: the about-me field, the two texts hidden while it has focus,
 * and the two buttons.
 */
public final class FragmentAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, not as a button class, so callers get only View methods such as click listeners
   * and visibility without a cast.
   */
  @NonNull
  public final View createDesignProfile;

  /**
   * The only field with a text-entry type, so its content can be read or set without a cast.
   */
  @NonNull
  public final EditText edtAboutMe;

  @NonNull
  public final View textView38;

  @NonNull
  public final View textView39;

  @NonNull
  public final View uploadDesign;

  private FragmentAboutMeBinding(@NonNull LinearLayout rootView, @NonNull View createDesignProfile,
      @NonNull EditText edtAboutMe, @NonNull View textView38, @NonNull View textView39,
      @NonNull View uploadDesign) {
    this.rootView = rootView;
    this.createDesignProfile = createDesignProfile;
    this.edtAboutMe = edtAboutMe;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.uploadDesign = uploadDesign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated with no container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if edt_about_me and upload_design are both missing,
      // edt_about_me is the one reported.
      id = R.id.create_design_profile;
      View createDesignProfile = ViewBindings.findChildViewById(rootView, id);
      if (createDesignProfile == null) {
        break missingId;
      }

      id = R.id.edt_about_me;
      EditText edtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutMe == null) {
        break missingId;
      }

      id = R.id.textView38;
      View textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      View textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.upload_design;
      View uploadDesign = ViewBindings.findChildViewById(rootView, id);
      if (uploadDesign == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentAboutMeBinding((LinearLayout) rootView, createDesignProfile, edtAboutMe,
          textView38, textView39, uploadDesign);
    }
    // Turns the id left by the failed lookup into its full resource name, for example
    // com.galritia.gwt10:id/textView38, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
