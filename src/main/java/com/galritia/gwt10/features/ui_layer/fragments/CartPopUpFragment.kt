/*
 * Shows a summary of the cart line passed in and offers two exits: back to the gallery to add
 * more, or onward to checkout, where the tracker argument picks between a guest route and the
 * purchase terms route.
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
import com.galritia.gwt10.databinding.FragmentCartPopUpBinding

class CartPopUpFragment : Fragment() {
    private val binding by viewBinding(FragmentCartPopUpBinding::bind)
    private val args by navArgs<CartPopUpFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cart_pop_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = args.transaction
        // Built from the transaction's quantity, designer and total; the total goes through the
        // balance_amount string resource, so its format is set there, not here.
        binding.textView23.text = "In your cart: ${transaction.quantity} x design by ${transaction.designer}, " +
                "total ${getString(R.string.balance_amount, transaction.total)}"
        binding.addMore.setOnClickListener {
            // inclusive = false pops everything above viewGalleryFragment but keeps the gallery
            // itself; if it is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.viewGalleryFragment, false)
        }
        binding.goToCart.setOnClickListener {
            // A guest from the splash screen must sign in or create an account before buying.
            if (args.tracker == "splashscreen") {
                findNavController().navigate(
                    SignInFragmentUpdatedDirections.actionCartPopUpFragmentToAddCartPopUpConfirmationFragment(
                        args.user, transaction, args.tracker
                    )
                )
            } else {
                // Any tracker other than exactly "splashscreen" lands here; this factory takes
                // user, tracker, transaction, unlike the guest route's user, transaction, tracker.
                findNavController().navigate(
                    CartPopUpFragmentDirections.actionCartPopUpFragmentToTermsAndConditionFragmentPurchase(
                        args.user, args.tracker, transaction
                    )
                )
            }
        }
    }
}
