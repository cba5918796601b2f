/*
 * Drives email autocomplete: the filter splits the typed text at the at sign and offers the typed
 * name joined to each known domain suffix, narrowed by whatever follows the at sign. Suffixes must
 * first be given through setSuffixList. publishResults clears and refills the rows that are shown,
 * and the optional listener hears the suggestion count after each pass.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import androidx.appcompat.widget.AppCompatTextView

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R

import java.util.Locale

class EmailFilterAdapter(
    context: Context,
    private val layoutResource: Int,
    private val itemResource: Int,
    private val suggestionsMail: ArrayList<String>,
    private val isSuggestionEnable: Boolean,
    val filterItemListener: FilterItemListener?
) : ArrayAdapter<String>(context, layoutResource, suggestionsMail) {


    private val suggestions: ArrayList<String> = ArrayList()
    /**
     * Holds the suffixes that filtering matches against; it stays empty until setSuffixList is
     * called, so no suggestions are produced before then.
     */
    private var suggestionsMailAll: ArrayList<String> = ArrayList()

    /**
     * Reads from suggestionsMail, the list handed to the superclass, so it reflects what
     * publishResults last cleared and added through clear() and add().
     */
    override fun getItem(position: Int): String {
        return suggestionsMail[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createViewFromResource(
            convertView, parent, layoutResource
        )
        val item = getItem(position)
        return bindData(item, view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createViewFromResource(
            convertView, parent, itemResource
        )
        val item = getItem(position)
        return bindData(item, view)
    }

    private fun createViewFromResource(
        convertView: View?,
        parent: ViewGroup,
        layoutResource: Int
    ): View {
        val context = parent.context
        var view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        } else {
            view = convertView
        }
        return view
    }


    private fun bindData(value: String, view: View): View {
        val suffixText = view.findViewById<AppCompatTextView>(R.id.suffixText)
        suffixText.text = value
        return view
    }

    private var emailFilter = object : Filter() {
        override fun convertResultToString(resultValue: Any): String {
            return resultValue as String
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            if (constraint != null && isSuggestionEnable) {
                val input = constraint.toString()
                var userName = input
                try {
                    // For the input "sam@gm" this gives "sam".
                    userName = input.substring(0, input.indexOf(Constants.AT_SIGN))
                } catch (e: Exception) {
                    // no at sign typed yet: the whole input is the user name
                }
                var currentMail = ""
                // currentMail is the text after the first at sign with all at signs removed:
                // "sam@gm" gives "gm", and "sam@" gives an empty string.
                if (constraint.contains(Constants.AT_SIGN)) {
                    currentMail =
                        input.substring(constraint.indexOf(Constants.AT_SIGN))
                    currentMail = currentMail.replace(Constants.AT_SIGN, "")
                }
                suggestions.clear()
                for (suggestion in suggestionsMailAll) {
                    // Once an at sign has been typed and text follows it, only suffixes that
                    // contain that text are kept, comparing both in lower case; for example "gm"
                    // keeps a suffix containing "gm". Otherwise every suffix is offered with the
                    // typed name.
                    if (constraint.contains(Constants.AT_SIGN) && currentMail.length != 0) {
                        if ((suggestion?.lowercase(Locale.ROOT) as CharSequence).contains(
                                currentMail.lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            suggestions.add("${userName}${Constants.AT_SIGN}$suggestion")
                        }
                    } else {
                        suggestions.add("${userName}${Constants.AT_SIGN}$suggestion")
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = ArrayList(suggestions)
                filterResults.count = suggestions.size
                return filterResults
            } else {
                // Null input or disabled suggestions give results with null values, which
                // publishResults reports to the listener as zero.
                return FilterResults()
            }
        }

        override fun publishResults(
            constraint: CharSequence?,
            filterResult: FilterResults?
        ) {
            try {
                if (filterResult?.values != null) {
                    val currentList = filterResult.values as ArrayList<*>
                    // A pass with no matches leaves the suggestions already shown in place and
                    // only reports zero.
                    if (filterResult.count > 0) {
                        clear()
                        for (item in currentList) {
                            add(item as String)
                        }
                        filterItemListener?.onItemChangedListener(filterResult.count)
                        notifyDataSetChanged()
                    } else {
                        filterItemListener?.onItemChangedListener(0)
                    }
                } else {
                    filterItemListener?.onItemChangedListener(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                filterItemListener?.onItemChangedListener(0)
            }

        }
    }


    override fun getFilter(): Filter {
        return emailFilter
    }


    /**
     * Copies the given suffixes instead of keeping the caller's list, so later changes to that
     * list don't affect filtering until this is called again.
     */
    fun setSuffixList(suggestionsMail: ArrayList<String>) {
        suggestionsMailAll.clear()
        suggestionsMailAll.addAll(suggestionsMail)
    }

    interface FilterItemListener {
        fun onItemChangedListener(size: Int)
    }

}
