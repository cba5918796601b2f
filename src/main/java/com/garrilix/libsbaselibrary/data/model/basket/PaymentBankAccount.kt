package com.garrilix.libsbaselibrary.data.model.basket

import java.io.Serializable

/**
 * The payment_bank_account of a saved payment instrument; the app reads none of its fields.
 */
class PaymentBankAccount : Serializable
