/*
 * Binds R.layout.fragment_change_personal_data, with a NestedScrollView root, to ten typed final
 * fields that mix text inputs, an image, a Material TextInputLayout and an AutoCompleteTextView.
 * inflate creates the tree and delegates to bind. bind resolves each required id in sequence and
 * builds the binding only if all are present; otherwise it throws a NullPointerException naming
 * the first missing id. Fields are never reassigned after construction.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.galritia.gwt10.R;

public final class FragmentChangePersonalDataBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so the layout root must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText artisanStatement;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final AppCompatEditText firstNameTxt;

  /**
   * AutoCompleteTextView, which can show suggestions from an adapter set by the caller; the
   * binding itself sets none.
   */
  @NonNull
  public final AutoCompleteTextView gender;

  /**
   * A separate required lookup from gender. Both ids must exist, and each is found independently
   * by id.
   */
  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final AppCompatEditText surnameTxt;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final AppCompatEditText usernameTxt;

  /**
   * Private. Only bind constructs an instance, and only with ten non-null views.
   */
  private FragmentChangePersonalDataBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText artisanStatement, @NonNull TextView cameraBtn,
      @NonNull AppCompatEditText firstNameTxt, @NonNull AutoCompleteTextView gender,
      @NonNull TextInputLayout genderLayout, @NonNull ImageView photo, @NonNull TextView saveTxt,
      @NonNull AppCompatEditText surnameTxt, @NonNull TextView textView32,
      @NonNull AppCompatEditText usernameTxt) {
    this.rootView = rootView;
    this.artisanStatement = artisanStatement;
    this.cameraBtn = cameraBtn;
    this.firstNameTxt = firstNameTxt;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.photo = photo;
    this.saveTxt = saveTxt;
    this.surnameTxt = surnameTxt;
    this.textView32 = textView32;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only informs the root's layout params, and the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_change_personal_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The ten lookups follow this fixed order. For example, if photo is missing,
      // artisan_statement, camera_btn, first_name_txt, gender and gender_layout are found first,
      // id ends as R.id.photo, and save_txt onward are never searched.
      id = R.id.artisan_statement;
      AppCompatEditText artisanStatement = ViewBindings.findChildViewById(rootView, id);
      if (artisanStatement == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.first_name_txt;
      AppCompatEditText firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.gender;
      AutoCompleteTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      // The generic result is cast to TextInputLayout at this assignment, so a plain view under
      // gender_layout throws ClassCastException here.
      TextInputLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.save_txt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      id = R.id.surname_txt;
      AppCompatEditText surnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (surnameTxt == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.username_txt;
      AppCompatEditText usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The cast additionally requires the root to be
      // a NestedScrollView.
      return new FragmentChangePersonalDataBinding((NestedScrollView) rootView, artisanStatement,
          cameraBtn, firstNameTxt, gender, genderLayout, photo, saveTxt, surnameTxt, textView32,
          usernameTxt);
    }
    // Produces a resource name like package:id/photo so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
