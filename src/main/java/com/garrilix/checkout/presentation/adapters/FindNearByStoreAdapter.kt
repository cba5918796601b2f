/*
 * Shows nearby stores in a RecyclerView, with each store's name, address, optional collection
 * date, weekly opening hours and, when location is on, its distance from the user. Rows are drawn
 * from storesFilterList, which starts as the same list object as data. The filter replaces it with
 * either a matching subset or data itself, and tells the listener whether anything matched.
 * Tapping a row clears the selection flag on the other shown stores, marks the tapped one, passes
 * it and its distance text to the listener and redraws every row.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemNearByStoreBinding
import com.garrilix.checkout.presentation.view.interfaces.SecureCheckOutStoreClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.COLON
import com.garrilix.libsbaselibrary.Constants.Companion.SPACE
import com.garrilix.libsbaselibrary.Constants.Companion.getFormattedCollectionDate
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.StoreOpeningHours
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FindNearByStoreAdapter constructor(
    val listener: SecureCheckOutStoreClickListener,
    val data: ArrayList<Data>,
    val activity: Activity,
    val mCurrentLocation: Location,
    val isLocation: Boolean
) : RecyclerView.Adapter<FindNearByStoreAdapter.ViewHolder>(), Filterable {

    /**
     * getItemViewType returns 22 for the first position and 33 for every other position, while
     * onCreateViewHolder builds the same holder for either type.
     */
    val VIEW_TYPE_SEARCH = 22
    val VIEW_TYPE_STORE = 33
    /**
     * This is the list that is counted and bound. After init it is the same object as data, so
     * changes to data show here until a filter result replaces it with another list.
     */
    var storesFilterList: ArrayList<Data> = ArrayList()

    init {
        storesFilterList = data
    }

    /**
     * Unselects every shown store whose id differs from the tapped one. Stores hidden by the
     * current filter keep their flag, and a store sharing the tapped store's id stays selected.
     */
    private fun checkForOtherSelection(selectedItem: Data) {
        for (i in storesFilterList) {
            if (i.id != selectedItem.id) {
                if (i.isSelected) {
                    i.isSelected = false
                }
            }
        }
    }

    /**
     * distanceTo gives metres, so dividing by 1000 gives kilometres. Formatting with US symbols
     * always uses a dot, so the text parses back to a Float, and that round trip drops trailing
     * zeros. For example, 1500 m becomes "1.50", then 1.5, then "1.5 km", and 1234 m becomes "1.23
     * km".
     */
    private fun getDistance(
        mCurrentLocation: Location,
        lat: Double,
        lng: Double,
        name: String?
    ): String {
        val storeLoc: Location = Location(name)
        storeLoc.latitude = lat
        storeLoc.longitude = lng
        val distance: Float = mCurrentLocation.distanceTo(storeLoc) / 1000
        val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        // The !! throws if replaceNonstandardDigits returns null.
        val perfNumb = AppUtils.replaceNonstandardDigits(decimalFormat.format(distance))!!.toFloat()
        return "$perfNumb ${activity.getString(R.string.km)}"
    }

    /**
     * Builds one "day hours" line for each day from Monday to Saturday that is present in the
     * JSON, and returns them joined. Sunday is not part of the result. It is written straight into
     * the storeTimeText view inside the header, or cleared when absent. If parsing gives null, the
     * result is empty and the header text is left unchanged.
     */
    private fun getTimingsText(
        storeTime: String?,
        layoutTimeHeader: View
    ): String {
        val storeOpeningHours = Gson().fromJson(
            storeTime,
            StoreOpeningHours::class.java
        )
        var storeTimeText = ""
        if (storeOpeningHours != null) {
            if (storeOpeningHours.mon != null) {
                // Times are split into hours and minutes, so 900 and 2200 give "9:0" and "22:0". A
                // start of 0 gives "0:0", which getHourFormat shows as closed.
                val h = activity.resources.getString(R.string.slot_mon_list) + " " + AppUtils.getHourFormat(
                    activity, (storeOpeningHours.mon!!.start / 100).toString() + COLON + storeOpeningHours.mon!!.start % 100,

                    (storeOpeningHours.mon!!.end / 100).toString() + COLON + storeOpeningHours.mon!!.end % 100
                ) + "\n"
                storeTimeText += h
            }
            if (storeOpeningHours.tue != null) {
                val h3 = activity.resources.getString(R.string.slot_tue_list) + " " + AppUtils.getHourFormat(
                    activity, (storeOpeningHours.tue!!.start / 100).toString() + COLON + storeOpeningHours.tue!!.start % 100,

                    (storeOpeningHours.tue!!.end / 100).toString() + COLON + storeOpeningHours.tue!!.end % 100
                ) + "\n"
                storeTimeText += h3
            }
            if (storeOpeningHours.wed != null) {
                val h4 = activity.resources.getString(R.string.slot_wed_list) + " " + AppUtils.getHourFormat(
                    activity, (storeOpeningHours.wed!!.start / 100).toString() + COLON + storeOpeningHours.wed!!.start % 100,

                    (storeOpeningHours.wed!!.end / 100).toString() + COLON + storeOpeningHours.wed!!.end % 100
                ) + "\n"
                storeTimeText += h4
            }
            if (storeOpeningHours.thu != null) {
                val h5 = activity.resources.getString(R.string.slot_thu_list) + " " + AppUtils.getHourFormat(
                    activity, (storeOpeningHours.thu!!.start / 100).toString() + COLON + storeOpeningHours.thu!!.start % 100,

                    (storeOpeningHours.thu!!.end / 100).toString() + COLON + storeOpeningHours.thu!!.end % 100
                ) + "\n"
                storeTimeText += h5
            }
            if (storeOpeningHours.fri != null) {
                val h6 = activity.resources.getString(R.string.slot_fri_list) + " " + AppUtils.getHourFormat(
                    activity,
                    (storeOpeningHours.fri!!.start / 100).toString() + COLON + storeOpeningHours.fri!!.start % 100,

                    (storeOpeningHours.fri!!.end / 100).toString() + COLON + storeOpeningHours.fri!!.end % 100
                ) + "\n"
                storeTimeText += h6
            }
            if (storeOpeningHours.sat != null) {
                val h7 = activity.resources.getString(R.string.slot_sat_list) + " " + AppUtils.getHourFormat(
                    activity, (storeOpeningHours.sat!!.start / 100).toString() + COLON + storeOpeningHours.sat!!.start % 100,

                    (storeOpeningHours.sat!!.end / 100).toString() + COLON + storeOpeningHours.sat!!.end % 100
                ) + "\n"
                storeTimeText += h7
            }
            if (storeOpeningHours.sun != null) {
                layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text =
                    activity.resources.getString(R.string.slot_sun_list) + " " + AppUtils.getHourFormat(
                        activity, (storeOpeningHours.sun!!.start / 100).toString() + COLON + storeOpeningHours.sun!!.start % 100,

                        (storeOpeningHours.sun!!.end / 100).toString() + COLON + storeOpeningHours.sun!!.end % 100
                    ) + "\n"
            } else {
                layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text = ""
            }
        }
        // Only the final newline is removed, so the text does not end with a blank line.
        return if (storeTimeText.endsWith("\n")) {
            storeTimeText.removeSuffix("\n")
        } else
            storeTimeText
    }

    /**
     * bind reads storesFilterList, so adapter positions always index the filtered list and not
     * data.
     */
    inner class ViewHolder(val binding: ItemNearByStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val store = storesFilterList[position]

            // Both branches set the icon, because a recycled holder may still show the previous
            // store's tick.
            if (store.isSelected)
                binding.tick.setImageResource(R.drawable.ic_approve_circle_green)
            else
                binding.tick.setImageResource(R.drawable.ic_inactive_delivery_method)

            // The arrow image is chosen from the state before the toggle. scaleY is set to -1 in
            // both branches, so only the drawable differs between the two states.
            binding.layoutTimeHeader.setOnClickListener {
                if (binding.expandableTimes.isExpanded) {
                    binding.layoutTimeHeader.findViewById<ImageView>(R.id.dropDown)
                        .setImageResource(
                            R.drawable.ic_down_arrow_small
                        )
                    binding.layoutTimeHeader.findViewById<ImageView>(R.id.dropDown)
                        .scaleY = -1.0f
                } else {
                    binding.layoutTimeHeader.findViewById<ImageView>(R.id.dropDown)
                        .setImageResource(
                            R.drawable.ic_up_arrow_small
                        )
                    binding.layoutTimeHeader.findViewById<ImageView>(R.id.dropDown)
                        .scaleY = -1.0f
                }
                binding.expandableTimes.toggle()
            }

            binding.storeName.text = store.name
            binding.storeAddress.text =
                store.address1 + SPACE + store.city + SPACE + store.postalCode

            // Visibility is set in both branches so that a reused row never keeps another store's
            // date.
            if (!TextUtils.isEmpty(store.cCollectOnDate)) {
                binding.collectionDate.text = String.format(
                    activity.resources
                        .getString(R.string.collect_in_store_in_next_day_date),
                    getFormattedCollectionDate(activity, store.cCollectOnDate!!)
                )
                binding.collectionDate.visibility = View.VISIBLE
            } else {
                binding.collectionDate.visibility = View.GONE
            }

            // The timings view gets Monday to Saturday, and getTimingsText also writes Sunday into
            // the header as a side effect.
            binding.timingsText.text = getTimingsText(
                store.storeHours,
                binding.layoutTimeHeader
            )

            // Distance is computed only when isLocation is true. Otherwise the view is hidden.
            if (isLocation) {
                binding.distanceText.text =
                    getDistance(
                        mCurrentLocation,
                        store.latitude, store.longitude,
                        store.name
                    )
                binding.distanceText.visibility = View.VISIBLE
            } else {
                binding.distanceText.visibility = View.GONE
            }
            // Other selections are cleared before this store is marked, so this store keeps its
            // flag. The listener receives the distance view's text converted to a String. When
            // distance is hidden, that is whatever text the view already holds. Redrawing every
            // row removes the old tick.
            binding.mRelativeItem.setOnClickListener {

                checkForOtherSelection(store)

                store.isSelected = true
                listener.onStoreSelected(store, "" + binding.distanceText.text)
                this@FindNearByStoreAdapter.notifyDataSetChanged()
            }
        }
    }

    // binding the views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val listItemBinding = ItemNearByStoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(listItemBinding)
    }

    // return size of list
    override fun getItemCount(): Int {
        return storesFilterList.size
    }

    // binding data to the view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_SEARCH else VIEW_TYPE_STORE
    }

    override fun getFilter(): Filter {
        return (object : Filter() {
            // An empty query returns data itself rather than a copy. Any other query keeps stores
            // whose name, city or address1 contains it, ignoring case, so "lon" matches the city
            // "London". A null query becomes the text "null" through Kotlin's nullable toString.
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val str = charSequence.toString()
                val filteredList = if (str.isEmpty()) {
                    data
                } else {
                    val list = ArrayList<Data>()
                    for (orderItem in data) {
                        // && binds tighter than ||, so each field is null-checked and matched on
                        // its own. A store with all three fields null never matches a non-empty
                        // query.
                        if (orderItem.name != null &&
                            orderItem.name!!.contains(str, true) ||
                            orderItem.city != null &&
                            orderItem.city!!.contains(str, true) ||
                            orderItem.address1 != null &&
                            orderItem.address1!!.contains(str, true)
                        ) {
                            list.add(orderItem)
                        }
                    }
                    list
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            // Replaces the shown list, reports the outcome to the listener with the query, and
            // then redraws. In the null-values branch, the listener is called before the list is
            // emptied.
            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                if (results?.values != null) {
                    // An unchecked cast, which is valid because performFiltering always stores an
                    // ArrayList<Data>.
                    storesFilterList = results.values as ArrayList<Data>
                    if (storesFilterList.size > 0) {
                        listener.storesFound()
                    } else {
                        listener.noStoresFound(charSequence)
                    }
                } else {
                    listener.noStoresFound(charSequence)
                    storesFilterList = ArrayList()
                }
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Clears data without notifying the adapter. The change is visible only while storesFilterList
     * is still the same object as data.
     */
    fun resetList() {
        data.clear()
    }

    /**
     * Appends to data and redraws. While a non-empty filter is applied, the shown list is a
     * separate list, so the new stores appear only after filtering runs again.
     */
    fun updateProducts(products: ArrayList<Data>) {
        data.addAll(products)
        notifyDataSetChanged()
    }

}
