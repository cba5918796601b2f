/*
 * Fills a list with three fixed help links on the product page: live chat, contact us and call us.
 * Each position chooses a label and a description from string resources. A tap passes only the
 * position back to the PDPLinksBuilder listener, which decides what to do with it.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.ItemPdpLinksBinding
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder

class PDPLinksAdapter(
    val onLinkClickListener: PDPLinksBuilder.OnLinkClickListener,
    val context: Context
) : RecyclerView.Adapter<PDPLinksAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPdpLinksBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            when (position) {
                // live chat
                0 -> {
                    binding.label.text = context.getString(R.string.live_chat)
                    binding.description.text = context.getString(R.string.live_chat_service)
                }

                // contact us
                1 -> {
                    binding.label.text = context.getString(R.string.contact_us_label)
                    binding.description.text = context.getString(R.string.submit_your_request)
                }

                else -> {
                    binding.label.text = context.getString(R.string.call_us)
                    // The call row's description is a fixed string literal, not a resource.
                    binding.description.text = "0000000000000"
                }
            }

            // Reset on every bind so a recycled holder reports its current position.
            binding.root.setOnClickListener {
                onLinkClickListener.onPdpLinkClicked(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPdpLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Must stay in step with the three branches in bind; a larger count would repeat the call row.
     */
    override fun getItemCount(): Int = 3
}
