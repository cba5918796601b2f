/*
 * Shows a promotion from the arguments bundle in a bottom sheet and hides the rows whose text is
 * missing. Create it with newInstance, because onViewCreated closes the sheet when no promotion is
 * found. The copy listener is attached afterwards through setMDidCopiedCode and is called only
 * when the copy button is clicked.
 */
package com.garrilix.pdp.presentation.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.pdp.R
import com.garrilix.pdp.data.model.CPromotion
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A promotion tile's details: its name, callout, terms and code. "Copy code" puts the code on the clipboard and
 * reports it to the listener set with setMDidCopiedCode.
 */
class PromotionDialogFragment : BottomSheetDialogFragment() {

    /**
     * Copy listener. It stays null unless set, and it is not stored in the arguments, so a sheet
     * rebuilt by the system has no listener until one is set again.
     */
    private var mDidCopiedCode: ((String) -> Unit)? = null

    fun setMDidCopiedCode(didCopiedCode: (String) -> Unit) {
        mDidCopiedCode = didCopiedCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_promotion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one of another type, closes the sheet and skips all binding.
        val promotion = arguments?.getSerializable(KEY_PROMOTION) as? CPromotion ?: return dismiss()
        view.findViewById<TextView>(R.id.txtPromoName).text = promotion.name
        view.findViewById<TextView>(R.id.txtPromoCallout).apply {
            text = promotion.calloutMsg
            // The callout and terms rows collapse when their text is null or empty.
            visibility = if (promotion.calloutMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.txtPromoTerms).apply {
            text = promotion.terms
            visibility = if (promotion.terms.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val code = promotion.promoCode
        view.findViewById<TextView>(R.id.txtPromoCode).text = code
        // The whole code row is hidden when there is no code to show.
        view.findViewById<View>(R.id.promoCodeLayout).visibility = if (code.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.btnCopyCode).setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label falls back to the code when the promotion has no name.
            clipboard.setPrimaryClip(ClipData.newPlainText(promotion.name ?: code, code))
            Toast.makeText(requireContext(), getString(R.string.lbl_code_copied), Toast.LENGTH_SHORT).show()
            // A null code reaches the listener as an empty string.
            mDidCopiedCode?.invoke(code.orEmpty())
        }
        view.findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }
    }

    companion object {
        private const val KEY_PROMOTION = "promotion"

        /**
         * The promotion travels in the arguments bundle as a Serializable, so onViewCreated can
         * read it back.
         */
        fun newInstance(promotion: CPromotion) = PromotionDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_PROMOTION, promotion) }
        }
    }
}
