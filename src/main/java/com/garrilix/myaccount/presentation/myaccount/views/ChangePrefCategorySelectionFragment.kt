/*
 * Shows the category preferences listed in the stored global config and records the user's choice.
 * onCreateView sets up the binding, which onViewCreated then uses: it parses the config JSON and
 * builds an adapter from the preference list, the language code and the saved home main id. The
 * fragment passes itself to the adapter as the listener. When a preference is picked,
 * onPreferenceChanged saves it locally, sends a request through the view model and refreshes the
 * adapter's selection.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.getPackageInformation
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.CategoryPreference
import com.garrilix.myaccount.data.model.CategoryPreferenceRequest
import com.garrilix.myaccount.databinding.FragmentChangeCategoryPreferenceBinding
import com.garrilix.myaccount.presentation.myaccount.views.adapter.ChangeCategoryPreferenceAdapter
import com.garrilix.myaccount.presentation.viewmodel.ChangePrefCategoryViewModel

import java.util.ArrayList
import java.util.Calendar

import org.koin.android.ext.android.getKoin

class ChangePrefCategorySelectionFragment : BaseFragment(), CategorySelectionListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChangeCategoryPreferenceBinding
    private var categoryPreferenceAdapter: ChangeCategoryPreferenceAdapter? = null
    /**
     * Resolved from the Koin root scope on first use, not when the fragment is constructed.
     */
    private val changePrefCategoryViewModel: ChangePrefCategoryViewModel by lazy {
        getKoin().rootScope.get(ChangePrefCategoryViewModel::class, null, null)
    }
    /**
     * Stays null until onViewCreated parses the stored JSON, and also when that stored string is
     * null.
     */
    private var globalConfig: ConfigEntity? = null
    private val customerDetailsProvider: CustomerDetailsProvider by lazy {
        getKoin().rootScope.get(CustomerDetailsProvider::class, null, null)
    }
    private val spDataManager: SPDataManager by lazy {
        getKoin().rootScope.get(SPDataManager::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_category_preference,
            container,
            false
        )
        binding.titleToolbar.toolbarTitle.text = getString(R.string.category_preference)
        return binding.root
    }

    /**
     * The chosen value becomes a one-item list under the key "gender". For example, a value of
     * "women" sends [CategoryPreference("gender", ["women"])] with the current user id.
     */
    override fun onPreferenceChanged(id: String, selectedValue: String, mainId: String) {
        val genderList = ArrayList<String>()
        genderList.add(selectedValue)
        spDataManager.saveCategoryPrefName(selectedValue)
        val categoryPreference = ArrayList<CategoryPreference>()
        categoryPreference.add(CategoryPreference("gender", genderList))
        callEinstienApi(
            CategoryPreferenceRequest(
                categoryPreference,
                AppUtils.getUserId(spDataManager, customerDetailsProvider)
            )
        )
        // The new main id is stored before the adapter is refreshed, so stored state and the shown
        // selection match. The saved home category preference is then cleared to an empty string.
        spDataManager.setSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID, mainId)
        spDataManager.saveCategoryPreferenceForHome(Constants.EMPTY_STRING)
        // Does nothing when no adapter was built because the preference list was missing or empty.
        categoryPreferenceAdapter?.setPreferenceCategory1(mainId)
        AppUtils.setHomeCategoryTabSelectionHandled(false)
    }

    private fun callEinstienApi(categoryPreferenceRequest: CategoryPreferenceRequest) {
        // Sends the request together with a fixed client id string; the view model does the actual
        // update.
        changePrefCategoryViewModel.setCategoryPreferenceUpdate(categoryPreferenceRequest,"YOUR_EINSTEIN_CLIENT_ID")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvVersion.text =
            appVersionWithDisclaimer

        // The config is parsed again every time the view is created, so it reflects whatever is
        // currently stored.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        binding.categoryPrefrecycleView.layoutManager = LinearLayoutManager(requireActivity())

        // The adapter is only built for a non-empty list; otherwise the list gets no adapter and a
        // long toast is shown instead.
        if (globalConfig?.data?.common?.prefList != null && globalConfig?.data?.common?.prefList!!.isNotEmpty()) {
            categoryPreferenceAdapter = ChangeCategoryPreferenceAdapter(
                globalConfig?.data?.common?.prefList!!, spDataManager.languageCode,spDataManager.geSelectedScreenMainId(
                    Constants.KEY_HOME_SCREEN_SET_ID),this)
            binding.categoryPrefrecycleView.adapter = categoryPreferenceAdapter
        } else {
            Toast.makeText(
                context,
                requireActivity().getString(R.string.category_preference_not_found),
                Toast.LENGTH_LONG
            ).show()
        }
        binding.titleToolbar.back.setOnClickListener {
            // Uses the activity's back dispatcher, so the toolbar arrow behaves like the system
            // back action.
            activity?.run {
                onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Built anew on each access. If package info is null, the name is formatted as null and the
     * code as the text "null". Otherwise, for example, version 3.2, code 120 and the device's
     * current year fill the three placeholders.
     */
    private val appVersionWithDisclaimer: String
        get() {
            val packageInfo = requireContext().getPackageInformation()
            val appVersionName = packageInfo?.versionName
            val appVersionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) requireContext().getPackageInformation()?.longVersionCode else requireContext().getPackageInformation()?.versionCode

            val currentYear = Calendar.getInstance().get(Calendar.YEAR)

            return getString(
                R.string.app_version_with_disclaimer,
                appVersionName,
                appVersionCode.toString(),
                currentYear.toString()
            )
        }
}
