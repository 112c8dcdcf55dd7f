/*
 * Gives typed access to the views of the about_item layout, whose root is a ScrollView holding
 * twelve required TextViews. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind directly on a view tree they already have. bind
 * looks up each id in a fixed order and constructs the binding only once every view is found, so a
 * binding never holds a missing view. When a lookup fails it throws a NullPointerException naming
 * the first missing id.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class AboutItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the passed view to ScrollView, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView teextView473;

  @NonNull
  public final TextView teextView4739;

  @NonNull
  public final TextView teextView487739;

  @NonNull
  public final TextView terxtVie6dw9883;

  @NonNull
  public final TextView textView473;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textVitew473;

  @NonNull
  public final TextView uploadDesign;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AboutItemBinding(@NonNull ScrollView rootView, @NonNull TextView gallery,
      @NonNull TextView payment, @NonNull TextView profile, @NonNull TextView teextView473,
      @NonNull TextView teextView4739, @NonNull TextView teextView487739,
      @NonNull TextView terxtVie6dw9883, @NonNull TextView textView473, @NonNull TextView textView73,
      @NonNull TextView textView83, @NonNull TextView textVitew473, @NonNull TextView uploadDesign) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.payment = payment;
    this.profile = profile;
    this.teextView473 = teextView473;
    this.teextView4739 = teextView4739;
    this.teextView487739 = teextView487739;
    this.terxtVie6dw9883 = terxtVie6dw9883;
    this.textView473 = textView473;
    this.textView73 = textView73;
    this.textView83 = textView83;
    this.textVitew473 = textVitew473;
    this.uploadDesign = uploadDesign;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, letting the inflater use the parent for
    // layout params and leaving attaching to the check below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.about_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // failed lookup for the exception message.
    int id;
    missingId: {
      // Each lookup sets id before testing for null, and only the first missing view is reported:
      // if gallery is found but payment is not, id holds R.id.payment and no later view is looked
      // up.
      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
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

      id = R.id.teextView473;
      TextView teextView473 = ViewBindings.findChildViewById(rootView, id);
      if (teextView473 == null) {
        break missingId;
      }

      id = R.id.teextView4739;
      TextView teextView4739 = ViewBindings.findChildViewById(rootView, id);
      if (teextView4739 == null) {
        break missingId;
      }

      id = R.id.teextView487739;
      TextView teextView487739 = ViewBindings.findChildViewById(rootView, id);
      if (teextView487739 == null) {
        break missingId;
      }

      id = R.id.terxtVie6dw9883;
      TextView terxtVie6dw9883 = ViewBindings.findChildViewById(rootView, id);
      if (terxtVie6dw9883 == null) {
        break missingId;
      }

      id = R.id.textView473;
      TextView textView473 = ViewBindings.findChildViewById(rootView, id);
      if (textView473 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textVitew473;
      TextView textVitew473 = ViewBindings.findChildViewById(rootView, id);
      if (textVitew473 == null) {
        break missingId;
      }

      id = R.id.upload_design;
      TextView uploadDesign = ViewBindings.findChildViewById(rootView, id);
      if (uploadDesign == null) {
        break missingId;
      }

      return new AboutItemBinding((ScrollView) rootView, gallery, payment, profile, teextView473,
          teextView4739, teextView487739, terxtVie6dw9883, textView473, textView73, textView83,
          textVitew473, uploadDesign);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
