/*
 * Shows purchase transactions in the row layout also used for designs. Each bind runs the
 * project's remove helper on two of the row's views, loads the design image, and fills the name,
 * designer and category labels with the transaction's id, total and purchase date. The Context
 * given at construction formats the amount through a string resource.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.formattedDateTime
import com.galritia.gwt10.core.utils.remove
import com.galritia.gwt10.databinding.DesignItemBinding
import com.galritia.gwt10.features.data_layer.TransactionModel

class TransactionAdapter(private val transactions: List<TransactionModel>, private val context: Context,
                         private val lambda: (TransactionModel) -> Unit
                           ) : RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {

    inner class ViewHolder (private val item: DesignItemBinding):
        RecyclerView.ViewHolder(item.root) {
        fun bind(transactionModel: TransactionModel, context: Context) {
            // These calls repeat on every bind, so a recycled row is treated the same whatever it
            // held before.
            item.viewHistory.remove()
            item.image9.remove()
            item.image.load(transactionModel.designUrl){
                placeholder(R.drawable.downloading)
                // FILL makes Coil fill the target size instead of fitting the image inside it.
                scale(Scale.FILL)
            }
            item.name.text = "ID: ${transactionModel.id}"
            // The total is the format argument of the balance_amount resource, and "Amount: " is
            // put before the formatted result.
            item.designer.text = "Amount: ${context.getString(R.string.balance_amount, transactionModel.total)}"
            // If formattedDateTime returns null, the safe call yields null and the template prints
            // the word "null".
            item.category.text = "Purchased on ${formattedDateTime(transactionModel.createdAt)?.formattedDate}"
            // The amount label is emptied so that text cannot carry over to a reused row.
            item.amount.text = ""
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DesignItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.bind(transactions[position], context)
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return transactions.size
    }


}
