package com.garrilix.checkout.presentation.view.guest

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class CheckoutSignInNewFragment : BaseFragment() {

    private lateinit var binding: FragmentCheckoutSignInNewBinding
    /**
     * Starts at 0, so until this is set to 1 the buttons are styled by the else branch, with
     * female shown as selected.
     */
    private var genderId = 0

    // Restyles the female and male buttons and their label colours according to the
    // currently selected gender (1 = male).
    private fun toggleGender() {
        // Only 1 gets the male styling; every other value, including 0, styles female as selected.
        // binding must be assigned and the fragment attached first, or the lateinit access or
        // requireContext()/requireActivity() throws.
        when (genderId) {
            1 -> {
                // Both buttons get the same drawable back, so only the tint and text colour below
                // tell them apart.
                binding.checkoutNewSignupView.toggleFemale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_button
                    )
                )
                binding.checkoutNewSignupView.toggleMale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_button
                    )
                )
                // Clearing the tint on the unselected button removes the dark tint it may still
                // carry from an earlier call.
                binding.checkoutNewSignupView.toggleFemale.backgroundTintList =
                    null
                binding.checkoutNewSignupView.toggleMale.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            com.garrilix.loginsignup.R.color.very_dark_grey
                        )
                    )

                // The selected button gets white text on the dark tint; the other gets grey.
                AppUtils.setTextColor(
                    binding.checkoutNewSignupView.toggleMale,
                    com.garrilix.loginsignup.R.color.white,
                    requireActivity()
                )
                AppUtils.setTextColor(
                    binding.checkoutNewSignupView.toggleFemale,
                    com.garrilix.loginsignup.R.color.color787878,
                    requireActivity()
                )
            }

            else -> {
                binding.checkoutNewSignupView.toggleFemale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_button
                    )
                )
                binding.checkoutNewSignupView.toggleMale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_button
                    )
                )
                binding.checkoutNewSignupView.toggleMale.backgroundTintList =
                    null
                binding.checkoutNewSignupView.toggleFemale.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            com.garrilix.loginsignup.R.color.very_dark_grey
                        )
                    )

                AppUtils.setTextColor(
                    binding.checkoutNewSignupView.toggleFemale,
                    com.garrilix.loginsignup.R.color.white,
                    requireActivity()
                )
                AppUtils.setTextColor(
                    binding.checkoutNewSignupView.toggleMale,
                    com.garrilix.loginsignup.R.color.color787878,
                    requireActivity()
                )
            }
        }
    }

}
