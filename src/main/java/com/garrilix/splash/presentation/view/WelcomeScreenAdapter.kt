/*
 * Builds the pages of a swipeable onboarding pager from a list of ShopperAttributes, one page per
 * entry, and picks each page's layout from the entry's grid value. Pages with grid 1, 3 or 4 fill
 * a RecyclerView with a WelcomeGridAdapter. That grid adapter calls back into this class, which
 * forwards each tap unchanged to the OnButtonEnableListener given by the host. On grid-4 pages,
 * the EU, US and UK size tabs recolour themselves and swap in a new grid adapter for the chosen
 * size system. updateAdapter replaces the data and makes the pager rebuild every page.
 */
package com.garrilix.splash.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.splash.R
import com.garrilix.splash.data.model.ListData
import com.garrilix.splash.data.model.ShopperAttributes
import com.garrilix.splash.databinding.AdapterWelcomeBinding

class WelcomeScreenAdapter(private var mArrayList: ArrayList<ShopperAttributes>,
                           private val activity: Activity,
                           private val onButtonEnableListener: OnButtonEnableListener,
                           private val firstName: String) :
        PagerAdapter(), WelcomeGridAdapter.OnClickListener {

    /**
     * These live in the companion, so one copy is shared by every instance of this adapter rather
     * than held per pager.
     */
    companion object {
        var selectedType = ""
        var selectedPosition = -1
    }

    /**
     * Every grid page that instantiateItem builds overwrites this, and so does every size-tab
     * click. It therefore points at the most recently built grid adapter, which is not always the
     * one on the visible page.
     */
    var welcomeGridAdapter: WelcomeGridAdapter? = null
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated root view as the page key, so a page matches only
        // its own view.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // instantiateItem adds the root view to the container itself, so it has to be removed here
        // when the pager drops the page.
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager treat every page as stale whenever
        // notifyDataSetChanged runs. All pages are then destroyed and rebuilt, so updateAdapter
        // always shows fresh data and fresh listeners.
        return PagerAdapter.POSITION_NONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<AdapterWelcomeBinding>(
                LayoutInflater.from(activity), R.layout.adapter_welcome, container, false)
        // Keeps a reference to this pager adapter so it can be passed to WelcomeGridAdapter as its
        // click listener from inside the when branches.
        val adapter = this
        when (mArrayList[position].grid) {
            0 -> {
                binding.txtTitle.visibility = View.VISIBLE
                binding.txtWelcomeNote.visibility = View.VISIBLE
                // Falls back to the guest string when no first name was given. A title "Welcome"
                // with first name "Ana" becomes "Welcome Ana,".
                binding.txtTitle.text = if (firstName.isEmpty()) {
                    mArrayList[position].title + " " + activity.getString(R.string.guest) + ","
                } else {
                    mArrayList[position].title + " " + firstName + ","
                }
                binding.txtWelcomeNote.text = mArrayList[position].description
            }
            1 -> {
                // This branch hides the size bar and the note. The grid uses one column, grid type
                // 1, no size system ("") and size index -1.
                binding.txtTitle.text = "How old are you?"
                AppUtils.setTextColor(binding.txtTitle, R.color.white, activity)
                binding.txtWelcomeNote.visibility = View.GONE
                binding.llSize.visibility = View.GONE
                val layoutManager = GridLayoutManager(activity, 1)
                binding.rvGrid.layoutManager = layoutManager
                welcomeGridAdapter = WelcomeGridAdapter(activity, 1, adapter,
                        mArrayList[position].list, "", -1, mArrayList[position].key, getwidth(mArrayList[position].grid))
                binding.rvGrid.adapter = welcomeGridAdapter
            }

            3 -> {
                binding.txtTitle.text = mArrayList[position].title
                AppUtils.setTextColor(binding.txtTitle, R.color.white, activity)
                binding.txtWelcomeNote.visibility = View.GONE
                // A row-direction flexbox with centred items, so the option chips wrap onto new
                // lines instead of sitting in fixed columns. The size bar's visibility is left as
                // the layout defines it.
                val layoutManager = FlexboxLayoutManager(activity)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.CENTER
                layoutManager.alignItems = AlignItems.CENTER
                binding.rvGrid.layoutManager = layoutManager
                welcomeGridAdapter = WelcomeGridAdapter(activity, mArrayList[position].grid, adapter,
                        mArrayList[position].list, "", -1, mArrayList[position].key, getwidth(mArrayList[position].grid))
                binding.rvGrid.adapter = welcomeGridAdapter
            }
            4 -> {
                binding.txtTitle.text = mArrayList[position].title
                AppUtils.setTextColor(binding.txtTitle, R.color.white, activity)
                binding.txtWelcomeNote.visibility = View.GONE
                // Grid 4 shows the size bar. The first grid uses the same "eu"/0 arguments that
                // the EU tab click passes.
                binding.llSize.visibility = View.VISIBLE
                val layoutManager = FlexboxLayoutManager(activity)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.CENTER
                layoutManager.alignItems = AlignItems.CENTER
                binding.rvGrid.layoutManager = layoutManager
                welcomeGridAdapter = WelcomeGridAdapter(activity, mArrayList[position].grid, adapter,
                        mArrayList[position].list, "eu", 0, mArrayList[position].key, getwidth(mArrayList[position].grid))
                binding.rvGrid.adapter = welcomeGridAdapter
            }
            else -> {
                // Any grid value other than 0, 1, 3 or 4 only sets this fixed title and builds no
                // list.
                binding.txtTitle.text = "Are you done!"
            }
        }
        // All three size-tab listeners are wired on every page, whatever its grid value. Each one
        // captures this page's position and binding.
        binding.mTextViewEUSize.setOnClickListener {
            sizeEnable(binding.mTextViewUSSize, binding.mTextViewEUSize,
                    binding.mTextViewUKSize, binding.mIndicatorEu,
                    binding.mIndicatorUs, binding.mIndicatorUk,
                    1)
            // Replaces the grid with a new adapter for the EU sizes (index 0). Assigning a new
            // adapter makes the RecyclerView rebind every item from scratch.
            welcomeGridAdapter = WelcomeGridAdapter(activity, mArrayList[position].grid, adapter,
                    mArrayList[position].list, "eu", 0, mArrayList[position].key, getwidth(mArrayList[position].grid))
            binding.rvGrid.adapter = welcomeGridAdapter
        }

        binding.mTextViewUSSize.setOnClickListener {
            sizeEnable(binding.mTextViewUSSize, binding.mTextViewEUSize,
                    binding.mTextViewUKSize, binding.mIndicatorEu,
                    binding.mIndicatorUs, binding.mIndicatorUk,
                    2)
            // Same as the EU tab, with the "us" code and index 1.
            welcomeGridAdapter = WelcomeGridAdapter(activity, mArrayList[position].grid, adapter,
                    mArrayList[position].list, "us", 1, mArrayList[position].key, getwidth(mArrayList[position].grid))
            binding.rvGrid.adapter = welcomeGridAdapter
        }

        binding.mTextViewUKSize.setOnClickListener {
            sizeEnable(binding.mTextViewUSSize, binding.mTextViewEUSize,
                    binding.mTextViewUKSize, binding.mIndicatorEu,
                    binding.mIndicatorUs, binding.mIndicatorUk,
                    3)
            // Same again, with the "uk" code and index 2.
            welcomeGridAdapter = WelcomeGridAdapter(activity, mArrayList[position].grid, adapter,
                    mArrayList[position].list, "uk", 2, mArrayList[position].key, getwidth(mArrayList[position].grid))
            binding.rvGrid.adapter = welcomeGridAdapter
        }
        (container).addView(binding.root)
        return binding.root
    }

    private fun sizeEnable(mTextViewUSSize: TextView,
                           mTextViewEUSize: TextView,
                           mTextViewUKSize: TextView,
                           mIndicatorEu: View, mIndicatorUs: View,
                           mIndicatorUk: View, enableSize: Int) {
        // 1, 2 and 3 select EU, US and UK. The chosen tab turns orange and shows its indicator,
        // while the other two turn white and hide theirs. INVISIBLE keeps their space so the tab
        // row does not shift, and any other value changes nothing.
        when (enableSize) {
            1 -> {
                AppUtils.setTextColor(mTextViewEUSize, R.color.orange, activity)
                AppUtils.setTextColor(mTextViewUSSize, R.color.white, activity)
                AppUtils.setTextColor(mTextViewUKSize, R.color.white, activity)
                mIndicatorEu.visibility = View.VISIBLE
                mIndicatorUs.visibility = View.INVISIBLE
                mIndicatorUk.visibility = View.INVISIBLE
            }
            2 -> {
                AppUtils.setTextColor(mTextViewUSSize, R.color.orange, activity)
                AppUtils.setTextColor(mTextViewEUSize, R.color.white, activity)
                AppUtils.setTextColor(mTextViewUKSize, R.color.white, activity)
                mIndicatorEu.visibility = View.INVISIBLE
                mIndicatorUs.visibility = View.VISIBLE
                mIndicatorUk.visibility = View.INVISIBLE
            }
            3 -> {
                AppUtils.setTextColor(mTextViewUKSize, R.color.orange, activity)
                AppUtils.setTextColor(mTextViewEUSize, R.color.white, activity)
                AppUtils.setTextColor(mTextViewUSSize, R.color.white, activity)
                mIndicatorEu.visibility = View.INVISIBLE
                mIndicatorUs.visibility = View.INVISIBLE
                mIndicatorUk.visibility = View.VISIBLE
            }
        }
    }

    fun updateAdapter(updatedList: ArrayList<ShopperAttributes>) {
        // Copies the incoming list, so later changes the caller makes to its own list do not reach
        // the pager until the next update.
        mArrayList = ArrayList(updatedList)
        notifyDataSetChanged()
    }

    override fun itemClick() {
        // The three methods below are the WelcomeGridAdapter callbacks. Each passes its arguments
        // straight to the host listener.
        onButtonEnableListener.onButtonEnable()
    }

    override fun itemSelectedClick(attributes: ListData, key: String) {
        onButtonEnableListener.itemSelectedClick(attributes, key)
    }

    override fun itemSingleItemClick(attributes: String, key: String) {
        onButtonEnableListener.itemSingleItemClick(attributes, key)
    }

    interface OnButtonEnableListener {
        fun onButtonEnable()

        fun itemSelectedClick(attributes: ListData, key: String)

        fun itemSingleItemClick(attributes: String, key: String)
    }

    // Width of one grid item: screen width minus 35px per column, split across the columns
    private fun getwidth(spancount: Int): Int {
        // Reads the default display's full width in pixels. For grid 3 on a 1080px-wide screen the
        // result is (1080 - 105) / 3 = 325. For grid 1 it is 1080 - 35 = 1045.
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return (metrics.widthPixels - (spancount * 35)) / spancount
    }
}
