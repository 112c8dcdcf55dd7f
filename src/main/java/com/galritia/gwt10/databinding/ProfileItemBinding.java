/*
 * Binds the profile_item layout, exposing its two images and three text views as final fields over
 * a ConstraintLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated view to bind. Both routes end in bind, which looks up each of the five
 * children by id and fails fast if any is absent, so a constructed binding never holds a null
 * view.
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

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView designerPhoto;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView occupationTxt;

  @NonNull
  public final FrameLayout photo;

  @NonNull
  public final TextView viewProfileTxt;

  private ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView designerPhoto,
      @NonNull TextView nameTxt, @NonNull TextView occupationTxt, @NonNull FrameLayout photo,
      @NonNull TextView viewProfileTxt) {
    this.rootView = rootView;
    this.designerPhoto = designerPhoto;
    this.nameTxt = nameTxt;
    this.occupationTxt = occupationTxt;
    this.photo = photo;
    this.viewProfileTxt = viewProfileTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here; parent only provides layout parameters, and addView
    // below attaches the view when requested.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss; id is reassigned before each one,
    // so if designer_photo is found but name_txt is not, the break leaves id at R.id.name_txt and
    // the message names that view.
    missingId: {
      id = R.id.designer_photo;
      ImageView designerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (designerPhoto == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.occupation_txt;
      TextView occupationTxt = ViewBindings.findChildViewById(rootView, id);
      if (occupationTxt == null) {
        break missingId;
      }

      id = R.id.photo;
      FrameLayout photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.view_profile_txt;
      TextView viewProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTxt == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileItemBinding((ConstraintLayout) rootView, designerPhoto, nameTxt,
          occupationTxt, photo, viewProfileTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
