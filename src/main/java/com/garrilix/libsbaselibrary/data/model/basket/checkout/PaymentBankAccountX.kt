package com.garrilix.libsbaselibrary.data.model.basket.checkout

/**
 * The payment_bank_account of a saved wallet instrument; the app reads none of its fields.
 */
class PaymentBankAccountX
