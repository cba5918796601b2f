// Stand-in for the Places SDK's AutocompleteSupportFragment (Places 3.x; the served places 6.1.0 no longer has it): only the members this app calls.
package com.google.android.libraries.places.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

/**
 * The place search bar: a search button and a text field (ids places_autocomplete_search_button and
 * places_autocomplete_search_input, as the SDK's own layout names them). Without Google's Places service a
 * search finds no place: the listener is told so through onError.
 */
class AutocompleteSupportFragment : Fragment() {
    private var listener: PlaceSelectionListener? = null
    private var hint: CharSequence? = null

    fun setPlaceFields(fields: List<Place.Field>): AutocompleteSupportFragment = this

    fun setHint(hint: CharSequence?): AutocompleteSupportFragment {
        this.hint = hint
        (view?.findViewById<View>(id("places_autocomplete_search_input")) as? EditText)?.hint = hint
        return this
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val button = ImageButton(context).apply {
            id = id("places_autocomplete_search_button")
            setImageResource(android.R.drawable.ic_menu_search)
            background = null
        }
        val input = EditText(context).apply {
            id = id("places_autocomplete_search_input")
            hint = this@AutocompleteSupportFragment.hint
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { _, _, _ -> search(); true }
        }
        button.setOnClickListener { search() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun search() {
        listener?.onError(Status(CommonStatusCodes.NETWORK_ERROR, "The Places service cannot be reached."))
    }

    private fun id(name: String): Int = resources.getIdentifier(name, "id", requireContext().packageName)
}
