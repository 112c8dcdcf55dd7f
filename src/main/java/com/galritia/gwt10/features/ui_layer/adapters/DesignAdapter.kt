/*
 * Shows design cards with an image loaded by Glide, a title, the designer, the category and a
 * formatted price. updateList can swap the list, which redraws every row. The card and its history
 * button both call the same lambda, and each first writes into the model's tracker which of the
 * two was tapped.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galritia.gwt10.R
import com.galritia.gwt10.databinding.DesignItemBinding
import com.galritia.gwt10.features.data_layer.DesignModel

class DesignAdapter (private var designs: List<DesignModel>, private val context: Context, private val categoryItem: String, private val lambda:(DesignModel)->Unit) : RecyclerView.Adapter<DesignAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = DesignItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binder)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {holder.bind(designs[position], context)}catch (ex:Exception){ex.printStackTrace()}
    }

    override fun getItemCount(): Int {
        return designs.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedDesigns: List<DesignModel>) {
        // designs is a var so this swap can replace the list; notifyDataSetChanged then rebinds
        // all visible rows, since no per-item diff is computed.
        designs = updatedDesigns
        notifyDataSetChanged()
    }
    inner class ViewHolder(private val item: DesignItemBinding) : RecyclerView.ViewHolder(item.root){
        @SuppressLint("SetTextI18n")
        fun bind(designModel: DesignModel, context: Context) {

            Glide.with(context).load(designModel.designUrl)
                .placeholder(R.drawable.downloading)
                .centerCrop()
                .into(item.image)

            item.name.text = designModel.title
            item.designer.text = "Designer's name: ${designModel.userName}"
            item.category.text = "Category: ${designModel.category}"
            // price is turned into a Double to fill the balance_amount string resource.
            item.amount.text = context.getString(R.string.balance_amount, designModel.price.toDouble())

            itemView.setOnClickListener {
                // The tracker value is written on the shared model object, so it stays set after
                // the callback returns.
                designModel.tracker = "parent"
                lambda(designModel)
            }

            item.viewHistory.setOnClickListener {
                designModel.tracker = "view_history"
                lambda(designModel)
            }
        }
    }
}
