/*
 * Runs a questionnaire of shopper-attribute pages inside a container of the splash activity. On
 * construction it inflates the layout, attaches WelcomeScreenAdapter to a ViewPager that cannot be
 * swiped, registers view model observers and fetches the attributes for the stored locale. Adapter
 * callbacks collect choices in value and selectedKey, and each page change, or each choice on the
 * finish page, folds them into updateProfileRequest. At finish the request is sent when userId is
 * set, or saved otherwise, and a countdown then sets the selector to Constants.KEY_SELECTED, the
 * same signal that skip-all and an empty attribute list give.
 */
package com.garrilix.splash.presentation.view

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.pdp.data.model.ContentResponse
import com.garrilix.splash.R
import com.garrilix.splash.data.model.ListData
import com.garrilix.splash.data.model.ProfileItem
import com.garrilix.splash.data.model.ShopperAttributes
import com.garrilix.splash.data.model.ShopperAttributesApiResponse
import com.garrilix.splash.data.model.UpdateProfileRequest
import com.garrilix.splash.databinding.LayoutWelcomeScreensBinding
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import java.util.concurrent.TimeUnit

class WelcomeScreenProvider(
    private val context: SplashScreenRevampActivity,
    private val splashViewModel: SplashViewModel,
    private val welComeScreenContainer: LinearLayout,
    private val spDataManager: SPDataManager,
    customerDetailsProvider: String,
    firstName: String
) : WelcomeScreenAdapter.OnButtonEnableListener {

    private lateinit var layout: LayoutWelcomeScreensBinding
    private var viewPagerAdapter: WelcomeScreenAdapter? = null
    private var view: View? = null
    /**
     * A non-empty userId sends the request to the server at finish; an empty one stores it in
     * SPDataManager.
     */
    private var userId = ""
    /**
     * Attribute key of the current choices. It is cleared once they are folded into the request.
     */
    private var selectedKey = ""

    /**
     * Pages of the questionnaire, one per attribute. The adapter is built on this list, and each
     * page index below indexes into it.
     */
    private var mArrayShopperAttributes: ArrayList<ShopperAttributes> = ArrayList()
    /**
     * isSkipAll of the current page. When true, skip ends the whole flow instead of moving one
     * page on.
     */
    private var isSkipOrNext: Boolean = false
    /**
     * CTA title of the current page. Comparing it with Constants.KEY_FINISH decides whether the
     * button finishes or advances.
     */
    private var ctaTitle = ""
    /**
     * Holds at most one ProfileItem per attribute name across all pages, so going back over a key
     * replaces its earlier item.
     */
    private var mProfileItem: ArrayList<ProfileItem> = ArrayList()
    /**
     * Kept after parsing for its finishMessage and finishSeconds, which are used on the last step.
     */
    private var response: ShopperAttributesApiResponse? = null
    private var globalConfig: ConfigEntity? = null
    /**
     * Names chosen on the current page. The adapter callbacks fill it, and
     * createRequestForSetAttribute empties it.
     */
    var value: ArrayList<String> = ArrayList()
    var updateProfileRequest = UpdateProfileRequest()
    /**
     * Rebuilt copy of value with each name in brackets, e.g. A and B give "[A]" and "[B]".
     */
    var valueForEvent: ArrayList<String> = ArrayList()
    private var customerFirstName = ""
    init {
        userId = customerDetailsProvider
        customerFirstName = firstName
        // The layout, adapter, observers and globalConfig are all set up before the fetch starts.
        initUi()
        val sfccLocale = spDataManager.getSFCCLocale()
        splashViewModel.fetchShopperAttributes(sfccLocale)
    }

    private fun initUi() {
        layout = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_welcome_screens,
            null,
            false
        )
        // The inflated layout has no parent, so it replaces whatever the container held and
        // becomes its only child.
        welComeScreenContainer.removeAllViews()
        welComeScreenContainer.addView(layout.root)
        welComeScreenContainer.visibility = View.VISIBLE
        view = layout.root
        setupViewPager(layout)
        initObserver(layout)


       // Read from stored JSON. createRequestForSetAttribute needs its realm.
       globalConfig = Gson().fromJson(
            spDataManager.getGlobalConfig(),
            ConfigEntity::class.java
        )
        layout.btnStart.setOnClickListener {
            when (layout.viewPagerWelcome.currentItem) {
                0 -> {
                }
                else -> {
                }
            }
            if (ctaTitle.equals(Constants.KEY_FINISH, ignoreCase = true)) {
                // Server path: the button stays disabled until the response observer shows the
                // last step, or until genericError enables it again.
                if(userId.isNotEmpty()){
                    layout.btnStart.isEnabled = false
                    splashViewModel.setShopperAttributes(
                        updateProfileRequest,
                        "YOUR_USE_CASE_ID"
                    )
                }else{
                    // Offline path: the request is kept as JSON and the last step is shown at
                    // once, without a server call.
                    spDataManager.setShopperAttributeRequest(Gson().toJson(updateProfileRequest))
                    layout.rlMain.visibility = View.GONE
                    layout.rlLastStep.visibility = View.VISIBLE
                    layout.tvFinishMessage.text = response?.finishMessage ?: ""
                    startTimer(layout)

                }
            } else {
                // Advancing fires onPageSelected, which commits the page just left. The progress
                // bar then gets 100 / (pages left including this one). For example, with 4 pages,
                // pages 1, 2 and 3 give 33, 50 and 100. ViewPager clamps the index, so on the last
                // page the divisor stays at 1 or more.
                if (mArrayShopperAttributes.size > 0) {
                    layout.viewPagerWelcome.currentItem =
                        layout.viewPagerWelcome.currentItem + 1
                    layout.progressBar.progress =
                        100 / (mArrayShopperAttributes.size - layout.viewPagerWelcome.currentItem)
                }
            }
        }

        layout.txtSkip.setOnClickListener {
            try {
                // Any exception here is swallowed, and the page stays as it was.
                if (mArrayShopperAttributes.size > 0) {
                    if (isSkipOrNext) {
                        splashViewModel.getShopperAttrsSelector().value =
                            Constants.KEY_SELECTED
                    } else {
                        layout.viewPagerWelcome.currentItem =
                            layout.viewPagerWelcome.currentItem + 1
                        layout.progressBar.progress =
                            100 / (mArrayShopperAttributes.size - layout.viewPagerWelcome.currentItem)
                    }
                     (layout.viewPagerWelcome.currentItem).toString()

                }
            } catch (e: Exception) {
                // Ignore.
            }
        }

        layout.viewPagerWelcome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { // Ignore.
            }

            // The choices still held belong to the page just left, so they are folded into the
            // request before this page's state is set. The button starts disabled until a choice
            // enables it.
            override fun onPageSelected(position: Int) {
                createRequestForSetAttribute()
                Log.e("====itemSelectedClick", mArrayShopperAttributes[position].backgroundImage)

                layout.btnStart.text = mArrayShopperAttributes[position].ctaTitle
                layout.btnStart.isEnabled = false
                layout.btnStart.alpha = .5f
                layout.txtSkip.visibility = View.VISIBLE
                layout.progressBar.visibility = View.VISIBLE
                isSkipOrNext = mArrayShopperAttributes[position].isSkipAll
                ctaTitle = mArrayShopperAttributes[position].ctaTitle!!
                if (ctaTitle.equals(Constants.KEY_FINISH, ignoreCase = true)) {
                    layout.txtSkip.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Ignore.
            }
        })

        // Swiping is disabled; pages change only through the buttons.
        layout.viewPagerWelcome.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })
    }

    /**
     * The adapter shares mArrayShopperAttributes and gets this class as its listener, so later
     * changes to the list reach it through updateAdapter.
     */
    private fun setupViewPager(binding: LayoutWelcomeScreensBinding) {
        viewPagerAdapter =
            WelcomeScreenAdapter(
                mArrayShopperAttributes,
                context,
                this,
                customerFirstName
            )
        binding.viewPagerWelcome.adapter = viewPagerAdapter
    }

    private fun hideShimmer(binding: LayoutWelcomeScreensBinding) {
        binding.btnStart.visibility = View.VISIBLE
        binding.shimmerWelcomeContent.stopShimmer()
        binding.shimmerWelcomeContent.visibility = View.GONE
    }


    /**
     * Three observers, all bound to the activity lifecycle: attribute fetch results, the
     * set-attributes reply and generic errors.
     */
    private fun initObserver(binding: LayoutWelcomeScreensBinding) {
        splashViewModel.getShopperAttributesApiResponse().observe(context,
            EventObserver { result ->
                try {
                    // An empty result list, a wrong type, a parse failure or an empty attribute
                    // list (index 0 below) are all caught.
                    val body = (result.data[0] as ContentResponse).body
                    response =
                        Gson().fromJson(body, ShopperAttributesApiResponse::class.java)
                    spDataManager.saveShopperAttributeResponse(response.toString())
                    if (response != null) {
                        mArrayShopperAttributes.clear()
                        mArrayShopperAttributes.addAll(response!!.shopperAttributes)
                        Log.e(
                            "====mArrayShopperAttr",
                            "" + mArrayShopperAttributes.size
                        )
                        // onPageSelected does not fire for the page already showing, so page 0's
                        // title, skip flag and CTA are set here by hand.
                        viewPagerAdapter?.updateAdapter(mArrayShopperAttributes)
                        hideShimmer(binding)
                        binding.btnStart.text = mArrayShopperAttributes[0].ctaTitle
                        isSkipOrNext = mArrayShopperAttributes[0].isSkipAll
                        ctaTitle = mArrayShopperAttributes[0].ctaTitle!!
                    }
                } catch (e: Exception) {
                }
                // With no page to show (those failures or a null response), the flow ends the
                // same way skip-all does.
                if (mArrayShopperAttributes.isEmpty()) {
                    splashViewModel.getShopperAttrsSelector().value =
                        Constants.KEY_SELECTED
                }
            })

        // Any reply to setShopperAttributes moves to the last step, shows the finish message and
        // starts the countdown.
        splashViewModel.getSetShopperAttributeAPIResponse().observe(context,
            Observer {
                binding.rlMain.visibility = View.GONE
                binding.rlLastStep.visibility = View.VISIBLE
                binding.tvFinishMessage.text = response?.finishMessage ?: ""
                startTimer(binding)
            })

        // A set request that fails posts only this error, so the button is enabled again for
        // another try.
        splashViewModel.genericError.observe(context) {
            binding.btnStart.isEnabled = true
        }
    }

    /**
     * Counts down response.finishSeconds seconds, ticking each second. Each tick shows the whole
     * seconds left, e.g. 2500 ms left shows 2 followed by Constants.KEY_3DOTS. When it ends, the
     * counter is hidden and the selector is set to KEY_SELECTED.
     */
    private fun startTimer(binding: LayoutWelcomeScreensBinding) {
        object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(response?.finishSeconds!!.toLong()),
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSecond.text = (millisUntilFinished / 1000).toString() + Constants.KEY_3DOTS
            }

            override fun onFinish() {
                binding.tvSecond.visibility = View.INVISIBLE
                splashViewModel.getShopperAttrsSelector().value =
                    Constants.KEY_SELECTED
            }
        }.start()
    }

    /**
     * Enables the button only while at least one choice is held. With no choices, the button keeps
     * its disabled state.
     */
    override fun onButtonEnable() {
        Log.e("====BUTTONEN", "YES")
        if (value.size > 0) {
            layout.btnStart.isEnabled = true
            layout.btnStart.alpha = 1f
        }
    }

    /**
     * Toggles attributes.name in value for multi-choice pages. Removing the last choice disables
     * the button. Adding one enables it here only on the finish page; on other pages
     * onButtonEnable does that.
     */
    override fun itemSelectedClick(attributes: ListData, key: String) {
        Log.e("====itemSelectedClick", key)
        if (value.contains(attributes.name)) {
            value.remove(attributes.name)
            selectedKey = key
            if (value.size <= 0) {
                layout.btnStart.isEnabled = false
                layout.btnStart.alpha = .5f
            }
            valueForEvent.clear()
            val size = value.size
            (layout.viewPagerWelcome.currentItem + 1).toString()
            for (i in 0 until size) {
                valueForEvent.add("[" + value[i] + "]")
            }
            // No page change follows the finish page, so its choices are committed on every
            // toggle.
            if (ctaTitle.equals(Constants.KEY_FINISH, ignoreCase = true)) {
                commitFinishSelection()
            }
        } else {
            value.add(attributes.name)
            selectedKey = key
            (layout.viewPagerWelcome.currentItem + 1).toString()
            val size = value.size

            valueForEvent.clear()
            for (i in 0 until size) {
                valueForEvent.add("[" + value[i] + "]")
            }
            if (ctaTitle.equals(Constants.KEY_FINISH, ignoreCase = true)) {
                commitFinishSelection()
                layout.btnStart.isEnabled = true
                layout.btnStart.alpha = 1f
            }
        }
    }

    /**
     * Single-choice pages replace any earlier choice with this one.
     */
    override fun itemSingleItemClick(attributes: String, key: String) {
        Log.e("====itemSelectedClick", key)
        value.clear()
        value.add(attributes)
        selectedKey = key
         (layout.viewPagerWelcome.currentItem + 1).toString()
        if (ctaTitle.equals(Constants.KEY_FINISH, ignoreCase = true)) {
            commitFinishSelection()
        }
    }

    /**
     * Joins the chosen values with Constants.PIPE into one ProfileItem named by selectedKey and
     * puts it in mProfileItem in place of any item with that name, e.g. two values give one item
     * holding one joined string. Nothing happens when value is empty.
     */
    private fun createRequestForSetAttribute() {
        if (value.isNotEmpty()) {
            val selectedAttrValue = TextUtils.join(Constants.PIPE, value)
            Log.e("selectedAttrValue==>", selectedAttrValue)
            var mAttributesValues = arrayListOf<String>()
            mAttributesValues.add(selectedAttrValue)
            val profileItem = ProfileItem().apply {
                name = selectedKey
                shopperAttributeValues = mAttributesValues
            }
            updateProfileRequest.realm = globalConfig!!.data.android.realm
            updateProfileRequest.clientUserAgent = Constants.EMPTY_STRING
            updateProfileRequest.clientIp = Constants.EMPTY_STRING
            updateProfileRequest.cookieId = Constants.EMPTY_STRING
            updateProfileRequest.userId = Constants.EMPTY_STRING
            mProfileItem.removeAll { it.name == selectedKey }
            mProfileItem.add(profileItem)
            updateProfileRequest.profile = mProfileItem
            value.clear()
            selectedKey = Constants.EMPTY_STRING
        }
    }

    /**
     * Commits the current choices to the request, then restores value and selectedKey, which
     * createRequestForSetAttribute clears. Later toggles on the finish page therefore start from
     * the full set. For example, choosing A and then B first stores the item "A", then replaces it
     * with A and B joined by Constants.PIPE.
     */
    private fun commitFinishSelection() {
        val chosen = ArrayList(value)
        val key = selectedKey
        createRequestForSetAttribute()
        value.addAll(chosen)
        selectedKey = key
    }


}
