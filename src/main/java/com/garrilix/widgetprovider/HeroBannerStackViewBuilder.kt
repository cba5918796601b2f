/*
 * Builds a swipeable card stack for a hero widget, one card per block, and keeps a text panel,
 * call-to-action and tab indicator in step with the top card. The adapter and the card listener
 * both send a block into bindView, which sets the label, panel colour and CTA together. A
 * main-looper handler runs auto-play by swiping right on a fixed period. The attach, detach and
 * drag callbacks clear every pending post before restarting it, so only one repeating chain runs.
 * buildView should run once, because it appends the indicator tabs and installs the callbacks.
 */
package com.garrilix.widgetprovider

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.LayoutWrapContentUpdater
import com.garrilix.widgetprovider.adapter.KolataAdapter
import com.garrilix.widgetprovider.databinding.WidgetTypeHeroNewBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import com.yalantis.library.KolodaListener

class HeroBannerStackViewBuilder(
    private val binding: WidgetTypeHeroNewBinding,
    private val selectedWidget: Widget,
    private val recyclerView: RecyclerView?,
    private val listener: onWidgetClickListener,
    private val spDataManager: SPDataManager
) {
    /**
     * Delay in milliseconds between automatic swipes, also used for the first post after each
     * restart.
     */
    private var timer: Long = AUTO_SCROLL_TIMER
    /**
     * Created lazily on the main looper, and only when there is more than one block; clearing it
     * with a null token drops every pending auto-play post.
     */
    private var handler: Handler? = null
    /**
     * Tabs in block order, so index n selects the tab for block n.
     */
    private var tabList: MutableList<TabLayout.Tab> = mutableListOf()
    private var backgroundBlockColor: String? = null
    private var fontBlockColor: String? = null
    /**
     * Captured once at construction so each bind starts from a fresh copy of the layout's own
     * background.
     */
    private val defaultTextBackground = binding.layoutText.background?.constantState
    fun buildView(): View {
        val adapter = KolataAdapter(selectedWidget.blockList)
        adapter.mDidUpdateBlock = {
            bindView(it)
        }
        binding.koloda.adapter = adapter
        binding.koloda.needCircleLoading = true
        binding.koloda.attachViewCallback = {
            handler?.removeCallbacksAndMessages(null)
            setAutoPlayCards()
        }
        binding.koloda.dettachViewCallback = {
            handler?.removeCallbacksAndMessages(null)
        }
        setAutoPlayCards()
        setArrowDirection()
        setKoladaListener()
        setProgressIndicators()
        return binding.root
    }

    /**
     * A null block gives an empty label, the default panel background and a hidden CTA, because
     * its action list counts as empty.
     */
    private fun bindView(block: Block?) {
        binding.textDescription.text = block?.label ?: Constants.EMPTY_STRING
        setBlockColor(block)
        setCTAButton(block)
    }

    private fun setArrowDirection() {
        if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
            binding.ivArrow.rotation = 180f
        }
    }

    /**
     * Each tab is tagged with its block index; the indicator is hidden for zero or one block.
     */
    private fun setProgressIndicators() {
        binding.indicator.visibility =
            if (selectedWidget.blockList.size > 1) View.VISIBLE else View.GONE
        var i = 0
        selectedWidget.blockList.forEach {
            val tab = binding.indicator.newTab();
            tab.tag = i
            tabList.add(tab)
            binding.indicator.addTab(tab);
            i++
        }
    }

    /**
     * The runnable reposts itself before swiping, so it keeps firing every timer milliseconds
     * until the handler is cleared. With the default 2500 ms, a swipe happens at 2.5 s, 5 s and so
     * on.
     */
    private fun setAutoPlayCards() {
        if (selectedWidget.blockList.size <= 1) return
        if (handler == null)
            handler = Handler(Looper.getMainLooper())

        handler?.postDelayed(object : Runnable {
            override fun run() {
                handler?.postDelayed(this, timer)
                binding.koloda.onClickRight()
            }
        }, timer)
    }


    private fun setKoladaListener() {
        binding.koloda.kolodaListener = object : KolodaListener {
            // Shows the block and tab one past the reported position, so position 0 shows block 1.
            // An out-of-range index is caught and only logged.
            override fun onNewTopCard(position: Int) {
                recyclerView?.requestDisallowInterceptTouchEvent(false)
                try {
                    bindView(selectedWidget.blockList[position + 1])
                    binding.indicator.selectTab(tabList[position + 1])
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }

            override fun onEmptyDeck() {
                recyclerView?.requestDisallowInterceptTouchEvent(false)
            }

            // Each drag event restarts the auto-play timer, so the next auto-swipe comes a full
            // period after the last drag. Disallowing intercept keeps the parent list from taking
            // the gesture.
            override fun onCardDrag(position: Int, cardView: View, progress: Float) {
                if (handler != null) handler?.removeCallbacksAndMessages(null)
                setAutoPlayCards()
                recyclerView?.requestDisallowInterceptTouchEvent(true)
                super.onCardDrag(position, cardView, progress)
            }

            // Uses the first action of block position+1, and the label falls back from text to
            // title to categoryId. If anything here throws, including a block with no action, the
            // tap is only logged.
            override fun onCardSingleTap(position: Int) {
                try {
                    recyclerView?.requestDisallowInterceptTouchEvent(false)
                    selectedWidget.apply {
                        val model = this.blockList[position + 1]
                        val action = model.actionList.firstOrNull()
                        listener.onWidgetClickListener(
                            action!!,
                            kind,
                            model.imageUrl,
                            model,
                            text.ifBlank { title ?: categoryId },
                            selectedWidget,
                            position+1
                        )

                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onCardSwipedLeft(position: Int) {
                recyclerView?.requestDisallowInterceptTouchEvent(false)
            }

            override fun onCardSwipedRight(position: Int) {
                recyclerView?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    private fun setBlockColor(block: Block?) {
        // Resetting first stops a previous block's colour from carrying over to a block without a
        // valid bgColor.
        binding.layoutText.background = defaultTextBackground?.newDrawable()
        block?.customisations?.apply {
            // Only the seven-character #RRGGBB form passes this check, so #AARRGGBB values are
            // ignored and the layout's own colour shows.
            if (bgColor != null && bgColor.startsWith(Constants.HASH) &&
                bgColor.length == 7
            ) {
                Color.parseColor(bgColor).let {
                    binding.layoutText.setBackgroundColor(it)
                    backgroundBlockColor = bgColor
                }
            }
            if (fontColor != null && fontColor.startsWith(Constants.HASH) &&
                fontColor.length == 7
            ) {
                // The font colour is only recorded here and is not applied to any view.
                fontBlockColor = fontColor
            }
        }
    }

    private fun setCTAButton(block: Block?) {
        val actions = block?.actionList ?: mutableListOf()
        val action = actions.firstOrNull()
        // Only exactly one action shows the CTA; zero actions or two or more hide it.
        if (actions.size == 1) {
            setupCTA(action, block)
        } else {
            binding.ctaLayout.visibility = View.GONE
        }
    }

    private fun setupCTA(
        action: Action?,
        block: Block?
    ) {
        action?.apply {
            // Empty text hides the CTA, but the click listener below is still attached.
            if (this.text.isNullOrEmpty()) {
                binding.ctaLayout.visibility = View.GONE
            } else {
                binding.ctaText.text = this.text
                binding.ctaLayout.visibility = View.VISIBLE
            }
            LayoutWrapContentUpdater.wrapContentAgain(binding.ctaLayout, true)
            val categoryType = selectedWidget.kind
            val id = block?.imageUrl
            // The block's imageUrl is passed as the id argument, and no block model is sent.
            binding.ctaLayout.setOnClickListener {
                listener.onWidgetClickListener(action, categoryType!!, id, null)
            }
        }
    }
}
