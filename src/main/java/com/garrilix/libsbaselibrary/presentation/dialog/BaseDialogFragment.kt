/*
 * Base DialogFragment for ViewBinding subclasses. The subclass builds the binding in
 * layoutResource, and onCreateView stores it in binding and returns its root. onViewCreated then
 * calls updateUI, configureObservers and configureCallbacks in that order. The dialog closes when
 * the user touches outside it.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<V : ViewBinding> : DialogFragment() {

    lateinit var binding: V
    abstract fun layoutResource(inflater: LayoutInflater?, container: ViewGroup?): V
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The helper returns the dialog it is given, so the second super call is reached only if
        // that dialog is null.
        return onCreateDialog(dialog) ?: return super.onCreateDialog(savedInstanceState)
    }

    private fun onCreateDialog(dialog: Dialog?): Dialog? {
        dialog?.setOnShowListener { dialogInterface ->

            if (dialogInterface is Dialog) {
            }
        }

        dialog?.setCanceledOnTouchOutside(true)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = layoutResource(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = activity?.lifecycle?.currentState
        // A host activity that is only CREATED makes the dialog dismiss itself, but with no return
        // the three hooks below still run.
        if (state == Lifecycle.State.CREATED) {
            dismiss()
        }

        updateUI()
        configureObservers()
        configureCallbacks()
    }

    open fun configureCallbacks() {}

    open fun updateUI() {}

    open fun configureObservers() {

    }
}
