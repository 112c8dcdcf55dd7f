/*
 * Lists the FAQ entries from FaqData and toggles each answer in place when its row is clicked,
 * switching the indicator between "+" and "-".
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.FaqData
import com.galritia.gwt10.core.utils.remove
import com.galritia.gwt10.core.utils.show
import com.galritia.gwt10.features.ui_layer.adapters.FaqAdapter

// The FAQ: a tap on a question shows its answer, another tap hides it.
class FaqFragment : Fragment(R.layout.fragment_faq) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The open or closed state lives only in the row views. A visible answer is removed and
        // marked "+". Anything else, including a null answer view, takes the else branch and is
        // shown with "-".
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter =
            FaqAdapter(FaqData.getFaqData()) { faq ->
                if (faq.valueView?.visibility == View.VISIBLE) {
                    faq.valueView?.remove()
                    faq.indicatorView?.text = "+"
                } else {
                    faq.valueView?.show()
                    faq.indicatorView?.text = "-"
                }
            }
    }
}
