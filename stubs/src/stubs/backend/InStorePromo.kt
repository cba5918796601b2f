package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigInteger
import java.security.MessageDigest

// The in-store reward of the backend replacement, behind the customer PATCH with c_action InstorePromo-Account or
// InstorePromo-Balance: a scan at a store of the store list whose action is OFFLINE_PROMO, from a device whose signed
// id checks out (SHA-256 of device id + customer id + the site's c_signature), opens the customer's in-store balance
// (the site's offline_promo promo_amount) once, while the promotion is on; the balance call shows it with a barcode.
class InStorePromo(private val content: Content) {

    /** Does what [body]'s c_action asks for [c]; null for an action that is not the in-store reward's. */
    fun act(c: Customer, body: JsonObject, currency: String, base: String): Map<String, Any?>? {
        val action = body.s("c_action")
        if (action != "InstorePromo-Account" && action != "InstorePromo-Balance") return null
        if (!c.registered) throw ApiError(403, "CustomerAccessDeniedException", "The in-store reward is for registered customers.")
        val prefs = content.customObjectContent("mobileSiteOcapi", "production_site_preferences")
        val promo = prefs.o("offline_promo") ?: JsonObject()
        if (action == "InstorePromo-Account" && c.profile["c_isInstoreIncentiveActivated"] != true) {
            val stores = JsonParser.parseString(content.asset("store-list", base)?.get("c_body") as String? ?: "{}").asJsonObject
            val store = stores.getAsJsonArray("store_list")?.map { it.asJsonObject }
                ?.firstOrNull { it.s("store_id") == body.s("c_storeId") && it.s("action").equals("OFFLINE_PROMO", true) }
                ?: throw ApiError(400, "InvalidStoreException", "Store '${body.s("c_storeId")}' gives no in-store reward.")
            val signed = sha256(body.s("c_deviceId") + c.id + prefs.s("c_signature").orEmpty())
            if (signed != body.s("c_signedDeviceId")) throw ApiError(400, "InvalidDeviceException", "The device's signature does not match.")
            val amount = promo.s("promo_amount")?.toDoubleOrNull() ?: 0.0
            if (promo.get("is_promo_enabled")?.asBoolean == true && amount > 0) {
                c.profile["c_isInstoreIncentiveActivated"] = true
                c.profile["c_instoreIncentiveAmount"] = amount
                c.profile["c_instoreBalanceAmount"] = amount
                c.profile["c_instoreCurrencyCode"] = currency
                c.profile["c_instoreStoreId"] = store.s("store_id")
            }
        }
        val out = LinkedHashMap<String, Any?>()
        val balance = c.profile["c_instoreBalanceAmount"] as Double? ?: 0.0
        out["c_isInstoreIncentiveActivated"] = c.profile["c_isInstoreIncentiveActivated"] == true
        out["c_instoreBalanceAmount"] = balance
        out["c_instoreBalanceAmountText"] = "$currency ${"%.2f".format(balance)}"
        if (action == "InstorePromo-Balance" && balance > 0) {
            out["c_instoreBalanceBarcodeImage"] = "$base/images/instore-${c.no}-000000.png"
            out["c_instoreBalanceDisplayNote"] = "Show this barcode at the till before you pay."
        }
        return out
    }

    private fun sha256(text: String) =
        String.format("%064x", BigInteger(1, MessageDigest.getInstance("SHA-256").digest(text.toByteArray())))
}
