/*
 * Wraps the inflated fragment_sign_up_updated layout, exposing its root and six required child
 * views as final fields. It keeps the field types and lookup order of FragmentSignUpBinding but
 * has no sign_in text, so the two differ only in that view and the layout they inflate. Both
 * inflate overloads lead into bind, which either returns a complete binding or throws naming the
 * first view it failed to find.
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
 * Binding for fragment_sign_up_updated: the five input fields and the sign-up button.
 */
public final class FragmentSignUpUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPasswordTxt;

  @NonNull
  public final EditText emailTxt;

  @NonNull
  public final EditText firstNameTxt;

  @NonNull
  public final EditText passwordTxt;

  @NonNull
  public final View signUpTxt;

  @NonNull
  public final EditText surnameTxt;

  private FragmentSignUpUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPasswordTxt, @NonNull EditText emailTxt,
      @NonNull EditText firstNameTxt, @NonNull EditText passwordTxt, @NonNull View signUpTxt,
      @NonNull EditText surnameTxt) {
    this.rootView = rootView;
    this.confirmPasswordTxt = confirmPasswordTxt;
    this.emailTxt = emailTxt;
    this.firstNameTxt = firstNameTxt;
    this.passwordTxt = passwordTxt;
    this.signUpTxt = signUpTxt;
    this.surnameTxt = surnameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached, so the caller
    // must add it to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent; attaching happens
    // separately below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_sign_up_updated, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpUpdatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.confirm_password_txt;
      // Lookup results are cast to the declared field type, so a wrong widget type under this id
      // fails with ClassCastException rather than the missing-view error.
      EditText confirmPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTxt == null) {
        break missingId;
      }

      id = R.id.email_txt;
      EditText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.first_name_txt;
      EditText firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.password_txt;
      EditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.sign_up_txt;
      // Only a View is required here, so any widget type under sign_up_txt passes the lookup.
      View signUpTxt = ViewBindings.findChildViewById(rootView, id);
      if (signUpTxt == null) {
        break missingId;
      }

      id = R.id.surname_txt;
      EditText surnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (surnameTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentSignUpUpdatedBinding((LinearLayout) rootView, confirmPasswordTxt, emailTxt,
          firstNameTxt, passwordTxt, signUpTxt, surnameTxt);
    }
    // Reached only after a break, with id holding the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in package:type/entry form,
    // for the first missing view only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
