/*
 * Binds the views of R.layout.fragment_card_payment, a card form, to typed final fields. inflate
 * builds the tree and delegates to bind. bind makes fourteen required id lookups under a
 * NestedScrollView root and throws, naming the id, at the first one that fails. Because a
 * successful bind guarantees every field is non-null, callers can use any field without a null
 * check.
 */
package com.galritia.gwt10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galritia.gwt10.R;

public final class FragmentCardPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to this type, so the layout root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText cardNumber;

  @NonNull
  public final AppCompatEditText cvv;

  @NonNull
  public final AppCompatEditText expireDate;

  /**
   * A Guideline is a View used for ConstraintLayout positioning. It is still required here, so
   * removing it from the layout makes bind throw, even though it shows nothing on screen.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final AppCompatEditText holderName;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  /**
   * The only view in this binding outside the textView series that is neither an input field nor
   * the pay view, so it is where displayed text such as an amount would go.
   */
  @NonNull
  public final TextView totalToBePaid;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, and every argument
   * has already been null-checked there.
   */
  private FragmentCardPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText cardNumber, @NonNull AppCompatEditText cvv,
      @NonNull AppCompatEditText expireDate, @NonNull Guideline guideline19,
      @NonNull AppCompatEditText holderName, @NonNull TextView pay, @NonNull TextView textView102,
      @NonNull TextView textView92, @NonNull TextView textView93, @NonNull TextView textView94,
      @NonNull TextView textView95, @NonNull TextView textView96, @NonNull TextView textView97,
      @NonNull TextView totalToBePaid) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.expireDate = expireDate;
    this.guideline19 = guideline19;
    this.holderName = holderName;
    this.pay = pay;
    this.textView102 = textView102;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.totalToBePaid = totalToBePaid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested. parent is used only for
    // layout params, and the attach happens in the addView step below.
    View root = inflater.inflate(R.layout.fragment_card_payment, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so after a break id always holds the id that
      // failed. If cvv is absent, card_number succeeds, id becomes R.id.cvv, and the search stops
      // there.
      id = R.id.card_number;
      AppCompatEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvv;
      AppCompatEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.expire_date;
      AppCompatEditText expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.guideline19;
      // The assignment casts the found view to Guideline, so a different view type under this id
      // fails here with ClassCastException rather than being reported as missing.
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.holder_name;
      AppCompatEditText holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // The last lookup. Only when it also succeeds does control reach the constructor call.
      id = R.id.total_to_be_paid;
      TextView totalToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (totalToBePaid == null) {
        break missingId;
      }

      // All fourteen views are non-null at this point. Passing them in a different order than the
      // constructor expects would compile only where types happen to match, so the argument order
      // must follow the constructor.
      return new FragmentCardPaymentBinding((NestedScrollView) rootView, cardNumber, cvv,
          expireDate, guideline19, holderName, pay, textView102, textView92, textView93, textView94,
          textView95, textView96, textView97, totalToBePaid);
    }
    // getResourceName gives a name like package:id/cvv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concatenating a fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
