package com.garrilix.libsbaselibrary

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class AppUtils {
    companion object {
        /**
         * One AlgoliaManager per key, held in the companion for the life of the process.
         */
        private val algoliaManagerMap: HashMap<String, AlgoliaManager> = HashMap()
        /**
         * Matches any character that is not a letter, digit or space. It is compiled once and
         * shared through getRegexAlphaNumeric.
         */
        private val regexAlphaNumeric: Regex = Regex("[^a-zA-Z0-9 ]")

        fun showSoftKeyboard(view: View) {
            // The keyboard is requested only when the view actually took focus.
            if (view.requestFocus()) {
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        fun saveWishListId(spDataManager: SPDataManager, wishListId: String?) {
            // A null or empty id leaves the stored guest wish list id unchanged.
            if (!wishListId.isNullOrEmpty()) {
                spDataManager.saveGuestWishListId(wishListId.toString())
            }
        }

        fun logOutUser(
            spDataManager: SPDataManager,
        ) {
            // Resets every stored per-user value, including the guest wish list id, bag count,
            // selected address and store. A new per-user preference needs a reset here too.
            spDataManager.setUserLoggedIn(false)
            spDataManager.saveWishList(EMPTY_STRING)
            spDataManager.saveGuestWishListId(EMPTY_STRING)
            spDataManager.saveUserDetails(EMPTY_STRING)
            spDataManager.saveBasketId(EMPTY_STRING)
            spDataManager.saveShopAPIToken(EMPTY_STRING)
            spDataManager.setUserLogInProvider(EMPTY_STRING)
            spDataManager.saveLoggedInAuth(EMPTY_STRING)
            spDataManager.setBagCount(0)
            spDataManager.setOfflinePromoRedeemed(false)
            spDataManager.saveSelectedShippingAddressId(EMPTY_STRING)
            spDataManager.saveSelectedDeliveryMethodId(EMPTY_STRING)
            spDataManager.saveSelectedShippingAddress(null)
            spDataManager.saveSelectedStore(null)
            spDataManager.setDeliveredOrderList(EMPTY_STRING)
            spDataManager.setReturnHistoryList(EMPTY_STRING)
            spDataManager.putString(Constants.KEY_SOCIAL_LOGIN_USER_IMAGE, EMPTY_STRING)
            spDataManager.setStreakthonNotificationDate(EMPTY_STRING)
            spDataManager.setContinueDate(EMPTY_STRING)
            spDataManager.setStreakRewardHistory(EMPTY_STRING)
            spDataManager.setShowFindNearByStore(false)

        }

        fun generteHashPassword(id: String, salt: String): String {
            val md: MessageDigest = MessageDigest.getInstance("SHA-256")
            val messageDigest: ByteArray = md.digest((id + salt).toByteArray(charset = StandardCharsets.UTF_8))
            // Signum 1 reads the digest as unsigned, so a leading byte of 0x80 or higher cannot
            // turn the number negative and add a minus sign.
            val no = BigInteger(1, messageDigest)
            // %064x pads to 64 hex digits, so a digest whose first byte is 0x00 still gives 64
            // characters instead of 62.
            val hashtext: String = String.format("%064x", no)

            // The result is always 11 characters: "SSS" plus the first 8 of the 64 hex digits.
            return "SSS".plus(hashtext.take(8))
        }


        fun generateHashSHA256(id: String?, salt: String?): String {
            val md: MessageDigest = MessageDigest.getInstance("SHA-256")
            // Kotlin's String?.plus writes a null operand as "null", so a null id or salt still
            // hashes, as the text "null".
            val messageDigest: ByteArray = md.digest((id + salt).toByteArray(charset = StandardCharsets.UTF_8))
            val no = BigInteger(1, messageDigest)
            val hashtext: String = String.format("%064x", no)
            return hashtext
        }

        fun getSaltUUID(deviceId: String?, signature: String?, spDataManager: SPDataManager?): String {
            val userDetailsJson = spDataManager?.getUserDetailsJson()
            // Missing or empty user JSON skips Gson and leaves loginEntity null.
            val loginEntity: LoginEntity? =
                if (userDetailsJson.isNullOrEmpty()) null else Gson().fromJson(
                    userDetailsJson,
                    LoginEntity::class.java
                )
            val customerId = loginEntity?.getCustomerId()
            // The signature is appended only when non-empty. With no saved user details and no
            // signature, filterBulk is null, and the hash input becomes deviceId followed by
            // "null".
            val filterBulk = if (signature.isNullOrEmpty()) customerId else customerId + signature
            return generateHashSHA256(deviceId, filterBulk)
        }

        fun getUserSFSCId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            // Guests always get an empty string.
            return if (spDataManager.isUserLoggedIn()) {
                customerDetailsProvider.getSFSCId()
            } else EMPTY_STRING
        }

        fun getSfscIDOrGuestID(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            // Logged-in users get the SFSC id. Guests get the guest id, or an empty string if none
            // is stored.
            return if (spDataManager.isUserLoggedIn()) {
                getUserSFSCId(spDataManager, customerDetailsProvider)
            } else spDataManager.getGuestId() ?: EMPTY_STRING
        }

        fun getUserId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            // The guest id is the default and is replaced by the customer id only while logged in.
            var userId = spDataManager.getGuestId()
            if (spDataManager.isUserLoggedIn()) {
                userId = customerDetailsProvider.getCustomerId()
            }
            // Null and empty ids both become EMPTY_STRING, so callers never get null.
            return if (TextUtils.isEmpty(userId)) EMPTY_STRING else userId!!
        }


        fun addAlgoliaManagerToMap(key: String, value: AlgoliaManager) {
            // Both branches leave value mapped to key, replacing any earlier manager for it.
            if(algoliaManagerMap.contains(key)){
                algoliaManagerMap.remove(key)
                algoliaManagerMap[key] = value
            }else{
                algoliaManagerMap[key] = value
            }
        }

        fun getLoginUserId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            // Guests always get an empty string, never the guest id.
            val loginUserID =
                if (spDataManager.isUserLoggedIn()) customerDetailsProvider.getCustomerId() else ""
            return if (TextUtils.isEmpty(loginUserID)) EMPTY_STRING else loginUserID
        }

        fun getCurrentUserId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            var userId = spDataManager.getGuestId()
            if (spDataManager.isUserLoggedIn()) {
                userId = customerDetailsProvider.getCustomerId()
            }
            return if (TextUtils.isEmpty(userId)) EMPTY_STRING else userId!!
        }

        fun getCurrentUserName(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            // Guests get an empty name.
            val name =
                if (spDataManager.isUserLoggedIn()) customerDetailsProvider.getCustomerFirstName() else ""
            return if (TextUtils.isEmpty(name)) EMPTY_STRING else name
        }

        fun getAreaCityName(spDataManager: SPDataManager, value: String?): String {
            if (value.isNullOrEmpty()) Constants.EMPTY_STRING

            // Expects "english|arabic". A single part is used for every language, and null input
            // or more than two parts gives an empty string.
            val tempAddress = value?.split("|")
            return if(tempAddress?.size == 2){
                if (spDataManager.getLanguageCode().equals(PrefConstants.Companion.LocaleConstants.ARABIC)){
                    tempAddress[1].trim()
                }else{
                    tempAddress[0].trim()
                }
            }else if(tempAddress?.size == 1){
                tempAddress[0].trim()
            }else{
                Constants.EMPTY_STRING
            }
        }

        fun getWishListId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            val wishListId =
                spDataManager.getGuestWishListId()
            showLog(message = "wishListId===>>>> $wishListId")
            // A null guest wish list id throws here, so one must be saved before this is called.
            return wishListId!!
        }

        //Get Alpha Numeric
        fun getRegexAlphaNumeric(): Regex {
            return regexAlphaNumeric
        }

        fun getSelectedShoesFacetsCommaSeparated(dynamicFacetListView: SSSDynamicFacetListView): String {
            val attributeFacetDynamicList = dynamicFacetListView.getAttributeFacetList()
            val selections = dynamicFacetListView.getSelectionsAttribute()
            // A set, so the same value selected under more than one size system appears once.
            val selectedShoeFacets = mutableSetOf<String>()
            // Attributes whose selected-value list is empty are dropped before lookup.
            val selectableMap = selections?.filter { it.value.isNotEmpty() }
            val shoeSizes = dynamicFacetListView.getShoeSizeAttributeList()
            val euro = shoeSizes?.firstOrNull { it.attribute.raw == "c_shoesEUSize" }
            val uk = shoeSizes?.firstOrNull { it.attribute.raw == "c_shoesUKSize" }
            val us = shoeSizes?.firstOrNull { it.attribute.raw == "c_shoesUSSize" }
            if (euro != null && selectableMap != null) {
                // An EU size is kept only if the EU attribute's current facet list still offers
                // that value. If the list is null, get returns null and the size is skipped.
                selectableMap[euro.attribute]?.forEach {
                    val index = attributeFacetDynamicList?.indexOf(euro) ?: 0
                    if (index > -1) {
                        val isAvailable = attributeFacetDynamicList?.get(index)?.facets
                            ?.map { facet -> facet.value }?.contains(it)
                        if (isAvailable == true) {
                            selectedShoeFacets.add(it)
                        }
                    }
                }
            }
            if (uk != null && selectableMap != null) {
                selectableMap[uk.attribute]?.forEach {
                    val index = attributeFacetDynamicList?.indexOf(euro) ?: 0
                    if (index > -1) {
                        val isAvailable = attributeFacetDynamicList?.get(index)?.facets
                            ?.map { facet -> facet.value }?.contains(it)
                        if (isAvailable != null) {
                            selectedShoeFacets.add(it)
                        }
                    }
                }
            }
            if (us != null && selectableMap != null) {
                selectableMap[us.attribute]?.forEach {
                    val index = attributeFacetDynamicList?.indexOf(euro) ?: 0
                    if (index > -1) {
                        val isAvailable = attributeFacetDynamicList?.get(index)?.facets
                            ?.map { facet -> facet.value }?.contains(it)
                        if (isAvailable != null) {
                            selectedShoeFacets.add(it)
                        }
                    }
                }
            }
            // Returns an empty string rather than an empty list when nothing matched.
            return if (selectedShoeFacets.isEmpty()) EMPTY_STRING else selectedShoeFacets.toSet()
                .toCommaSeparatedString()
        }

        fun replacePrefixSpace(view: EditText) {
            try {
                view.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Removes a space typed at the start of the field
                    override fun afterTextChanged(s: Editable?) {
                        // Editing the Editable here runs this watcher again, and each pass removes
                        // one leading space. Pasted "   abc" ends as "abc", and the loop stops
                        // once the first character is not a space.
                        if (s != null && s.startsWith(" ")) {
                            s.replace(0, 1, "")
                        }
                    }
                })
            } catch (pEx: Exception) {
                pEx.printStackTrace()
            }

        }

        /**
         * Extension function to set the AutoCompleteEmail suggestion adapter and drop-down drawable
         */
        fun AutoCompleteTextView.setAutoCompleteEmailSuggestion(
            globalConfig : ConfigEntity? , context: Context?,
            filterItemListener: EmailFilterAdapter.FilterItemListener?=null
        ) {
            try {
                val emailFilterList = ArrayList<String>()
                globalConfig?.data?.common?.emailSuggestions?.let { emailSuffix ->
                    emailFilterList.addAll(emailSuffix)
                }
                // With a null context, no adapter or drop-down background is set.
                context?.run {
                    val emailAdapter = EmailFilterAdapter(
                        this,
                        R.layout.item_email_suffix,
                        R.layout.item_email_suffix, emailFilterList, true, filterItemListener
                    )
                    // Suggestions open after the first typed character.
                    threshold = 1
                    setDropDownBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_email_suggestion))
                    setAdapter(emailAdapter)
                    emailAdapter.setSuffixList(emailFilterList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getEmailDropDownHeight(
            size: Int,
            context: Context
        ) = when {
            // Height is capped at four rows. For example, six suggestions give 4 × dimen_40dp.
            // getDimension returns pixels, so the result is in pixels.
            size >= 4 -> 4.times(context.resources.getDimension((R.dimen.dimen_40dp))).toInt()
            else -> size.times(context.resources.getDimension((R.dimen.dimen_40dp))).toInt()
        }

        /**
         * method to get Selected Domain from User Email
         */
        fun getSelectedDomain(selectedSuffix : String) : String{
            return if (selectedSuffix.contains(Constants.AT_SIGN)) {
                // Keeps the text after the first AT_SIGN and strips every AT_SIGN from it. Input
                // without one yields an empty string.
                val startIndex= selectedSuffix.indexOf(Constants.AT_SIGN)
                val domain= selectedSuffix.substring(startIndex)
                domain.replace(Constants.AT_SIGN,"")
            } else{
                ""
            }
        }

        fun setBackgroundDrawable(view: View, drawableRes: Int, activity: Activity) {
            view.background = ContextCompat.getDrawable(activity, drawableRes)
        }


    }
}
