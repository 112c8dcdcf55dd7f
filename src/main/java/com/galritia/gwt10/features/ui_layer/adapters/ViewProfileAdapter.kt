/*
 * Shows design images, one photo per row, loaded with Glide through the Context given at
 * construction. RecyclerView takes the count from the designs list, and onBindViewHolder passes
 * the design at each position to the holder.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galritia.gwt10.databinding.ViewProfileItemBinding
import com.galritia.gwt10.features.data_layer.DesignModel

class ViewProfileAdapter(private val designs: List<DesignModel>, private val context: Context,
                         private val lambda: (DesignModel) -> Unit
                           ) : RecyclerView.Adapter<ViewProfileAdapter.ViewHolder>() {

    inner class ViewHolder (private val item: ViewProfileItemBinding):
        RecyclerView.ViewHolder(item.root) {
        fun bind(designModel: DesignModel, context: Context) {
            // centerCrop scales the image to cover the view and trims the overflow. Loading into
            // the same view replaces Glide's earlier request, so a recycled row ends up with its
            // current design.
            Glide.with(context).load(designModel.designUrl).centerCrop().into(item.designPhoto)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewProfileItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // An exception here is printed, and the row keeps its previous image.
            holder.bind(designs[position], context)
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return designs.size
    }


}
