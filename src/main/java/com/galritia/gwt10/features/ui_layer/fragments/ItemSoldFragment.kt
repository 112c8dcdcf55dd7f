/*
 * Shows a designer's sales and their sum, and passes that sum on to the withdraw flow. The
 * transactions callback filters the sales by designer, stores their sum in total, formats it into
 * the balance text and fills the list. The withdraw button reads total only when it is clicked.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.R
import com.galritia.gwt10.features.ui_layer.adapters.TransactionAdapter
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ItemSoldFragment : Hilt_ItemSoldFragment() {

    private val args by navArgs<ItemSoldFragmentArgs>()
    private val viewModel by viewModels<GWTViewModel>()
    /**
     * Stays 0.0 until the transactions callback runs, so a withdraw tap before then sends an
     * amount of 0.
     */
    private var total = 0.0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_item_sold, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = args.user
        // Only the sales in which this user is the beneficiary are listed.
        viewModel.retrieveTransactions { result ->
            val transactions = result.filter { it.beneficiaryDesignerID == user.designerId }
            // sumOf over an empty list gives 0.0.
            total = transactions.sumOf { it.total }
            view.findViewById<TextView>(R.id.total_to_be_paid).text =
                getString(R.string.balance_amount, total)
            view.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                TransactionAdapter(transactions, requireContext()) { }
        }
        view.findViewById<View>(R.id.withdraw).setOnClickListener {
            // total is a Double narrowed to Float for the navigation argument, so large sums lose
            // precision: 16777217.0 becomes 16777216.0f.
            findNavController().navigate(
                ItemSoldFragmentDirections.actionItemSoldFragmentToWithdrawNavigation(user, total.toFloat())
            )
        }
    }
}
