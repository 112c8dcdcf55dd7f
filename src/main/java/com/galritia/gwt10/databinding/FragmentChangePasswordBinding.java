/*
 * Binds R.layout.fragment_change_password to typed final fields: three password inputs, a
 * guideline and two text views under a ConstraintLayout root. Inflation always goes through bind.
 * bind makes six ordered id lookups and returns a binding only when every one finds a view. At the
 * first failure it stops, resolves that id's resource name and throws a NullPointerException
 * carrying it.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so a layout with a different root type fails
   * at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An editable AppCompatEditText. This binding only exposes it; any comparison with newPassword
   * is left to the caller.
   */
  @NonNull
  public final AppCompatEditText confirmNewPassword;

  /**
   * Has no visible content but is still required, so its absence from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final AppCompatEditText newPassword;

  @NonNull
  public final AppCompatEditText oldPassword;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final TextView textView32;

  /**
   * Private. The only caller is bind, after all six views were found.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText confirmNewPassword, @NonNull Guideline guideline13,
      @NonNull AppCompatEditText newPassword, @NonNull AppCompatEditText oldPassword,
      @NonNull TextView saveTxt, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.confirmNewPassword = confirmNewPassword;
    this.guideline13 = guideline13;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.saveTxt = saveTxt;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, and parent is used only to derive layout
    // params. The attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The order is not alphabetical by field purpose but fixed as written. If old_password were
      // missing, confirm_new_password, guideline13 and new_password would be resolved first and id
      // would end as R.id.old_password.
      id = R.id.confirm_new_password;
      AppCompatEditText confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.guideline13;
      // The assignment casts to Guideline, so a view of another type under guideline13 throws
      // ClassCastException here.
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.new_password;
      AppCompatEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      AppCompatEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.save_txt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, confirmNewPassword,
          guideline13, newPassword, oldPassword, saveTxt, textView32);
    }
    // Looks up a name such as package:id/old_password for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
