/*
 * Holds the views of an inflated fragment_logout_screen layout: the name TextView, the password
 * EditText and two views typed only as View. Both inflate overloads end in bind, which looks up
 * each required child by id and either builds the binding or throws for the first one missing. The
 * fields are final.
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
 * Binding for fragment_logout_screen: the welcome-back text, the password field and two buttons.
 */
public final class FragmentLogoutScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers can attach a click listener but need a cast for any TextView
   * method.
   */
  @NonNull
  public final View forgetPasswordTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final EditText passwordTxt;

  @NonNull
  public final View signInTxt;

  private FragmentLogoutScreenBinding(@NonNull LinearLayout rootView,
      @NonNull View forgetPasswordTxt, @NonNull TextView nameTxt, @NonNull EditText passwordTxt,
      @NonNull View signInTxt) {
    this.rootView = rootView;
    this.forgetPasswordTxt = forgetPasswordTxt;
    this.nameTxt = nameTxt;
    this.passwordTxt = passwordTxt;
    this.signInTxt = signInTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is unattached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, so the
    // view is added just once.
    View root = inflater.inflate(R.layout.fragment_logout_screen, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checked first, so when it and later views are all missing, forget_password_txt is the id
      // named in the error.
      id = R.id.forget_password_txt;
      View forgetPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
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

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentLogoutScreenBinding((LinearLayout) rootView, forgetPasswordTxt, nameTxt,
          passwordTxt, signInTxt);
    }
    // A layout without sign_in_txt, for example, ends the message with
    // com.galritia.gwt10:id/sign_in_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
