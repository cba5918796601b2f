/*
 * Base activity that keeps optional references to overlay views (loader, spin wheel, scratch card,
 * attempt counters, notification header), which screens register through setters, and then toggles
 * their visibility. Every reference starts null, and each show, hide or count method checks it
 * first, so these calls do nothing until the matching setter has run. The notification header
 * needs its layout, text, both buttons and a NavController registered before it can appear, and
 * its view button also uses the point history destination id. Injected helpers, including the
 * locale helper used in attachBaseContext, are available to subclasses. A KNET payment flag is
 * stored through a setter and exposed read-only.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.LocaleHelper
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import org.koin.android.ext.android.inject
import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    private var mainLoader: View? = null
    private var spinWheelView: View? = null
    private var scratchView: View? = null
    private var scratchWinImage: View? = null
    private var scratchCountView: View? = null
    private var spinCountView: View? = null
    private var layoutNotification: View? = null
    private var notificationText: View? = null
    private var notificationViewBtn: View? = null
    private var notificationCloseBtn: View? = null
    private var navControllerRef: NavController? = null
    private var poinHistoryFragmentIds:Int? = null
    private var _isKNETSelected:Boolean = false
    val destionationArrayList = ArrayList<String>()
    val moEngageEventsListener: MoEngageEventsListener by inject()
    val moEngageMasterListener: MoEngageMasterListener by inject()
    val ga4Helper: GA4Helper by inject()
    val baseDtaManager: SPDataManager by inject()
    val customerDetails: CustomerDetailsProvider by inject()
    /**
     * Read-only view of the flag written by setIsKNETPaymentSelected.
     */
    val isKNETSelected get() = _isKNETSelected

    val localeHelper: LocaleHelper by inject()

    val dataManager: SPDataManager by inject()

    override fun attachBaseContext(newBase: Context?) {
        // Lets the locale helper replace the base context, using the stored data manager; a null
        // context is passed on as null without calling the helper.
        super.attachBaseContext(newBase?.let { localeHelper.wrap(it, dataManager) })
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun setLoader(loader: View) {
        mainLoader = loader
        // Swallow touches so the content underneath stays blocked while loading
        mainLoader?.setOnTouchListener { v, event -> true }
    }

    /**
     * No-op until setLoader has registered a view.
     */
    fun showLoader() {
        mainLoader?.visibility = View.VISIBLE
    }

    fun hideLoader() {
        mainLoader?.visibility = View.GONE
    }

    fun setSpinWheel(loader: View) {
        spinWheelView = loader
    }

    fun showSpinWheel() {
        spinWheelView?.visibility = View.VISIBLE
    }

    fun hideSpinWheel() {
        spinWheelView?.visibility = View.GONE
    }

    fun setScratchView(loader: View) {
        scratchView = loader
    }

    fun setScratchViewImage(loader: View) {
        scratchWinImage = loader
    }

    /**
     * Acts only when both the scratch container and its image are registered; the image must be an
     * ImageView for the cast. The English constant selects one drawable, and any other language
     * value selects the other.
     */
    fun showScratchView(currentLang:String) {
        if (scratchView != null && scratchWinImage != null) {
            scratchView?.visibility = View.VISIBLE
            if (currentLang == Constants.Language.ENGLISH) {
                (scratchWinImage as ImageView).setImageResource(R.drawable.ic_scratch_and_win)
            } else {
                (scratchWinImage as ImageView).setImageResource(R.drawable.ic_scratchandwin_ar)
            }
        }
    }

    fun hideScratchView() {
        scratchView?.visibility = View.GONE
    }

    fun setScratchViewCount(loader: View) {
        scratchCountView = loader
    }

    /**
     * Shows the counter only when isShow is true and counts is positive: (true, 3) writes 3 into
     * the attempts string, while (true, 0) or (false, 5) hides it. Locale.ENGLISH keeps the number
     * in ASCII digits whatever the app language, and the view must be a TextView.
     */
    fun setScratchCounts(isShow: Boolean, counts:Int) {
        if (scratchCountView != null) {
            if (isShow && counts > 0) {
                scratchCountView?.visibility = View.VISIBLE
                val text = String.format(Locale.ENGLISH, getString(R.string.lbl_more_attemots), counts)
                (scratchCountView as TextView).text = text
            } else {
                scratchCountView?.visibility = View.GONE
            }
        }
    }

    fun setScratchSpinCount(loader: View) {
        spinCountView = loader
    }

    /**
     * Same rule as setScratchCounts, applied to the spin counter with its own string resource.
     */
    fun setSpinsCounts(isShow: Boolean, counts:Int) {
        if (spinCountView != null) {
            if (isShow && counts > 0) {
                spinCountView?.visibility = View.VISIBLE
                val text = String.format(Locale.ENGLISH, getString(R.string.lbl_more), counts)
                (spinCountView as TextView).text = text
            } else {
                spinCountView?.visibility = View.GONE
            }
        }
    }

    fun setNotificationLayout(loader: View) {
        layoutNotification = loader
    }

    fun setNotificationText(loader: View) {
        notificationText = loader
    }

    fun setNotificationBtn(loader: View) {
        notificationViewBtn = loader
    }

    fun setNotificationCloseBtn(loader: View) {
        notificationCloseBtn = loader
    }

    fun setNavControllerRef(loader: NavController) {
        navControllerRef = loader
    }

    fun setPointHistoryFragmentId(id: Int) {
        poinHistoryFragmentIds = id
    }

    /**
     * Does nothing unless all five notification references are registered, and skips a message
     * equal to the literal text "null". Each call replaces both click listeners; the text and view
     * button must be TextViews and the close button an ImageView.
     */
    fun showNotificationHeader(message:String, fragmentId: Int) {
        if (layoutNotification != null && notificationText != null && notificationViewBtn != null && notificationCloseBtn != null && navControllerRef != null) {
            if(message != "null") {
                layoutNotification?.visibility = View.VISIBLE
                (notificationText as TextView).text = message
                (notificationViewBtn as TextView).setOnClickListener {
                    // Pops the current destination first, so when fragmentId is 0 the point
                    // history screen opens from the previous screen.
                    navControllerRef?.navigateUp()
                    if(fragmentId == 0) {
                        // Requires setPointHistoryFragmentId to have been called first; a null id
                        // makes the !! throw.
                        navControllerRef?.navigate(poinHistoryFragmentIds!!)
                    }
                    hideHeaderNotification()
                }
                (notificationCloseBtn as ImageView).setOnClickListener {
                    hideHeaderNotification()
                }
            }
        }
    }

    /**
     * Hides the header only if its layout was registered; otherwise does nothing.
     */
    fun hideHeaderNotification() {
        layoutNotification?.let {
            layoutNotification?.visibility = View.GONE
        }
    }

    fun setIsKNETPaymentSelected(isKNETPayment: Boolean){
        _isKNETSelected = isKNETPayment
    }
}
