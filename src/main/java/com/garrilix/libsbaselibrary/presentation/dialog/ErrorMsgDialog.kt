/*
 * Shows a dismissable message dialog whose text comes from a companion field set by newInstance.
 * Every instance therefore displays the most recent message passed to newInstance, which must be
 * called before show. The text is rendered as HTML, and the close icon dismisses the dialog.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.ErrorMsgDialogBinding

class ErrorMsgDialog : DialogFragment() {
    private var binding: ErrorMsgDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.error_msg_dialog, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // HTML parsing collapses plain newlines, so each one becomes <br>; for example "A\nB"
        // shows on two lines. A null message leaves the text empty.
        val errorMsgCopy = oosMsg?.replace("\n", "<br>")
        binding?.tvMessage?.text = Html.fromHtml(errorMsgCopy ?: "", Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

        binding?.imgClose?.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the fragment dialog
     */
    fun showDialog(fragmentManagers: FragmentManager, tag: String) {
        show(fragmentManagers, tag)
    }

    companion object {
        private var oosMsg: String? = null

        fun newInstance(error: String?): ErrorMsgDialog {
            oosMsg = error
            return ErrorMsgDialog()
        }
    }
}
