/*
 * Lists plain strings, one per row. The item count is the list size, and each bind writes the
 * string at that position into the row's text view. The Context from the constructor is handed to
 * every bind call.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.databinding.TermsItemBinding

class TermsAdapter(private val terms: List<String>, private val context: Context,
                           ) : RecyclerView.Adapter<TermsAdapter.ViewHolder>() {

    inner class ViewHolder (private val item: TermsItemBinding):
        RecyclerView.ViewHolder(item.root) {
        fun bind(text: String, context: Context) {
            item.textView83.text = text
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            TermsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception from binding is printed and swallowed, so that row keeps its previous text
        // instead of crashing the list.
        try {
            holder.bind(terms[position], context)
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return terms.size
    }


}
