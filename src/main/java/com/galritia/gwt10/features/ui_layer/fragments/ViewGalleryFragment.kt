/*
 * Shows a gallery of designs that can be searched and filtered by category, in a two-column grid
 * or a one-column list. A tap on a design opens either a history screen or a details screen.
 * onCreate asks the view model for designs and keeps them in `designs`. Each result is shown
 * through designRecyclerViewImpl once a user argument is present. onViewCreated sets screen
 * protection, back handling, the category strip and the search box; category taps, the layout
 * toggle and search all read that shared list and the current category, and onResume shows the
 * grid again.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.remove
import com.galritia.gwt10.core.utils.show
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentViewGalleryBinding
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.adapters.CategoryAdapter
import com.galritia.gwt10.features.ui_layer.adapters.DesignAdapter
import com.galritia.gwt10.features.ui_layer.adapters.DesignLinearAdapter
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint(Fragment::class)
class ViewGalleryFragment : Hilt_ViewGalleryFragment() {
    private var mView: View? = null
    private val binding by viewBinding(FragmentViewGalleryBinding::bind)
    private var designAdapter: DesignAdapter? = null
    private var designLinearAdapter: DesignLinearAdapter? = null
    private val args by navArgs<ViewGalleryFragmentArgs>()
    private val viewModel: GWTViewModel by viewModels()
    private var backArrow: TextView? = null
    /**
     * Holds every design the view model returned. Filtering and search build new lists from it and
     * never change it, so it stays the full set until the next result replaces it.
     */
    private var designs: MutableList<DesignModel> = arrayListOf()
    /**
     * Holds the layout toggle state: 1 means the grid is showing, so the next toggle tap switches
     * to the list, and 0 means the list is showing.
     */
    private var mTracker = 1
    /**
     * Holds the selected category label. searchDesignImpl lowercases it, so both this starting
     * "all" and the tapped "All" mean no category filter.
     */
    private var mCategoryItem = "all"
    /**
     * Replaced with the tracker argument in onViewCreated.
     */
    private var mTrackerNav = "splashscreen"
    /**
     * Set only when a design result arrives and a user argument is present. onResume redraws only
     * when it is set.
     */
    private var mUser: User? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_view_gallery, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // FLAG_SECURE blocks screenshots and hides the content in the recent-apps preview. It
            // is set on the whole activity window, not only on this fragment's views.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // Any failure while registering back handling is printed, and the rest of view setup
            // still runs.
            onBackIsPressed()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.searchDesign.doAfterTextChanged {
            searchDesignImpl(it.toString())
        }
        // The category strip and the layout toggle are set up only when both the user and tracker
        // arguments are non-null; inside, `it` is the user.
        args.user?.let {
            args.tracker?.let { tracker ->
                mTrackerNav = tracker
                val recyclerView = binding.recyclerViewCategory
                // Each tapped label becomes mCategoryItem and is compared to DesignModel.category
                // exactly, so a label must match the stored category value character for
                // character.
                val categoryItems = listOf(
                    "All",
                    "Flyers",
                    "Posters",
                    "Logos",
                    "Mockups",
                    "Photography",
                    "Digital Art",
                    "NFTs",
                    "UI Design",
                    "Corporate Identities",
                    "Banners"
                )
                val linearLayoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // Clearing the search box fires the text watcher while the old category is still
                // selected; after that the new category is stored. If designs are cached, the grid
                // is drawn for that category: for example, "Logos" keeps only designs whose
                // category is "Logos", and "All" keeps the full list.
                val adapter = CategoryAdapter(categoryItems, requireContext()) { item ->
                    binding.searchDesign.setText("")
                    mCategoryItem = item
                    if (designs.isNotEmpty()) {
                        val data = retrieveDesignsBasedCategory(designs, category = item)
                        designRecyclerViewImpl(
                            data,
                            it
                        )
                    }
                }
                // Set the adapter for the RecyclerView.
                recyclerView.adapter = adapter
                recyclerView.layoutManager = linearLayoutManager
                adapter.notifyDataSetChanged()
                println("Tracker:::::::$tracker")

                viewModel.retrieveDesigns {

                }

                initView(user = it, tracker = tracker)
                setViewListeners(user = it, tracker)
            }
        }
    }

    /**
     * The request starts before any view exists. The callback refills the list in place and, when
     * a user argument is present, draws the grid through binding, so it must run after the view
     * has been created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.retrieveDesigns {
            designs.clear()
            designs.addAll(it)
            args.user?.let { user->
                mUser = user
                designRecyclerViewImpl(
                    it,
                    user
                )
            }
        }
    }


    /**
     * Each tap flips the layout and always shows the full cached list, not the category subset.
     * For example, mTracker starts at 1, so the first tap shows the list and sets it to 0, and the
     * second shows the grid and sets it back to 1.
     */
    private fun setViewListeners(user: User, tracker: String) {
        binding.hsitory.setOnClickListener {
            if (mTracker == 0) {
                designs?.let {
                    designRecyclerViewImpl(
                        it,
                        user
                    )
                }
                mTracker = 1
            } else {
                designs?.let { it ->
                    designRecyclerViewImpl(
                        it,
                        user,
                        "linear"
                    )
                }
                mTracker = 0
            }
        }
    }

    private fun initView(user: User, tracker: String) {
        binding.apply {

        }
    }

    /**
     * The filter always runs, but for "All" the input list is returned as it is. Any other label
     * returns only exact category matches, which may be empty and then leads to the error state.
     */
    private fun retrieveDesignsBasedCategory(designs: List<DesignModel>, category: String = "All"): List<DesignModel> {
        val filteredDesigns = designs.filter { it.category == category }
        return if (category=="All"){
            designs
        }else{
            filteredDesigns
        }
    }

    /**
     * Builds a new DesignAdapter on each call and passes it the current mCategoryItem. Any tracker
     * value other than "grid" takes the list branch. For an empty list, it hides the RecyclerView
     * and shows the error icon and text.
     */
    fun designRecyclerViewImpl(
        designs: List<DesignModel>,
        user: User,
        tracker: String = "grid",
    ) {
        //update the UI Here
        if (tracker == "grid") {
            if (designs.isNotEmpty()) {
                binding.loading.remove()
                binding.designRecyclerview.show()
                binding.errorIcon.remove()
                binding.errorText.remove()
                binding.designRecyclerview.apply {
                    designAdapter = DesignAdapter(
                        designs,
                        requireContext(),
                        mCategoryItem
                    ) { designModel ->
                        navigateToDetails(user, designModel)
                    }
                    adapter = designAdapter
                    // Two columns in grid mode.
                    layoutManager = GridLayoutManager(requireContext(), 2)
                    designAdapter?.notifyDataSetChanged()
                }
            } else {
                binding.errorIcon.show()
                binding.errorText.show()
                binding.designRecyclerview.remove()
                // Stop loading after a delay
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // This runs in the view lifecycle's scope, so leaving the screen within the
                    // two seconds cancels the removal of the loading indicator.
                    delay(2000L)
                    // update the UI Here
                    binding.loading.remove()
                }
            }
        } else {
            if (designs.isNotEmpty()) {
                // The list layout adds 32 dp start and end margins. The cast requires the parent
                // to supply MarginLayoutParams.
                val linearParam = binding.designRecyclerview.layoutParams
                (linearParam as ViewGroup.MarginLayoutParams).marginStart = 32.dpToPx()
                linearParam.marginEnd = 32.dpToPx()
                binding.designRecyclerview.layoutParams = linearParam
                binding.loading.remove()
                binding.designRecyclerview.show()
                binding.errorIcon.remove()
                binding.errorText.remove()
                binding.designRecyclerview.apply {
                    designAdapter = DesignAdapter(
                        designs,
                        requireContext(),
                        mCategoryItem
                    ) { designModel ->
                        navigateToDetails(user, designModel)
                    }
                    adapter = designAdapter
                    layoutManager = LinearLayoutManager(requireContext())
                    designAdapter?.notifyDataSetChanged()

                }
            } else {
                binding.errorIcon.show()
                binding.errorText.show()
                binding.designRecyclerview.remove()
                // Stop loading after a delay
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    delay(2000L)
                    // update the UI Here
                    binding.loading.remove()
                }
            }
        }

    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest pixel. For example, 10 dp at density 1.33 gives 13.3 + 0.5 = 13.8, which becomes 13.
     * It reads the fragment's resources, so the fragment must be attached.
     */
    fun Int.dpToPx(): Int {
        val density = resources.displayMetrics.density
        return (this * density + 0.5f).toInt()
    }

    private fun navigateToDetails(user: User, designModel: DesignModel) {
        // A design tagged "view_history" opens the history screen with the design and the user.
        // Every other design opens the details screen with the tracker (an empty string if
        // missing), the users (an empty array if null) and the full cached list, not the filtered
        // subset.
        if (designModel.tracker == "view_history") {
            findNavController().navigate(
                ViewGalleryFragmentDirections.actionViewGalleryFragmentToHistoryFragment(
                    designModel,
                    user
                )
            )
        } else {
            findNavController().navigate(
                ViewGalleryFragmentDirections.actionViewGalleryFragmentToDesignDetailsFragment(
                    user,
                    designModel,
                    args.tracker ?: "",
                    args.users?.toList()?.toTypedArray() ?: emptyArray(),
                    designs.toTypedArray()
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        println("Design list:::::${designs}")
        binding.searchDesign.doAfterTextChanged {
            searchDesignImpl(it.toString())
        }

        // If designs exist but no user was recorded, nothing is redrawn. Otherwise, a recorded
        // user causes the full list to be redrawn as a grid, and mTracker returns to 1 so the
        // toggle matches the grid.
        if (designs.isNotEmpty() && mUser == null){
            return
        }
        mUser?.let {
            designRecyclerViewImpl(
                designs,
                it
            )
            mTracker = 1
        }
    }


    /**
     * Under "all", a design matches when its title or userName contains the key, ignoring case.
     * Under any other category, the title must match and the category must be exactly equal. An
     * empty key is contained in every title, so clearing the box brings back the category's full
     * list. The existing adapter is updated; if none exists yet, nothing changes.
     */
    private fun searchDesignImpl(searchKey: String) {
        when (mCategoryItem.lowercase()) {
            "all" -> {
                val list = designs.filter { it.title.contains(searchKey, true) || it.userName.contains(searchKey, true) }
                designAdapter?.updateList(list)
                designAdapter?.notifyDataSetChanged()
            }

            else -> {
                val list = designs.filter { it.title.contains(searchKey, true) && mCategoryItem == it.category}
                designAdapter?.updateList(list)
                designAdapter?.notifyDataSetChanged()

            }
        }
    }

    fun onBackIsPressed() {
        // The tracker is read once, and both the on-screen arrow and system back use it.
        // "splashscreen" navigates up; any other value pops back to dashboardFragment and keeps it
        // on the stack.
        val tracker = args.tracker
        binding.backArrow.setOnClickListener {
            println("Tracker:::::$mTracker")
            if (tracker == "splashscreen") {
                findNavController().navigateUp()
            } else {
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }

        }

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (tracker == "splashscreen") {
                    findNavController().navigateUp()
                } else {
                    findNavController().popBackStack(R.id.dashboardFragment, false)
                }

            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        onBackPressedCallback.isEnabled = true
    }

}
