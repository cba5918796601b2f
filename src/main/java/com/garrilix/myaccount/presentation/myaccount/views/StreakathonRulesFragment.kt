/*
 * Shows the streak rules as HTML in a web view, with a loader covering the screen until the
 * content arrives. When the view is created, the fragment mirrors the back arrow for Arabic, shows
 * the loader, asks the view model for the rules asset and then observes the result. A non-null
 * response hides the loader and loads the asset body into the web view.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentStreakathonRulesBinding
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.StreakathonViewModel
import org.koin.android.ext.android.inject

class StreakathonRulesFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin, so the first access in onViewCreated creates or looks it up.
     */
    val streakathonViewModel by inject<StreakathonViewModel>()
    /**
     * Assigned in onCreateView. Any access before that throws, so view work waits for
     * onViewCreated.
     */
    private lateinit var binding: FragmentStreakathonRulesBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_streakathon_rules,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mirror the back arrow for right-to-left Arabic layouts
        when (baseDtaManager.languageCode) {
            PrefConstants.Companion.LocaleConstants.ARABIC -> {
                binding.toolbarBack.rotation = 180f
            }

            else -> {
                binding.toolbarBack.scaleX = 1f
            }
        }

        // The loader goes up before the request and comes down only in the observer.
        showLoaderUI(true)
        streakathonViewModel.getStreakRules("streakathon-rules-mobile")
        // Observing after the request still gets the result, because LiveData gives an active
        // observer its latest value.
        initLiveData()
        initListener()
    }

    private fun showLoaderUI(isLoaderVisible: Boolean) {
        if (isLoaderVisible) {
            binding.loaderLayout.visibility = View.VISIBLE
        } else {
            binding.loaderLayout.visibility = View.GONE
        }
    }

    private fun initListener() {
        binding.toolbarBack.setOnClickListener {
            // The back arrow uses the activity's normal back handling.
            requireActivity().onBackPressed()
        }
    }

    private fun initLiveData() {
        streakathonViewModel.streakRulesLiveData.observe(
            viewLifecycleOwner,
            object : Observer<ContentAssetResponse?> {
                override fun onChanged(contentAssetResponse: ContentAssetResponse?) {
                    // A null value leaves the loader visible and the web view untouched.
                    if (contentAssetResponse != null) {
                        showLoaderUI(false)
                        // The body is rendered as HTML text in UTF-8.
                        binding.mWebViewRules.loadDataWithBaseURL(
                            "",
                            contentAssetResponse.cBody,
                            "text/html",
                            Constants.utf8,
                            Constants.EMPTY_STRING
                        )
                    }
                }
            })
    }

}
