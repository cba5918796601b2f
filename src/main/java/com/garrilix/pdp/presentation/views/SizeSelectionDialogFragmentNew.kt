/*
 * Shows a bottom sheet of product sizes as EU, UK, US or plain lists, with a notify-me form and an
 * embedded size guide it can switch to. newInstance packs the size lists, label and chosen size
 * into arguments and sets the listener on the instance. The setters for guide flag, unisex flag,
 * title and recommended position must run before the view is created, because onViewCreated and
 * the adapter read them. onCreate restores arguments and parses the stored configs, onViewCreated
 * wires the buttons, and each label tap rebuilds the list through setSizesAdapter and
 * configureSizes.
 */
package com.garrilix.pdp.presentation.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.example.pdp.R
import com.example.pdp.databinding.PopupSizeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.SizesObj
import com.garrilix.pdp.data.model.Value
import com.garrilix.pdp.presentation.adapters.OOSSizesAdapter
import com.garrilix.pdp.presentation.adapters.SizesAdapterNew
import com.garrilix.pdp.presentation.adapters.WrapContentLinearLayoutManager

import java.io.Serializable

import org.koin.android.ext.android.inject

/**
 * Silences the deprecation warnings for the one-argument Bundle.getParcelable and getSerializable
 * calls in onCreate.
 */
@Suppress("DEPRECATION")
class SizeSelectionDialogFragmentNew : BottomSheetDialogFragment(), SizesAdapterNew.NotifyMeListener {

    /**
     * Set in onCreateView, and every click handler and helper reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: PopupSizeBinding
    /**
     * configureSizes unwraps this and the list for the current label with !!, so that list must be
     * present or building the list throws.
     */
    private var values: SizesObj? = null
    private var listener: SizeSelectListener? = null
    /**
     * Compared to "EU", "UK" and "US" ignoring case; any other value, the empty default included,
     * selects the plain size list.
     */
    private var selectedLabel: String = Constants.EMPTY_STRING
    private var selectedSize: ProductResponse? = null
    private lateinit var sizeAdapter: SizesAdapterNew
    private var outOfStockSizesAdapter: OOSSizesAdapter? = null
    private var selectedBrand: String? = null
    /**
     * Both configs are parsed from stored JSON and passed to each new adapter; Gson yields null
     * when the stored string is null.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var globalConfig: ConfigEntity? = null
    /**
     * When true, the sheet opens straight into the size guide, and closing the guide dismisses the
     * whole sheet.
     */
    private var isSizeGuideFlag: Boolean = false

    private val spDataManager: SPDataManager by inject()
    /**
     * A null here hides the notify-form US and UK labels in setUsUkSizeVisibility, but leaves the
     * header US and UK labels visible.
     */
    private var siteVersionResponsePref: SiteVersionResponse?=null

    /**
     * Stays -1 unless selectedRecommendedProductPosition is called, and is handed to the adapter
     * on every rebuild.
     */
    private var indexPos: Int = -1
    private var isUnisexSize: Boolean = false
    private var titleContent: String = ""

    /**
     * With no arguments, the let block is skipped, so values and both configs stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            values = it.getParcelable(ARG_VALUES)
            selectedLabel = it.getString(ARG_SELECTED_LABEL, "")
            // The safe cast gives null when the entry is missing or of another type.
            selectedSize = it.getSerializable(ARG_SELECTED_SIZE) as? ProductResponse?
            storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
            globalConfig = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)
        }
        // Must run before the dialog is built in onCreateDialog, which applies this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // A restored sheet has no listener (newInstance hands it in, not the arguments), so it
        // closes before its view is made.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the dialog fragment places the root in the dialog itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_size, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On each show, the notify-form US and UK labels are set again, hidden for unisex sizes
        // and otherwise by site config.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            if(isUnisexSize){
                binding.notifyLayout.UKLabel.visibility = View.GONE
                binding.notifyLayout.USLabel.visibility = View.GONE
            }else{
                setUsUkSizeVisibility()
            }

        }
        dialog.setOnDismissListener {
            handleExit()
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed afresh on each view creation, before setUsUkSizeVisibility reads it below.
        siteVersionResponsePref = Gson().fromJson(this.spDataManager.saveSiteVersion, SiteVersionResponse::class.java)
        val showEUSizeOnly = siteVersionResponsePref?.showEUSizeOnly ?: false

        // These header labels follow only showEUSizeOnly, which defaults to false when the parsed
        // response is null.
        binding.USLabel.visibility = if (showEUSizeOnly) View.GONE else View.VISIBLE
        binding.UKLabel.visibility = if (showEUSizeOnly) View.GONE else View.VISIBLE

        binding.rvSizes.layoutManager = WrapContentLinearLayoutManager(requireContext())

        // The !! throws if the divider drawable cannot be loaded.
        val dividerItemDecoration: DividerItemDecorator =
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.list_divider_drawable
                )!!
            )
        binding.rvSizes.addItemDecoration(dividerItemDecoration)
        // Builds the list for the label from arguments; a matching label below rebuilds it once
        // more through its click handler.
        setSizesAdapter()
        binding.notifyLayout.backBtn.setOnClickListener {
            binding.sizesHeader.visibility = View.VISIBLE
            binding.sizesDivider.visibility = View.VISIBLE
            binding.rvSizes.visibility = View.VISIBLE
            binding.notifyLayout.root.visibility = View.GONE
        }

        binding.notifyLayout.btnSend.setOnClickListener {
            // No out-of-stock list is built in this sheet, so no size is picked in the form and
            // none is sent.
            listener?.onSendClicked(outOfStockSizesAdapter?.selectedSize,selectedLabel)
        }

        binding.notifyLayout.EULabel.setOnClickListener { selectEU() }
        binding.notifyLayout.USLabel.setOnClickListener { selectUS() }
        binding.notifyLayout.UKLabel.setOnClickListener { selectUK() }

        when {
            // performClick runs the handler at once, so a stored "uk" leads to selectUK, which
            // sets the label to "UK", restyles the tabs and rebuilds the adapter.
            selectedLabel.equals("EU", true) -> {
                binding.notifyLayout.EULabel.performClick()
            }
            selectedLabel.equals("UK", true) -> {
                binding.notifyLayout.UKLabel.performClick()
            }
            selectedLabel.equals("US", true) -> {
                binding.notifyLayout.USLabel.performClick()
            }
            else -> {
                // With no recognised label, configureSizes has already hidden the label row, and
                // the guide starts hidden.
                binding.sizeGuideLayout.root.visibility = View.GONE
            }
        }

        // Hides the list and the notify form, shows the close button suited to the language, then
        // lets the listener load the guide into the WebView and progress bar.
        binding.sizeGuideBtn.setOnClickListener {
            binding.sizesHeader.visibility = View.GONE
            binding.sizesDivider.visibility = View.GONE
            binding.rvSizes.visibility = View.GONE
            binding.notifyLayout.root.visibility = View.GONE
            binding.sizeGuideLayout.root.visibility = View.VISIBLE
            if (spDataManager.getLanguageCode().equals(PrefConstants.Companion.LocaleConstants.ARABIC)) {
                binding.sizeGuideLayout.closeBtnAr.visibility = View.VISIBLE
                binding.sizeGuideLayout.closeBtn.visibility = View.GONE
            } else {
                binding.sizeGuideLayout.closeBtnAr.visibility = View.GONE
                binding.sizeGuideLayout.closeBtn.visibility = View.VISIBLE
            }
            listener?.onSizeGuideClicked(
                binding.sizeGuideLayout.sizeGuideView,
                binding.sizeGuideLayout.progressBar
            )

        }
        // In guide-only mode, dismiss is requested, but the view reset below still runs.
        binding.sizeGuideLayout.closeBtn.setOnClickListener {
            if (isSizeGuideFlag) {
                dismiss()
            }
            binding.sizesHeader.visibility = View.VISIBLE
            binding.sizesDivider.visibility = View.VISIBLE
            binding.rvSizes.visibility = View.VISIBLE
            binding.notifyLayout.root.visibility = View.GONE
            binding.sizeGuideLayout.root.visibility = View.GONE

        }
        binding.sizeGuideLayout.closeBtnAr.setOnClickListener {
            if (isSizeGuideFlag) {
                dismiss()
            }

            binding.sizesHeader.visibility = View.VISIBLE
            binding.sizesDivider.visibility = View.VISIBLE
            binding.rvSizes.visibility = View.VISIBLE
            binding.notifyLayout.root.visibility = View.GONE
            binding.sizeGuideLayout.root.visibility = View.GONE
        }

        // Runs after both close handlers are wired, so a sheet opened as a guide can close itself.
        if (isSizeGuideFlag) {
            binding.sizeGuideBtn.performClick()
        }


        if(isUnisexSize){
            binding.notifyLayout.UKLabel.visibility = View.GONE
            binding.notifyLayout.USLabel.visibility = View.GONE
        }else{
            setUsUkSizeVisibility()
        }

        // Runs in both branches, so at this point the notify labels follow site config alone; the
        // show listener in onCreateDialog hides them again for unisex sizes.
        setUsUkSizeVisibility()

    }

    /**
     * Both labels show only when the site version was parsed and is not EU-only; otherwise both
     * are hidden.
     */
    private fun setUsUkSizeVisibility() {
        if (siteVersionResponsePref != null && !(siteVersionResponsePref!!.showEUSizeOnly)) {
            binding.notifyLayout.UKLabel.visibility = View.VISIBLE
            binding.notifyLayout.USLabel.visibility = View.VISIBLE
        }else{
            binding.notifyLayout.UKLabel.visibility = View.GONE
            binding.notifyLayout.USLabel.visibility = View.GONE
        }
    }

    /**
     * Each selector underlines one tab, clears the other two, stores its label and rebuilds the
     * list for it.
     */
    private fun selectEU() {
        applySelectedStyle(binding.notifyLayout.EULabel)
        applyUnSelectedStyle(binding.notifyLayout.USLabel)
        applyUnSelectedStyle(binding.notifyLayout.UKLabel)
        selectedLabel = "EU"
        setSizesAdapter()
    }

    private fun selectUS() {
        applyUnSelectedStyle(binding.notifyLayout.EULabel)
        applySelectedStyle(binding.notifyLayout.USLabel)
        applyUnSelectedStyle(binding.notifyLayout.UKLabel)
        selectedLabel = "US"
        setSizesAdapter()
    }

    private fun selectUK() {
        applyUnSelectedStyle(binding.notifyLayout.EULabel)
        applyUnSelectedStyle(binding.notifyLayout.USLabel)
        applySelectedStyle(binding.notifyLayout.UKLabel)
        selectedLabel = "UK"
        setSizesAdapter()
    }

    /**
     * A new adapter is built on each call, starting with empty lists; configureSizes then fills it
     * for the current label.
     */
    private fun setSizesAdapter() {
        sizeAdapter = SizesAdapterNew(
            selectedLabel,
            arrayListOf(),
            listener,
            requireContext(),
            selectedSize,
            ArrayList(),
            storeConfig,
            spDataManager,
            globalConfig,activity,titleContent
        )
        binding.rvSizes.adapter = sizeAdapter
        configureSizes()
    }

    /**
     * For example, label "us" feeds usSizesList, and any unmatched label feeds normalSizesList and
     * hides the label row; the out-of-stock list may be null.
     */
    private fun configureSizes() {
        if (selectedLabel.equals("EU", true)) {
            sizeAdapter.updateData(values!!.euSizesList!!, values?.oosSizesList)
        } else if (selectedLabel.equals("UK", true)) {
            sizeAdapter.updateData(values!!.ukSizesList!!, values?.oosSizesList)
        } else if (selectedLabel.equals("US", true)) {
            sizeAdapter.updateData(values!!.usSizesList!!, values?.oosSizesList)
        } else {
            sizeAdapter.updateData(values!!.normalSizesList!!, values?.oosSizesList)
            binding.sizeOptionsLayout.visibility = View.GONE
        }
        sizeAdapter.setRecommendedProductPostion(indexPos)
    }


    /**
     * The underline spans the whole text and marks the active tab.
     */
    private fun applySelectedStyle(textView: TextView) {
        textView.setTextAppearance(R.style.Italian_plate_no2_demi_bold_very_dark_grey_16sp)
        val content = SpannableString(textView.text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        textView.text = content
    }

    private fun applyUnSelectedStyle(textView: TextView) {
        textView.setTextAppearance(R.style.Italian_plate_no2_demi_bold_light_grey_16sp)
        // Converting to a plain string drops the underline span left by applySelectedStyle.
        textView.text = textView.text.toString()
    }


    /**
     * Swaps the size list for the notify form; the back button reverses this.
     */
    override fun onNotifyClicked(selectedLabel: String, get: Value) {

        binding.sizesHeader.visibility = View.GONE
        binding.sizesDivider.visibility = View.GONE
        binding.rvSizes.visibility = View.GONE
        binding.notifyLayout.root.visibility = View.VISIBLE

    }


    /**
     * Read in onViewCreated and by the close buttons, so it must be set before the sheet is shown.
     */
    fun setGuideFlag(isSizeGuide: Boolean) {
        isSizeGuideFlag = isSizeGuide
    }


    /**
     * Held as newInstance hands it in, not in the arguments bundle: the opener is a fragment,
     * which cannot be serialized with the saved state.
     */
    interface SizeSelectListener : Serializable{
        fun onSizeSelected(
            sizeValue: ProductResponse,
            selectedLabel: String,
            selectedSize: String,
            indexPosition: Int,titleContent:String,isFromRecommended:Boolean
        )
        fun onSendClicked(sizeValue: Value?, selectedLabel: String)
        fun onSizeGuideClicked(sizeGuideView: WebView,progressBar: ProgressBar)
        /**
         * Called from handleExit whenever the sheet closes.
         */
        fun dismissDialog()
    }

    // A cancel ends in a dismiss too, so the listener hears of each close once.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handleExit()
    }

    /**
     * Reached from both the dialog's dismiss listener and onDismiss.
     */
    private fun handleExit() {
        listener?.dismissDialog()
    }

    /**
     * Read in onViewCreated and on each show to decide whether the notify-form US and UK labels
     * are hidden.
     */
    fun setUnisexFalg(isUnisexSize: Boolean){
        this.isUnisexSize = isUnisexSize
    }

    /**
     * Passed to each adapter built afterwards, so it should be set before the sheet is shown.
     */
    fun setTitle(title:String){
        this.titleContent = title
    }

    /**
     * Applied at the end of each configureSizes call.
     */
    fun selectedRecommendedProductPosition(indexPos:Int){
        this.indexPos = indexPos
    }

    companion object {
        private const val ARG_VALUES = "values"
        private const val ARG_SELECTED_LABEL = "selected_label"
        private const val ARG_SELECTED_SIZE = "selected_size"

        /**
         * The selected size is stored as Serializable, and values as Parcelable. Both are restored
         * in onCreate. The listener is kept on the fragment, so a restored one has none.
         */
        fun newInstance(
            selectedBrand: String?,
            values: SizesObj,
            listener: SizeSelectListener,
            selectedLabel: String?,
            selectedSize: ProductResponse?
        ): SizeSelectionDialogFragmentNew {
            val fragment = SizeSelectionDialogFragmentNew()
            val args = Bundle()
            args.putParcelable(ARG_VALUES, values)
            fragment.listener = listener
            // A null label is stored as null, and the two-argument getString in onCreate turns it
            // into "", which selects the plain list.
            args.putString(ARG_SELECTED_LABEL, selectedLabel)
            args.putSerializable(ARG_SELECTED_SIZE, selectedSize)
            fragment.arguments = args
            return fragment
        }
    }
}
