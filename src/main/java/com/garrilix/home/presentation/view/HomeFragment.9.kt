package com.garrilix.home.presentation.view

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.home.R
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import io.rmiri.skeleton.SkeletonViewGroup
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener,ProductClickListener,
    ProductRecycleViewAdapter.TrackRecommendationProductImpression{

    private var isPageBinded: Boolean = false
    private var mSelectedWidget: Widget? = null

    private val viewList: MutableList<View> = ArrayList()
    private var currentKey: String? = null
    private var currentNonEinstien: String? = null
    private var einsitentValue: String? = null
    private var selectedCategoryName: String? = null

    private val data: ArrayList<ProductResponse> = ArrayList()

    private fun trackGAEvent(
        action: Action,
        kind: String?,
        imageUrl: String?,
        block: Block?,
    ) {
        // Any exception while building or logging is printed and swallowed, so tracking never
        // interrupts the caller.
        try{
            // A null or empty URL becomes an empty last segment, so the segment count stays fixed.
            val imageName = if (!TextUtils.isEmpty(imageUrl)) {
                imageUrl!!
            } else {
                ""
            }
            val promotionName = if (!TextUtils.isEmpty(action.getText())) {
                action.getText()
            } else {
                ""
            }
            // The segments are HomePage, category, kind, date, label and image, joined by
            // Constants.PIPES. A null category or kind is written as the text "null", and so is
            // the date segment when the block or its creation date is missing.
            val eventStr = "HomePage" +

                    Constants.PIPES +
                    selectedCategoryName + Constants.PIPES +
                    kind + Constants.PIPES +
                    (if (block == null || block?.getCreatedAt() == null) {
                        null
                    } else {
                        AppUtils.parseDateToMMMDD(block!!.getCreatedAt()!!)
                    }) +
                    Constants.PIPES +
                    (if (block != null) block?.getLabel() ?: "" else "") + Constants.PIPES +
                    imageName

            AppUtils.showLog(msg = "Track Event kind (" + kind + "):- " + eventStr)
        }catch (e:Exception){
           e.printStackTrace()
        }
    }

    private fun trackGAEventsTopLevel(
        action: Action,
        block: Block?,
        imageUrl: String?,
        kind: String?,
    ) {
        try{
            val imageName = if (!TextUtils.isEmpty(imageUrl)) {
                imageUrl!!
            } else {
                ""
            }
            // Builds the same six-segment string as trackGAEvent, and promotionName takes no part
            // in it there either.
            val eventStr = "HomePage" +
                    Constants.PIPES +
                    selectedCategoryName + Constants.PIPES +
                    kind + Constants.PIPES +
                    (if (block == null || block?.getCreatedAt() == null) {
                        null
                    } else {
                        AppUtils.parseDateToMMMDD(block!!.getCreatedAt()!!)
                    }) +
                    Constants.PIPES +
                    (if (block != null) block?.getLabel() ?: "" else "") + Constants.PIPES +
                    imageName
            AppUtils.showLog(msg = "Track Event kind (" + kind + "):- " + eventStr)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    private fun getRefinements(
        params: Set<String>,
        uri: Uri,
    ): ArrayList<SearchRefinement> {
        val data = ArrayList<SearchRefinement>()
        for (key in params) {
            // Every key in params must be present on the uri, or this throws. A key present with
            // no value yields an empty string. Output order follows the set's iteration order.
            data.add(SearchRefinement(key, uri.getQueryParameter(key)!!))
        }
        return data
    }

    companion object {
        /**
         * Held in the companion, so the flag is shared by every HomeFragment instance for the life
         * of the process.
         */
        private var callHomeScreenApi: Boolean = false
        fun getCallHomeScreenApi(): Boolean {
            return callHomeScreenApi
        }
        fun setCallHomeScreenApi(callHomeScreenApi: Boolean) {
            this.callHomeScreenApi = callHomeScreenApi
        }
    }

    /**
     * Returns the fragment's own list, so callers that modify it change the fragment's state.
     */
    fun getData(): ArrayList<ProductResponse> {
        return data
    }

    private var mSelectedWidgetMap: HashMap<String, Widget> = HashMap()

    override fun youMayLike(selectedWidget: Widget, view: View) {
        // Widgets delivered before the page is bound are dropped, so no view is registered and no
        // request is made for them.
        if (!isPageBinded) {
            return
        }
        mSelectedWidget = selectedWidget
        if (selectedWidget.getKind() == Constants.WIDGET_RECENT_VIEWED) {
            view.tag = Constants.WIDGET_RECENT_VIEWED
            viewList.add(view)
        } else {
            // This tag is the key that responses are routed back by: the label, or the title when
            // the label is null or empty. fetchViewFromStore compares against it.
            view.tag = if (selectedWidget.getLabel()==null ||selectedWidget.getLabel()!!.isEmpty()) selectedWidget.getTitle() else selectedWidget.getLabel()
            viewList.add(view)
            val title: TextView? = view.findViewById(R.id.youmayTitle)
            title?.text = selectedWidget.getTitle()
            val recyclerView: RecyclerView =
                view.findViewById(R.id.youMayItemsViewPager)
            recyclerView.tag = selectedWidget.getTitle()
        }
        // A label with a comma takes the youMayLike1 path. runBlocking holds the calling thread
        // until that call returns.
        if(selectedWidget?.getKind() == Constants.WIDGET_SCROLLABLE_PRODUCT && selectedWidget.getLabel().contains(",")) {
            runBlocking {
                youMayLike1(selectedWidget, this@HomeFragment)
            }
        } else if(selectedWidget?.getKind() == Constants.WIDGET_SCROLLABLE_PRODUCT && selectedWidget?.getLabel() == Constants.WIDGET_RECENT_VIEWED) {
            // The recently viewed widget is stored under its own key before the deferred load is
            // awaited, again blocking the caller.
            runBlocking {
                mSelectedWidgetMap[Constants.WIDGET_RECENT_VIEWED] = selectedWidget
                val recentlyViewDef = async { recentlyViewDeffered1(this@HomeFragment) }
                print(recentlyViewDef.await())
            }
        } else {
            if (selectedWidget?.getLabel()==null || selectedWidget?.getLabel()!!.isEmpty()) {
                getNonEinstien(selectedWidget)
            } else if (selectedWidget?.getLabel() != Constants.WIDGET_RECENT_VIEWED) {
                getEinstien(selectedWidget)
            }
        }
        // Empty or null emissions are ignored, so currentKey keeps the previous key until a
        // non-empty one arrives.
        getHomeViewModel()?.getLiveDataString()?.observe(viewLifecycleOwner, { unusedKey ->
            if (!unusedKey.isNullOrEmpty()) {
                currentKey = unusedKey
            }
        })

        getHomeViewModel()?.getYouMayLikeResponseLiveData()
            ?.observe(viewLifecycleOwner, EventObserver { productResponseModelMap ->
                val responseModel = productResponseModelMap[currentKey]
                AppUtils.showLog("youmaylikeresponse ---->", currentKey)
                val view = fetchViewFromStore(currentKey)
                if (!responseModel?.getData().isNullOrEmpty() && responseModel?.getData()?.size!! > 0) {
                    if(!selectedWidget?.getTitle().isNullOrEmpty()) {
                        view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.VISIBLE
                    } else{
                        view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                    }
                    view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility =
                        View.VISIBLE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                        Log.e("===>RECOUUID",getHomeViewModel()?.recoUUID?.get(currentKey).toString())
                    if (view != null) {
                        // When recoUUID has no entry for the key, toString() passes the text
                        // "null" rather than a null.
                        setYouMayLikeRecommendedItems(responseModel?.getData(),view, selectedWidget.getTitle(), getHomeViewModel()?.recoUUID?.get(currentKey).toString(), currentKey,true)
                    }

                } else {
                    // An empty or missing response hides the whole block, including the skeleton,
                    // rather than leaving it loading.
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
                }

            })
    }

    private fun getEinstien(selectedWidget: Widget) {
        getHomeViewModel()?.getHomeMiddleEnstainedYouMayAlsoLikeProducts(
            selectedWidget?.getLabel()!!,
            "EINSTEIN_CLIENT_ID_PLACEHOLDER"
        )

        getHomeViewModel()?.getLiveDataEnistien()?.observe(viewLifecycleOwner, { unusedKey ->
            Log.e("Einstien String--", einsitentValue)
            // A null emission throws here. The value becomes the key used to pick both the
            // response and the view.
            einsitentValue = unusedKey!!
        })

        getHomeViewModel()?.getHomeBasedRecommendedEnstainMidApiLivedata()
            ?.observe(viewLifecycleOwner, EventObserver { productResponseModel ->
                val view = fetchViewFromStore(einsitentValue)

                val responseModel = productResponseModel[einsitentValue]
                // Non-empty recommendations only trigger a second product-detail request keyed by
                // einsitentValue. Nothing is drawn at this step.
                if (!responseModel?.getRecs().isNullOrEmpty() && responseModel?.getRecs()?.size!! > 0) {
                    getHomeViewModel()?.getHomeBasedyouMayLikeEnstainProductDetails(
                        responseModel,
                        getDataManager().getSiteID(), einsitentValue
                    )
                } else {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
                }

            })
    }


    private fun getNonEinstien(selectedWidget: Widget) {

        getHomeViewModel()?.getNonEnstainRecommandation(
            "EINSTEIN_CLIENT_ID_PLACEHOLDER",
            selectedWidget?.getTitle()!!
        )

        getHomeViewModel()?.getLiveDataNonEnistien()?.observe(viewLifecycleOwner, { unusedKey ->
            Log.e("Non Einstien String--", einsitentValue)
            // Same role as einsitentValue, for the path taken when a widget has no label.
            currentNonEinstien = unusedKey!!
        })

        getHomeViewModel()?.getNonEnstainRecommandationIdsLiveData()
            ?.observe(viewLifecycleOwner, EventObserver { productResponseModel ->
                val view = fetchViewFromStore(currentNonEinstien)
                val responseModel = productResponseModel[currentNonEinstien]
                if (!responseModel?.getData().isNullOrEmpty() && responseModel?.getData()?.size!! > 0) {
                    getHomeViewModel()?.getyouMayLikeProductDetails(
                        responseModel,
                        getDataManager().getSiteID(), currentNonEinstien
                    )
                } else {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
                }

            })
    }

    private fun fetchViewFromStore(firstKey: String?): View? {
        for (store in viewList) {
            // The match is on the tag's string form, so a null key never matches and returns null,
            // and the first view registered with a given key wins.
            if (store.tag.toString() == firstKey) {
                return store
            }
        }
        return null
    }

}
