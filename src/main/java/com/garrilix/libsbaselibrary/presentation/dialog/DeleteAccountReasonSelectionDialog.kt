/*
 * Shows a bottom sheet of account-deletion reasons under a title taken from the global config. The
 * title is in Arabic or English, depending on the stored language code. The reasons and the
 * caller's listener go straight to DeleteAccountReasonsAdapter, so the adapter reports the choice
 * itself, not this fragment. The done button only closes the sheet. All four constructor values
 * come from the caller, and the restore constructor leaves them null so the sheet closes in
 * onCreate.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.GeneralPopupEmirateBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.DeleteAccountReasons
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.DeleteAccountReasonsAdapter

class DeleteAccountReasonSelectionDialog(
    val spDataManager: SPDataManager?, private val globalConfig: ConfigEntity?,
    private val reasonsList: ArrayList<DeleteAccountReasons>?, private val deleteAccountReasonSelectionListener: DeleteAccountReasonSelectionListener?
) : BottomSheetDialogFragment() {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(null, null, null, null)

    private lateinit var binding: GeneralPopupEmirateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
        // A restored sheet has lost the reasons and listener its opener handed in, so it closes
        // before its view is made.
        if (deleteAccountReasonSelectionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.general_popup_emirate,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is null when the config has no deleteAccountContent. Otherwise a language code
        // equal to Constants.Language.ARABIC picks reasonLabelAR, and any other code, such as
        // "en", picks reasonLabelEN.
        val title = if (globalConfig?.data?.common?.deleteAccountContent != null){
            when(spDataManager!!.languageCode.equals(Constants.Language.ARABIC)){
                false -> globalConfig.data?.common?.deleteAccountContent?.reasonLabelEN
                true ->globalConfig.data?.common?.deleteAccountContent?.reasonLabelAR
            }
        } else {
            null
        }
        // A null title leaves the title view empty.
        binding.tvTitle.setText(title)
        // The done button only closes the sheet and reports nothing, so any choice must already
        // have gone through the adapter's listener.
        binding.mEmiratesDone.setOnClickListener {
            dialog?.dismiss()
        }
        binding.rvEmirate.layoutManager = LinearLayoutManager(context)
        val decoration: RecyclerView.ItemDecoration = DividerItemDecorator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.list_divider_drawable
            )!!
        )
        binding.rvEmirate.addItemDecoration(decoration)
        // A null reasons list becomes an empty list, so the sheet opens with no rows.
        // spDataManager and the listener are asserted non-null here.
        binding.rvEmirate.adapter =
            DeleteAccountReasonsAdapter(spDataManager!!, reasonsList ?: arrayListOf(), deleteAccountReasonSelectionListener!!)
    }
}
