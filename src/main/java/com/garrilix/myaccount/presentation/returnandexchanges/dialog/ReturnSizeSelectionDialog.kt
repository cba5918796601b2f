/*
 * Shows a bottom sheet where the user picks a size for a returned item. newInstance stores the
 * inputs in the fragment arguments, and onCreate reads them back. onViewCreated then takes the
 * listener from the parent fragment, reads the saved site settings and sorts the size values into
 * EU, US, UK and plain lists with getSize. It opens on the EU tab when EU sizes exist and
 * otherwise hides the tabs and shows the plain list. Each tab click restyles the labels, stores
 * selectedLabel and rebuilds the adapter from the matching list, while the size-guide button swaps
 * the list for a web panel that the listener fills.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.SizeVariationAttribute
import com.garrilix.libsbaselibrary.data.model.orderdetails.Values
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.databinding.FragmentReturnSizeSelectionDialogBinding
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.ReturnSizeAdapter
import com.garrilix.pdp.data.model.Value
import java.io.Serializable
import org.koin.android.ext.android.inject

class ReturnSizeSelectionDialog : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_SIZE_VARIATION_ATTRIBUTE = "size_variation_attribute"
        private const val ARG_POSITION = "position"
        private const val ARG_BRAND_NAME = "brand_name"
        private const val ARG_LISTENER = "listener"
        private const val ARG_SIZE_GUIDE_ID = "size_guide_id"


        /**
         * The listener is not put in the arguments here; onViewCreated takes it from the parent
         * fragment instead.
         */
        fun newInstance(
            sizeVariationAttribute: SizeVariationAttribute, position: Int,
            brandName: String, sizeGuideId: String? = null
        ): ReturnSizeSelectionDialog =
            ReturnSizeSelectionDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SIZE_VARIATION_ATTRIBUTE, sizeVariationAttribute)
                    putInt(ARG_POSITION, position)
                    putString(ARG_BRAND_NAME, brandName)
                    putString(ARG_SIZE_GUIDE_ID, sizeGuideId)
                }
            }
    }

    private val spDataManager: SPDataManager by inject()
    private lateinit var binding: FragmentReturnSizeSelectionDialogBinding
    private lateinit var returnSizeAdapter: ReturnSizeAdapter
    /**
     * Stays null unless the parent fragment implements SizeSelectListener; a null listener is
     * passed to the adapter, and the size-guide click then calls nothing.
     */
    private var listener: SizeSelectListener? = null
    private var sizeVariationAttribute: SizeVariationAttribute? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null

    private var position = 0
    private var brandName: String? = ""
    private var sizeGuideId: String? = null


    /**
     * getSize only appends to these four lists, so each keeps the order of
     * sizeVariationAttribute.values.
     */
    val euSize: ArrayList<Values> = arrayListOf()
    val ukSize: ArrayList<Values> = arrayListOf()
    val usSize: ArrayList<Values> = arrayListOf()
    val normalSize: ArrayList<Values> = arrayListOf()
    /**
     * Stays empty until a tab is chosen; an empty label or any value other than EU, US or UK makes
     * setSizesAdapter use normalSize.
     */
    var selectedLabel = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, as when the dialog is built without newInstance, every field keeps
        // its default.
        arguments?.let {
            sizeVariationAttribute =
                it.getSerializable(ARG_SIZE_VARIATION_ATTRIBUTE) as? SizeVariationAttribute
            position = it.getInt(ARG_POSITION)
            brandName = it.getString(ARG_BRAND_NAME, "")
            sizeGuideId = it.getString(ARG_SIZE_GUIDE_ID)
        }
        //load style
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, com.garrilix.myaccount.R.layout.fragment_return_size_selection_dialog, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (parentFragment is SizeSelectListener) {
            listener = parentFragment as SizeSelectListener
        }

        // Gson returns null for a null string, so siteVersionResponsePref is null when nothing was
        // saved, and setUsUkSizeVisibility then hides the US and UK tabs.
        siteVersionResponsePref =
            Gson().fromJson(spDataManager.saveSiteVersion, SiteVersionResponse::class.java)

        binding.rvSizes.layoutManager = LinearLayoutManager(requireContext())


        // This must run before the euSize check below, because that check reads the lists getSize
        // fills.
        getSize()


        brandName?.let {
            if (!TextUtils.isEmpty(it))
                binding.brand.text = it
        }


        // Only the EU list decides this. If every shoe size has origin "US", euSize is empty, the
        // tabs are hidden and the adapter gets normalSize, which does not hold those US values.
        if (euSize.isEmpty()) {
            binding.sizeOptionsLayout.visibility = View.GONE
            setSizesAdapter()
        } else {
            selectEU()
        }


        binding.EULabel.setOnClickListener {
            selectEU()
        }
        binding.USLabel.setOnClickListener {
            selectUS()
        }
        binding.UKLabel.setOnClickListener {
            selectUK()
        }
        // Hides the size list and shows the guide panel; the close button that is shown depends on
        // whether the saved language is Arabic.
        binding.sizeGuideBtn.setOnClickListener {
            binding.sizesHeader.visibility = View.GONE
            binding.sizesDivider.visibility = View.GONE
            binding.rvSizes.visibility = View.GONE
            binding.notifyLayout.root.visibility = View.GONE
            binding.sizeGuideLayout.root.visibility = View.VISIBLE

            if (spDataManager.languageCode.equals(
                    PrefConstants.LocaleConstants.ARABIC, false
                )
            ) {
                binding.sizeGuideLayout.closeBtnAr.visibility = View.VISIBLE
                binding.sizeGuideLayout.closeBtn.visibility = View.GONE

            } else {
                binding.sizeGuideLayout.closeBtnAr.visibility = View.GONE
                binding.sizeGuideLayout.closeBtn.visibility = View.VISIBLE
            }

            // The listener receives the panel's WebView and progress bar so it can load the guide
            // into them; sizeGuideId may be null.
            listener?.onSizeGuideClicked(
                binding.sizeGuideLayout.sizeGuideView, binding.sizeGuideLayout.progressBar,
                sizeGuideId
            )
        }

        // Restores the size list. notifyLayout stays hidden whether the guide opens or closes.
        binding.sizeGuideLayout.closeBtn.setOnClickListener {
            binding.sizesHeader.visibility = View.VISIBLE
            binding.sizesDivider.visibility = View.VISIBLE
            binding.rvSizes.visibility = View.VISIBLE
            binding.notifyLayout.root.visibility = View.GONE
            binding.sizeGuideLayout.root.visibility = View.GONE

        }

        binding.sizeGuideLayout.closeBtnAr.setOnClickListener {
            binding.sizesHeader.visibility = View.VISIBLE
            binding.sizesDivider.visibility = View.VISIBLE
            binding.rvSizes.visibility = View.VISIBLE
            binding.notifyLayout.root.visibility = View.GONE
            binding.sizeGuideLayout.root.visibility = View.GONE

        }


        // Runs after the first tab has been chosen, so it only changes which labels are visible
        // and leaves the shown list as it is.
        setUsUkSizeVisibility()


    }

    private fun setUsUkSizeVisibility() {
        // US/UK tabs are shown only when site settings are known and allow them
        if (siteVersionResponsePref?.showEUSizeOnly != false) {
            binding.UKLabel.visibility = View.GONE
            binding.USLabel.visibility = View.GONE
        } else {
            binding.UKLabel.visibility = View.VISIBLE
            binding.USLabel.visibility = View.VISIBLE
        }
    }


    /**
     * Builds a new adapter on each call from the full values, the list for the current label, the
     * listener and the position given in newInstance.
     */
    private fun setSizesAdapter() {
        if (selectedLabel.equals("EU")) {
            returnSizeAdapter = ReturnSizeAdapter(
                sizeVariationAttribute?.values, requireContext(),
                euSize, listener, position
            )


        } else if (selectedLabel.equals("US")) {
            returnSizeAdapter = ReturnSizeAdapter(
                sizeVariationAttribute?.values, requireContext(),
                usSize, listener, position
            )


        } else if (selectedLabel.equals("UK")) {

            returnSizeAdapter = ReturnSizeAdapter(
                sizeVariationAttribute?.values, requireContext(),
                ukSize, listener, position
            )


        } else {
            returnSizeAdapter = ReturnSizeAdapter(
                sizeVariationAttribute?.values, requireContext(),
                normalSize, listener, position
            )
        }

        binding.rvSizes.adapter = returnSizeAdapter

    }

    /**
     * Example: a shoe size with origin "EU" goes to euSize, one with origin "JP" goes to
     * normalSize, and a value with isShoeSize false goes to normalSize whatever its origin.
     */
    private fun getSize() {
        val values = sizeVariationAttribute?.values

        values?.forEach {
            if (it.shoeSizeOrigin != null && it.isShoeSize) {
                when (it.shoeSizeOrigin) {
                    "EU" -> euSize.add(it)
                    "US" -> usSize.add(it)
                    "UK" -> ukSize.add(it)
                    else -> normalSize.add(it)
                }
            } else {
                normalSize.add(it)
            }

        }
    }


    /**
     * Extends Serializable, so an implementation must itself be serializable to be stored in a
     * Bundle.
     */
    interface SizeSelectListener : Serializable {
        fun onSendClicked(sizeValue: Value?, selectedLabel: String)
        fun onSizeGuideClicked(sizeGuideView: WebView, progressBar: ProgressBar, sizeGuideId: String?)
        fun onSizeSelected(sizeValue: String, selectedLabel: String, position: Int)
    }

    /**
     * The labels are restyled before selectedLabel changes, and setSizesAdapter runs last because
     * it reads the new label.
     */
    private fun selectEU() {
        applySelectedStyle(binding.EULabel)
        applyUnSelectedStyle(binding.USLabel)
        applyUnSelectedStyle(binding.UKLabel)
        selectedLabel = "EU"
        setSizesAdapter()
    }

    private fun selectUS() {
        applyUnSelectedStyle(binding.EULabel)
        applySelectedStyle(binding.USLabel)
        applyUnSelectedStyle(binding.UKLabel)
        selectedLabel = "US"
        setSizesAdapter()
    }

    private fun selectUK() {
        applyUnSelectedStyle(binding.EULabel)
        applyUnSelectedStyle(binding.USLabel)
        applySelectedStyle(binding.UKLabel)
        selectedLabel = "UK"
        setSizesAdapter()
    }

    /**
     * Wraps the label text in an underline span that covers its whole length.
     */
    private fun applySelectedStyle(text: TextView) {
        text.setTextAppearance(com.example.pdp.R.style.Pro_bold_dark_grey_16sp)
        val content = SpannableString(text.text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        text.text = content
    }

    private fun applyUnSelectedStyle(text: TextView) {
        text.setTextAppearance(com.example.pdp.R.style.Pro_bold_medium_grey_16sp)
        // Converting to a plain String drops the UnderlineSpan added by applySelectedStyle, which
        // removes the underline.
        val content = text.text.toString()
        text.text = content
    }
}
