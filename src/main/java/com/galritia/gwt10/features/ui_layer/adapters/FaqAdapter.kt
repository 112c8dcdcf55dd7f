/*
 * Lists question-and-answer pairs from FaqModel and reports row taps to lambda. The receiver gets
 * the row's own answer and indicator views through the model, which are set at the moment of the
 * tap.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.databinding.FaqItemBinding
import com.galritia.gwt10.features.data_layer.FaqModel

class FaqAdapter (private val faqs:List<FaqModel>, private val lambda:(FaqModel)->Unit) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {holder.bind(faqs[position])}catch (ex:Exception){ex.printStackTrace()}
    }


    override fun getItemCount(): Int {
        return faqs.size
    }

    inner class ViewHolder(private val item: FaqItemBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(faqModel: FaqModel) {
            item.key.text = faqModel.key
            item.value.text = faqModel.value

            itemView.setOnClickListener {
                // The view references are stored on each click rather than at bind, so after
                // recycling they point at the views of the row that was actually tapped.
                faqModel.valueView = item.value
                faqModel.indicatorView = item.indicator
                lambda(faqModel)
            }

        }
    }
}
