/*
 * Turns a server-described Widget into an inflated Android View. Each get method inflates one
 * layout, binds it (mostly through DataBindingUtil), and passes the binding, the widget and the
 * caller's callbacks to a matching builder; the result of that builder's buildView() is returned.
 * Clicks flow back through the supplied onWidgetClickListener. Between calls the class keeps only
 * productWidgetList, set by updateProductsWidget, and widgetLoader, which must be assigned before
 * getProductVerticalScroll runs while no product list is stored. A few methods choose between two
 * layouts based on the widget's label or kind.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.convertStringToDateMillis
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.TimerViewBinding
import com.garrilix.libsbaselibrary.presentation.countdown_timer.TimerViewBuilder
import com.garrilix.widgetprovider.databinding.WidgetShopbySizeBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeBrandHorizontalRevampViewBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampGridListBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampHeroBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampHorizontalListBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampTwoRowImageBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeHeroBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeHeroNewBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeHomeThreeImageRowBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeHomeTwoImageRowBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeProductHorizontalRevampViewBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeProductHorizontalviewBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeProductVerticalBinding
import com.garrilix.widgetprovider.databinding.WidgetTypeTickerBinding
import com.garrilix.widgetprovider.databinding.WidgetYouMayLikeProductBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener

/**
 * Each call inflates a new view, so one instance can serve every widget on a screen; only the two
 * properties below carry state between calls.
 */
class WidgetProvider {
    /**
     * Null until updateProductsWidget supplies a list. getProductVerticalScroll treats null as
     * "not loaded", triggers a fetch, and still passes the current value to its builder.
     */
    var productWidgetList: ArrayList<Product>? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. It is read
     * only by getProductVerticalScroll, and only when productWidgetList is null.
     */
    lateinit var widgetLoader: WidgetLoader

    /**
     * Inflated with no parent, so the divider root's layout params are not applied until the
     * caller attaches the view. The !! only asserts the platform return type.
     */
    fun getEmptyView(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.divider_widget, null)!!
    }

    /**
     * Plain category grid with no label-based layout choice; the builder receives the listener by
     * name.
     */
    fun getCategoryWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        listener: onWidgetClickListener,
    ): View {
        // Inflating against parent with attachToRoot false gives the root layout params of the
        // parent's type without adding it. bind() returns null for a view that is not a
        // data-binding layout, and the !! turns that into a NullPointerException.
        val binding: WidgetTypeCategoryBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_type_category, parent, false)
            )!!
        return CategoryWidgetBuilder(binding, selectedWidget, context, listener = listener).buildView()
    }

    fun getCategoryHorizontalScrollWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        spDataManager: SPDataManager,
        listener: onWidgetClickListener,
        customerDetailsProvider: CustomerDetailsProvider,
        dailyActivityManager: DailyActivityManager
    ): View {
        var view: View? = null
        val isLabelAtTop: Boolean
        // Maps the label to a layout choice. The two non-BIG positions select the older
        // horizontal-view layout, while both BIG positions and any other label select the revamp
        // layout. Example: a label equal to the BOTTOM constant sets true, so the first branch
        // below runs.
        when (selectedWidget.label) {
            Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER -> isLabelAtTop = true
            Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_BOTTOM -> isLabelAtTop = true
            Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_CENTER -> isLabelAtTop = false
            Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_BOTTOM -> isLabelAtTop = false
            else -> isLabelAtTop = false
        }

        // Uses parent's context rather than the context argument, so inflation works and follows
        // the parent's theme even when context is null.
        val layoutInflater = LayoutInflater.from(parent.context)
        if (isLabelAtTop) {
            // This branch inflates with a null root, unlike the revamp branch, so the layout's
            // root params are dropped.
            val binding: WidgetTypeProductHorizontalviewBinding =
                DataBindingUtil.bind(
                    layoutInflater.inflate(R.layout.widget_type_product_horizontalview, null)
                )!!
            view =
                CategoryHorizontalScrollBuilder(
                    binding,
                    selectedWidget,
                    context,
                    spDataManager, listener
                ).buildView()
        } else {
            // The generated inflate() resolves layout params against parent without attaching the
            // view to it.
            val binding: WidgetTypeProductHorizontalRevampViewBinding =
                WidgetTypeProductHorizontalRevampViewBinding.inflate(
                    layoutInflater, parent, false
                )
            view =
                CategoryHorizontalScrollRevampBuilder(
                    binding,
                    selectedWidget,
                    context,
                    spDataManager, listener
                ).buildView()
        }

        return view
    }

    /**
     * Brand rows always use the revamp layout; unlike the category variant, there is no label
     * switch here.
     */
    fun getProductBrandHorizontalScrollWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        spDataManager: SPDataManager,
        listener: onWidgetClickListener
    ): View {
        val binding: WidgetTypeBrandHorizontalRevampViewBinding =
            WidgetTypeBrandHorizontalRevampViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        val view =
                BrandHorizontalScrollRevampBuilder(
                    binding,
                    selectedWidget,
                    context,
                    spDataManager, listener
                ).buildView()
        return view
    }


    /**
     * Inflates the same divider layout as getEmptyView, with no parent.
     */
    fun getDividerWidget(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.divider_widget, null)!!
    }

    /**
     * The builder also receives the fragment. Its buildView() result is nullable here, so the !!
     * on the return throws if it yields null.
     */
    fun getShopBySizeWidget(
        selectedWidget: Widget,
        context: Context?,
        listener: onWidgetClickListener,
        fragment: Fragment
    ): View {
        val binding: WidgetShopbySizeBinding =
            DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.widget_shopby_size, null))!!
        return ShopBySizelBuilder(binding, selectedWidget, context, listener = listener, fragment = fragment).buildView()!!
    }

    /**
     * A label equal to WIDGET_HERO_BOTTOM_TITLE_HIGHEST_IMAGE_RATION selects the stacked hero
     * banner. That builder gets no context, screen width or tick LiveData. Any other label uses
     * the standard hero layout, whose builder receives all of them, including tickLiveData.
     */
    fun getHeroBottomTitleWidget(
        selectedWidget: Widget,
        context: Context?,
        recyclerView: RecyclerView?,
        listener: onWidgetClickListener,
        screenWidth: Int,
        spDataManager: SPDataManager,
        customerDetailsProvider: CustomerDetailsProvider,
        dailyActivityManager: DailyActivityManager,
        tickLiveData: LiveData<Any>
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        var view: View? = null
        if(selectedWidget.label == Constants.WIDGET_HERO_BOTTOM_TITLE_HIGHEST_IMAGE_RATION){
            // DataBindingUtil.inflate inflates and binds in one step. With a null root the view
            // carries no parent layout params.
            val binding = DataBindingUtil.inflate<WidgetTypeHeroNewBinding>(layoutInflater, R.layout.widget_type_hero_new, null, false)
            val heroBannerStackViewBuilder =
                HeroBannerStackViewBuilder(binding, selectedWidget, recyclerView, listener, spDataManager)
            view = heroBannerStackViewBuilder.buildView()
        }else {
            val binding: WidgetTypeHeroBinding =
                DataBindingUtil.bind(layoutInflater.inflate(R.layout.widget_type_hero, null))!!
            view =
                HeroBottomTitlelBuilder(
                    binding,
                    selectedWidget,
                    context,
                    listener, screenWidth,
                    customerDetailsProvider,
                    dailyActivityManager,
                    recyclerView,
                    tickLiveData
                ).buildView()
        }
        return view

    }

    /**
     * Uses the same widget_type_hero layout as the non-stacked hero path, but
     * HeroTextPlacementBuilder positions the text.
     */
    fun getHeroTextPlacement(
        selectedWidget: Widget,
        context: Context?,
        listener: onWidgetClickListener,
        screenWidth: Int
    ): View {
        val binding: WidgetTypeHeroBinding =
            DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.widget_type_hero, null))!!
        return HeroTextPlacementBuilder(binding, selectedWidget, context, listener, screenWidth).buildView()
    }

    /**
     * Ticker layout inflated against parent without attaching it, then filled by
     * TickerTextPlacementBuilder.
     */
    fun getTickerWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        listener: onWidgetClickListener
    ): View {
        val binding: WidgetTypeTickerBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_type_ticker, parent, false)
            )!!
        return TickerTextPlacementBuilder(binding, selectedWidget, context, listener).buildView()
    }

    fun getYouMayLikeWidget(
        selectedWidget: Widget,
        context: Context?,
        listener: onWidgetClickListener,
        youMayLikeListener: YouMayLikeListener,
        parent: ViewGroup
    ): View {
        val binding: WidgetYouMayLikeProductBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_you_may_like_product, parent, false)
            )!!

        // The builder gets only the binding, not the widget. The widget's data can reach this view
        // only through youMayLikeListener, which is called with the widget and the view before the
        // view is returned.
        val view =  ProductYouMayLikeWidgetBuilder(binding).buildView()
        youMayLikeListener.youMayLike(selectedWidget, view)
        return view
    }

    /**
     * Stores the given list reference. Later getProductVerticalScroll calls pass this list to
     * their builder and no longer trigger a fetch.
     */
    fun updateProductsWidget(productsList: ArrayList<Product>) {
        this.productWidgetList = productsList
    }

    fun getLoadMoreWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        listener: onWidgetClickListener
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_load_more, parent, false)
        // A tap reports only the widget's categoryId, so the listener decides what to load for
        // that category.
        view.setOnClickListener {listener.onLoadMoreClick(selectedWidget.categoryId)  }
        return view
    }

    fun getCountDownTimerWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        listener: onWidgetClickListener,
        fragment: Fragment,
        isArabic: Boolean = false
    ): View {
        val binding: TimerViewBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.timer_view, parent, false)
            )!!

        // Only the first two blocks are looked at. Example: with one block, firstBlock is that
        // block and secondBlock stays null. With an empty list both are null, and every
        // firstBlock-derived argument below falls back to null or its default.
        val firstBlock = selectedWidget.blockList.firstOrNull()
        var secondBlock: Block? = null
        if (selectedWidget.blockList.size > 1)
            secondBlock = selectedWidget.blockList[1]

        // The kind is compared ignoring case, so any casing of WIDGET_COUNTDOWN_WITH_BANNER gives
        // WITH_BANNER. Any other kind, including null, gives WITHOUT_BANNER.
        val widgetType: TimerViewBuilder.Type = if(Constants.WIDGET_COUNTDOWN_WITH_BANNER.equals(selectedWidget.kind, ignoreCase = true) ) TimerViewBuilder.Type.WITH_BANNER else TimerViewBuilder.Type.WITHOUT_BANNER
        // HMS labels are shown unless the block explicitly sets a value other than 1
        val showHMSLabel = if(firstBlock?.showHMSLabel != null) firstBlock?.showHMSLabel == 1 else true
        // Only TIMER_TYPE_TEXT_LEFT puts the header at the start. Every other timer type, or a
        // missing first block, puts it on top.
        val headerPosition: TimerViewBuilder.HeaderPosition = if(firstBlock?.timerType == Constants.TIMER_TYPE_TEXT_LEFT) TimerViewBuilder.HeaderPosition.START else TimerViewBuilder.HeaderPosition.TOP

        // The inflated view's context is used, so the builder gets a non-null Context even if the
        // argument is null. endTime parses the block label as a date and falls back to 0 when any
        // step is null. digitTextSize is set only when fontSize parses as a float: "24" gives
        // 24.0, while "abc" gives null instead of throwing.
        val countDownTimerBuilder =
                TimerViewBuilder(
                    binding,
                    binding.llMain.context,
                    fragment = fragment,
                    from = TimerViewBuilder.From.HOME,
                    type = widgetType,
                    headerPosition = headerPosition,
                    endTime = firstBlock?.label?.convertStringToDateMillis()?:0L,
                    showHeaderText = true,
                    headerText = firstBlock?.title,
                    headerTextSize = firstBlock?.headerLabelFontSize?.toFloat(),
                    headerTextColor = firstBlock?.headerLabelFontColor,
                    showTimeLabel = showHMSLabel,
                    timeLabelTextSize = firstBlock?.hmsLabelFontSize?.toFloat(),
                    timeLabelTextColor = firstBlock?.hmsLabelFontColor,
                    digitTextSize = firstBlock?.fontSize?.let {if(firstBlock?.fontSize?.toFloatOrNull() != null) it.toFloat() else null },
                    digitTextColor = firstBlock?.fontColor,
                    digitBackgroundColor = firstBlock?.timerBgColor,
                    overAllBackgroundColor = firstBlock?.bgColor,
                    bannerImageUrl = firstBlock?.imageUrl,
                    onTimerFinishedCallback = {},
                    onClickTimerCallback = {
                        firstBlock?.actionList?.firstOrNull()?.let {
                            // Only the first action of the first block is forwarded. If there are
                            // no actions, a timer tap does nothing and nothing is logged.
                            listener.onWidgetClickListener(it, selectedWidget.kind,   firstBlock?.imageUrl, firstBlock)
                            Log.d(
                                    "WidgetProvider",
                                    "getCountDownTimerWidget: timercliked kind = ${selectedWidget.kind}, imageUrl = ${firstBlock?.imageUrl}, block = $firstBlock"
                            )
                        }
                    }, isArabic = isArabic, onClickBannerCallback = {
            firstBlock?.actionList?.firstOrNull()?.let {
                // Forwards the tap the same way as the timer tap, but the log line below runs even
                // when there is no action to forward.
                listener.onWidgetClickListener(it, selectedWidget.kind,  firstBlock?.imageUrl, firstBlock)
            }
            Log.d(
                    "WidgetProvider",
                    "getCountDownTimerWidget: bannerclicked kind = ${selectedWidget.kind}, imageUrl = ${firstBlock?.imageUrl}, block = $firstBlock"
            )
        })

        return countDownTimerBuilder.buildView()
    }

    /**
     * Revamp category grid, inflated against parent without attaching it and built with the
     * listener passed by name.
     */
    fun getCategoryRevampGridListWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        listener: onWidgetClickListener
    ): View {
        val binding: WidgetTypeCategoryRevampGridListBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_type_category_revamp_grid_list, parent, false)
            )!!
        return CategoryRevampGridListBuilder(binding, selectedWidget, context, listener = listener).buildView()
    }

    /**
     * Unlike getCategoryHorizontalScrollWidget, this always uses the revamp horizontal list layout
     * and does not check the label.
     */
    fun getCategoryRevampHorizontalScrollWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        spDataManager: SPDataManager,
        listener: onWidgetClickListener
    ): View {
        val binding: WidgetTypeCategoryRevampHorizontalListBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_type_category_revamp_horizontal_list, parent, false)
            )!!
        val view =  CategoryRevampHorizontalScrollBuilder(
                binding,
                selectedWidget,
                context,
                spDataManager,
                listener
        ).buildView()

        return view
    }

    /**
     * Two-row image layout for category revamp screens; spDataManager is passed in position and
     * the listener by name.
     */
    fun getCategoryRevampTwoImageRowWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        spDataManager: SPDataManager,
        listener: onWidgetClickListener
    ): View {
        val binding: WidgetTypeCategoryRevampTwoRowImageBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_type_category_revamp_two_row_image, parent, false)
            )!!
        return CategoryRevampTwoImageRowBuilder(
            binding,
            selectedWidget,
            context,
            spDataManager,
            listener = listener
        ).buildView()
    }

    /**
     * The home two-image row is built by KidsTypeTwoWidgetBuilder, which receives both
     * spDataManager and the listener by name.
     */
    fun getTwoImageRowHomeWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        spDataManager: SPDataManager,
        listener: onWidgetClickListener
    ): View {
        val binding: WidgetTypeHomeTwoImageRowBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_type_home_two_image_row, parent, false)
            )!!
        return KidsTypeTwoWidgetBuilder(binding,selectedWidget,context, listener = listener, spDataManager = spDataManager).buildView()
    }

    /**
     * Three-image home row, inflated against parent and given spDataManager plus the listener.
     */
    fun getThreeImageRowHomeWidget(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        spDataManager: SPDataManager,
        listener: onWidgetClickListener
    ): View {
        val binding: WidgetTypeHomeThreeImageRowBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_type_home_three_image_row, parent, false)
            )!!
        return ThreeImageRowHomeWidgetBuilder(
            binding,
            selectedWidget,
            context,
            spDataManager,
            listener = listener
        ).buildView()
    }

    /**
     * Revamp hero layout inflated with no parent. The screen width is passed on so the builder can
     * size the image.
     */
    fun getCategoryRevampHeroBottomTitleWidget(
        selectedWidget: Widget,
        context: Context?,
        listener: onWidgetClickListener,
        screenWidth: Int
    ): View {
        val binding: WidgetTypeCategoryRevampHeroBinding =
            DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.widget_type_category_revamp_hero, null))!!
        return CategoryRevampHeroBottomTitleBuilder(binding, selectedWidget, context, listener, screenWidth).buildView()
    }

    /**
     * Category revamp screens use their own divider layout, inflated without a parent.
     */
    fun getCategoryRevampEmptyView(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.divider_widget_category_revamp, null)
    }

    /**
     * Returns a single row item layout that is inflated but not bound, with no parent, data or
     * listener attached.
     */
    fun getKidsByAge(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.item_widget_type_home_three_image_row, null)
    }

    /**
     * Returns a view immediately, even when products are not stored yet. In that case the fetch is
     * started, but the builder still receives the current null list in this same call.
     */
    fun getProductVerticalScroll(
        selectedWidget: Widget,
        context: Context?,
        parent: ViewGroup,
        isArabic: Boolean = false
    ): View {
        val binding: WidgetTypeProductVerticalBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_type_product_vertical, parent, false)
            )!!
        // Products are not loaded yet, so request them for this widget's category
        if (productWidgetList == null) {
            widgetLoader.fetchWidget(selectedWidget.categoryId)
        }

        // The context!! throws a NullPointerException when context is null, because this builder
        // takes a non-null Context.
        return ProductVerticalScrollBuilder(binding, selectedWidget, context!!, productWidgetList, isArabic).buildView()
    }

}
