package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galritia.gwt10.R

// The picked image matches a design already stored, so it was not uploaded.
class FailureOriginatingCheckFragment : Fragment(R.layout.fragment_failure_originating_check) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.upload_different_image).setOnClickListener {
            findNavController().popBackStack(R.id.uploadDesignFragment2, false)
        }
    }
}
