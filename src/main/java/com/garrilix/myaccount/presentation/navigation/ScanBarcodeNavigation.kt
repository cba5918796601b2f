/*
 * Declares the two moves a barcode scan screen can request.
 */
package com.garrilix.myaccount.presentation.navigation

interface ScanBarcodeNavigation {
    fun navigateToCustomerVerification()
    fun navigateToHomePage()
}
