/*
 * Shows a list of settings link strings as rows, and any entry equal, ignoring case, to the
 * line_divider string resource becomes a grey divider row instead. getItemViewType picks the row
 * type from the string, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * dispatches by holder class. Clicks on a normal row send the link text and its position to
 * OnLinkClickListener.onSupportLinkClicked.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemDividerBinding
import com.garrilix.myaccount.databinding.ItemSettingsBinding
import com.garrilix.myaccount.presentation.myaccount.views.utils.MyAccountLinksBuilder

class SettingsAdater(val onLinkClickListener: MyAccountLinksBuilder.OnLinkClickListener, val links:ArrayList<String>,val activity: Activity, val spDataManager: SPDataManager):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than VIEW_TYPE_NORMAL falls into the divider branch of
     * onCreateViewHolder.
     */
    private val VIEW_TYPE_NORMAL = 1
    private val VIEW_TYPE_DIVIDER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_NORMAL->{ ViewHolderMain(ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent,false))
            }
            else->{
                ViewHolderDivider(ItemDividerBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }
    }

    override fun getItemCount(): Int {
        return links.size
    }

    override fun getItemViewType(position: Int): Int {
        // The resource string is looked up and compared ignoring case on each call, so a link
        // whose text matches the divider marker is never shown as a clickable row.
        return if (links[position].equals(activity.resources.getString(R.string.line_divider),true)){
            VIEW_TYPE_DIVIDER
        }else{
            VIEW_TYPE_NORMAL
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ViewHolderMain ->{
                holder.bind(position)
            }
            is ViewHolderDivider ->{
                holder.bind()
            }
        }
    }

    inner class ViewHolderMain(val binding: ItemSettingsBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int) {
            if (position == 0) {
                binding.label.text = links[position]
            } else {
                binding.label.text=links[position]
            }
            // The click handler reads links at the bound position, so it sends whatever string the
            // list holds there at click time.
            binding.root.setOnClickListener {
                onLinkClickListener.onSupportLinkClicked(links[position], position)
            }
            if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
                binding.arrow.setImageResource(R.drawable.ic_icons_right_arrow)
            } else {
                binding.arrow.setImageResource(R.drawable.ic_icons_right_arrow)
            }
            // The separator is hidden under the last item only
            if(position>0&& position==links.size-1){
                // position > 0 keeps the separator on a one-item list: with 4 links only index 3
                // hides it, and with 1 link index 0 keeps it.
                binding.rvView.visibility = View.GONE
            }else{
                binding.rvView.visibility = View.VISIBLE
            }
        }
    }

    inner class ViewHolderDivider(val binding: ItemDividerBinding):RecyclerView.ViewHolder(binding.root){
        fun bind() {
            // The divider colour comes from bg_grey through the activity context and is set again
            // on every bind.
            binding.mDivider.setBackgroundColor(ContextCompat.getColor(activity,R.color.bg_grey))
        }
    }
}
