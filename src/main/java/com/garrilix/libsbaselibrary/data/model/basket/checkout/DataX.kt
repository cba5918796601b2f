package com.garrilix.libsbaselibrary.data.model.basket.checkout

/**
 * The customer record of one customer-search Hit; the app reads none of its fields.
 */
class DataX
