/*
 * Shows a bottom sheet that lists OptionX areas, with a search box that narrows the list through
 * the adapter's filter. newInstance packs the list, language code, selected text, caller tag and
 * corner flag into the arguments, and onCreate reads them back and picks the sheet style.
 * onCreateView makes the binding. onViewCreated then builds the AreaAdapter from the list, the
 * views and the listener, and wires the search, back, cancel and done controls. When the sheet is
 * shown, the show listener sizes the list, the empty view and the peek height to 75% of the screen
 * height.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.PopupAreaBinding
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.AreaAdapter
import java.util.ArrayList

class AreaSelectionDialog : BottomSheetDialogFragment(){
    /**
     * Left public, and null until onViewCreated; the search watcher reaches it with a safe call.
     */
    var areaAdapter: AreaAdapter? = null
    /**
     * Filled from the arguments in onCreate and handed to the adapter.
     */
    private var areasList: ArrayList<OptionX>? = null
    private var languageCode: String? = null

    /**
     * Handed to the adapter as is; this class never changes it.
     */
    private var selectedAreaText: String? = null
    private var from: String = ""
    private var dialogSelectionListener: dialogSelectionListener? = null
    private lateinit var binding: PopupAreaBinding
    /**
     * Read from the arguments; only when it is true does onCreate switch the sheet to
     * AppBottomSheetDialogTheme.
     */
    private var isRoundedCorners: Boolean = false

    companion object {
        private const val ARG_AREAS_LIST = "areas_list"
        private const val ARG_LANGUAGE_CODE = "language_code"
        private const val ARG_SELECTED_AREA_TEXT = "selected_area_text"
        private const val ARG_FROM = "from"
        private const val ARG_IS_ROUNDED_CORNERS = "is_rounded_corners"

        /**
         * isRoundedCorners defaults to false, so callers that leave it out get the default sheet
         * style.
         */
        fun newInstance(
            areasList: ArrayList<OptionX>,
            languageCode: String?,
            selectedAreaText: String?,
            listener: dialogSelectionListener,
            from: String,
            isRoundedCorners: Boolean = false
        ): AreaSelectionDialog {
            val fragment = AreaSelectionDialog()
            val args = Bundle().apply {
                putParcelableArrayList(ARG_AREAS_LIST, areasList)
                putString(ARG_LANGUAGE_CODE, languageCode)
                putString(ARG_SELECTED_AREA_TEXT, selectedAreaText)
                putString(ARG_FROM, from)
                putBoolean(ARG_IS_ROUNDED_CORNERS, isRoundedCorners)
            }
            fragment.arguments = args
            // The listener lives only in a field, not in the arguments, so an instance the system
            // recreates from saved state has a null listener and closes in onCreate.
            fragment.dialogSelectionListener = listener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            // Use the typed getter on API 33+.
            areasList = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(ARG_AREAS_LIST, OptionX::class.java)
            } else {
                // On versions below API 33 a missing list falls back to an empty ArrayList instead
                // of null.
                @Suppress("DEPRECATION")
                args.getParcelableArrayList(ARG_AREAS_LIST)
                    ?: ArrayList()
            }

            languageCode = args.getString(ARG_LANGUAGE_CODE)
            selectedAreaText = args.getString(ARG_SELECTED_AREA_TEXT)
            from = args.getString(ARG_FROM, "")
            isRoundedCorners = args.getBoolean(ARG_IS_ROUNDED_CORNERS, false)
        }
        
        // Apply rounded corners style if requested
        if (isRoundedCorners) {
            // The style has to be set before the dialog is built, and onCreate runs before
            // onCreateDialog.
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        }
        // A restored sheet has lost its listener, so a pick from it would go nowhere; it closes
        // before its view is made.
        if (dialogSelectionListener == null) dismiss()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container that carries the BottomSheetBehavior,
            // so BottomSheetBehavior.from can find it.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val displayMetrics = DisplayMetrics()


            // If the fragment has no activity, the metrics stay at zero and every height below
            // becomes 0.
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // For example, a 2000 px tall display gives (2000 * 0.75).toInt() = 1500 px.
            val height = (displayMetrics.heightPixels * 0.75).toInt()


            // The empty-state layout and the list get the same height, so whichever one is visible
            // fills the same area; binding is already set because the sheet is only shown after
            // its view exists.
            binding.mLinearNoContent.layoutParams.height = height
            binding.rvArea.layoutParams.height = height


            // A peek height equal to the content height makes the sheet open at that full 75%
            // height.
            behavior.peekHeight = height

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Each time a drag starts, the peek height is set back to the same value.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.peekHeight = height
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
        return dialog
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching it to the container, and the binding set here is
        // read by onViewCreated and by the show listener.
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_area,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvArea.layoutManager = LinearLayoutManager(this.context)
        val divider = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)!!
        )


        binding.rvArea.addItemDecoration(divider)

        // The same areasList reference is passed to both of the first two list parameters.
        areaAdapter = AreaAdapter(
            binding.rvArea,
            binding.mLinearNoContent,
            binding.mTextViewSearchContent,
            areasList,
            areasList,
            languageCode,
            selectedAreaText,
            dialogSelectionListener
        )
        
        binding.rvArea.adapter = areaAdapter
        binding.mEditTextSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                query: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each change to the text runs the adapter's filter again with the whole current
                // query.
                areaAdapter?.filter?.filter(query.toString())

            }

            override fun afterTextChanged(s : Editable?) {

            }

        })

        binding.mTextViewBacktoList.text = getString(R.string.label_back_to_list)
        AppUtils.setUnderLineText(binding.mTextViewBacktoList, getString(R.string.label_back_to_list))

        binding.mTextViewBacktoList.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, which filters the list
            // again.
            binding.mEditTextSearch.setText("")
        }

        binding.mImageViewCancel.setOnClickListener {

            // The first tap clears a non-empty search, and only a tap with an empty search closes
            // the sheet.
            if(binding.mEditTextSearch.text.toString().isNotEmpty()) {
                binding.mEditTextSearch.setText("")
            }else{
                dismiss()

            }
        }

        // Done only closes the sheet and sends nothing to the listener.
        binding.mAreaDone.setOnClickListener {
            dismiss()
        }

    }
}
