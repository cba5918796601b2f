/*
 * Shows a searchable list of stores in a RecyclerView. Each row has the store name, address, an
 * optional collect date, opening hours and, when isLocation is set, the distance from
 * mCurrentLocation. The full list stays in data, while storesFilterList holds what is on screen.
 * The Filter builds a matching subset off the main thread, publishResults swaps it in, and
 * resetList puts the full list back. Each bind fills one row from storesFilterList, with
 * getTimingsText splitting the hours between the expandable text and the header, and reports the
 * chosen store and its shown distance text through StoreClickListener.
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
import com.garrilix.checkout.databinding.ItemStoreBinding
import com.garrilix.checkout.presentation.view.interfaces.StoreClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.COLON
import com.garrilix.libsbaselibrary.Constants.Companion.SPACE
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.StoreOpeningHours

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class StoresListAdapter(
    val listener: StoreClickListener,
    val data: ArrayList<Data>,
    val activity: Activity,
    val mCurrentLocation: Location,
    val isLocation: Boolean
) :
    RecyclerView.Adapter<StoresListAdapter.ViewHolder>(),
    Filterable {
    /**
     * Starts as the same list object as data, not a copy. The filter replaces it with a new list,
     * and resetList points it back at data. getItemCount and bind read only this list.
     */
    var storesFilterList = data
    val VIEW_TYPE_SEARCH = 22
    val VIEW_TYPE_STORE = 33

    private fun getDistance(
        mCurrentLocation: Location,
        latitude: Double,
        longitude: Double,
        storeNameWithCode: String?
    ): String? {
        // The Location is built only so distanceTo can be called; the provider string passed in
        // plays no part in the distance.
        val location = Location(storeNameWithCode)
        location.latitude = latitude
        location.longitude = longitude
        val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        // distanceTo gives metres, so dividing by 1000 gives kilometres. The value is formatted to
        // two places with US symbols, so the dot is the decimal mark that toFloat expects. For
        // 1234 m this gives "1.23".
        val kmInDec = AppUtils.replaceNonstandardDigits(decimalFormat.format(mCurrentLocation.distanceTo(location) / 1000))
        // The toFloat round trip drops trailing zeros, so "2.50" becomes "2.5". The result reads
        // 2.5, then SPACE, then the km string.
        return "${kmInDec!!.toFloat()}${AppUtils.SPACE}${activity.getString(R.string.km)}"
    }

    // Monday to Saturday go into the returned text; Sunday is shown in the header's storeTimeText view.
    private fun getTimingsText(storeHours: String?, layoutTimeHeader: View): String {
        val gson = Gson()
        val storeOpeningHours = gson.fromJson(storeHours, StoreOpeningHours::class.java)
        var startText = ""
        // Cleared first because the view holder is reused. Without this, a row whose store has no
        // Sunday hours would keep the Sunday text of an earlier store.
        layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text = ""
        // Gson returns null for null input, so that case skips every day and leaves both the
        // returned text and the header empty.
        storeOpeningHours?.let {
            // Each time is split into hours and minutes around COLON: 1000 gives "10:0" and 900
            // gives "9:0". A start of 0 gives "0:0", which getHourFormat shows as closed.
            if (it.mon != null) startText +=
                "${activity.resources.getString(R.string.slot_mon_list)} ${
                    AppUtils.getHourFormat(
                        activity,
                        "${it.mon!!.start / 100}${COLON}${it.mon!!.start % 100}",
                        "${it.mon!!.end / 100}${COLON}${it.mon!!.end % 100}"
                    )
                }" + "\n"
            if (it.tue != null) startText +=
                "${activity.resources.getString(R.string.slot_tue_list)} ${
                    AppUtils.getHourFormat(
                        activity,
                        "${it.tue!!.start / 100}${COLON}${it.tue!!.start % 100}",
                        "${it.tue!!.end / 100}${COLON}${it.tue!!.end % 100}"
                    )
                }" + "\n"
            if (it.wed != null) startText +=
                "${activity.resources.getString(R.string.slot_wed_list)} ${
                    AppUtils.getHourFormat(
                        activity,
                        "${it.wed!!.start / 100}${COLON}${it.wed!!.start % 100}",
                        "${it.wed!!.end / 100}${COLON}${it.wed!!.end % 100}"
                    )
                }" + "\n"
            if (it.thu != null) startText +=
                "${activity.resources.getString(R.string.slot_thu_list)} ${
                    AppUtils.getHourFormat(
                        activity,
                        "${it.thu!!.start / 100}${COLON}${it.thu!!.start % 100}",
                        "${it.thu!!.end / 100}${COLON}${it.thu!!.end % 100}"
                    )
                }" + "\n"
            if (it.fri != null) startText +=
                "${activity.resources.getString(R.string.slot_fri_list)} ${
                    AppUtils.getHourFormat(
                        activity,
                        "${it.fri!!.start / 100}${COLON}${it.fri!!.start % 100}",
                        "${it.fri!!.end / 100}${COLON}${it.fri!!.end % 100}"
                    )
                }" + "\n"
            if (it.sat != null) startText +=
                "${activity.resources.getString(R.string.slot_sat_list)} ${
                    AppUtils.getHourFormat(
                        activity,
                        "${it.sat!!.start / 100}${COLON}${it.sat!!.start % 100}",
                        "${it.sat!!.end / 100}${COLON}${it.sat!!.end % 100}"
                    )
                }" + "\n"
            // Sunday is written into the header view, not the returned text. If sun is null, the
            // header's storeTimeText stays empty, as cleared above.
            if (it.sun != null) {
                val storeTimeTxt: TextView = layoutTimeHeader.findViewById(R.id.storeTimeText)
                storeTimeTxt.text =
                    "${activity.resources.getString(R.string.slot_sun_list)} ${
                        AppUtils.getHourFormat(
                            activity,
                            "${it.sun!!.start / 100}${COLON}${it.sun!!.start % 100}",
                            "${it.sun!!.end / 100}${COLON}${it.sun!!.end % 100}"
                        )
                    }\n"
            }
        }
        // Drops the newline after the last weekday so the expandable text has no blank last line.
        // The Sunday text in the header keeps its own trailing newline.
        if (startText.endsWith("\n")) startText = startText.removeSuffix("\n")
        return startText
    }

    private fun getOpeningHours(startTime: Int, endTime: Int): String {
        val startTimeStr = "$startTime"
        val endTimeStr = "$endTime"
        val startIsAm = if (startTime > 1199) "PM" else "AM"
        val endIsAm = if (endTime > 1199) "PM" else "AM"
        return if (startTimeStr.take(2) == "0") {
            "Store is closed"
        } else {
            val openingTime = "${startTimeStr.take(2)}${COLON}${startTimeStr.takeLast(2)}${SPACE}$startIsAm"
            val closingTime = "${endTimeStr.take(2)}${COLON}${endTimeStr.takeLast(2)}${SPACE}$endIsAm"
            "$openingTime${SPACE}to${SPACE}$closingTime"
        }
    }

    /**
     * Inflates the same ItemStoreBinding layout for every viewType. The row is not attached to the
     * parent here, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(holder)
    }

    override fun getItemCount(): Int = storesFilterList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_SEARCH
        } else
            VIEW_TYPE_STORE
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. It only reads data and builds a new list, and
             * never touches views or storesFilterList.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString: String = constraint.toString()
                // An empty query gives back the data list itself. Otherwise a store matches when
                // its name, city or address1 contains the query, ignoring case, so "park" matches
                // an address "Park Road".
                val filteredStores = if (charString.isEmpty()) {
                    data
                } else {
                    val filteredList = ArrayList<Data>()
                    data.forEach { stores ->
                        if ((stores.name != null && stores.name.contains(charString, true))
                            || (stores.city != null && stores.city.contains(charString, true))
                            || (stores.address1 != null && stores.address1.contains(charString, true))
                        ) filteredList.add(stores)
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredStores
                return filterResults
            }

            /**
             * Runs on the main thread after performFiltering. It swaps in the result, tells the
             * listener whether any store matched, and then redraws the whole list.
             */
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                if (filterResults?.values != null) {
                    // The cast holds because performFiltering always stores an ArrayList<Data> in
                    // values.
                    storesFilterList = filterResults.values as ArrayList<Data>
                    if (storesFilterList.size > 0) listener.storesFound() else listener.noStoresFound(constraint)
                } else {
                    listener.noStoresFound(constraint)
                    storesFilterList = arrayListOf()
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the full list again without running the filter. The listener is not told about found
     * or not-found stores here.
     */
    fun resetList() {
        storesFilterList = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // This local data is the store at this position in the filtered list. Inside bind it
            // hides the adapter's data field.
            val data = storesFilterList[position]
            with(binding) {
                // Listeners are set again on each bind, so they replace those of any store the
                // holder showed before and capture this row's store. The arrow is chosen from the
                // state before the toggle: an expanded section gets the down-arrow image as it
                // collapses, and a collapsed one gets the up-arrow image as it opens.
                layoutTimeHeader.setOnClickListener {
                    if (expandableTimes.isExpanded) {
                        layoutTimeHeader.findViewById<ImageView>(R.id.dropDown).setImageResource(R.drawable.ic_down_arrow_small)
                        layoutTimeHeader.findViewById<ImageView>(R.id.dropDown).scaleY = -1f
                    } else {
                        layoutTimeHeader.findViewById<ImageView>(R.id.dropDown).setImageResource(R.drawable.ic_up_arrow_small)
                        layoutTimeHeader.findViewById<ImageView>(R.id.dropDown).scaleY = -1f
                    }
                    expandableTimes.toggle()
                }
                storeName.text = data.name
                storeAddress.text = "${data.address1}${SPACE}${data.city}${SPACE}${data.postalCode}"
                // The collect date line is shown only when cCollectOnDate has text. Otherwise it
                // is set to GONE, so a reused row never keeps an old date.
                if (!TextUtils.isEmpty(data.cCollectOnDate)) {
                    collectionDate.text = String.format(
                        activity.resources.getString(R.string.collect_in_store_in_next_day_date),
                        Constants.getFormattedCollectionDate(activity, data.cCollectOnDate!!)
                    )
                    collectionDate.visibility = View.VISIBLE
                } else {
                    collectionDate.visibility = View.GONE
                }
                // Besides returning the Monday to Saturday text, this call also rewrites the
                // Sunday text in layoutTimeHeader.
                timingsText.text = getTimingsText(data.storeHours, layoutTimeHeader)

                // The distance is shown only when isLocation is set. It is measured from
                // mCurrentLocation to the store's latitude and longitude, and the store name is
                // passed as the location's provider string.
                if (isLocation) {
                    distanceText.text = getDistance(
                        mCurrentLocation,
                        data.latitude,
                        data.longitude,
                        data.name
                    )
                    distanceText.visibility = View.VISIBLE
                } else
                    distanceText.visibility = View.GONE

                // Passes the text that distanceText holds at click time, so the listener gets the
                // formatted distance string, not a number.
                selectStoreBtn.setOnClickListener {
                    listener.onStoreSelected(data, "${distanceText.text}")
                }
            }
        }
    }
}
