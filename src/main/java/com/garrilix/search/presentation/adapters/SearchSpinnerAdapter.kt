/*
 * Shows search categories in a RecyclerView, taking each row's text from the Arabic or default
 * name according to the stored language code. setListener has to be called before rows are
 * created, and data arrives through setItems. A row whose adjusted position equals
 * lastSelectedCategory is highlighted, and a tap sends the item, its localized name and prefix,
 * that position and its cgId to the listener.
 */
package com.garrilix.search.presentation.adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.SearchCategoryList
import com.garrilix.libsbaselibrary.prefs.PrefConstants

class SearchSpinnerAdapter(val     spDataManager: SPDataManager
                                            , val lastSelectedCategory: Int) :
    RecyclerView.Adapter<SearchSpinnerAdapter.SpinnerViewHolder>(){

    private var mItems: ArrayList<SearchCategoryList> = arrayListOf()
    private lateinit var mListener: OnItemSelectedListener
    /**
     * -1 means no selection, which turns off the shift in getPosition.
     */
    private var mSelectedIndex: Int = -1
    fun setListener(listener: OnItemSelectedListener) {
        mListener = listener
    }

    override fun getItemCount(): Int  = mItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_spinner, parent, false)
        // Each holder captures the listener here, so setListener has to run first: an unset
        // lateinit listener throws UninitializedPropertyAccessException, and a later setListener
        // does not reach holders that already exist.
        return SpinnerViewHolder(itemView, mListener)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.setData(getItemForBindView(position), getPosition(position),spDataManager)
    }

    fun getItemForBindView(position: Int): SearchCategoryList {
        return mItems[position]
    }

    /** Positions at or after the selected index are shifted by one */
    fun getPosition(position: Int): Int {
        // Example: with mSelectedIndex 2, positions 0 and 1 stay as they are, 2 becomes 3 and 5
        // becomes 6. The holder compares this adjusted value with lastSelectedCategory and sends
        // it on click.
        var mPosition: Int = position
        if (position >= mSelectedIndex && mSelectedIndex != -1) {
            mPosition++
        }
        return mPosition
    }

    fun setItems(searchCategoryList: ArrayList<SearchCategoryList>?) {
        // A null argument throws NullPointerException at the !! below, after the old items have
        // already been cleared.
        mItems.clear()
        mItems.addAll(searchCategoryList!!)
        notifyDataSetChanged()
    }

    inner class SpinnerViewHolder(itemView: View?,
                            private val mListener: OnItemSelectedListener): RecyclerView.ViewHolder(itemView!!),
        View.OnClickListener {
        private lateinit var mTextTv: TextView
        private  lateinit var mItem: SearchCategoryList
        private var mPosition = 0
        lateinit var spDataManager : SPDataManager

        init {
            mTextTv = itemView!!.findViewById(R.id.text_tv)
            mTextTv.setOnClickListener(this)
        }

        /**
         * Stores the SPDataManager so that onClick can repeat the language check when the row is
         * tapped.
         */
        fun setData(item: SearchCategoryList, position: Int, spDataManager : SPDataManager) {
            mItem = item
            this.spDataManager = spDataManager
            if (spDataManager.getLanguageCode() == PrefConstants.LocaleConstants.ARABIC){
                mTextTv.text = item.name_ar
            }
            else{
                mTextTv.text = item.name
            }
            if(item.color != null && !TextUtils.isEmpty(item.color)){
                mTextTv.setTextColor(Color.parseColor(item.color))
            }
            // Compares the adjusted position with an index fixed at construction, so rebinding
            // never moves the highlight to another row.
            if(position == lastSelectedCategory){
                mTextTv.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorEDF2F4));
                mTextTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.very_dark_grey));

            }else{
                mTextTv.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white));
                mTextTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorABABAB));
            }
            // Kept for onClick, which reports this adjusted position rather than the holder's
            // adapter position.
            mPosition = position
        }

        override fun onClick(v: View?) {
            // Picks the Arabic or the default name and prefix in the same way setData picked the
            // displayed text.
            if (spDataManager.getLanguageCode() == PrefConstants.LocaleConstants.ARABIC){
                mListener.onItemSelected(mItem, mItem.name_ar, mItem.prefix_ar, mPosition,mItem.cgId)
            }
            else{
                mListener.onItemSelected(mItem, mItem.name, mItem.prefix, mPosition,mItem.cgId)
            }
        }
    }
}
