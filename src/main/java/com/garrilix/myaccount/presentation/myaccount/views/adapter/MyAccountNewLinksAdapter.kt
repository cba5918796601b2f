/*
 * Shows account shortcut links as tappable tiles, each with a label and an icon, and passes taps
 * to the listener by link name. onBindViewHolder hands the position to ViewHolderMain.bind, which
 * reads that entry from links and styles it. The claim-in-store-reward entry is handled on its
 * own: it shows displayName, and its colour depends on its reward-balance flag.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemNewMyAccountLinksBinding
import com.garrilix.myaccount.presentation.myaccount.views.utils.AccountLinkObject
import com.garrilix.myaccount.presentation.myaccount.views.utils.MyAccountLinksBuilder

class MyAccountNewLinksAdapter(val onLinkClickListener: MyAccountLinksBuilder.OnLinkClickListener,
                               val links: ArrayList<AccountLinkObject>, val activity: Activity, val spDataManager: SPDataManager) : RecyclerView.Adapter<MyAccountNewLinksAdapter.ViewHolderMain>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderMain {
        val binding = ItemNewMyAccountLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderMain(binding)
    }

    override fun getItemCount(): Int = links.size
    override fun onBindViewHolder(holder: ViewHolderMain, position: Int) {
      holder.bind(position)
    }

    inner class ViewHolderMain(val binding: ItemNewMyAccountLinksBinding) : RecyclerView.ViewHolder(
        binding.root) {

        fun bind(position: Int) {

            // Entries are told apart by comparing linkName with localized string resources, so a
            // match depends on the text in links equalling those resource strings.
            if (links[position].linkName != activity.getString(R.string.claim_in_store_reward))
            {
                // Items share a third of the screen width when the order-tracking link is present
                links.find { it.linkName==activity.getString(R.string.track_your_order) }?.let {
                    // Width is the screen width less 32dp, split three ways. For example, a 1080px
                    // screen with the dimension at 96px gives (1080 - 96) / 3 = 328px.
                    binding.root.layoutParams.apply {
                        width = (AppUtils.getScreenWidth(activity) -
                                activity.resources.getDimensionPixelSize(R.dimen.dimen_32dp)) / 3
                        // Setting the params back on the view makes it apply the new width.
                        binding.root.layoutParams = this
                    }
                }
                binding.mTextViewLabel.text=links[position].linkName
                binding.mTextViewLabel.setTextColor(ContextCompat.getColor(activity,R.color.very_dark_grey))
            }
            else {
                binding.mTextViewLabel.text = links[position].displayName

                // The accent colour is used while no in-store reward balance is available;
                // otherwise the tile uses the standard dark grey.
                if (!links[position].isAvailableInStoreRewardBalance)
                    binding.mTextViewLabel.setTextColor(ContextCompat.getColor(activity,R.color.color303EEA))
                else
                    binding.mTextViewLabel.setTextColor(ContextCompat.getColor(activity,R.color.very_dark_grey))

            }

            binding.root.setOnClickListener {
                // The listener always receives linkName, even for the reward entry whose label
                // shows displayName.
                onLinkClickListener.onSupportLinkClicked(links[position].linkName)
            }

               binding.mImageView.setImageResource(links[position].linkResource)

        }
    }
}
