/*
 * Binds the view_profile_item layout, holding its ConstraintLayout root and one required
 * ImageView, designPhoto. Inflating the layout and binding an existing view both pass through
 * bind. If the image cannot be found, bind throws a NullPointerException that names its id.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class ViewProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView designPhoto;

  private ViewProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView designPhoto) {
    this.rootView = rootView;
    this.designPhoto = designPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_item, parent, false);
    // Adding the view here, after inflating with attachToParent false, makes the inflater return
    // the layout's own root rather than the parent, and bind expects that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.design_photo;
      ImageView designPhoto = ViewBindings.findChildViewById(rootView, id);
      if (designPhoto == null) {
        break missingId;
      }

      // The binding's root is this same view, so getRoot returns whatever was inflated or passed
      // in.
      return new ViewProfileItemBinding((ConstraintLayout) rootView, designPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
