/*
 * Shows welcome-screen choices in one of three layouts, picked by gridSpan: 1 gives single-select
 * age rows, 4 gives shoe-size circles, and any other value gives image tiles that can be selected
 * together. Each layout keeps its selection in a different place. Tiles use the selectedItems set,
 * age rows use selectedPosition, and shoe sizes use selectedPosition and selectedType on
 * WelcomeScreenAdapter. Shoe sizes count as selected only when both the index and the size type
 * match. Each click reports to the listener with key, through itemSelectedClick or
 * itemSingleItemClick, and always calls itemClick after it.
 */
package com.garrilix.splash.presentation.view

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.splash.R
import com.garrilix.splash.data.model.ListData
import com.garrilix.splash.databinding.ItemWelcomeAgeListBinding
import com.garrilix.splash.databinding.ItemWelcomeGridBinding
import com.garrilix.splash.databinding.ItemWelcomeShoeListBinding
import java.util.Locale

/**
 * gridSpan sets both the layout and the row count. position is read only by getItemCount, and bind
 * methods use their own position parameter instead. widgetWidth is the pixel size given to each
 * tile's border and circle. key is passed back to the listener unchanged.
 */
class WelcomeGridAdapter(val activity: Activity, val gridSpan: Int, val onItemClickListener: OnClickListener, val attributes: ArrayList<ListData>,val sizeType:String,var position:Int,var key:String,var widgetWidth:Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ITEM_TYPE_NORMAL = 1
    private val ITEM_TYPE_AGE = 2
    private val ITEM_TYPE_SHOES = 3
    /**
     * Index of the selected age row, or -1 if there is none. Only the age layout reads it to show
     * its highlight.
     */
    var selectedPosition = -1;
    /**
     * Adapter indices of selected tiles. Because it is a set, adding an index twice stores it
     * once.
     */
    private val selectedItems = HashSet<Int>()

    /**
     * itemSelectedClick receives the whole ListData entry, while itemSingleItemClick receives only
     * the chosen shoe-size string. Every click handler calls itemClick after one of them.
     */
    interface OnClickListener {
        fun itemSelectedClick(attributes: ListData, key: String)
        fun itemClick()
        fun itemSingleItemClick(attributes: String, key: String)
    }

    /**
     * Any view type other than normal or shoes gets the age layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ITEM_TYPE_NORMAL) {
            val binding = ItemWelcomeGridBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        } else if (viewType == ITEM_TYPE_SHOES) {
            val binding = ItemWelcomeShoeListBinding.inflate(inflater, parent, false)
            return ViewHolderShoes(binding)
        } else {
            val binding = ItemWelcomeAgeListBinding.inflate(inflater, parent, false)
            return ViewHolderAge(binding)
        }
    }

    /**
     * The type depends only on gridSpan, so every row in one adapter uses the same layout. For
     * example, gridSpan 4 makes each row a shoe circle.
     */
    override fun getItemViewType(position: Int): Int {
        return when (gridSpan) {
            1 -> ITEM_TYPE_AGE
            4 -> ITEM_TYPE_SHOES
            else -> ITEM_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(holder.adapterPosition)
        } else if (holder is ViewHolderAge) {
            holder.bind(holder.adapterPosition)
        } else if (holder is ViewHolderShoes) {
            holder.bind(holder.adapterPosition)
        }

    }

    override fun getItemCount(): Int {
        // In shoe mode there is one row per value of attributes[position], where position is the
        // constructor property: an entry with 10 values gives 10 rows. In other modes there is one
        // row per attributes entry.
        return if (gridSpan == 4) attributes.get(position).values.size else attributes.size
    }

    inner class ViewHolder(val binding: ItemWelcomeGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The circle is 40 px smaller than its border. With widgetWidth 200 the circle is 160
            // and the border is 200, which leaves a 20 px ring on each side.
            binding.imgCircle.layoutParams.width=widgetWidth-40
            binding.imgCircle.layoutParams.height=widgetWidth-40
            binding.imgBorder.layoutParams.height=widgetWidth
            binding.imgBorder.layoutParams.width=widgetWidth
            binding.txtLabel.text = attributes.get(position).name
            // Glide binds the load to itemView, so the request follows the row view's lifecycle.
            Glide.with(itemView).load(attributes.get(position).image)
                .into(binding.imgCircle)
            // The border and label color are rebuilt from selectedItems on every bind, because a
            // reused holder keeps the last row's look.
            if (selectedItems.contains(position)) {
                binding.imgBorder.visibility=View.VISIBLE
                AppUtils.setTextColor(binding.txtLabel, R.color.orange, activity)
            } else {
                binding.imgBorder.visibility=View.INVISIBLE
                AppUtils.setTextColor(binding.txtLabel, R.color.white, activity)
            }
            binding.rlImage.setOnClickListener {
                // The border's visibility shows the selected state kept in selectedItems. Select and
                // deselect send the listener identical calls, so the listener has to track whether
                // the item is being added or removed.
                if (binding.imgBorder.visibility == View.INVISIBLE) {
                    binding.imgBorder.visibility=View.VISIBLE
                    selectedItems.add(position)
                    AppUtils.setTextColor(binding.txtLabel, R.color.orange, activity)
                    onItemClickListener.itemSelectedClick(attributes.get(position), key)
                    onItemClickListener.itemClick()
                } else {
                    binding.imgBorder.visibility=View.INVISIBLE
                    selectedItems.remove(position)
                    AppUtils.setTextColor(binding.txtLabel, R.color.white, activity)
                    // Deselecting also puts the grey circle background back.
                    AppUtils.setBackgroundDrawable(
                        binding.imgCircle,
                        R.drawable.circle_grey_bg,
                        activity
                    )
                    onItemClickListener.itemSelectedClick(attributes.get(position), key)
                    onItemClickListener.itemClick()
                }
            }
            // Applies the binding changes now, so the row is drawn with these values and not a
            // frame later.
            binding.executePendingBindings()
        }
    }

    inner class ViewHolderAge(var binding: ItemWelcomeAgeListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.txtAgeLabel.text = attributes[position].name
            // The rounded orange-style drawable marks the single selected age row, and every other
            // row gets the grey variant.
            if (selectedPosition == position) {
                AppUtils.setBackgroundDrawable(binding.imgBorder,R.drawable.btn_rounded_corner, activity)
            } else {
                AppUtils.setBackgroundDrawable(binding.imgBorder,R.drawable.btn_rounded_corner_gray, activity)
            }
            // The listener is told before notifyDataSetChanged redraws every row, so the row
            // highlighted before loses its highlight.
            binding.rlView.setOnClickListener {
                selectedPosition=position
                onItemClickListener.itemSelectedClick(attributes.get(position), key)
                onItemClickListener.itemClick()
                notifyDataSetChanged()
            }
        }

    }

    inner class ViewHolderShoes(val binding: ItemWelcomeShoeListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The shoe circle is inset by 30 px, not the 40 px used for the image tiles.
            binding.imgCircle.layoutParams.width=widgetWidth-30
            binding.imgCircle.layoutParams.height=widgetWidth-30
            binding.imgBorder.layoutParams.height=widgetWidth
            binding.imgBorder.layoutParams.width=widgetWidth
            // sizeType picks the value list by fixed index: "eu" uses attributes[0], "us" uses
            // attributes[1] and "uk" uses attributes[2]. The label is sizeType in upper case
            // followed by the value, so "eu" with "42" shows "EU 42". An empty or unmatched
            // sizeType, or an empty list, leaves the label as it was.
            if (!TextUtils.isEmpty(sizeType) && sizeType.equals("eu")) {
                if (attributes.get(0).values != null && attributes.get(0).values.isNotEmpty()) {
                    val values = attributes.get(0).values
                    binding.txtLabel.text = sizeType.uppercase(Locale.ROOT) + " "+values.get(position)
                }
            } else if (!TextUtils.isEmpty(sizeType) && sizeType.equals("us")) {
                if (attributes.get(1).values != null && attributes.get(1).values.isNotEmpty()) {
                    val values = attributes.get(1).values
                    binding.txtLabel.text = sizeType.uppercase(Locale.ROOT) +" "+ values.get(position)
                }
            } else if (!TextUtils.isEmpty(sizeType) && sizeType.equals("uk")) {
                if (attributes.get(2).values != null && attributes.get(2).values.isNotEmpty()) {
                    val values = attributes.get(2).values
                    binding.txtLabel.text = sizeType.uppercase(Locale.ROOT) + Constants.SPACE+ values.get(position)
                }
            }

            // Selection is stored statically on WelcomeScreenAdapter as an index and a type. Index
            // 3 picked under "eu" is therefore not highlighted at index 3 under "us".
            if (WelcomeScreenAdapter.selectedPosition == position && WelcomeScreenAdapter.selectedType.equals(sizeType)) {
                binding.imgBorder.visibility=View.VISIBLE
            } else {
                AppUtils.setBackgroundDrawable(binding.imgCircle,R.drawable.circle_grey_bg, activity)
                binding.imgBorder.visibility=View.INVISIBLE
            }
            // A click stores the shared selection and finds the value the same way as the label.
            // It passes that value to itemSingleItemClick, then notifyDataSetChanged redraws every
            // circle from the shared selection.
            itemView.setOnClickListener {
                WelcomeScreenAdapter.selectedPosition = position
                WelcomeScreenAdapter.selectedType = sizeType
                Log.e("selected Item", "$sizeType  $position")
                AppUtils.setTextColor(binding.txtLabel, R.color.dark_slate, activity)
                if (selectedPosition == position) {
                    binding.imgBorder.visibility=View.VISIBLE
                } else {
                    AppUtils.setBackgroundDrawable(binding.imgCircle,R.drawable.circle_grey_bg, activity)
                    binding.imgBorder.visibility=View.INVISIBLE
                }

               // The value stays empty if sizeType matches no list or the matching list is empty.
               var selectedValue=""
                if (!TextUtils.isEmpty(sizeType) && sizeType.equals("eu")) {
                    if (attributes.get(0).values != null && attributes.get(0).values.isNotEmpty()) {
                        selectedValue = attributes.get(0).values[position]
                    }
                } else if (!TextUtils.isEmpty(sizeType) && sizeType.equals("us")) {
                    if (attributes.get(1).values != null && attributes.get(1).values.isNotEmpty()) {
                        selectedValue = attributes.get(1).values[position]
                    }
                } else if (!TextUtils.isEmpty(sizeType) && sizeType.equals("uk")) {
                    if (attributes.get(2).values != null && attributes.get(2).values.isNotEmpty()) {
                        selectedValue = attributes.get(2).values[position]
                    }
                }
                onItemClickListener.itemSingleItemClick(selectedValue, key)
                onItemClickListener.itemClick()
                notifyDataSetChanged()
            }

            binding.executePendingBindings()
        }

    }
    /**
     * These match the literals that ViewHolderShoes compares sizeType against.
     */
    companion object{
        const val SIZE_TYPE_UK="uk"
        const val SIZE_TYPE_EU="eu"
        const val SIZE_TYPE_US="us"
    }

}
