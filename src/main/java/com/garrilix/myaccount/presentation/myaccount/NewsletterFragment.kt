/*
 * Lets the user turn the newsletter subscription on or off with a single checkbox, backed by a
 * flag in SPDataManager. The layout is inflated with data binding. The stored flag then sets the
 * checkbox's starting state. Each toggle writes the new value straight back and shows the error
 * view only while the user is unsubscribed.
 */
package com.garrilix.myaccount.presentation.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentNewsletterBinding
import org.koin.android.ext.android.inject

class NewsletterFragment : BaseFragment() {

    val spDataManager: SPDataManager by inject()
    private lateinit var binding: FragmentNewsletterBinding
    private var isSubscribed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_newsletter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isSubscribed = spDataManager.isNewsLetterSubscribed()
        // This is set before the listener is attached, so restoring the stored state does not fire
        // the listener and write the same value back.
        binding.subscriptionCheckBox.isChecked = isSubscribed
        // Each toggle is saved at once; there is no separate save step.
        binding.subscriptionCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    binding.errorView.visibility = View.GONE
                    spDataManager.isNewsLetterSubscribed(true)
                }
                false -> {
                    binding.errorView.visibility =View.VISIBLE
                    spDataManager.isNewsLetterSubscribed(false)
                }
            }
        }
    }
}
