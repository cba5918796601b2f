/*
 * Fills spinner rows with SearchCategoryList entries and reports row clicks to an
 * OnItemSelectedListener. The adapter inflates item_spinner rows, and the base adapter supplies
 * each row's item and position to ItemViewHolder.setData. The holder shows the Arabic or default
 * name depending on the stored language code, and sets the text color from the item. On a click it
 * reports the item, its localized name and prefix, the stored position and cgId. setListener must
 * be called before any view holder is created, because the lateinit listener is read when each
 * holder is built.
 */
package vn.elnerex.tnspinner

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.SearchCategoryList
import com.garrilix.libsbaselibrary.prefs.PrefConstants

class SpinnerAdapter(val spDataManager: SPDataManager): SpinnerTextViewBaseAdapter<String>() {

    private lateinit var mListener: OnItemSelectedListener

    fun setListener(listener: OnItemSelectedListener) {
        mListener = listener
    }

    override fun getCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spinner, parent, false)
        // Each holder keeps the listener passed here, so a later setListener call does not reach
        // holders that already exist.
        return ItemViewHolder(view, this.mListener)
    }

    override fun getBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // The position stored in the holder, and later reported on click, is the value
            // returned by getPosition rather than the raw adapter position.
            holder.setData(this.getItemForBindView(position), this.getPosition(position), spDataManager)
        }
    }

    class ItemViewHolder(itemView: View, listener: OnItemSelectedListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private lateinit var mTextTv: TextView
        private lateinit var mItem: SearchCategoryList
        private var mPosition: Int = 0
        private lateinit var mDefaultTextColors: ColorStateList
        lateinit var spDataManager: SPDataManager

        private var mListener: OnItemSelectedListener

        init {

            mListener = listener
            mTextTv = itemView.findViewById(R.id.text_tv) as TextView
            // The colors are captured once, before any item color is applied, so that a recycled
            // row can go back to the layout's original color.
            mDefaultTextColors = mTextTv.textColors
            mTextTv.setOnClickListener(this)
        }

        /**
         * This must run before any click, because onClick reads the lateinit spDataManager and
         * mItem.
         */
        fun setData(item: SearchCategoryList, position: Int, spDataManager: SPDataManager) {
            mItem = item
            this.spDataManager = spDataManager
            // Only a code equal to ARABIC selects name_ar, and every other code shows name.
            if(spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)){
                mTextTv.setText(item.name_ar)
            }else{
                mTextTv.setText(item.name)
            }
            val itemColor = item.color
            // A null or empty color restores the layout's default text color. parseColor throws on
            // unrecognised strings.
            if (itemColor != null && !TextUtils.isEmpty(itemColor)) {
                mTextTv.setTextColor(Color.parseColor(itemColor))
            } else {
                mTextTv.setTextColor(mDefaultTextColors)
            }
            this.mPosition = position
        }

        override fun onClick(v: View?) {
            // The language is checked again at click time, so the reported name and prefix follow
            // the current setting even if it changed after the row was bound.
            if(spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)){
                mListener.onItemSelected(mItem, mItem.name_ar, mItem.prefix_ar, mPosition, mItem.cgId)
            }else{
                mListener.onItemSelected(mItem, mItem.name, mItem.prefix, mPosition, mItem.cgId)
            }

        }
    }
}
