/*
 * Lists category names with a single selection: the selected row gets the pink-blue border and the
 * others get the pink one. The choice is kept in selectedItem. A tap on a different row moves the
 * selection, rebinds the old and new rows and reports the tapped name through lambda.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.R
import com.galritia.gwt10.databinding.CategoryItemBinding

class CategoryAdapter(
    private val categories: List<String>,
    private val context: Context,
    private val lambda: (String) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected yet, and no row position matches it.
     */
    private var selectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
              holder.bind(categories[position], context, position == selectedItem)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class ViewHolder(private val item: CategoryItemBinding) :
        RecyclerView.ViewHolder(item.root) {
        fun bind(category: String, context: Context, isSelected: Boolean) {
            item.key.text = category

            if (isSelected) {
                item.root.setBackgroundResource(R.drawable.border_background_pink_blue)
            } else {
                item.root.setBackgroundResource(R.drawable.border_background_pink)
            }

            itemView.setOnClickListener {
                // A tap on the row that is already selected neither rebinds anything nor calls
                // lambda. Example: with row 2 selected, a tap on row 5 rebinds rows 2 and 5 and
                // passes row 5's name.
                if (selectedItem != adapterPosition) {
                    val previouslySelected = selectedItem
                    selectedItem = adapterPosition
                    notifyItemChanged(previouslySelected)
                    notifyItemChanged(selectedItem)
                    lambda(category)
                }}
        }
    }

}
