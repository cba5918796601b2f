/*
 * Renders a list of Action entries as side menu categories. Selection lives in each Action's
 * selected flag rather than in the adapter: updateItem moves the flag and getSelectedItem reads it
 * back. Each bind styles its row from that flag and from the first block of the selected widget. A
 * tap calls the category listener and records a viewCategory daily activity with the action's
 * text.
 */
package com.garrilix.search.presentation.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.widgetprovider.R
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampSideMenuBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Widget

class SideMenuCategoryRevampAdapter(private val mContext: Context?,
                                     private val mSelectedWidget: Widget? = null,
                                     private val mCategoryListener: OnCategoryClickListener? = null,
                                     private val customerDetailsProvider: CustomerDetailsProvider,
                                     private val dailyActivityManager: DailyActivityManager

) :
    RecyclerView.Adapter<SideMenuCategoryRevampAdapter.ViewHolder>() {

    var mMenuList: ArrayList<Action>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCategoryRevampSideMenuBinding = ItemCategoryRevampSideMenuBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mMenuList?.get(position), position)
    }

    /**
     * Zero until addItems has received a non-empty list.
     */
    override fun getItemCount(): Int  = mMenuList?.size ?: 0


    fun addItems(mActionList: ArrayList<Action>?) {
        // A null or empty list is ignored, so the items already shown stay. Otherwise the list
        // itself is copied but the Action objects are shared, so the selected flags that
        // updateItem sets are also visible in the caller's objects.
        if (!mActionList.isNullOrEmpty()) {
            mMenuList = ArrayList(mActionList)
            notifyDataSetChanged()
            Log.e("SideMenu-Adapter", "@@@ Loaded SideMenu items: ${mMenuList?.size}")
        }
    }

    /** updating selected category */
    fun updateItem(position: Int?) {
        // A null position throws NullPointerException at the !!, and a position past the last
        // index throws from get. Example: with four items, updateItem(2) clears all four flags and
        // then sets item 2, leaving exactly one selected.
        if (position!! >= 0 && !mMenuList.isNullOrEmpty()) {
            mMenuList?.forEach {
                it.selected = false
            }
            mMenuList?.get(position)?.selected = true
            notifyDataSetChanged()
        }
    }

    /** get currently selected item */
    fun getSelectedItem(): Action? {
        return mMenuList?.find { it.selected }
    }

    /**  initializing viewholder */
    inner class ViewHolder(val binding: ItemCategoryRevampSideMenuBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(mAction: Action?, position: Int){
            binding.txtMainCategoryName.text = mAction?.text
            // The selected row gets fixed colors. Other rows take bgColor and fontColor from the
            // widget's first block when those strings are non-empty, and fall back to library
            // colors separately for each one, so a block can override just one of them.
            if (mAction?.selected == true) {
                binding.mainContainer.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
                binding.txtMainCategoryName.setTextColor(ContextCompat.getColor(mContext, R.color.color2C3EF4))
            }else{
                if(!mSelectedWidget?.blockList.isNullOrEmpty() && !mSelectedWidget?.blockList?.get(0)?.bgColor.isNullOrEmpty()){
                    binding.mainContainer.setBackgroundColor(Color.parseColor(mSelectedWidget?.blockList?.get(0)?.bgColor))
                }else{
                    binding.mainContainer.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.colorEDF2F4))
                }
                if(!mSelectedWidget?.blockList.isNullOrEmpty() && !mSelectedWidget?.blockList?.get(0)?.fontColor.isNullOrEmpty()){
                    binding.txtMainCategoryName.setTextColor(Color.parseColor(mSelectedWidget?.blockList?.get(0)?.fontColor))
                }else{
                    binding.txtMainCategoryName.setTextColor(ContextCompat.getColor(mContext!!, R.color.very_dark_grey))
                }
            }
            // Hides the divider under the last row only.
            binding.viewBottomLine.visibility = if (mMenuList?.lastIndex == position) View.GONE else View.VISIBLE

            binding.mainContainer.setOnClickListener {
                // adapterPosition is read at tap time, so it gives the row's current position
                // rather than the one passed to bind.
                mCategoryListener?.onSideMenuCategoryClick(adapterPosition, mSelectedWidget, mAction)
                // Sets the provider on the manager before passDailyActivity is called; the
                // activity is recorded only when the action has text.
                dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                mAction?.text?.let { it1 ->
                    dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.viewCategory, it1)
                }            }
            binding.executePendingBindings()
        }
    }

    /** Callback for side menu category clicks */
    interface OnCategoryClickListener {
        fun onSideMenuCategoryClick(position: Int?, mSelectedWidget: Widget? = null, mSelectedAction: Action? = null)
    }

}
