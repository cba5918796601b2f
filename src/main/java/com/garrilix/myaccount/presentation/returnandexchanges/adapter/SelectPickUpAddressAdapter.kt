/*
 * Shows a list of pickup addresses as selectable cards, each with its address id, full name and a
 * one-line address built from the street, optional extra details, localized emirate label and
 * localized country name. Which card looks selected is decided by two mutable fields,
 * selectedPosition and matchingAddressId, which every bind reads and may overwrite, so the
 * highlight depends on which rows have been bound and in what order. Tapping a card or its edit
 * button goes to SelectPickupAddressListener, and binding the selected card also calls
 * onSelectAddress on its own.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.databinding.ItemPickupAddressBinding
import com.garrilix.myaccount.presentation.returnandexchanges.listener.SelectPickupAddressListener

/**
 * matchingAddressId is a var because bind clears it when the list holds a single address.
 */
class SelectPickUpAddressAdapter(
    val addressList: List<AddressBookObject>,
    val addressListener: SelectPickupAddressListener,
    private val activity: Activity,
    val spDataManager: SPDataManager,
    var matchingAddressId: String
) :
    RecyclerView.Adapter<SelectPickUpAddressAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row, with -1 meaning none; no code in this adapter sets it back to
     * -1 once a row is chosen.
     */
    var selectedPosition = -1
    inner class ViewHolder(
        val binding: ItemPickupAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            position: Int
        ) {

            // A single address is always preselected
            if (addressList.size == 1) {
                selectedPosition = 0
                // Both fields are shared by all rows, so this runs again on every bind of a
                // one-item list, not just the first.
                matchingAddressId = ""
            }
            val `object` = addressList[position]

            // The label shows the raw addressId rather than a display name.
            binding.label.text = `object`.addressId
            binding.txtFullName.text = `object`.fullName


            var postalCode: String = `object`.postalCode

          // The country name is looked up by countryCode in the language-specific mappings, and
          // the postal code is added after Constants.COMMA and Constants.SPACE only when it is
          // non-empty. The languageCode!! throws if no language code is stored.
          val countryName = if (TextUtils.isEmpty(postalCode)) {
              AppUtils.getCountryName(spDataManager.globalAddressMappings, `object`.countryCode, spDataManager.languageCode!!)
            } else {
                AppUtils.getCountryName(spDataManager.globalAddressMappings, `object`.countryCode, spDataManager.languageCode!!) + Constants.COMMA + Constants.SPACE + postalCode
            }

            // Resolves the city into its localized emirate label for the same country and
            // language.
            val emiratesLocaleLabel = AppUtils.getSelectedEmirateLocaleLabel(
                 spDataManager.globalAddressMappings, `object`.countryCode,`object`.city, spDataManager.languageCode!!
            )
            // Non-empty extra details are inserted between address1 and the emirate label.
            // addressLine2 is hidden in both branches, so the whole address always sits in
            // addressLine1.
            if (!TextUtils.isEmpty(`object`.cAdditionalDetails)) {
                binding.addressLine2.visibility = View.GONE
                binding.addressLine1.text =
                    `object`.address1 + Constants.COMMA + Constants.SPACE +
                            `object`.cAdditionalDetails + Constants.COMMA + Constants.SPACE +
                            emiratesLocaleLabel+ Constants.COMMA + Constants.SPACE + countryName
            } else {
                binding.addressLine2.visibility = View.GONE
                binding.addressLine1.text =
                    `object`.address1 + Constants.COMMA + Constants.SPACE + emiratesLocaleLabel + Constants.COMMA + Constants.SPACE + countryName
            }
            // The selection follows the address whose id equals matchingAddressId, wherever it
            // sits in the list.
            val matchingPosition = addressList.indexOfFirst { it.addressId.equals(matchingAddressId) }
            // Only a found id moves the selection; when nothing matches, selectedPosition keeps
            // whatever an earlier bind or the single-address rule left there.
            if (matchingPosition > -1){
                selectedPosition = matchingPosition
            }

            // The position is captured when the row is bound. The adapter does not update
            // selectedPosition or redraw on tap, so the listener has to do that to move the
            // highlight.
            binding.itemLayout.setOnClickListener {
                addressListener.onSelectAddress(
                    position,`object`
                )
            }
            binding.editBtn.setOnClickListener {
                addressListener.onAddressEditClicked(
                    `object`
                )
            }

            // The branch value is this row's position, so this checks whether the current row is
            // the selected one.
            when(selectedPosition){
                position ->{
                    AppUtils.setBackgroundDrawable(
                        binding.itemLayout,
                        R.drawable.grey_border_rounded_grey_bg,
                        activity
                    )
                    AppUtils.setTextColor(
                        binding.txtFullName,
                        com.garrilix.checkout.R.color.very_dark_grey,
                        activity
                    )
                    AppUtils.setTextColor(
                        binding.addressLine1,
                        com.garrilix.checkout.R.color.very_dark_grey,
                        activity
                    )

                    AppUtils.setTextColor(
                        binding.addressLine2,
                        com.garrilix.checkout.R.color.very_dark_grey,
                        activity
                    )
                    AppUtils.setTextColor(
                        binding.phone,
                        com.garrilix.checkout.R.color.very_dark_grey,
                        activity
                    )
                    binding.editBtn.visibility = View.VISIBLE
                    binding.tick.visibility = View.VISIBLE
                    // Runs on every bind of the selected row, including rebinds while scrolling,
                    // so the listener may be notified more than once for the same address.
                    addressListener.onSelectAddress(
                        position,`object`
                    )
                }
                else -> {
                    // Any row that is not selected gets the white background and loses its tick.
                    AppUtils.setBackgroundDrawable(
                        binding.itemLayout,
                        R.drawable.grey_border_rounded_white_bg,
                        activity
                    )
                    binding.tick.visibility = View.GONE
                    // When another row is selected, this row's text is dimmed to dark_grey and its
                    // edit button is hidden.
                    if(selectedPosition > -1){
                        AppUtils.setTextColor(
                            binding.txtFullName,
                            com.garrilix.checkout.R.color.dark_grey,
                            activity
                        )
                        AppUtils.setTextColor(
                            binding.addressLine1,
                            com.garrilix.checkout.R.color.dark_grey,
                            activity
                        )

                        AppUtils.setTextColor(
                            binding.addressLine2,
                            com.garrilix.checkout.R.color.dark_grey,
                            activity
                        )
                        binding.editBtn.visibility = View.GONE

                        AppUtils.setTextColor(
                            binding.phone,
                            com.garrilix.checkout.R.color.dark_grey,
                            activity
                        )
                    }
                    else{
                        // With no selection at all, every row keeps full-strength text and a
                        // visible edit button.
                        AppUtils.setTextColor(
                            binding.txtFullName,
                            com.garrilix.checkout.R.color.very_dark_grey,
                            activity
                        )
                        AppUtils.setTextColor(
                            binding.addressLine1,
                            com.garrilix.checkout.R.color.very_dark_grey,
                            activity
                        )

                        AppUtils.setTextColor(
                            binding.addressLine2,
                            com.garrilix.checkout.R.color.very_dark_grey,
                            activity
                        )
                        AppUtils.setTextColor(
                            binding.phone,
                            com.garrilix.checkout.R.color.very_dark_grey,
                            activity
                        )
                        binding.editBtn.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The item is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPickupAddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    /**
     * The row count follows addressList, which the adapter never changes.
     */
    override fun getItemCount() = addressList.size

    override fun onBindViewHolder(
        holder: SelectPickUpAddressAdapter.ViewHolder,
        position: Int
    ) {
        // All binding, selection logic and click wiring happen in ViewHolder.bind.
        holder.bind(position)
    }

}
