/*
 * Shows the applicable shipping methods as selectable cards in a RecyclerView. The method whose id
 * equals cCID becomes a click-and-collect card with an embedded store picker. The selected row is
 * tracked in selectedPosition: the initial selectedDelivery id or a row click sets it, and each
 * change is reported to deliveryMethodListener. Store data reaches the adapter through
 * setStoreAdapter and is read the next time the click-and-collect row binds. Store choices from
 * the list or the dialog go to the external store listener, and setupSelectedStore then draws the
 * chosen store, including opening hours parsed from JSON with Gson.
 */
package com.garrilix.checkout.presentation.adapters

import android.location.Location
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemDeliveryMethodNewBinding
import com.garrilix.checkout.presentation.view.SecureCheckoutFragment
import com.garrilix.checkout.presentation.view.SelectCollectionPointDialogFragment
import com.garrilix.checkout.presentation.view.interfaces.DeliveryMethodListener
import com.garrilix.checkout.presentation.view.interfaces.SecureCheckOutStoreClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicableShippingMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.StoreOpeningHours
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator

/**
 * Implements SecureCheckOutStoreClickListener, but the inner store adapters and the dialog report
 * to the secureCheckOutStoreClickListener passed in here, not to this adapter, so its own
 * callbacks only log or do nothing.
 */
class DeliveryMethodAdapterNew(
    private val activity: SecureCheckoutFragment,
    val applicableShippingMethods: ArrayList<ApplicableShippingMethod>,
    private val deliveryMethodListener: DeliveryMethodListener,
    var selectedDelivery: String,
    var cCID: String?,
    var shipment: Shipment?,
    val secureCheckOutStoreClickListener: SecureCheckOutStoreClickListener,
    val spDataManager: SPDataManager,
) : RecyclerView.Adapter<DeliveryMethodAdapterNew.ViewHolder>(),
    SecureCheckOutStoreClickListener {

    /**
     * A value of -1 means no row is highlighted until a bind matches selectedDelivery, a row is
     * clicked, or preSelectItem runs.
     */
    var selectedPosition = -1

    /**
     * Reassigned on every onCreateViewHolder, so it refers to the most recently inflated row;
     * setStoreList takes its context from it and setupSelectedStore writes into it.
     */
    lateinit var binding: ItemDeliveryMethodNewBinding

    /**
     * Keeps the initial selectedDelivery id because bind clears selectedDelivery to an empty
     * string once matched; setStoreList compares this copy with cCID to decide whether a single
     * store is reported automatically.
     */
    var previouslySelectedMethod = ""

    /**
     * The store fields below stay null or false until setStoreAdapter fills them.
     */
    var availableccStores: ClickCollectStoreDetails? = null
    var secureCheckOutFragment: SecureCheckoutFragment? = null
    var mCurrentLocation: Location? = null
    var isLocation = false
    /**
     * Set by setupSelectedStore and passed to the collection point dialog as its current store.
     */
    var selectedStoreData: Data? = null

    init {
        previouslySelectedMethod = selectedDelivery
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDeliveryMethodNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDeliveryMethodNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the texts, chooses the click-and-collect or priced layout, then applies selection
         * styling; the styling runs last and hides the store area on any unselected row, so the
         * store area shows only while the click-and-collect row is selected.
         */
        fun bind(position: Int) {
            binding.deliveryTitle.text = applicableShippingMethods[position].name
            binding.deliveryDays.text =
                applicableShippingMethods[position].cEstimatedArrivalTime
            // The click-and-collect row replaces the arrival time with a fixed collect message,
            // hides price and description, and sets up its store list.
            if (applicableShippingMethods[position].id == cCID) {
                binding.deliveryDays.text =
                    activity.resources.getString(R.string.collect_from_selected_store)
                binding.mLinearStoreArea.visibility = View.VISIBLE
                setStoreList(binding, previouslySelectedMethod)
                binding.deliveryAmount.visibility = View.GONE
                binding.deliveryDesc.visibility = View.GONE
                binding.deliveryDays.visibility = View.VISIBLE
            } else {
                binding.deliveryAmount.visibility = View.VISIBLE
                binding.deliveryDesc.visibility = View.VISIBLE
                binding.deliveryDays.visibility = View.VISIBLE
                binding.mLinearStoreArea.visibility = View.GONE

                // Prices above zero get a currency prefix from the stored country and language,
                // joined by a space to the formatted amount; zero or negative prices show the free
                // label. country is force-unwrapped, so a null country throws here.
                if (applicableShippingMethods[position].price > 0) {
                    val mCurrency = AppUtils.getCurrency(
                        spDataManager.country!!, spDataManager.languageCode, false
                    )
                    binding.deliveryAmount.text = mCurrency + Constants.SPACE + AppUtils.formatPrice(
                        mCurrency, applicableShippingMethods[position].price.toString()
                    )
                } else {
                    binding.deliveryAmount.text = activity.getString(R.string.free)
                }
            }
            // One-shot preselection: the first bind of the row matching selectedDelivery selects
            // it and notifies the listener. Clearing selectedDelivery stops later rebinds from
            // notifying again. selectedPosition is set before the styling block, so this row draws
            // as selected in this same pass.
            if (selectedDelivery == applicableShippingMethods[position].id) {
                selectedPosition = position
                deliveryMethodListener.onDeliveryMethodSelected(selectedPosition)
                selectedDelivery = ""

            }

            // The position is captured at bind time; notifyDataSetChanged rebinds every row, so
            // the previously selected card loses its highlight.
            binding.itemLayout.setOnClickListener {
                selectedPosition = position
                deliveryMethodListener.onDeliveryMethodSelected(selectedPosition)
                notifyDataSetChanged()
            }

            if (selectedPosition == position) {
                AppUtils.setBackgroundDrawable(
                    binding.mLinearMainLayout,
                    R.drawable.delivery_method_selected_outer_green,
                    activity.requireActivity()
                )

                // The selected card shows the store area only when it is the click-and-collect
                // method.
                if (applicableShippingMethods[position].id == cCID) {
                    binding.mLinearStoreArea.visibility = View.VISIBLE
                } else {
                    binding.mLinearStoreArea.visibility = View.GONE
                }

                AppUtils.setBackgroundDrawable(
                    binding.itemLayout,
                    R.drawable.delivery_method_selected_inner_grey_bg,
                    activity.requireActivity()
                )
                binding.tick.setImageResource(R.drawable.ic_approve_circle_green)

            } else {
                AppUtils.setBackgroundDrawable(
                    binding.itemLayout,
                    R.drawable.delivery_method_normal_inner_white_bg,
                    activity.requireActivity()
                )
                AppUtils.setBackgroundDrawable(
                    binding.mLinearMainLayout,
                    R.drawable.edittext_border,
                    activity.requireActivity()
                )

                binding.mLinearStoreArea.visibility = View.GONE
                binding.tick.setImageResource(R.drawable.ic_inactive_delivery_method)
            }

        }
    }

    override fun getItemCount(): Int {
        return applicableShippingMethods.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Updates the selection and notifies the listener without refreshing views, so the highlight
     * appears on the next bind.
     */
    fun preSelectItem(position: Int) {
        selectedPosition =
            position
        deliveryMethodListener.onDeliveryMethodSelected(selectedPosition)

    }

    /**
     * Only logs; real store selection is handled by secureCheckOutStoreClickListener.
     */
    override fun onStoreSelected(selectedItem: Data, distance: String) {
        Log.e("DeliveryMethodAdapter", "### 11 onStoreSelected: " + selectedItem.name)
    }

    override fun noStoresFound(constraint: CharSequence?) {
    }

    override fun storesFound() {

    }

    /**
     * Sets up the store picker in the click-and-collect row. The layout manager is replaced on
     * every call. The divider and the search watcher are added only when the list has no
     * decorations yet, so rebinding the same holder does not stack dividers or duplicate watchers.
     */
    fun setStoreList(binding: ItemDeliveryMethodNewBinding, selectedDelivery: String) {
        binding.rvStoresList.layoutManager = LinearLayoutManager(
            this.binding.itemLayout.context
        )
        val dividerItemDecorator =
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    binding.itemLayout.context, com.garrilix.libsbaselibrary.R.color.divider
                )!!
            )
        val isFirstSetup = binding.rvStoresList.itemDecorationCount == 0
        if (isFirstSetup) binding.rvStoresList.addItemDecoration(dividerItemDecorator)
        // Search text is passed to the current store adapter's filter, which must be a
        // SecureCheckoutStoreAdapter. The clear button shows only while the field has text.
        if (isFirstSetup) binding.searchStoreField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.rvStoresList.adapter != null) {
                    (binding.rvStoresList.adapter as SecureCheckoutStoreAdapter).filter.filter(
                        s
                    )
                }
                if (!TextUtils.isEmpty(s)) {
                    binding.clear.visibility = View.VISIBLE
                } else {
                    binding.clear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.clear.setOnClickListener { binding.searchStoreField.setText("") }
        binding.viewAllStoresText.setOnClickListener { showSelectCollectionPointDialog(false) }
        // Picks the layout by store count. If the data is null or empty, no branch matches and the
        // store views keep their earlier visibility.
        if (availableccStores?.data != null) {
            when {
                // More than two stores: only the first two are listed, with search, map and a
                // view-all link. For example, five stores produce a two-item list, and the other
                // three are reached through the dialog. The list adapter is null if
                // secureCheckOutFragment is null, and mCurrentLocation is force-unwrapped.
                availableccStores!!.data!!.size > 2 -> {
                    binding.searchStoreListMapView.visibility = View.VISIBLE
                    binding.rvStoresList.visibility = View.VISIBLE
                    binding.viewAllStoresText.visibility = View.VISIBLE
                    binding.selectedStoreView.visibility = View.GONE

                    val nStoreList = ArrayList(
                        availableccStores!!.data!!.take(2)
                    )
                    binding.rvStoresList.adapter =
                        secureCheckOutFragment?.let {
                            SecureCheckoutStoreAdapter(
                                secureCheckOutStoreClickListener,
                                nStoreList,
                                it.requireActivity(),
                                mCurrentLocation!!,
                                isLocation
                            )
                        }
                }
                // Exactly two stores: both are listed, with no search or view-all.
                availableccStores!!.data!!.size == 2 -> {
                    binding.searchStoreListMapView.visibility = View.GONE
                    binding.rvStoresList.visibility = View.VISIBLE
                    binding.viewAllStoresText.visibility = View.GONE
                    binding.selectedStoreView.visibility = View.GONE

                    binding.rvStoresList.adapter =
                        secureCheckOutFragment?.let {
                            SecureCheckoutStoreAdapter(
                                secureCheckOutStoreClickListener,
                                availableccStores!!.data!!,
                                it.requireActivity(),
                                mCurrentLocation!!,
                                isLocation
                            )
                        }
                }

                // One store: the selected-store card is shown instead of a list. The store is
                // reported to the listener only when the method selected on entry was
                // click-and-collect. The early return also skips wiring the map icon and search
                // area clicks below.
                availableccStores!!.data!!.size == 1 -> {
                    binding.searchStoreListMapView.visibility = View.GONE
                    binding.rvStoresList.visibility = View.GONE
                    binding.viewAllStoresText.visibility = View.GONE
                    binding.selectedStoreView.visibility = View.VISIBLE

                    if (selectedDelivery != cCID) {
                        return
                    }
                    secureCheckOutStoreClickListener.onStoreSelected(
                        availableccStores!!.data!![0],
                        ""
                    )
                }
            }
        }

        binding.mapIcon.setOnClickListener { showSelectCollectionPointDialog(true) }
        binding.searchLayoutRoot.setOnClickListener { showSelectCollectionPointDialog(false) }
    }

    /**
     * Stores the values without notifying the adapter, so they take effect the next time the
     * click-and-collect row binds.
     */
    fun setStoreAdapter(
        availableccStores: ClickCollectStoreDetails,
        secureCheckOutFragment: SecureCheckoutFragment,
        mCurrentLocation: Location,
        isLocation: Boolean
    ) {

        this.availableccStores = availableccStores
        this.secureCheckOutFragment = secureCheckOutFragment
        this.mCurrentLocation = mCurrentLocation
        this.isLocation = isLocation
    }

    /**
     * Opens the full collection point picker, with or without the map. availableccStores is
     * force-unwrapped, so calling this before setStoreAdapter throws. The picked store goes to the
     * external listener rather than straight to setupSelectedStore.
     */
    private fun showSelectCollectionPointDialog(isMapViewVisible: Boolean) {
        val selectCollectionPointDialogFragment = SelectCollectionPointDialogFragment(
            isMapViewVisible,
            availableccStores!!,
            "",
            false, isLocation, mCurrentLocation,
            this.selectedStoreData,
            object : SelectCollectionPointDialogFragment.OnStoreListener {
                override fun onSelectedStoreData(store: Data?) {
                    // A null store from the dialog throws here.
                    secureCheckOutStoreClickListener.onStoreSelected(store!!, "")
                }
            })
        selectCollectionPointDialogFragment.show(
            activity.parentFragmentManager,
            SelectCollectionPointDialogFragment::class.simpleName
        )
    }

    /**
     * Ignores null. Otherwise it hides the store list and title and shows the chosen store card in
     * the row held by the binding field.
     */
    fun setupSelectedStore(store: Data?) {
        if (store == null) return

        Log.e("DeliveryMethod", "### Selected Store: ${store.name}")
        this.selectedStoreData = store
        binding.storeListView.visibility = View.GONE
        binding.mTextViewTitleCollectionPoint.visibility = View.GONE
        binding.selectedStoreView.visibility = View.VISIBLE
        binding.layoutSelectedStoreView.tick.visibility = View.GONE
        // The distance text is reused as an orange change link that reopens the picker without the
        // map.
        binding.layoutSelectedStoreView.distanceText.text = activity.getString(R.string.change)
        TextViewCompat.setTextAppearance(
            binding.layoutSelectedStoreView.distanceText,
            R.style.Pro_bold_orange_14sp
        )
        binding.layoutSelectedStoreView.distanceText.setOnClickListener {
            showSelectCollectionPointDialog(
                false
            )
        }
        // The arrow image is chosen from the expanded state before toggle runs, so it matches the
        // state the section is leaving.
        binding.layoutSelectedStoreView.layoutTimeHeader.setOnClickListener {
            if (binding.layoutSelectedStoreView.expandableTimes.isExpanded) {
                binding.layoutSelectedStoreView.layoutTimeHeader.findViewById<ImageView>(
                    R.id.dropDown
                )
                    .setImageResource(R.drawable.ic_down_arrow_small)
                binding.layoutSelectedStoreView.layoutTimeHeader.findViewById<ImageView>(
                    R.id.dropDown
                )
                    .scaleY = -1f
            } else {
                binding.layoutSelectedStoreView.layoutTimeHeader.findViewById<ImageView>(
                    R.id.dropDown
                )
                    .setImageResource(R.drawable.ic_up_arrow_small)
                binding.layoutSelectedStoreView.layoutTimeHeader.findViewById<ImageView>(
                    R.id.dropDown
                )
                    .scaleY = -1f
            }
            binding.layoutSelectedStoreView.expandableTimes.toggle()
        }
        binding.layoutSelectedStoreView.storeName.text = store.name
        // The address is line one, city and postal code, separated by single spaces.
        binding.layoutSelectedStoreView.storeAddress.text =
            store.address1 + Constants.SPACE + store.city + Constants.SPACE + store.postalCode

        // The collection date is shown only when the store has one, formatted into the next-day
        // collect message.
        if (!TextUtils.isEmpty(store.cCollectOnDate)) {
            binding.layoutSelectedStoreView.collectionDate.text = String.format(
                activity.resources
                    .getString(R.string.collect_in_store_in_next_day_date),
                Constants.getFormattedCollectionDate(
                    activity.requireActivity(),
                    store.cCollectOnDate!!
                )
            )
            binding.layoutSelectedStoreView.collectionDate.visibility = View.VISIBLE
        } else {
            binding.layoutSelectedStoreView.collectionDate.visibility = View.GONE
        }
        binding.layoutSelectedStoreView.timingsText.text =
            getTimingsText(store.storeHours, binding.layoutSelectedStoreView.layoutTimeHeader)
    }

    /**
     * Parses the hours JSON into StoreOpeningHours and builds one line per day from Monday to
     * Saturday, skipping days that are absent. Sunday is written to the header text instead. Each
     * time is an hhmm integer split by division and remainder. If the string is null or parses to
     * nothing, the result is empty.
     */
    private fun getTimingsText(storeHours: String?, layoutTimeHeader: View): String {
        val storeOpeningHours =
            Gson().fromJson(storeHours, StoreOpeningHours::class.java)
        var timingsText = ""
        // The header is cleared first, so a store without Sunday hours does not keep the previous
        // store's Sunday text.
        layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text = ""
        if (storeOpeningHours != null) {
            storeOpeningHours.mon?.let {
                // Each time is split into hours and minutes, joined by a colon. For example, 1030
                // becomes 10:30 and 930 becomes 9:30.
                timingsText += activity.resources.getString(R.string.slot_mon_list) + " " + AppUtils.getHourFormat(
                    activity.requireActivity(),
                    (storeOpeningHours.mon!!.start / 100).toString() + Constants.COLON + storeOpeningHours.mon!!.start % 100,
                    (storeOpeningHours.mon!!.end / 100).toString() + Constants.COLON + storeOpeningHours.mon!!.end % 100
                ) + "\n"
            }
            // Minutes are not zero-padded: a start of 1000 gives 10 and 0, passed to getHourFormat
            // as "10:0".
            storeOpeningHours.tue?.let {
                timingsText += activity.resources.getString(R.string.slot_tue_list) + " " + AppUtils.getHourFormat(
                    activity.requireActivity(),
                    (it.start / 100).toString() + Constants.COLON + it.start % 100,
                    (it.end / 100).toString() + Constants.COLON + it.end % 100
                ) + "\n"
            }
            storeOpeningHours.wed?.let {
                timingsText += activity.resources.getString(R.string.slot_wed_list) + " " + AppUtils.getHourFormat(
                    activity.requireActivity(),
                    (it.start / 100).toString() + Constants.COLON + it.start % 100,
                    (it.end / 100).toString() + Constants.COLON + it.end % 100
                ) + "\n"
            }
            storeOpeningHours.thu?.let {
                timingsText += activity.resources.getString(R.string.slot_thu_list) + " " + AppUtils.getHourFormat(
                    activity.requireActivity(),
                    (it.start / 100).toString() + Constants.COLON + it.start % 100,
                    (it.end / 100).toString() + Constants.COLON + it.end % 100
                ) + "\n"
            }
            storeOpeningHours.fri?.let {
                timingsText += activity.resources.getString(R.string.slot_fri_list) + " " + AppUtils.getHourFormat(
                    activity.requireActivity(),
                    (it.start / 100).toString() + Constants.COLON + it.start % 100,
                    (it.end / 100).toString() + Constants.COLON + it.end % 100
                ) + "\n"
            }
            storeOpeningHours.sat?.let {
                timingsText += activity.resources.getString(R.string.slot_sat_list) + " " + AppUtils.getHourFormat(
                    activity.requireActivity(),
                    (it.start / 100).toString() + Constants.COLON + it.start % 100,
                    (it.end / 100).toString() + Constants.COLON + it.end % 100
                ) + "\n"
            }
            // Sunday goes into the header view instead of the returned list
            storeOpeningHours.sun?.let {
                layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text = activity.resources.getString(R.string.slot_sun_list) + " " + AppUtils.getHourFormat(
                    activity.requireActivity(),
                    (it.start / 100).toString() + Constants.COLON + it.start % 100,
                    (it.end / 100).toString() + Constants.COLON + it.end % 100
                ) + "\n"
            }
        }
        // Drops the final newline so the last day has no trailing blank line; for example "Mon
        // …\nTue …\n" becomes "Mon …\nTue …".
        timingsText = if (timingsText.endsWith("\n")) {
            timingsText.removeSuffix("\n")
        } else {
            timingsText
        }
        return timingsText
    }

}
