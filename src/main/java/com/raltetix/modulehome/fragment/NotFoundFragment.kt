/*
 * Shows a fixed not-found layout under a white status bar, with a back arrow that closes the
 * activity and is visible only when the INTENT_SHOW_BACK_ARROWS argument is true.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.raltetix.core.base.BaseFragment
import com.raltetix.modulehome.R

class NotFoundFragment : BaseFragment() {
    var showBackArrows = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_not_found, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing bundle or key leaves the arrow hidden.
            showBackArrows = bundle.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
        }
        setWhiteStatusBarColor(R.id.top_view)
        val backButton = this.view!!.findViewById<ImageView>(R.id.iv_back)
        backButton?.setVisibility(if (showBackArrows) View.VISIBLE else View.GONE)
        // The listener is attached even when the arrow is GONE, where it cannot be tapped.
        this.view!!.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener {
                activity?.finish()
            }

    }
}
