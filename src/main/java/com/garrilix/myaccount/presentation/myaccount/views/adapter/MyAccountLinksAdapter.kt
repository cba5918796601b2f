/*
 * Builds a vertical list of account sections, one row per key of the links map, where each row
 * holds a horizontal list of that section's links drawn by MyAccountNewLinksAdapter. A row with a
 * non-empty key shows the key as its title. The row whose key equals the my_account string also
 * gets the referral entry and the options shimmer. A row with an empty key has no title and shows
 * the fun zone and streakathon panels instead, while sections with more than four links get page
 * dots that follow the horizontal scroll.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemMyAccountLinksBinding
import com.garrilix.myaccount.presentation.myaccount.views.utils.AccountLinkObject
import com.garrilix.myaccount.presentation.myaccount.views.utils.MyAccountLinksBuilder
import com.garrilix.myaccount.presentation.myaccount.views.utils.RecyclerViewPositionHelper

/*
* This Class shows account sections like my_account, streakathon, fun zone and their link lists*/
class MyAccountLinksAdapter(
    val onLinkClickListener: MyAccountLinksBuilder.OnLinkClickListener,
    val links: HashMap<String, ArrayList<AccountLinkObject>>,
    val activity: Activity,
    val spDataManager: SPDataManager,
    val customerDetailsProvider: CustomerDetailsProvider,
    val storeConfig: SiteSpecificStorefrontConfigResponse?,
    val isShimmerForMyAccountOptions: Boolean
) :
    RecyclerView.Adapter<MyAccountLinksAdapter.ViewHolderMain>() {
    /**
     * Snapshot of the map's keys, indexed by row position, so rows follow HashMap iteration order
     * rather than insertion order.
     */
    val keySet = ArrayList<String>()
    /**
     * Read on every bind: while true, the streakathon and fun zone content stay hidden behind
     * their shimmers, and rows already on screen only reflect a change once they are bound again.
     */
    var isShimmerEnable = true

    init {
        // Filled once, while getItemCount reads links.size live, so the two agree only while links
        // keeps the keys it had at construction.
        for (s in links.keys) keySet.add(s)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderMain {
        val binding = ItemMyAccountLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        with(binding.mMyAccountContents) {
            // Each section scrolls its links sideways, and nested scrolling is off so the inner
            // list does not pass its scroll on to the outer list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        return ViewHolderMain(binding)
    }

    /*
    * This function adds page indicator dots and keeps them in sync with the horizontal scroll position
    * */
    private fun setIndicator(recyclerView: RecyclerView, llIndicator: LinearLayout, arrayList: ArrayList<AccountLinkObject>) {
        val dots: Int = arrayList.size

        // There is one dot per started group of four links, and dots appear only above four links.
        // For example, 5 or 6 links give 2 dots, and 4 links give none.
        var pages: Int = 0
        if (dots > 4) {
            pages = (dots + 3) / 4
        }

        // Clears the dots left by an earlier bind of this recycled view before the new set is
        // added.
        llIndicator.removeAllViews()

        // Check and Append number of Indicator dots
        if (pages > 1) {
            for (i in 0..pages - 1) {
                val imgView = View(activity)
                imgView.setBackgroundResource(R.drawable.drawable_banner_indicator_account)
                imgView.setEnabled(false)
                // Each dot is 20 by 20 pixels, with a 20-pixel gap before every dot after the
                // first; for Arabic the gap goes on the right side instead of the left.
                val layout = LinearLayout.LayoutParams(20, 20)
                if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)) {
                    if (i != 0) layout.rightMargin = 20
                } else {
                    if (i != 0) layout.leftMargin = 20
                }
                imgView.layoutParams = layout
                llIndicator.addView(imgView)
            }

            // The first page starts selected, and the tag holds the index of the selected dot so
            // the listener knows which dot to clear later.
            llIndicator.getChildAt(0).setSelected(true)
            recyclerView.tag = 0
            // Drops the listener from a previous bind, which would otherwise keep moving dots for
            // the section this view showed before.
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Updates only once scrolling stops: the page is the last fully visible link's
                    // position divided by four, so position 6 gives dot 1, and a page with no
                    // matching dot is ignored.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastPosition =
                            RecyclerViewPositionHelper.createHelper(recyclerView).findLastCompletelyVisibleItemPosition() / 4
                        if (llIndicator.getChildAt(lastPosition) != null) {
                            // Turns the stored tag back into an index to deselect the previous
                            // dot.
                            llIndicator.getChildAt(Integer.parseInt(recyclerView.tag.toString()))
                                .setSelected(false)
                            llIndicator.getChildAt(lastPosition).setSelected(true)

                            recyclerView.tag = lastPosition
                        }
                    }

                }
            })
        }

    }

    override fun getItemCount(): Int {
        return links.size
    }

    override fun onBindViewHolder(holder: ViewHolderMain, position: Int) {
        // Binds with adapterPosition rather than the position argument.
        holder.bind(holder.adapterPosition)

    }

    inner class ViewHolderMain(val binding: ItemMyAccountLinksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (keySet[position]!=null && !keySet[position].isNullOrEmpty()){
                binding.mTextViewMyAccount.visibility = View.VISIBLE
                binding.mTextViewMyAccount.text = keySet[position]
                binding.llStreakathon.visibility = View.GONE
                binding.llFunZone.visibility = View.GONE

                // Only the section titled with the localized my_account string gets referral and
                // shimmer handling; every other titled section hides both in the else branch so a
                // recycled row does not keep them.
                if (keySet[position] == activity.getString(R.string.my_account)) {
                    // Parses the stored global config JSON on each bind of this row, and the safe
                    // calls leave the title null when any level is missing.
                    val configEntity = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
                    // English picks the _en title, and any other language code picks the _ar
                    // title.
                    val referralTitle = if (spDataManager.languageCode.equals(Constants.Language.ENGLISH)) {
                        configEntity?.data?.common?.account_referral_code_title_en
                    } else{
                        configEntity?.data?.common?.account_referral_code_title_ar
                    }

                    binding.tvReferralTitle.setText(referralTitle)
                    // The referral row appears only when a store config exists with referral
                    // enabled, and tapping it goes to onReferralCodeListener.
                    if (storeConfig != null && storeConfig!!.isReferralEnabled) {
                        binding.llReferralCode.visibility = View.VISIBLE

                        binding.llReferralCode.setOnClickListener {
                            onLinkClickListener.onReferralCodeListener()
                        }
                    } else {
                        binding.llReferralCode.visibility = View.GONE
                    }

                    // The options shimmer runs while isShimmerForMyAccountOptions is set and is
                    // stopped and hidden otherwise.
                    if (isShimmerForMyAccountOptions){
                        binding.shimmerMyAccountInStoreOptionLayout.visibility = View.VISIBLE
                        binding.shimmerMyAccountInStoreOptionLayout.startShimmer()
                    }else{
                        binding.shimmerMyAccountInStoreOptionLayout.visibility = View.GONE
                        binding.shimmerMyAccountInStoreOptionLayout.stopShimmer()
                    }

                }else{
                    binding.llReferralCode.visibility = View.GONE
                    binding.shimmerMyAccountInStoreOptionLayout.visibility = View.GONE
                    binding.shimmerMyAccountInStoreOptionLayout.stopShimmer()
                }
            }else{
                //if the section key is empty then hide the section title
                binding.mTextViewMyAccount.visibility = View.GONE
                // Untitled sections host the fun zone and streakathon panels, which titled
                // sections hide above.
                setFunZoneUI(binding)
                setStreakaThonUI(binding)
            }

            // The key was taken from links itself, so this lookup finds it as long as the map has
            // not changed.
            val accountData = links[keySet[position]]!!

            // True only above four links: 5 links give 1.25 and show the dots, while 4 give
            // exactly 1.0 and hide them, matching the threshold in setIndicator.
            if (accountData!!.size / 4.0f > 1.0f) {
                binding.llIndicator.visibility = View.VISIBLE
                setIndicator(binding.mMyAccountContents, binding.llIndicator, accountData)
            } else {
                binding.llIndicator.visibility = View.GONE
            }

            with(binding.mMyAccountContents) {
                // A new inner adapter is made on every bind, replacing the one for the section
                // this row showed before.
                adapter = MyAccountNewLinksAdapter(onLinkClickListener, accountData, activity, spDataManager)
            }

        }

        @SuppressLint("SetTextI18n")
        private fun setStreakaThonUI(binding: ItemMyAccountLinksBinding) {
            // Needs a logged-in user, and storeConfig is dereferenced with !!, so this path
            // expects a store config to be present.
            if (spDataManager.isUserLoggedIn && storeConfig!!.gamification!=null) {
                binding.llStreakathon.visibility = View.VISIBLE
                // While isShimmerEnable is true, the panel shows only its shimmer and the rest of
                // the method is skipped.
                if (isShimmerEnable){
                    binding.mLinearStreakathonContent.visibility = View.GONE
                    return
                }
                binding.shimmerStreakaThon.stopShimmer()
                binding.shimmerStreakaThon.visibility = View.GONE
                binding.mLinearStreakathonContent.visibility = View.VISIBLE
                binding.llStreakathon.visibility = View.VISIBLE
                // Arabic picks menu_title_ar, and any other language picks the English title.
                val streakathonTitle = if (spDataManager.languageCode.equals(Constants.Language.ARABIC)){
                    StreakathonUtils.streakthonConfig?.displayMessage?.menu_title_ar
                }else{
                    StreakathonUtils.streakthonConfig?.displayMessage?.menu_title_en
                }
                binding.tvStreakathon.text = streakathonTitle

                val dayLabel = activity.getString(R.string.day)
                val day = StreakathonUtils.currentVisitedDays.toString()

                // Builds two lines, the day label at 6dp above the visited-day count at 14dp; with
                // dip set to true, AbsoluteSizeSpan sizes in density-independent pixels.
                val dString = SpannableString(dayLabel)
                dString.setSpan(AbsoluteSizeSpan(6, true), 0, dayLabel.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                val dayString = SpannableString(day)
                dayString.setSpan(AbsoluteSizeSpan(14, true), 0, day.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                val text = TextUtils.concat(dString, "\n", dayString)

                storeConfig.gamification?.let { gamification ->
                    for (data in gamification) {
                        // Only entries with id streakathon count. If the entry is enabled and
                        // checkForNull returns false, the panel shows the day text, or a timer
                        // background when there are no achieved and no next streaks. Otherwise the
                        // whole panel is hidden, and a later entry with the same id overrides an
                        // earlier one.
                        if (data.id == "streakathon" && data.is_enabled == true && !StreakathonUtils.checkForNull()) {
                            if (StreakathonUtils.achievedStreaks.size == 0 && StreakathonUtils.nextStreaks.size == 0) {
                                binding.tvCurrentDay.background = AppCompatResources.getDrawable(activity, R.drawable.ic_timer_account)
                            } else {
                                binding.tvCurrentDay.text = text
                            }

                            binding.llStreakathon.setOnClickListener {
                                onLinkClickListener.onStreakClickListener()
                            }

                        } else if (data.id == "streakathon"){
                            binding.llStreakathon.visibility = View.GONE
                            binding.shimmerStreakaThon.visibility = View.GONE
                            binding.mLinearStreakathonContent.visibility = View.GONE
                        }
                    }
                }
            } else {
                binding.llStreakathon.visibility = View.GONE
            }
        }

        private fun setFunZoneUI(binding: ItemMyAccountLinksBinding) {
            // Shown when any gamification entry has is_enabled true; a null storeConfig or
            // gamification list hides it.
            if (storeConfig?.gamification?.find { it.is_enabled==true }?.is_enabled != true){
                binding.llFunZone.visibility = View.GONE
                return
            }
            binding.llFunZone.visibility = View.VISIBLE

            // Content stays hidden while either shimmer flag is set.
            if (isShimmerForMyAccountOptions || isShimmerEnable){
                binding.mLinearFunZoneContent.visibility = View.GONE
            }else{
                binding.shimmerFunZone.stopShimmer()
                binding.shimmerFunZone.visibility = View.GONE
                binding.mLinearFunZoneContent.visibility = View.VISIBLE
            }

            //Guest users see the fun zone content without the loading shimmer
            if (spDataManager.isUserLoggedIn == false) {
                binding.shimmerFunZone.stopShimmer()
                binding.shimmerFunZone.visibility = View.GONE
                binding.mLinearFunZoneContent.visibility = View.VISIBLE
            }

            // Taps on the content go to onFunZoneClicked.
            binding.mLinearFunZoneContent.setOnClickListener {
                onLinkClickListener.onFunZoneClicked()
            }
        }

    }

}
