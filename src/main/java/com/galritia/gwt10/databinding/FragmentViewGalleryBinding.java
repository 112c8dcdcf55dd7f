/*
 * Gives typed, non-null access to the views of the fragment_view_gallery layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by id,
 * in the same order as the fields, and builds the binding only when all of them are found. The
 * first view that cannot be found ends the search with an exception, so no binding is ever
 * returned with a field unset. Callers then reach the root through getRoot and the children
 * through the public final fields.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_view_gallery, written by hand in place of the generated one.
 * The root must be a LinearLayout, and every view below is required.
 */
public final class FragmentViewGalleryBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout, so getRoot returns it with no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backArrow;

  @NonNull
  public final RecyclerView designRecyclerview;

  /**
   * errorIcon, errorText, hsitory, loading and backArrow are plain View, so only View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View errorIcon;

  @NonNull
  public final View errorText;

  @NonNull
  public final View hsitory;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final EditText searchDesign;

  private FragmentViewGalleryBinding(@NonNull LinearLayout rootView, @NonNull View backArrow,
      @NonNull RecyclerView designRecyclerview, @NonNull View errorIcon, @NonNull View errorText,
      @NonNull View hsitory, @NonNull View loading, @NonNull RecyclerView recyclerViewCategory,
      @NonNull EditText searchDesign) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.designRecyclerview = designRecyclerview;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.hsitory = hsitory;
    this.loading = loading;
    this.recyclerViewCategory = recyclerViewCategory;
    this.searchDesign = searchDesign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout parameters for the root, so the layout_
   * attributes on the root element are dropped.
   */
  @NonNull
  public static FragmentViewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent build the root's layout
    // parameters, while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.fragment_view_gallery, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentViewGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.back_arrow;
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.design_recyclerview;
      // findChildViewById is generic, so this assignment casts: a view with this id that is not a
      // RecyclerView throws ClassCastException, not the missing-view error.
      RecyclerView designRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (designRecyclerview == null) {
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

      id = R.id.hsitory;
      View hsitory = ViewBindings.findChildViewById(rootView, id);
      if (hsitory == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.search_design;
      EditText searchDesign = ViewBindings.findChildViewById(rootView, id);
      if (searchDesign == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentViewGalleryBinding((LinearLayout) rootView, backArrow, designRecyclerview,
          errorIcon, errorText, hsitory, loading, recyclerViewCategory, searchDesign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
