/*
 * Shows a fixed list of design rows with a Glide-loaded image, a title, the designer, the category
 * and the price, and passes the tapped design to lambda. Unlike DesignAdapter, it cannot replace
 * its list, it fits images with centerInside instead of cropping them, and each row has one click
 * target.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galritia.gwt10.R
import com.galritia.gwt10.databinding.DesignItemLinearBinding
import com.galritia.gwt10.features.data_layer.DesignModel

class DesignLinearAdapter (
    private val designs: List<DesignModel>,
    private val context: Context,
    private val lambda: (DesignModel) -> Unit)
     : RecyclerView.Adapter<DesignLinearAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = DesignItemLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Any exception during binding is only printed, and the row keeps its previous
            // content.
            holder.bind(designs[position], context)
        }catch (ex:Exception){ex.printStackTrace()}

    }

    override fun getItemCount(): Int {
       return designs.size
    }

    inner class ViewHolder(private val item: DesignItemLinearBinding) : RecyclerView.ViewHolder(item.root){
        @SuppressLint("SetTextI18n")
        fun bind(designModel: DesignModel, context: Context) {

            // The downloading drawable shows until Glide finishes, and centerInside scales the
            // whole image to fit without cropping.
            Glide.with(context).load(designModel.designUrl)
                .placeholder(R.drawable.downloading)
                .centerInside()
                .into(item.image)

            item.name.text = designModel.title
            item.designer.text = "Designer's name: ${designModel.userName}"
            item.category.text = "Category: ${designModel.category}"
            item.amount.text = context.getString(R.string.balance_amount, designModel.price.toDouble())

            // tracker is left unchanged here, so lambda sees whatever value it last held.
            itemView.setOnClickListener {
                lambda(designModel)
            }
        }
    }
}
