/*
 * Holds the views of an inflated fragment_sign_in layout: two EditTexts, one TextView and three
 * views typed only as View. Both inflate overloads end in bind, which looks up the six required
 * children by id and either builds the binding or throws for the first one missing. The fields are
 * final, so callers always get the view objects the binding was built with.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

/**
 * Binding for fragment_sign_in: email and password fields, the password toggle, the sign-in and
 * forgot-password buttons and the create-account link text.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final View forgetPasswordTxt;

  /**
   * Typed as View, so a click listener can be set directly, but any image or text change needs a
   * cast.
   */
  @NonNull
  public final View passwordToggle;

  /**
   * EditText, so its input type and text can be read or changed without a cast.
   */
  @NonNull
  public final EditText passwordTxt;

  @NonNull
  public final View signInTxt;

  @NonNull
  public final TextView textView13;

  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull EditText emailAddress,
      @NonNull View forgetPasswordTxt, @NonNull View passwordToggle, @NonNull EditText passwordTxt,
      @NonNull View signInTxt, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.forgetPasswordTxt = forgetPasswordTxt;
    this.passwordToggle = passwordToggle;
    this.passwordTxt = passwordTxt;
    this.signInTxt = signInTxt;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so if password_txt and textView13 are both missing,
      // password_txt is the one named.
      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.forget_password_txt;
      View forgetPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTxt == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      View passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.password_txt;
      EditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.sign_in_txt;
      View signInTxt = ViewBindings.findChildViewById(rootView, id);
      if (signInTxt == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentSignInBinding((LinearLayout) rootView, emailAddress, forgetPasswordTxt,
          passwordToggle, passwordTxt, signInTxt, textView13);
    }
    // Builds the message from the id of the failed lookup, for example
    // com.galritia.gwt10:id/textView13.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
