/*
 * Shows a fee screen. It inflates fragment_cod and, once the activity is created, fills codFeeText
 * with the fee this fragment was built with, a space and a currency label looked up from the
 * stored country and language code.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import org.koin.android.ext.android.inject

class CODFragment(
        private val  paymentMethodListener: PaymentMethodListener?,
        val serviceFee: String
) : BaseFragment() {

    /**
     * Resolved from Koin on first use, which here is onActivityCreated.
     */
    private val spDataManager: SPDataManager by inject()
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_cod, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built as EMPTY_STRING + fee + SPACE + currency, so a fee of "12" is followed by the
        // space and then the label. The stored country must be set, or the !! throws.
        requireView().findViewById<TextView>(R.id.codFeeText).text =
            Constants.EMPTY_STRING + serviceFee + Constants.SPACE + AppUtils.getCurrency(
                spDataManager.country!!,
                spDataManager.languageCode,
                false
            )

    }

    /**
     * The one the system calls when it restores the fragment; the payment step replaces it with a
     * new one once its methods load again.
     */
    constructor() : this(null, Constants.EMPTY_STRING)

}
