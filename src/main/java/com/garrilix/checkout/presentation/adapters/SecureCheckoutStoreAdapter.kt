/*
 * A RecyclerView adapter that lists pickup stores at checkout, narrows them with a text search and
 * lets the user pick one. The full list lives in data, and the rows shown come from
 * storesFilterList, which the filter, resetList and updateList swap. Each bind fills a row from
 * storesFilterList: name, address, an optional collection date, opening hours parsed from JSON,
 * and a distance when isLocation is set. Tapping a row clears the other shown selections, marks
 * the tapped store, reports it to the listener and redraws every row. Search results are reported
 * to the listener as found or not found.
 */
package com.garrilix.checkout.presentation.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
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
import com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding
import com.garrilix.checkout.presentation.view.interfaces.SecureCheckOutStoreClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.getHourFormat
import com.garrilix.libsbaselibrary.AppUtils.Companion.replaceNonstandardDigits
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.COLON
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.StoreOpeningHours
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The data list passed in is the same object that updateList clears and refills, so the caller's
 * list changes along with the adapter's.
 */
class SecureCheckoutStoreAdapter(val listener: SecureCheckOutStoreClickListener,
                                 val data: ArrayList<Data>,
                                 val activity: Activity, var mCurrentLocation: Location,
                                 var isLocation: Boolean)
    : RecyclerView.Adapter<SecureCheckoutStoreAdapter.ViewHolder>(), Filterable {

    /**
     * This starts as the same list object as data, and resetList, updateList and an empty filter
     * point it back there. updateList rewrites data as well.
     */
    var storesFilterList: ArrayList<Data> = data
    val VIEW_TYPE_SEARCH = 22
    val VIEW_TYPE_STORE = 33

    /**
     * Every view type inflates the same store binding. attachToParent is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemStoreSecureCheckoutBinding =
                ItemStoreSecureCheckoutBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)

        return ViewHolder(binding)
    }

    /**
     * The count follows the filtered list, so a search that matches nothing gives zero rows.
     */
    override fun getItemCount(): Int {

        return storesFilterList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(position)
    }

    /**
     * Position 0 gets its own type even though onCreateViewHolder ignores it. RecyclerView pools
     * holders by type, so the first row's holder is not reused at other positions.
     */
    override fun getItemViewType(position: Int): Int {

        return if (position == 0) VIEW_TYPE_SEARCH else VIEW_TYPE_STORE
    }

    inner class ViewHolder(val binding: ItemStoreSecureCheckoutBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Positions index storesFilterList, not data, so a row always matches what the filter
            // left visible.
            val data = storesFilterList[position]

            // The tick reflects the stored isSelected flag, so after notifyDataSetChanged each row
            // shows the current selection.
            if (data.isSelected) {
                binding.tick.setImageResource(R.drawable.ic_approve_circle_green)
            } else {
                binding.tick.setImageResource(R.drawable.ic_inactive_delivery_method)
            }

            data.let { data ->
                binding.layoutTimeHeader.setOnClickListener {
                    // The expanded state is read before toggle(). An open section gets the down
                    // arrow as it closes, and a closed one gets the up arrow as it opens; both are
                    // flipped with scaleY -1.
                    if (binding.expandableTimes.isExpanded) {

                        binding.layoutTimeHeader.findViewById<ImageView>(R.id.dropDown).setImageResource(R.drawable.ic_down_arrow_small)
                        binding.layoutTimeHeader.findViewById<ImageView>(R.id.dropDown).scaleY = -1f
                    } else {
                        binding.layoutTimeHeader.findViewById<ImageView>(R.id.dropDown).setImageResource(R.drawable.ic_up_arrow_small)
                        binding.layoutTimeHeader.findViewById<ImageView>(R.id.dropDown).scaleY = -1f
                    }
                    binding.expandableTimes.toggle()
                }
                binding.storeName.text = data.name
                binding.storeAddress.text = "${data.address1}${Constants.SPACE}${data.city}${Constants.SPACE}${data.postalCode}"
                // The collection date row shows only when cCollectOnDate has text, formatted into
                // the date string resource; otherwise the row is removed from layout.
                if (!data.cCollectOnDate.isNullOrEmpty()) {
                    binding.collectionDate.text = String.format(activity.resources.getString(R.string.collect_in_store_in_next_day_date), Constants.getFormattedCollectionDate(activity, data.cCollectOnDate!!))
                    binding.collectionDate.visibility = View.VISIBLE
                } else {
                    binding.collectionDate.visibility = View.GONE
                }

                // getTimingsText also writes the Sunday line into the header and clears it first,
                // so a recycled row never keeps another store's Sunday hours.
                binding.timingsText.text = getTimingsText(data.storeHours, binding.layoutTimeHeader)
                if (isLocation) {
                    // The distance row is filled only when isLocation is set. Otherwise it is
                    // hidden and its text is cleared.
                    binding.distanceText.text = getDistance(mCurrentLocation,
                            data.latitude, data.longitude, data.name)
                    binding.distanceText.visibility = View.VISIBLE
                } else {
                    binding.distanceText.text = ""
                    binding.distanceText.visibility = View.GONE
                }

                binding.mRelativeItem.setOnClickListener {
                    // Other selections are cleared before this one is set, so exactly one store
                    // among those shown ends up selected. Stores hidden by the current filter keep
                    // their flags.
                    checkForOtherSelection(data)
                    data.isSelected = true
                    // The listener gets the distance exactly as displayed, which is an empty
                    // string when location is off.
                    listener.onStoreSelected(data, "${binding.distanceText.text}")
                    // A full redraw updates the ticks on every visible row, not just the tapped
                    // one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults? {

                // A null constraint becomes the text "null" through toString, so it is searched
                // for literally rather than treated as empty.
                val charString = constraint.toString()
                val resultList: ArrayList<Data>
                if (charString.isEmpty()) {
                    // An empty query returns the data list object itself, so the whole list shows
                    // again.
                    resultList = data
                } else {
                    val filteredList = ArrayList<Data>()
                    for (data in data) {
                        // Matching ignores case and checks name, then city, then address1; a null
                        // field is skipped. For example, "lon" keeps a store whose city is
                        // "London".
                        if (data.name != null && data.name?.contains(charString, true)!!
                                || data.city != null && data.city?.contains(charString, true)!!
                                        || data.address1 != null && data.address1?.contains(charString, true)!!) {

                            filteredList.add(data)
                        }
                    }
                    resultList = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                // Non-null results replace the shown list and pick the callback by size. A missing
                // result shows an empty list and reports no stores.
                if (results != null && results.values != null) {
                    storesFilterList = results.values as ArrayList<Data>
                    if (storesFilterList.size > 0) {
                        listener.storesFound()
                    } else {
                        listener.noStoresFound(constraint)
                    }
                } else {
                    listener.noStoresFound(constraint)
                    storesFilterList = ArrayList()
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Selection is compared by id, so the chosen store itself is never cleared, even when it is a
     * different object with the same id.
     */
    private fun checkForOtherSelection(selectedItem: Data) {

        for (data in storesFilterList) {
            if (data.id != selectedItem.id && data.isSelected) {
                data.isSelected = false
            }
        }
    }

    private fun getDistance(mCurrentLocation: Location, latitude: Double, longitude: Double, name: String?): String {

        val locationA = Location(name)
        locationA.latitude = latitude
        locationA.longitude = longitude
        var distance = ""
        // distanceTo gives meters, so dividing by 1000 yields kilometers.
        val dis = mCurrentLocation.distanceTo(locationA) / 1000
        // US symbols force a dot separator, so toFloat can parse the text whatever the device
        // locale is.
        val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        distance = replaceNonstandardDigits(decimalFormat.format(dis))!!
        // The round trip through Float drops extra zeros. For example, 1234.5 m becomes "1.23" and
        // then "1.23 km", while 2000 m becomes "2.00" and then "2.0 km".
        return distance.toFloat().toString() + AppUtils.SPACE + activity.getString(R.string.km)
    }

    @SuppressLint("SetTextI18n")
    private fun getTimingsText(storeHours: String?, layoutTimeHeader: View): String {

        val gson = Gson()
        // Gson returns null for a null storeHours string, so a store without hours gives empty
        // text and an empty header.
        val storeOpeningHours = gson.fromJson(storeHours, StoreOpeningHours::class.java)
        var timingsText = ""
        layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text = ""
        if (storeOpeningHours != null) {
            // Monday assigns rather than appends because it is the first line; each later weekday
            // appends its own line ending in a newline.
            if (storeOpeningHours.mon != null) {
                // A start or end value is split into hours and minutes around COLON: 930 becomes
                // "9:30", and a start of 0 gives "0:0", which getHourFormat shows as closed.
                timingsText = "${activity.resources.getString(R.string.slot_mon_list)} ${getHourFormat(activity,
                        "${storeOpeningHours.mon!!.start / 100}$COLON${storeOpeningHours.mon!!.start % 100}",
                        "${storeOpeningHours.mon!!.end / 100}$COLON${storeOpeningHours.mon!!.end % 100}")}\n"
            }
            if (storeOpeningHours.tue != null) {
                timingsText += "${activity.resources.getString(R.string.slot_tue_list)} ${getHourFormat(activity,
                        "${storeOpeningHours.tue!!.start / 100}$COLON${storeOpeningHours.tue!!.start % 100}",
                        "${storeOpeningHours.tue!!.end / 100}$COLON${storeOpeningHours.tue!!.end % 100}")}\n"
            }
            if (storeOpeningHours.wed != null) {
                timingsText += "${activity.resources.getString(R.string.slot_wed_list)} ${getHourFormat(activity,
                        "${storeOpeningHours.wed!!.start / 100}$COLON${storeOpeningHours.wed!!.start % 100}",
                        "${storeOpeningHours.wed!!.end / 100}$COLON${storeOpeningHours.wed!!.end % 100}")}\n"
            }
            if (storeOpeningHours.thu != null) {
                timingsText += "${activity.resources.getString(R.string.slot_thu_list)} ${getHourFormat(activity,
                        "${storeOpeningHours.thu!!.start / 100}$COLON${storeOpeningHours.thu!!.start % 100}",
                        "${storeOpeningHours.thu!!.end / 100}$COLON${storeOpeningHours.thu!!.end % 100}")}\n"
            }
            if (storeOpeningHours.fri != null) {
                timingsText += "${activity.resources.getString(R.string.slot_fri_list)} ${getHourFormat(activity,
                        "${storeOpeningHours.fri!!.start / 100}$COLON${storeOpeningHours.fri!!.start % 100}",
                        "${storeOpeningHours.fri!!.end / 100}$COLON${storeOpeningHours.fri!!.end % 100}")}\n"
            }
            if (storeOpeningHours.sat != null) {
                timingsText += "${activity.resources.getString(R.string.slot_sat_list)} ${getHourFormat(activity,
                        "${storeOpeningHours.sat!!.start / 100}$COLON${storeOpeningHours.sat!!.start % 100}",
                        "${storeOpeningHours.sat!!.end / 100}$COLON${storeOpeningHours.sat!!.end % 100}")}\n"
            }
            if (storeOpeningHours.sun != null) {
                // Sunday goes into the header text, not into the returned list
                layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text = "${activity.resources.getString(R.string.slot_sun_list)} ${getHourFormat(activity,
                        "${storeOpeningHours.sun!!.start / 100}$COLON${storeOpeningHours.sun!!.start % 100}",
                        "${storeOpeningHours.sun!!.end / 100}$COLON${storeOpeningHours.sun!!.end % 100}")}\n"
            }
        }
        // Only the final newline is removed, so the list has no blank last line. If only Sunday is
        // set, the result stays empty.
        if (timingsText.endsWith("\n")) {
            timingsText = timingsText.removeSuffix("\n")
        }
        return timingsText
    }

    /**
     * Shows the full list again after a search, without changing any selection flags.
     */
    fun resetList() {
        storesFilterList = data
        notifyDataSetChanged()
    }

    /**
     * The incoming list is copied before data is cleared, so passing the list currently shown
     * keeps its stores.
     */
    fun updateList(data: ArrayList<Data>, isLocation: Boolean, mCurrentLocation: Location) {
        val newData = ArrayList(data)
        this.data.clear()
        this.data.addAll(newData)
        // The shown list points back to the full data, so any active search stops applying until
        // the filter runs again.
        storesFilterList = this.data
        // The new location settings take effect for every row in the redraw that follows.
        this.isLocation = isLocation
        this.mCurrentLocation = mCurrentLocation
        notifyDataSetChanged()
    }
}
