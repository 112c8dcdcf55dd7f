/*
 * Shows the cart confirmation layout and sends its two buttons to sign-in or sign-up. Both buttons
 * forward the tracker and transaction this screen received through navigation arguments.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentCartPopUpConfirmationBinding

/**
 * A guest's cart: signing in (add_more) or creating an account (go_to_cart) comes before the
 * purchase terms.
 */
class AddCartPopUpConfirmationFragment : Fragment() {
    private val binding by viewBinding(FragmentCartPopUpConfirmationBinding::bind)
    /**
     * navArgs reads the fragment's arguments lazily into CartPopUpFragmentArgs, so tracker and
     * transaction are only read when a button is tapped.
     */
    private val args by navArgs<CartPopUpFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated here directly; the binding property is first used in
        // onViewCreated, once this view exists.
        return inflater.inflate(R.layout.fragment_cart_pop_up_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addMore.setOnClickListener {
            findNavController().navigate(
                AddCartPopUpConfirmationFragmentDirections.actionAddCartPopUpConfirmationFragmentToSignInFragmentUpdated(
                    args.tracker, args.transaction
                )
            )
        }
        // Passes the same arguments as the addMore path; only the destination action differs.
        binding.goToCart.setOnClickListener {
            findNavController().navigate(
                AddCartPopUpConfirmationFragmentDirections.actionAddCartPopUpConfirmationFragmentToSignUpFragmentUpdated(
                    args.tracker, args.transaction
                )
            )
        }
    }
}
