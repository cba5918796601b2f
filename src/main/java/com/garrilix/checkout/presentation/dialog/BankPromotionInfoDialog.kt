/*
 * Shows a full-screen, transparent-styled dialog with the details of one bank promotion. The
 * promotion comes in through the constructor and is kept only in that field, so nothing is read
 * from arguments or saved state. Once the view is inflated, onViewCreated wires both buttons to
 * dismiss and then fills the image, title, subtitle and description from that promotion.
 */
package com.garrilix.checkout.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.garrilix.checkout.databinding.DialogBankPromotionInfoBinding
import com.garrilix.checkout.presentation.adapters.BankPromotionData
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R

class BankPromotionInfoDialog(val bankPromotionData: BankPromotionData) : DialogFragment() {
    /** The one the system calls when it restores the dialog; that dialog closes in onCreate. */
    constructor() : this(BankPromotionData())

    /**
     * Set in onCreateView, which runs before onViewCreated, so configureCallbacks and updateUI
     * find it initialised.
     */
    private lateinit var binding: DialogBankPromotionInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenTransparentDialog)
        // A restored dialog has lost the promotion its opener handed in, so it closes before its
        // view is made.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.garrilix.checkout.R.layout.dialog_bank_promotion_info,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureCallbacks()
        updateUI()
    }

    private fun updateUI() {
        // The image loads asynchronously from imageUrl into the icon, and the text fields below
        // are set without waiting for it.
        Glide.with(binding.bankPromoIcon.context)
            .asBitmap()
            .load(bankPromotionData.imageUrl)
            .into(binding.bankPromoIcon)

        // Prefix the title only when the promotion has a non-blank one
        val titleBuilder = StringBuilder()
        // For a null title the safe call yields null, and null == false is false, so null and
        // blank titles both skip the prefix. A title of "Gold Card" gives "Gold Card", then
        // Constants.SPACE, then the offer_detail string.
        if (bankPromotionData.title?.isNullOrBlank() == false) {
            titleBuilder.append(bankPromotionData.title)
            titleBuilder.append(Constants.SPACE)
        }
        titleBuilder.append(getString(com.garrilix.checkout.R.string.offer_detail))
        binding.tvTitle.text = titleBuilder
        binding.tvPromoDetails.text = bankPromotionData.subTitle
        binding.tvPromoDescription.text = bankPromotionData.bankPromoMoreDescription
    }

    private fun configureCallbacks() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.buttonGotIt.setOnClickListener {
            dismiss()
        }
    }
}
