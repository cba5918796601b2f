/*
 * Shows one of two dialog layouts, chosen by a DialogType held in a companion field. newInstance
 * records the type, and for the guest dialog also the text. onCreateView inflates the matching
 * layout, and onViewCreated casts the binding to that layout's class to wire its buttons. Because
 * the type is read when the view is built, the latest newInstance call decides the layout of any
 * dialog whose view is created after it. onResume then sets a fixed window size.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.FunzoneGuestDialogBinding
import com.garrilix.libsbaselibrary.databinding.SwipeToDeleteGuideBinding
import com.garrilix.libsbaselibrary.getDp

/**
 * A generic dialog type, which implements a reused dialog layout for multiple use cases
 */
class GenericDialog : DialogFragment() {
    private var binding: ViewDataBinding? = null
    /**
     * Only the three-argument newInstance sets this. As a plain field it is not restored when the
     * fragment is recreated, so the login and register buttons of a recreated dialog still dismiss
     * but call nothing.
     */
    private var funZoneClickListener: FunZoneClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If no type has been set yet, no layout is inflated and the dialog has no view.
        binding = when (dialogType) {
            DialogType.SWIPE_TO_DELETE_USER_GUIDE -> DataBindingUtil.inflate(inflater, R.layout.swipe_to_delete_guide, container, false)
            DialogType.FUN_ZONE_GUEST_DIALOG -> DataBindingUtil.inflate(inflater, R.layout.funzone_guest_dialog, container, false)
            else -> null
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each branch casts to the binding class that onCreateView inflated for the same type.
        // Both methods read the same companion field, so they match as long as it is not changed
        // between the two calls.
        when (dialogType) {
            DialogType.SWIPE_TO_DELETE_USER_GUIDE -> {
                (binding as SwipeToDeleteGuideBinding).tvClose.setOnClickListener { dismiss() }
            }

            DialogType.FUN_ZONE_GUEST_DIALOG -> {
                val binding = binding as FunzoneGuestDialogBinding
                binding.contentTv.text = content
                binding.btnLogin.setOnClickListener {
                    // The dialog is dismissed before the listener is told, so it is already
                    // closing when login starts.
                    dismiss()
                    funZoneClickListener?.onLogin()
                }

                binding.tvRegister.setOnClickListener {
                    dismiss()
                    funZoneClickListener?.onRegister()
                }

                binding.imgClose.setOnClickListener {
                    dismiss()
                }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // A transparent window background lets the layout's own background and corners show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        // Fixed dialog size of 330dp x 450dp
        params?.width = 330.getDp()
        params?.height = 450.getDp()
        // Writing the changed attributes back to the window is what applies the new width and
        // height.
        window?.attributes = params
    }

    /**
     * Shows the fragment dialog
     */
    fun showDialog(fragmentManagers: FragmentManager, tag: String) {
        show(fragmentManagers, tag)
    }

    companion object {
        /**
         * These companion fields are shared by all instances; the one-argument newInstance leaves
         * content from any earlier call in place. The listener is held by each dialog instance.
         */
        private var dialogType: DialogType? = null
        private var content: String = ""

        fun newInstance(dialogType: DialogType): GenericDialog {
            this.dialogType = dialogType
            return GenericDialog()
        }

        fun newInstance(content: String, dialogType: DialogType, funZoneClickListener: FunZoneClickListener): GenericDialog {
            this.dialogType = dialogType
            this.content = content
            return GenericDialog().also { it.funZoneClickListener = funZoneClickListener }
        }
    }
}
