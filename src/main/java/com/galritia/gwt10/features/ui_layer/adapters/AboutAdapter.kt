/*
 * Shows one paragraph of text per row and colours the phrase "The Gallery" pink in any row that
 * contains it. getItemCount and onBindViewHolder follow the texts list. ViewHolder.bind wraps each
 * string in a SpannableString, lets the local helper put a click span and a colour span over the
 * phrase, then sets the result on textView83.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.R
import com.galritia.gwt10.databinding.AboutItemBinding

class AboutAdapter (private val texts: List<String>, private val context: Context) : RecyclerView.Adapter<AboutAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = AboutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A failed bind, such as a bad index, is only printed, and the row keeps whatever it
            // showed before.
            holder.bind(texts[position], context)
        }catch (ex:Exception){ex.printStackTrace()}

    }

    override fun getItemCount(): Int {
        return texts.size
    }

    inner class ViewHolder(private val item: AboutItemBinding) : RecyclerView.ViewHolder(item.root){
        fun bind(text:String, context: Context) {

            val spannable = SpannableString(text)

            fun spanTextWithOnClick(subText: String, onClickAction: () -> Unit) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClickAction.invoke()
                    }
                }

               // Only the first occurrence of subText is marked; a text without it gets no span.
               // Example: in "Visit The Gallery now", start is 6 and end is 6 + 11 = 17.
               val startIndex = text.indexOf(subText)
                // This return leaves only spanTextWithOnClick, so bind still sets the text without
                // spans.
                if (startIndex < 0) return
                val endIndex = startIndex + subText.length

                // The click span and the colour span cover the same range, so the coloured text is
                // exactly the tappable text.
                spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.pinkColor)),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Highlight the gallery mention; clicking it does nothing
            val gallery = "The Gallery"
            spanTextWithOnClick(gallery) {

            }
            item.textView83.text = spannable
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            item.textView83.movementMethod = LinkMovementMethod.getInstance()

        }
    }
}
