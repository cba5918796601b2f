/*
 * Shows a streak-tracking screen built from the shared StreakathonUtils state: a horizontal
 * day-by-day timeline, a vertical list of reward days, a top message chosen from four kinds, and a
 * claim-reward flow. onCreateView fills both adapters, sets messageTypes and then calls
 * setDisplayMessages, which also loads the reward history from SPDataManager. onViewCreated gives
 * the config, profile and token to the activity-shared view model, then wires the LiveData
 * observer and click listeners. A claim goes through the view model; its result hides the loader
 * and opens a dialog whose button either pops back or re-navigates to rebuild the screen. A
 * continue date stored in SPDataManager hides the claim prompt and confetti for the config's
 * timestamp date once the user declines.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.StreaksHistory
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.DrawShapes
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.StreaksVertical
import com.garrilix.myaccount.data.model.TimelineListResponse
import com.garrilix.myaccount.databinding.DialogStreakRewardBinding
import com.garrilix.myaccount.databinding.FragmentStreakathonBinding
import com.garrilix.myaccount.presentation.myaccount.views.adapter.StreakRewardHistoryAdapter
import com.garrilix.myaccount.presentation.myaccount.views.adapter.TimelineHorizontalAdapter
import com.garrilix.myaccount.presentation.myaccount.views.adapter.TimelineVerticalAdapter
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.StreakathonViewModel
import com.garrilix.myaccount.presentation.navigation.StreakNavigation
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StreakathonFragment : BaseFragment() {
    lateinit var binding: FragmentStreakathonBinding
    /**
     * Assigned in onCreateView only after the vertical timeline data is built, so that build sees
     * null on a first view, or the value left from an earlier view of this same fragment instance.
     */
    var messageTypes: MessageTypes? = null
    val spDataManager: SPDataManager by inject()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the claim state in the view
     * model is shared with other fragments of that activity.
     */
    private val streakathonViewModel: StreakathonViewModel by sharedViewModel()
    val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val streakNavigation: StreakNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streakathon, container, false)
        // Both the config and its displayMessage must be non-null here, or the !! throws while the
        // view is created.
        binding.titleToolbarStreak.text =
            if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) StreakathonUtils.streakthonConfig!!.displayMessage!!.menu_title_ar else StreakathonUtils.streakthonConfig!!.displayMessage!!.menu_title_en
        // The language is read from the base class's baseDtaManager here, not spDataManager; a 180
        // degree rotation turns the back arrow for Arabic layout.
        if (baseDtaManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
            binding.toolbarBack.rotation = 180f
        } else {
            binding.toolbarBack.scaleX = 1f
        }

        // Ended streakathon: show only the empty state, whose button pops back, and return early,
        // skipping the adapters, message choice and delayed scroll. onViewCreated still runs
        // afterwards, so the config and profile must be non-null even in this case.
        if (StreakathonUtils.isStreakathonEnded()) {
            binding.tvRCInfo.visibility = View.GONE
            binding.llNoStreaks.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.GONE
            binding.btnSave.setOnClickListener {
                findNavController().popBackStack()
            }
            return binding.root
        }

        // Both adapters are built before messageTypes is decided below, so the vertical data
        // cannot depend on this view's message choice.
        val timelineAdapter =
            TimelineHorizontalAdapter(requireActivity(), getHorizontalTimelineData(), spDataManager)
        val timelineVerticalAdapter =
            TimelineVerticalAdapter(requireActivity(), getVerticalTimelineData())
        binding.rvTimelineHorizontal.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTimelineHorizontal.adapter = timelineAdapter
        binding.rvTimelineVertical.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvTimelineVertical.adapter = timelineVerticalAdapter

        // Counts upcoming streaks used for the daily message; only the first one found while it is
        // 0 writes the text.
        var position = 0

        binding.tvStreakDate.text =
            "(" + StreakathonUtils.startDate + " - " + StreakathonUtils.endDate + ")"
        val streakDays = this.resources.getString(R.string.day)
        val currentDay = "" + StreakathonUtils.currentVisitedDays

        // Builds a two-line label with a small day label at 12 dip above the current day number at
        // 32 dip; with currentVisitedDays 5 it shows the day string, a newline and a large 5.
        val sp1 = SpannableString(streakDays)
        sp1.setSpan(AbsoluteSizeSpan(12, true), 0, streakDays.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        val sp2 = SpannableString(currentDay)
        sp2.setSpan(AbsoluteSizeSpan(32, true), 0, currentDay.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        val finalText = TextUtils.concat(sp1, "\n", sp2)

        binding.tvCurrentDay.text = finalText
        // At least one streak achieved: work out whether to offer the claim prompt, then show the
        // latest reward.
        if (StreakathonUtils.achievedStreaks!!.size > 0) {
            // The config timestamp is turned into a yyyy-MM-dd UTC date and formatted the same way
            // as at the other continueDate checks, so the string comparisons line up.
            val lastStreakDate = StreakathonUtils.getFormattedDate(
                StreakathonUtils.getDateStringFromUTCDateOnly(
                    StreakathonUtils.streakthonConfig?.c_timestamp?.toLong()!!, "yyyy-MM-dd"
                ), "yyyy-MM-dd"
            )
            val continueDate: String? = spDataManager.continueDate

            val currentDayNumber: Int = StreakathonUtils.currentVisitedDays
            val lastDayNumber: Int? =
                StreakathonUtils.achievedStreaks!!.get(StreakathonUtils.achievedStreaks!!.size - 1).dayNumber
            // The prompt shows only when today is the latest achieved streak day and the user has
            // not declined for this date. With achieved days 3 and 7, current day 7 and no stored
            // continueDate, it shows; once continueDate equals lastStreakDate it stays hidden.
            if (currentDayNumber == lastDayNumber) {
                if (continueDate.isNullOrEmpty() || continueDate != lastStreakDate) {
                    binding.llClaimReward.visibility = View.VISIBLE
                }
            }

            setMyStreakathonRewards()
        } else {
            // Nothing achieved yet: fill the daily message from the first streak in list order
            // that lies after today. With current day 2 and streak days 3 and 7, remaining-days
            // becomes 1 and streak-day becomes 3.
            for (item in StreakathonUtils.availableStreaks!!) {
                if (StreakathonUtils.currentVisitedDays < item.dayNumber!!) {
                    if (position == 0) {
                        var dailyMsg =
                            if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) StreakathonUtils.streakthonConfig!!.displayMessage!!.daily_popup_message_ar else StreakathonUtils.streakthonConfig!!.displayMessage!!.daily_popup_message_en
                        dailyMsg = dailyMsg!!.replace(
                            "<remaining-days>",
                            (item.dayNumber!! - StreakathonUtils.currentVisitedDays).toString()
                        )
                        binding.mystreaks2.text = dailyMsg.replace(
                            "<streak-day>",
                            item.dayNumber.toString()
                        )
                        position++
                    }
                }
            }
        }

        // map is used only for its side effect of collecting every available streak day number.
        val intArray = ArrayList<Int>()
        StreakathonUtils.availableStreaks!!.map { intArray.add(it.dayNumber!!) }

        // Later assignments override earlier ones, so the order sets priority: daily, then reward
        // day, then last reward day, then pending claim.
        if (!intArray.contains(StreakathonUtils.currentVisitedDays)) {
            messageTypes = MessageTypes.Dailymsg
        }
        if (intArray.contains(StreakathonUtils.currentVisitedDays)) {
            messageTypes = MessageTypes.Streakmsg
        }

        // The last entry in list order is taken as the final reward day; reaching it switches to
        // the end message and hides the decline link.
        intArray.get(intArray.size - 1).let {
            if (it == StreakathonUtils.currentVisitedDays) {
                messageTypes = MessageTypes.Endstreakmsg
                binding.tvNoClaimReward.visibility = View.GONE
            }
        }

        // Pending claim: something was achieved, no next streaks remain, and today is past the
        // latest achieved day. With last achieved day 7, no next streaks and current day 9, the
        // type becomes Pendingclaimmsg.
        if (StreakathonUtils.achievedStreaks!!.size > 0 && StreakathonUtils.nextStreaks!!.size == 0) {
            if (StreakathonUtils.currentVisitedDays > StreakathonUtils.achievedStreaks!!.get(
                    StreakathonUtils.achievedStreaks!!.size - 1
                ).dayNumber!!
            ) {
                messageTypes = MessageTypes.Pendingclaimmsg
            }
        }

        setDisplayMessages()

        // Scroll the horizontal timeline to the entry of the current day
        var index = 0
        // The horizontal data is rebuilt only to find today's index; if no entry matches, index
        // stays 0 and the list scrolls to the start.
        for ((_index, rsp) in getHorizontalTimelineData().withIndex()) {
            rsp.day?.let {
                if (StreakathonUtils.currentVisitedDays == it) {
                    index = _index
                }
            }
        }

        // Posted with a 400 ms delay so the scroll runs after onCreateView has returned the view
        // and the list is attached.
        Handler(Looper.myLooper()!!).postDelayed({
            binding.rvTimelineHorizontal.smoothScrollToPosition(index)
        }, 400)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must hold the config, profile, shop token and customer provider before
        // claimReward is called from the listeners set up below.
        streakathonViewModel.setStreakaThonVariables(
            StreakathonUtils.streakthonConfig!!, StreakathonUtils.streakthonUserProfile!!,
            spDataManager.shopAPIToken, customerDetailsProvider
        )
        initLiveData()
        initListener()
    }

    fun initLiveData() {
        // Observed with viewLifecycleOwner, so it stops when the view is destroyed. Any emission
        // hides the loader; a non-null result swaps in a fresh MutableLiveData so a later observer
        // does not get the same result again. This observer stays on the old instance, and the
        // dialog then pops or re-navigates, which sets up a new one.
        streakathonViewModel.claimRewardLiveData.observe(viewLifecycleOwner) {
            showLoaderUI(false)
            if (it != null) {
                streakathonViewModel.claimRewardLiveData = MutableLiveData()
                showClaimRewardDialog()
            }
        }
    }

    fun showAnimation() {
        binding.animationView.build()
            .addColors(
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentYellow98),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentYellow90),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentYellow84),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.color_search),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentWhite89),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentWhite78),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentWhite73)
            )
            .setDirection(0.0, 300.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(1000L)
            .addShapes(Shape.Square,Shape.Square, DrawShapes.Triangle)
            .addSizes(Size(12, 5f))
            .setPosition(-50f, binding.animationView.width + 800f, -50f, -50f)
            .streamFor(80, 3000L)
    }

    /**
     * Does nothing unless the view model has set claimRewardStreak. The dialog cannot be cancelled
     * by back or outside touch, so it closes only through its two buttons.
     */
    fun showClaimRewardDialog() {
        if (streakathonViewModel.claimRewardStreak != null) {
            val successMessage =
                if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) streakathonViewModel.claimRewardStreak!!.successMessage.ar else streakathonViewModel.claimRewardStreak!!.successMessage.en
            val dialog: Dialog = Dialog(requireContext())
            val dialogBinding: DialogStreakRewardBinding =
                DialogStreakRewardBinding.inflate(
                    LayoutInflater.from(
                        requireContext()
                    )
                )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogBinding.root)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            // The final streak of the streakathon gets a congratulations title and the config
            // congrats message followed by the success message; any other streak gets only the
            // success message. lastStreakForStreakathon must be non-null here.
            if (streakathonViewModel.claimRewardStreak!!.dayNumber == StreakathonUtils.lastStreakForStreakathon!!.dayNumber) {
                dialogBinding.tvRcTitle.text = getString(R.string.congratulations)
                dialogBinding.tvRcSubText.text =
                    if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
                        StreakathonUtils.streakthonConfig!!.displayMessage!!.congrats_message_ar + "\n" + streakathonViewModel.claimRewardStreak!!.successMessage.ar
                    } else {
                        StreakathonUtils.streakthonConfig!!.displayMessage!!.congrats_message_en + "\n" + streakathonViewModel.claimRewardStreak!!.successMessage.en
                    }
            } else {
                dialogBinding.tvRcSubText.text = successMessage
            }

            // Closing only dismisses and leaves the screen as it is; the submit button also leaves
            // or rebuilds the screen.
            dialogBinding.imgRcClose.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.btnRcSubmit.setOnClickListener {
                dialog.dismiss()
                // After the final streak is claimed the screen is left; otherwise it is rebuilt so
                // the timelines and messages reflect the new state.
                if (checkForLastStreakOrNot()) {
                    goToPreviousScreen()
                } else {
                    refreshCurrentFragment()
                }
            }
            dialog.show()
        }
    }

    private fun goToPreviousScreen() {
        // The 500 ms delay lets the dialog dismissal finish before the back stack is popped; the
        // Handler uses the main looper, since this is called from a click listener.
        Handler().postDelayed({
            findNavController().popBackStack()
        }, 500)
    }

    /**
     * Sets tvTopMsg from messageTypes; a null type leaves it unchanged, but the reward history
     * below is still loaded.
     */
    private fun setDisplayMessages() {
        if (messageTypes == MessageTypes.Dailymsg) {
            val messageDaily =
                if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) StreakathonUtils.streakthonConfig!!.displayMessage!!.daily_streak_message_ar else StreakathonUtils.streakthonConfig!!.displayMessage!!.daily_streak_message_en
            binding.tvTopMsg.text = messageDaily
        } else if (messageTypes == MessageTypes.Streakmsg) {
            val messageStreak =
                if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) StreakathonUtils.streakthonConfig!!.displayMessage!!.reward_day_message_ar else StreakathonUtils.streakthonConfig!!.displayMessage!!.reward_day_message_en
            // The streak-day placeholder is replaced with today's day number.
            binding.tvTopMsg.text = messageStreak!!.replace(
                "<streak-day>",
                StreakathonUtils.currentVisitedDays.toString(),
            )
            val lastTimestampDate = StreakathonUtils.getDateStringFromUTCDateOnly(
                StreakathonUtils.streakthonConfig?.c_timestamp?.toLong()!!,
                "yyyy-MM-dd"
            )
            val formattedDate = StreakathonUtils.getFormattedDate(
                lastTimestampDate,
                "yyyy-MM-dd"
            )
            val continueDate: String? = spDataManager.continueDate
            // Confetti for a reward day plays only until the user has declined the claim for this
            // config date.
            if (continueDate.isNullOrEmpty() || continueDate != formattedDate) showAnimation()
        } else if (messageTypes == MessageTypes.Endstreakmsg) {
            val messageStreak =
                if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) StreakathonUtils.streakthonConfig!!.displayMessage!!.last_reward_message_ar else StreakathonUtils.streakthonConfig!!.displayMessage!!.last_reward_message_en
            binding.tvTopMsg.text = messageStreak!!.replace(
                "<streak-day>",
                StreakathonUtils.currentVisitedDays.toString(),
            )
            // The final reward day always plays confetti, whatever continueDate holds.
            showAnimation()
        } else if (messageTypes == MessageTypes.Pendingclaimmsg) {
            val pendingMsg =
                if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) StreakathonUtils.streakthonConfig!!.displayMessage!!.claim_pending_message_ar else StreakathonUtils.streakthonConfig!!.displayMessage!!.claim_pending_message_en
            // Pending claim: show the claim row and the latest reward, and hide the horizontal
            // timeline, icon, decline link and daily message. setMyStreakathonRewards needs
            // achievedStreaks to be non-empty, which the Pendingclaimmsg condition in onCreateView
            // ensures.
            binding.llClaimReward.visibility = View.VISIBLE
            binding.tvTopMsg.text = pendingMsg!!
            binding.rvTimelineHorizontal.visibility = View.GONE
            binding.imgRCIcon1.visibility = View.GONE
            binding.tvNoClaimReward.visibility = View.GONE
            binding.mystreaks2.visibility = View.GONE
            setMyStreakathonRewards()
        }

        // The history is stored as a JSON string and parsed with Gson. Once parsed, a null object
        // or list throws at the !!.
        if (!spDataManager.streakRewardHistory.isNullOrEmpty()) {
            val streaksHistory: StreaksHistory? = Gson().fromJson(
                spDataManager.streakRewardHistory,
                StreaksHistory::class.java
            )
            val rewardHistoryAdapter = StreakRewardHistoryAdapter(
                requireActivity(), streaksHistory?.streaksArrayList!!, spDataManager
            )
            binding.rvStreakRewardsHistory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvStreakRewardsHistory.adapter = rewardHistoryAdapter
        }
    }

    /**
     * Shows the reward of the last achieved streak in list order, so achievedStreaks must be
     * non-empty; both callers check this first.
     */
    fun setMyStreakathonRewards() {
        binding.mystreaks2.visibility = View.GONE
        binding.llStreakRewards.visibility = View.VISIBLE
        val lastStreak = StreakathonUtils.achievedStreaks!!.get(
            StreakathonUtils.achievedStreaks!!.size - 1
        )
        val streakDAyLabel = "" + getString(R.string.day_streak_reward)
        val streakDayLabel =
            SpannableString(String.format(streakDAyLabel, lastStreak.dayNumber))
        streakDayLabel.setSpan(StyleSpan(Typeface.BOLD), 0, streakDayLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val rewardLabel =
            if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) "${lastStreak.successMessage.ar}" else "${lastStreak.successMessage.en}"
        val finalText = TextUtils.concat(streakDayLabel, ": ", SpannableString(rewardLabel))
        binding.mystreaks6.text = finalText
    }

    /**
     * One entry per day from 1 to numberOfStreak. The checks run in order: reward days from today
     * on, then past days, then today, then later plain days. With 5 days, reward days 3 and 5 and
     * today 3: day 1 and day 2 are named with their numbers and filled, day 3 is a filled reward,
     * day 4 is a plain day and day 5 is an unfilled reward.
     */
    private fun getHorizontalTimelineData(): List<TimelineListResponse> {
        var arrayList: ArrayList<TimelineListResponse> = ArrayList()
        val intArray = ArrayList<Int>()
        StreakathonUtils.availableStreaks.map { intArray.add(it.dayNumber!!) }

        for (item in 1..StreakathonUtils.numberOfStreak) {
            var timelineListResponse =
                TimelineListResponse()
            timelineListResponse.day = item
            if (intArray.contains(item) && item >= StreakathonUtils.currentVisitedDays) {
                timelineListResponse.name = getString(R.string.reward)
                if (item == StreakathonUtils.currentVisitedDays) timelineListResponse.isFill = true
            } else if (item < StreakathonUtils.currentVisitedDays) {
                timelineListResponse.name = this.resources.getString(R.string.day) + " " + item
                timelineListResponse.isFill = true
            } else if (item == StreakathonUtils.currentVisitedDays) {
                timelineListResponse.name = getString(R.string.today)
                timelineListResponse.isFill = true
            } else {
                timelineListResponse.name = this.resources.getString(R.string.day)
            }

            arrayList.add(timelineListResponse);
        }
        return arrayList
    }

    /**
     * One entry per available streak, in list order, marked past, current or future against today.
     */
    private fun getVerticalTimelineData(): List<TimelineListResponse> {
        var arrayList: ArrayList<TimelineListResponse> = ArrayList()
        var shouldGetReward = false
        for (item in StreakathonUtils.availableStreaks!!) {
            var timelineListResponse =
                TimelineListResponse()
            // Reached streaks are filled. The one matching the latest achieved day, or any reached
            // one when messageTypes is Pendingclaimmsg, is CURRENT with its reward label; the
            // others are PAST. With streak days 3, 7 and 10, latest achieved day 7 and today 8:
            // day 3 is PAST, day 7 is CURRENT and day 10 is FUTURE.
            if (StreakathonUtils.currentVisitedDays >= item.dayNumber!!) {
                if (item.dayNumber == StreakathonUtils.achievedStreaks!!.get(StreakathonUtils.achievedStreaks!!.size - 1).dayNumber || messageTypes == MessageTypes.Pendingclaimmsg) {
                    timelineListResponse.streaksVertical = StreaksVertical.CURRENT
                    timelineListResponse.name =
                        String.format(getString(R.string.day_streak_achieved), item.dayNumber)
                    timelineListResponse.reward =
                        if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) item.rewardLabel.ar else item.rewardLabel.en
                } else if (StreakathonUtils.achievedStreaks!!.size > StreakathonUtils.availableStreaks!!.size) {

                } else {
                    if (item.dayNumber == StreakathonUtils.achievedStreaks!!.get(StreakathonUtils.achievedStreaks!!.size - 1).dayNumber) {
                        timelineListResponse.streaksVertical = StreaksVertical.CURRENT
                        timelineListResponse.name =
                            String.format(getString(R.string.day_streak_achieved), item.dayNumber)
                        timelineListResponse.reward =
                            if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) item.rewardLabel.ar else item.rewardLabel.en
                    } else {
                        timelineListResponse.streaksVertical = StreaksVertical.PAST
                        timelineListResponse.name =
                            String.format(getString(R.string.day_streak_achieved), item.dayNumber)
                    }
                }
                timelineListResponse.isFill = true
            } else {
                // Only the first future streak gets the unlock text with its reward;
                // shouldGetReward makes every later one get an empty reward.
                timelineListResponse.streaksVertical = StreaksVertical.FUTURE
                timelineListResponse.name =
                    String.format(getString(R.string.day_streak), item.dayNumber)
                if (!shouldGetReward) {
                    timelineListResponse.reward =
                        if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) getString(R.string.unlock) + " " + item.rewardLabel.ar else getString(
                            R.string.unlock
                        ) + " " + item.rewardLabel.en
                    shouldGetReward = true
                } else {
                    timelineListResponse.reward = ""
                }
            }
            arrayList.add(timelineListResponse);
        }
        return arrayList
    }

    private fun showLoaderUI(visibility: Boolean) {
        if (visibility) {
            binding.loaderLayout.visibility = View.VISIBLE
        } else {
            binding.loaderLayout.visibility = View.GONE
        }
    }

    /**
     * Listeners are set up even when the streakathon has ended and those views stay hidden.
     */
    private fun initListener() {
        binding.mStreakRule.setOnClickListener {
            streakNavigation.navigateToStreakRulesFragment()
        }
        // Both claim controls do the same thing: show the loader, request the claim, and hide the
        // claim row and button so no second request can start before the observer hides the
        // loader.
        binding.tvClaimReward.setOnClickListener {
            showLoaderUI(true)
            streakathonViewModel.claimReward(false)
            binding.btnClaimReward.visibility = View.GONE
            binding.llClaimReward.visibility = View.GONE
        }
        binding.btnClaimReward.setOnClickListener {
            showLoaderUI(true)
            streakathonViewModel.claimReward(false)
            binding.llClaimReward.visibility = View.GONE
            binding.btnClaimReward.visibility = View.GONE
        }
        // Declining stores the config timestamp date as continueDate. The checks in onCreateView
        // and setDisplayMessages compare against it, so the prompt and reward-day confetti stay
        // hidden until that date changes.
        binding.tvNoClaimReward.setOnClickListener {
            binding.llClaimReward.visibility = View.GONE
            val lastTimestampDate = StreakathonUtils.getDateStringFromUTCDateOnly(
                StreakathonUtils.streakthonConfig?.c_timestamp?.toLong()!!,
                "yyyy-MM-dd"
            )
            val formattedDate = StreakathonUtils.getFormattedDate(
                lastTimestampDate,
                "yyyy-MM-dd"
            )
            spDataManager.continueDate = formattedDate
        }
    }

    /**
     * These kinds have no ranking of their own; which one wins is set by the order of assignments
     * in onCreateView.
     */
    enum class MessageTypes {
        Dailymsg, Streakmsg, Endstreakmsg, Pendingclaimmsg;
    }

    /**
     * Pops the current destination, including itself, and navigates to the same id. This creates a
     * new fragment instance whose onCreateView rebuilds everything from what StreakathonUtils then
     * holds. The current destination must be non-null, or the !! throws.
     */
    private fun refreshCurrentFragment() {
        val currentDestination = findNavController().currentDestination
        val id = currentDestination?.id

        findNavController().popBackStack(id!!, true)
        findNavController().navigate(id)
    }

    /**
     * True when a last streak exists and its day number equals that of the streak just claimed;
     * otherwise false.
     */
    private fun checkForLastStreakOrNot(): Boolean {
        if (StreakathonUtils.lastStreakForStreakathon != null && StreakathonUtils.lastStreakForStreakathon!!.dayNumber == streakathonViewModel.claimRewardStreak?.dayNumber)
            return true
        else
            return false
    }
}
