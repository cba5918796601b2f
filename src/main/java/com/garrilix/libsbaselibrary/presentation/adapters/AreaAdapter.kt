/*
 * Lists area options in a RecyclerView, narrows them by a search query and tracks which one the
 * user picked. The Filter reads the full areasList, builds a matching list with prefix matches
 * sorted first, and publishResults swaps that list into filterlist, which the ViewHolder binds
 * from. When the result is empty, the list is hidden and the no-content layout shows the query in
 * bold. The selection is kept as the displayed label text in userSelctedArea, which decides where
 * the tick appears and is passed to the listener together with the row's OptionX.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.ItemAreaBinding
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener

import java.util.Collections
import java.util.Locale

class AreaAdapter(
    val rvArea: RecyclerView,
    val mLinearNoContent: LinearLayout,
    val mTextViewSearchContent: AppCompatTextView,
    val areasList: ArrayList<OptionX>?,
    var filterlist: ArrayList<OptionX>?,
    val languageCode: String?,
    val selectedAreaText: String?,
    val listener: dialogSelectionListener?
) : RecyclerView.Adapter<AreaAdapter.ViewHolder>(),
    Filterable {
    /**
     * Starts as the caller's selected label and is replaced by the row text on each click; it is
     * compared with displayed text, so every row whose label equals it shows the tick.
     */
    var userSelctedArea: String? = selectedAreaText
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAreaBinding =
            ItemAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Counts the current filtered list, not areasList, and is 0 while filterlist is null.
        return filterlist?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query copies areasList, so the sort below runs on that copy. Every
                // value starts with an empty query, so all entries
                // compare equal and the stable sort keeps their order.
                val resultList: ArrayList<OptionX>?
                if (charString.isEmpty()) {
                    resultList = areasList?.let { ArrayList(it) }
                } else {
                    val filteredList = ArrayList<OptionX>()
                    if (areasList != null) {
                        for (row in areasList) {
                            // Matching uses value, not the label shown on screen,
                            // case-insensitively with Locale.ROOT; for example, query "SAL"
                            // becomes "sal" and matches the value "Salmiya".
                            if (row.value.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                                filteredList.add(row)
                            }
                        }
                    }
                    resultList = filteredList
                }
                // Entries starting with the query come first
                Collections.sort(resultList, Comparator<OptionX> { o1, o2 ->
                    o2.value.lowercase(Locale.ROOT).startsWith(
                        charString.lowercase(
                            Locale.ROOT
                        )
                    )
                        .compareTo(
                            o1.value.lowercase(Locale.ROOT).startsWith(
                                charString.lowercase(
                                    Locale.ROOT
                                )
                            )
                        )
                })
                // In the sort above, Boolean order puts false before true, and the comparator
                // compares o2's prefix flag against o1's; for query "al", [Salmiya, Alba] becomes
                // [Alba, Salmiya], and entries with equal flags keep their filtered order.
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The bound list is replaced first, so the notifyDataSetChanged at the end rebinds
                // rows against the new filterlist.
                filterlist = filterResults.values as ArrayList<OptionX>
                if (!filterlist.isNullOrEmpty()) {
                    rvArea.visibility = View.VISIBLE
                    mLinearNoContent.visibility = View.GONE
                } else {
                    // The message is rebuilt from the current query each time, so it always names
                    // what was just searched.
                    setTextWithSpan(
                        mTextViewSearchContent,
                        mTextViewSearchContent.context.resources.getString(R.string.label_no_area_found),
                        charSequence.toString()
                    )
                    mLinearNoContent.visibility = (View.VISIBLE)
                    rvArea.visibility = (View.GONE)
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(val binding: ItemAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position indexes filterlist as it stands when the row is bound.
         */
        fun bind(position: Int) {
            val currentList = filterlist
            if (currentList != null) {
                currentList[position]?.let {
                    // The Arabic label is used only when languageCode equals the Arabic constant
                    // exactly and the Arabic text is non-empty; otherwise label.default is shown.
                    if (languageCode == PrefConstants.LocaleConstants.ARABIC && !TextUtils.isEmpty(
                            it.label.ar
                        )
                    )
                        binding.areaText.text =
                            it.label.ar else binding.areaText.text = it.label.default
                    // The tag carries this row's OptionX to the click handler below, which casts
                    // it back.
                    binding.arealayout.tag = it
                }

            }
            // The handler captures this bind's position and reads the row's current text;
            // notifyDataSetChanged rebinds every row, so the tick leaves the previous selection.
            binding.arealayout.setOnClickListener {
                selectedPosition = position
                userSelctedArea = binding.areaText.text.toString()
                if (listener != null) {
                    userSelctedArea?.let {
                        listener.onAreaSelected(
                            it, binding.arealayout.tag as OptionX)
                    }
                }
                notifyDataSetChanged()
            }
            // Both branches set visibility, because a recycled row could otherwise keep a tick
            // from an earlier binding.
            if (!TextUtils.isEmpty(userSelctedArea)
                && userSelctedArea == binding.areaText.getText().toString()
            ) binding.tick.visibility = View.VISIBLE else binding.tick.visibility = View.GONE
            binding.executePendingBindings()
        }
    }

    /**
     * Appends the quoted spanText to text and styles it bold and black from its first index in the
     * combined string; for example, "No area found" and "Jab" give "No area found \"Jab\"", with
     * spans covering indices 15 to 18.
     */
    fun setTextWithSpan(textView: TextView, text: String, spanText: String) {
        val spannableText = SpannableString("$text \"$spanText\"")
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableText.indexOf(spanText),
            spannableText.indexOf(spanText) + spanText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableText.setSpan(
            ForegroundColorSpan(Color.BLACK),
            spannableText.indexOf(spanText),
            spannableText.indexOf(spanText) + spanText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textView.text = spannableText
    }
}
