/*
 * Shows a list of Block items through a BaseAdapter. getCount and getItem read the list that is
 * set in init. getView inflates adapter_category_item and fills in its label, a Glide-loaded
 * image, and optional colour and font-size customisations.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.screens.Block

class CategoryAdapter(blockList: List<Block>, private val mContext: Context) : BaseAdapter() {
    /**
     * The type is nullable, but init assigns it once from the non-null constructor list, which
     * getItem and getView rely on with !!.
     */
    private val mBlockList: List<Block>?

    override fun getCount(): Int {
        return if (mBlockList != null) mBlockList.size else 0
    }

    override fun getItem(position: Int): Any {
        return mBlockList!![position]
    }

    /**
     * Every row reports id 0, so the position is the only way to identify a row.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_category_item, null)
            val textViewCategoryName =
                convertView.findViewById<TextView>(R.id.text_view_category_name)
            val imageViewCategory =
                convertView.findViewById<ImageView>(R.id.image_view_category)
            val rlCategoryItem =
                convertView.findViewById<LinearLayout>(R.id.rl_category_item)
            val block = mBlockList!![position]
            textViewCategoryName.text = block.label
            // When imageUrl is null, the image view keeps the visibility set in the layout.
            // Otherwise Glide loads the image asynchronously as a bitmap that fits inside the
            // view.
            if (block.imageUrl != null) {
                Glide.with(mContext)
                    .asBitmap()
                    .load(block.imageUrl)
                    .fitCenter()
                    .into(imageViewCategory)
                imageViewCategory.visibility = View.VISIBLE
            }
            val customisations = block.customisations
            if (customisations != null) {
                var color = customisations.bgColor
                // Only values that are seven characters long and start with Constants.HASH reach
                // Color.parseColor. Any other value, such as a nine-character one, leaves the
                // layout's background in place.
                if (color != null && color.startsWith(Constants.HASH) && color.length == 7) {
                    rlCategoryItem.setBackgroundColor(Color.parseColor(color))
                }
                color = customisations.fontColor
                if (color != null && color.startsWith(Constants.HASH) && color.length == 7) {
                    textViewCategoryName.setTextColor(Color.parseColor(color))
                }
                if (customisations.fontSize != null) {
                    // TextView.textSize is set in scaled pixels, so a fontSize of 14 gives 14sp.
                    textViewCategoryName.textSize = customisations.fontSize.toFloat()
                }
            }
            rlCategoryItem.setOnClickListener { }
        }
        return convertView!!
    }

    interface CategoryClickListener {
        fun onCategoryItemClick(position: Int)
    }

    init {
        mBlockList = blockList
    }
}
