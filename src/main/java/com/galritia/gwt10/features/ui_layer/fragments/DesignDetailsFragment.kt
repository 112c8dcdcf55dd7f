/*
 * Shows one design's details taken from navigation arguments, lets the user choose a quantity, and
 * hands a built transaction to a cart popup. onViewCreated marks the window secure, reads the
 * arguments, then calls initView to fill the views and setViewsListener to wire the clicks, so
 * both run only after the view exists. The counter field is shared state: plus and minus change
 * it, the badge shows it, and the cart click multiplies it by the price. The tracker argument
 * decides whether the designer profile may open.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentDesignDetailsBinding
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import java.util.Random

class DesignDetailsFragment : Fragment(){
    private val args:DesignDetailsFragmentArgs by navArgs()
    private val binding:FragmentDesignDetailsBinding by viewBinding(FragmentDesignDetailsBinding::bind)
    /**
     * Chosen quantity, starting at 1; it lives on the fragment instance, so it outlasts a rebuilt
     * view.
     */
    private  var counter = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_design_details,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // FLAG_SECURE on the activity window blocks screenshots and secure-display capture;
            // nothing here clears it, so it stays on the window after leaving this screen. A
            // failure is only printed and setup goes on.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        val user = args.user
        val list= args.designs
        // Views are filled and listeners set only when the designs argument is non-null; otherwise
        // the screen stays unpopulated and clicks do nothing.
        list?.let {
            val designList =it.toList()
            designList?.let {
                val design = args.designModel
                println("Tracker:::::${args.tracker}")
                val tracker = args.tracker
                initView(user,design)
                setViewsListener(user,design,designList, tracker)
            }
        }

    }

    private fun setViewsListener(
        user: User,
        designModel: DesignModel,
        designs: List<DesignModel>,
        tracker: String
    ) {
        binding.aboutDesigner.setOnClickListener {
            // With tracker "splashscreen" a toast is shown instead of navigating to the profile.
            if (tracker.equals("splashscreen")){
                Toast.makeText(requireContext(), "Unaunthorized user, login.", Toast.LENGTH_SHORT).show()
            }else{
                findNavController().navigate(DesignDetailsFragmentDirections.actionDesignDetailsFragmentToViewProfileUpdatedFragment(
                    args.users.toList()?.toTypedArray() ?: emptyArray(),designModel,designs.toTypedArray(),user))
            }


        }
        binding.minus.setOnClickListener {
            // Keeps the quantity at least 1: at 1, minus leaves 1 and the badge still shows "1".
            if (counter > 1){
                counter -=1
            }
            println("Co:::$counter")
            binding.badge.text= "${counter}"
        }
        binding.plus.setOnClickListener {
            counter +=1
            println("Co:::$counter")
            binding.badge.text= "${counter}"
        }
        binding.cartDesign.setOnClickListener {
            // The line total is quantity times unit price; for example, counter 3 and price 25
            // give 75.0, while amount keeps the unit price 25.0.
            val total = counter * designModel.price.toDouble()
            // The transaction id is a random integer from 0 to 99,999,999 turned into a string.
            val transaction =
                TransactionModel(
                    (Random().nextInt(100000000)).toString(),
                    amount = designModel.price.toDouble(),
                    designer = designModel.userName,
                    quantity = counter,
                    createdAt = System.currentTimeMillis(),
                    designUrl = designModel.designUrl,
                    beneficiaryDesignerID = designModel.designerId,
                    recipientDesignerID = user.designerId,
                    total = total
                )
            println("Transaction:::::$transaction")
            // The tracker received here is passed on unchanged, so the popup sees the same value.
            findNavController().navigate(DesignDetailsFragmentDirections.actionDesignDetailsFragmentToCartPopUpFragment(user,transaction,args.tracker))
        }
    }

    private fun initView(user:User,designModel: DesignModel) {
        println("Design:::::$designModel")
        // The image target keeps the binding that was current when loading started
        val detailsBinding = binding
        Glide.with(requireContext())
            .load(designModel.designUrl)
            .placeholder(R.drawable.downloading)
            .into(object : CustomTarget<Drawable>(){
                // Sets the drawable, then forces the height to 800 pixels with center crop, so the
                // image fills a fixed-height area whatever its own size.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    detailsBinding.photo.apply {
                        setImageDrawable(resource)
                        adjustViewBounds = true
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        val height = 800
                        val layoutParams = layoutParams
                        layoutParams.height = height
                        setLayoutParams(layoutParams)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }


            })
        binding.nameTxt.text = designModel.title
        binding.designerNameTxt.text = designModel.userName
        // The price goes in as a Double through the balance_amount string resource.
        binding.amount.text = getString(R.string.balance_amount,designModel.price.toDouble())
        // The badge shows the current counter, so a rebuilt view displays the quantity already
        // chosen.
        binding.badge.text = "$counter"
    }


}
