/*
 * Lists size values as rows for a size-selection dialog, prefixing each name with a label. Sizes
 * that can't be ordered are struck through and greyed, with a notify-me action in place of
 * selection. A row gets a tick when its name matches selectedSize. Tapping an orderable row
 * records its position, rebinds every row and passes the value and current label to the listener.
 */
package com.garrilix.pdp.presentation.adapters

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.R
import com.example.pdp.databinding.ItemSizeBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.pdp.data.model.Value
import com.garrilix.pdp.presentation.views.SizeSelectionDialogFragment

class SizesAdapter(
    val values: List<Value>,
    val listener: SizeSelectionDialogFragment.SizeSelectListener,
    val selectedSize: Value?,
    val context: Context,
    val notifyMeListener: NotifyMeListener
) : RecyclerView.Adapter<SizesAdapter.ViewHolder>() {
    /**
     * Set to empty in init so bind can read it before setLabel is ever called.
     */
    private lateinit var selectedLabel : String
    /**
     * Stays -1 until an orderable row is tapped.
     */
    var selectedPosition=-1
    init {
        selectedLabel = ""

    }
    interface NotifyMeListener {
        fun onNotifyClicked(selectedLabel: String, get: Value)
    }

    inner class ViewHolder(val binding: ItemSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at creation so a recycled holder that showed a greyed row can restore its
         * original colors when rebound to an orderable size.
         */
        private val defaultTextColors = binding.sizeText.textColors
        fun bind(position :Int){

            binding.sizeText.text = selectedLabel + Constants.SPACE + values[position].name
            if(!values[position].orderable) {
                // The flag is added with or and removed below with and inv, so other paint flags
                // survive recycling.
                binding.sizeText.paintFlags = binding.sizeText.paintFlags or STRIKE_THRU_TEXT_FLAG
                binding.sizeText.setTextColor( context.resources.getColor(R.color.medium_grey))
                binding.notifyMeText.visibility = View.VISIBLE
                binding.mailIcon.visibility = View.VISIBLE
            }else {
                binding.sizeText.paintFlags = binding.sizeText.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                binding.sizeText.setTextColor(defaultTextColors)
                binding.notifyMeText.visibility = View.GONE
                binding.mailIcon.visibility = View.GONE
            }
            // Taps on non-orderable rows do nothing.
            binding.sizelayout.setOnClickListener{
                if (values[position].orderable) {
                    selectedPosition = position
                    notifyDataSetChanged()
                    listener.onSizeSelected(values[position],selectedLabel)
                }
            }
            binding.notifyMeText.setOnClickListener{
                notifyMeListener.onNotifyClicked(selectedLabel,values[position])
            }
            // Names are compared ignoring case, so "m" matches "M".
            if (selectedSize != null && selectedSize.name.equals(values[position].name, true)) {
                binding.tick.visibility = View.VISIBLE
            }else {
                binding.tick.visibility = View.GONE
            }
            binding.executePendingBindings()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSizeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount() = values.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * With label "EU", a size named "38" shows as "EU", Constants.SPACE, then "38".
     */
    fun setLabel(label: String) {
        selectedLabel = label
        notifyDataSetChanged()
    }
}
