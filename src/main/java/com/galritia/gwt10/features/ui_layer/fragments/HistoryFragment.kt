/*
 * Inflates the history layout, asks the view model for the stored transactions and keeps only
 * those whose designUrl equals that of the design passed in the navigation arguments. An empty
 * result shows the error text and removes the list. Otherwise the list gets a vertical
 * LinearLayoutManager and a TransactionAdapter whose click handler does nothing. All of this runs
 * inside the retrieveTransactions callback, so the views only change once it is called.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.remove
import com.galritia.gwt10.core.utils.show
import com.galritia.gwt10.features.ui_layer.adapters.TransactionAdapter
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The purchases of one design: the stored transactions whose designUrl is the design's.
 */
@AndroidEntryPoint(Fragment::class)
class HistoryFragment : Hilt_HistoryFragment() {
    private val args by navArgs<HistoryFragmentArgs>()
    private val viewModel: GWTViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val errorText = view.findViewById<View>(R.id.error_text)
        viewModel.retrieveTransactions { transactions ->
            val purchases = transactions.filter { it.designUrl == args.designModel.designUrl }
            if (purchases.isEmpty()) {
                errorText.show()
                recyclerView.remove()
            } else {
                errorText.remove()
                recyclerView.show()
                // The layout manager is set only in the non-empty branch, just before the adapter,
                // because a RecyclerView lays out nothing without one.
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = TransactionAdapter(purchases, requireContext()) {}
            }
        }
    }
}
