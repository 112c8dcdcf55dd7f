/*
 * Shows the About screen and turns the leading part of five text views into tappable links, each
 * opening a different destination. Arguments arrive through AboutFragmentArgs. Once the view
 * exists, onViewCreated unwraps the user and the user list and passes them to setViewsListeners,
 * which wires every link. Each link reads the view's current text, wraps it in a SpannableString
 * with a ClickableSpan over a fixed leading range, and writes it back with LinkMovementMethod so
 * taps reach the span. The user is captured in each click handler and forwarded as a navigation
 * argument; only the profile link also carries the list.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentAboutBinding
import com.galritia.gwt10.features.data_layer.User

class AboutFragment : Fragment() {
    /**
     * Built with FragmentAboutBinding::bind, which needs the inflated fragment_about view, so it
     * is read only from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentAboutBinding::bind)
    /**
     * navArgs parses the fragment's arguments bundle into AboutFragmentArgs on first access.
     */
    private val args: AboutFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       val user = args.user
        // Links are wired only when both user and users are present; if either is missing, all
        // five text views keep their plain, non-clickable text.
        user?.let { nonNullUser ->
            args.users?.toList()?.let { listOfUsers ->
                setViewsListeners(nonNullUser, listOfUsers)
            }
        }

    }

    /**
     * Each helper touches only its own text view, so the call order does not change the result.
     */
    private fun setViewsListeners(user: User, users: List<User>) {
        galleryImplementation(user)
        uploadDesignImplementation(user)
        paymentImplementation(user)
        profileImplementation(user, users)
        supportImplementation(user)
    }

    private fun galleryImplementation(user: User) {
        val galleryText = binding.galleryUpdated.text.toString()
        val spannableString = SpannableString(galleryText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Navigation runs at tap time with the user captured when the span was built, plus
                // the fixed "dashboard" string as the gallery destination's second argument.
                findNavController().navigate(
                    AboutFragmentDirections.actionAboutFragmentToViewGalleryNavigation(
                        user,"dashboard"
                    )
                )
            }

            // Keeps the default link styling from super, then drops the underline and colours the
            // span with pinkColor; requireContext throws if this runs while the fragment is
            // detached.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.density = 25.0f
                ds.color = ContextCompat.getColor(requireContext(), R.color.pinkColor)
            }
        }
        // The span covers characters 0 to 10 of whatever text the layout supplied, so that text
        // must have at least 11 characters or setSpan throws IndexOutOfBoundsException;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        spannableString.setSpan(clickableSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.galleryUpdated.text = spannableString
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan, so
        // the link would be drawn but never respond.
        binding.galleryUpdated.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun supportImplementation(user: User) {
        val supportText = binding.support.text.toString()
        val spannableString = SpannableString(supportText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    AboutFragmentDirections.actionAboutFragmentToSupportNavigation(user)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.density = 25.0f
                ds.color = ContextCompat.getColor(requireContext(), R.color.pinkColor)
            }
        }
        // Only the first 8 characters become the link, so the support text must be at least that
        // long.
        spannableString.setSpan(clickableSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.support.text = spannableString
        binding.support.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun profileImplementation(user: User, users: List<User>) {
        val profileText = binding.profile.text.toString()
        val spannableString = SpannableString(profileText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The list is turned back into an array because the profile destination takes it
                // as an array argument.
                findNavController().navigate(
                    AboutFragmentDirections.actionAboutFragmentToProfileNavigation(
                        user, users.toTypedArray()
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.density = 25.0f
                ds.color = ContextCompat.getColor(requireContext(), R.color.pinkColor)
            }
        }
        spannableString.setSpan(clickableSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.profile.text = spannableString
        binding.profile.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun uploadDesignImplementation(user: User) {
        val uploadDesignText = binding.uploadDesign.text.toString()
        val spannableString = SpannableString(uploadDesignText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    AboutFragmentDirections.actionAboutFragmentToUploadNavigation(user)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.density = 25.0f
                ds.color = ContextCompat.getColor(requireContext(), R.color.pinkColor)
            }
        }
        // The link spans the first 15 characters, so the upload text must have at least 15.
        spannableString.setSpan(clickableSpan, 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.uploadDesign.text = spannableString
        binding.uploadDesign.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun paymentImplementation(user: User) {
        val paymentText = binding.payment.text.toString()
        val spannableString = SpannableString(paymentText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    AboutFragmentDirections.actionAboutFragmentToPaymentNavigation(user)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.density = 25.0f
                ds.color = ContextCompat.getColor(requireContext(), R.color.pinkColor)
            }
        }
        // The link spans the first 11 characters, so the payment text must have at least 11.
        spannableString.setSpan(clickableSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.payment.text = spannableString
        binding.payment.movementMethod = LinkMovementMethod.getInstance()
    }
}
