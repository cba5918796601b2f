package com.garrilix.checkout.presentation.view.utils.smsutils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast (registered by the phone check while it shows): a matching
 * SMS goes to the listener as its text; the retriever giving up after its wait is a time-out.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS ->
                extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener?.onSmsReceived(it) }
            CommonStatusCodes.TIMEOUT -> listener?.onSmsTimeOut()
        }
    }

    interface SmsListener {
        fun onSmsReceived(message: String)
        fun onSmsTimeOut()
    }
}
