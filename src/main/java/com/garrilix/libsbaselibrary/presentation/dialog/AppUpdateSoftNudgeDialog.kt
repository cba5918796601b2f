/*
 * Shows an update-nudge dialog whose title and subtitle come from the shared AppUpdateNudge, in
 * Arabic or English according to the saved language code. Call newInstance(content, listener)
 * before showing so that both the content and the listener are set. The update button dismisses
 * the dialog and then calls onDeepLinkClick, while the close icon only dismisses it. Every
 * dismissal stores the current time through SPDataManager.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.AppUpdateNudgeDialogBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.AppUpdateNudge
import java.util.Calendar
import org.koin.android.ext.android.inject

class AppUpdateSoftNudgeDialog : DialogFragment() {


    /**
     * Kept as the generic ViewDataBinding type, and onViewCreated casts it to
     * AppUpdateNudgeDialogBinding, so the layout must generate that binding class.
     */
    private var binding: ViewDataBinding? = null
    /**
     * Koin resolves this lazily, on the first access in onViewCreated or onDismiss.
     */
    private val spDataManager: SPDataManager by inject()
    /**
     * Only newInstance(content, listener) sets this. An instance made any other way, including one
     * the FragmentManager recreates, has null here, so the update button only dismisses.
     */
    private var nudgeDialogListener: NudgeDialogListener? = null
    /**
     * content lives in the companion, so every instance shares the value from the last
     * newInstance(content, listener) call. newInstance() with no arguments reuses it. The listener
     * is held by each dialog instance.
     */
    companion object {
        // Shared by all instances; set through newInstance(content, nudgeDialogListener)
        @JvmStatic
        private var content: AppUpdateNudge? = null
        fun newInstance() : AppUpdateSoftNudgeDialog{
            return AppUpdateSoftNudgeDialog()
        }
        fun newInstance(content: AppUpdateNudge?, nudgeDialogListener: NudgeDialogListener): AppUpdateSoftNudgeDialog {
            this.content = content
            return AppUpdateSoftNudgeDialog().also { it.nudgeDialogListener = nudgeDialogListener }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.app_update_nudge_dialog,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding as AppUpdateNudgeDialogBinding


        // The comparison is case-sensitive. Texts are set only when both the title and the
        // subtitle for the chosen language are non-null. For example, title_ar set with
        // subtitle_ar null leaves both views at their layout defaults.
        if (spDataManager.getLanguageCode().equals(Constants.Language.ARABIC, ignoreCase = false)) {
            content?.title_ar?.let {
                content?.subtitle_ar?.let {
                    binding.tvTitle.text = content?.title_ar
                    binding.tvSubTitle.text = content?.subtitle_ar
                }
            }
        } else {
            content?.title_en?.let {
                content?.subtitle_en?.let {
                    binding.tvTitle.text = content?.title_en
                    binding.tvSubTitle.text = content?.subtitle_en
                }
            }
        }

        binding.btnUpdate.setOnClickListener{
            // dismiss runs first, so the onDismiss timestamp is saved before the listener acts.
            dismiss()
            nudgeDialogListener?.onDeepLinkClick()
        }
        binding.imgClose.setOnClickListener{
            dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This stores epoch milliseconds on every dismissal path: the update button, the close
        // icon, or a cancel.
        spDataManager.saveAppNudgeDialogStartTime(Calendar.getInstance().timeInMillis)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // The background is applied again here, and width and height are set to WRAP_CONTENT.
        // Assigning the attributes back is what makes the window apply the new size.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowParameters = dialog?.window?.attributes
        windowParameters?.width = (ViewGroup.LayoutParams.WRAP_CONTENT)
        windowParameters?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = windowParameters
    }
    /**
     * This is a thin wrapper around DialogFragment.show with the given tag.
     */
    fun showDialog(fragmentManagers: FragmentManager, tag: String) {
        this.show(fragmentManagers, tag)
    }

}
