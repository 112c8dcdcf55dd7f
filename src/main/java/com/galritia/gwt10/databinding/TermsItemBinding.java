/*
 * Binds the terms_item layout to its two TextView children, textView73 and textView83, under a
 * ConstraintLayout root. Every path goes through bind, which resolves the children by id in that
 * order. It either returns a binding with both views set or throws, naming the first view it could
 * not find.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class TermsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView83;

  private TermsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView73,
      @NonNull TextView textView83) {
    this.rootView = rootView;
    this.textView73 = textView73;
    this.textView83 = textView83;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView73;
      // findChildViewById returns null when no descendant has this id, which sends control past
      // the block to the exception.
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      return new TermsItemBinding((ConstraintLayout) rootView, textView73, textView83);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
