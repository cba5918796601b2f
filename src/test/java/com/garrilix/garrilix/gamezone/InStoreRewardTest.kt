/*
 * Runs the in-store reward from sign-in through a QR scan, an OTP check and the outcome. The
 * camera and barcode reader are replaced by StandInCamera shadows, and the text they scan is set
 * in StandInCamera.code before the scan button is tapped. The scan helper grants camera
 * permission, signs in, opens the reward, scans, and then verifies a phone number with the OTP the
 * backend issued. The tests differ only in the store path inside the QR code and in the screen
 * they expect afterwards.
 */
package com.garrilix.garrilix.gamezone

import android.Manifest
import com.garrilix.garrilix.R
import com.garrilix.garrilix.host.AppHost
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The in-store reward from the program's start: the account's link, a QR code scanned with the camera, the customer's OTP, the balance barcode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = [StandInCamera.Provider::class, StandInCamera.LifecycleProvider::class, StandInCamera.Frame::class, StandInCamera.Reader::class],
    instrumentedPackages = ["androidx.camera.lifecycle", "com.google.mlkit.vision.barcode", "com.google.mlkit.vision.common"])
/**
 * The camera and ML Kit packages are instrumented so the StandInCamera shadows can stand in for
 * their classes.
 */
class InStoreRewardTest {
    private val backend = AppHost.startBackend()
    private val host = AppHost()

    @After
    fun stop() = backend.stop()

    /** Signs in, opens the in-store reward from the account and scans a store's QR code, as printed at its till. */
    private fun scan(store: String) {
        // The camera permission is granted up front, so no permission request interrupts the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        host.signIn(backend)
        host.tap("Claim in-store reward")
        host.settle()
        assertTrue(host.shown().contains("Get AED 50 to spend in store"))
        // The scanned text is JSON whose deeplink_path names the store; ${'$'} writes a literal
        // dollar sign inside the raw string.
        StandInCamera.code = """{"data":{"${'$'}deeplink_path":"$store","qr_version":1,"qr_placement":"till"}}"""
        host.tap("Scan QR code")
        host.settle()
        assertEquals("CustomerVerificationFragment", host.screenName().substringAfterLast("."))
        host.view(R.id.customViewPhoneField).let { (it as CustomInputLayout).setText("501234567") }
        host.tap("Send OTP")
        host.settle()
        // The backend keeps the OTPs it sent in a private map on its storefront, read here by
        // reflection; the last value in the map's order is the one entered.
        val codes = ReflectionHelpers.getField<Map<String, String>>(ReflectionHelpers.getField(backend, "storefront"), "otps")
        (host.view(R.id.customViewOTP) as CustomInputLayout).setText(codes.values.last())
        host.tap("Verify")
        host.settle()
    }

    @Test
    fun aStoresQrCodeGivesTheRewardAndItsBarcode() {
        scan("dubai-mall")
        assertEquals("ScanBarcodeFragment", host.screenName().substringAfterLast("."))
        host.tap("View barcode")
        host.settle()
        assertTrue(host.shown().contains("Available balance: AED 50.00"))
    }

    @Test
    fun aQrCodeOfAStoreWithoutThePromotionGivesNothing() {
        // The second store's code is scanned to the end, but the screen that follows offers a
        // retry instead of a reward.
        scan("outlet-village")
        assertTrue(host.shown().containsAll(listOf("This QR code gives no in-store reward.", "Retry scan")))
    }
}
