/*
 * A custom layout that collects order feedback in steps: an emoji rating, then a reason from a
 * list chosen by whether the rating falls in the sad or the happy range, then optional sub-reasons
 * in an overlay panel or free text, and finally a submit tap. The constructors only inflate the
 * layout, so requiredClassVariables must be called before any user interaction. The view is the
 * listener for all three adapters. Every selection or text change goes through
 * changeSubmitFeedbackButtonState, which recomputes whether submit is enabled. Submitting switches
 * to a thank-you state and stores a preference flag, so later setups go straight to that state.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.LayoutOrderExperienceBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.OrderFeedbackInfo
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Reason
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.adapters.EmojiAdapter
import com.garrilix.libsbaselibrary.presentation.adapters.FeedbackReasonAdapter
import com.garrilix.libsbaselibrary.presentation.adapters.FeedbackSubReasonAdapter

/**
 * These ids mark the free-text "others" choices; the checks below compare Reason.id against the
 * same literal strings.
 */
const val REASONS_OTHERS_ID = "reason_others"
const val SUB_REASONS_OTHERS_ID = "sub_reason_others"

class OrderExperienceView : LinearLayoutCompat, EmojiAdapter.EmojiSelectionListener,
    FeedbackReasonAdapter.ReasonSelection, FeedbackSubReasonAdapter.SubReasonSelection {

    private lateinit var binding: LayoutOrderExperienceBinding
    private lateinit var feedbackReasonAdapter: FeedbackReasonAdapter
    private lateinit var feedbackSubReasonAdapter: FeedbackSubReasonAdapter
    /**
     * -1 means no rating has been picked yet; the submit click does nothing while it stays -1.
     */
    private var selectedEmojiIndex = -1
    /**
     * Set in requiredClassVariables and decides whether the En or the Ar field is shown for each
     * title and subtitle.
     */
    private var isEnglish = true
    /**
     * Taken from orderFeedbackInfo.otherReasonCharCount; it caps the free text and is the second
     * number in the counter.
     */
    private var textLimit: Int = 0
    private lateinit var orderFeedbackInfo: OrderFeedbackInfo

    private lateinit var fragment: Fragment
    private lateinit var spDataManager: SPDataManager
    private lateinit var requireActivity: FragmentActivity
    /**
     * Sent to analytics together with every rating change.
     */
    private var orderID: String = ""
    private lateinit var gA4Helper: GA4Helper

    /**
     * The layout-inflation constructors leave dailyActivityManager and clickListener null, so
     * submit skips passDailyActivity through the safe call.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private var dailyActivityManager: DailyActivityManager? = null
    private var clickListener: ClickListener? = null
    private lateinit var mContext:Context

    constructor(
        context: Context,
        dailyActivityManager: DailyActivityManager,
        clickListener: ClickListener
    ) : super(
        context
    ) {
        initView(context)
        this.dailyActivityManager = dailyActivityManager
        this.clickListener = clickListener
    }


    /**
     * Must run before the user touches the view. It stores every lateinit dependency first,
     * because setupData reads orderFeedbackInfo and spDataManager, and initAdapters needs
     * requireActivity and isEnglish. Touching these earlier throws
     * UninitializedPropertyAccessException.
     */
    fun requiredClassVariables(
        fragment: Fragment,
        spDataManager: SPDataManager,
        orderFeedbackInfo: OrderFeedbackInfo,
        requireActivity: FragmentActivity,
        orderID: String,
        gA4Helper: GA4Helper
    ) {
        this.fragment = fragment
        this.spDataManager = spDataManager
        this.orderFeedbackInfo = orderFeedbackInfo
        this.requireActivity = requireActivity
        this.orderID = orderID
        this.gA4Helper = gA4Helper

        // The comparison is exact-case, so a language code that differs from the English constant
        // only by case counts as not English.
        isEnglish = spDataManager.languageCode.equals(
            PrefConstants.LocaleConstants.ENGLISH, ignoreCase = false
        )
        setupData()
        initAdapters()
        setRadioGroupChangeListener()
    }

    /**
     * The yes button starts as the checked one, and the listener keeps checkedRadioButton in step
     * with later choices.
     */
    private fun setRadioGroupChangeListener(){
        checkedRadioButton = binding.radioBtnYes
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            checkedRadioButton = group.findViewById(checkedId)
        }
    }

    private var checkedRadioButton:RadioButton? = null

    private var selectedReason: Reason? = null
    /**
     * Passing attachToRoot true puts the layout's children straight into this view.
     */
    private fun initView(context: Context) {
        mContext = context
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_order_experience, this, true
        )
    }


    /**
     * The emoji and reason lists wrap centred rows, while the sub-reason list wraps from the start
     * edge. Each adapter reports back to this view.
     */
    private fun initAdapters() {
        binding.rvRatingEmoji.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }
        binding.rvRatingEmoji.adapter = EmojiAdapter(this)

        binding.rvReasonsList.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }
        feedbackReasonAdapter =
            FeedbackReasonAdapter(requireActivity, this, isEnglish)
        binding.rvReasonsList.adapter = feedbackReasonAdapter

        binding.subReasonLayout.rvSubReasonsList.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        feedbackSubReasonAdapter =
            FeedbackSubReasonAdapter(requireActivity, this, isEnglish)
        binding.subReasonLayout.rvSubReasonsList.adapter = feedbackSubReasonAdapter

        setSubReasonCloseListener()
    }

    /**
     * Restores the main panel, hides the contact label and radio group that onReasonClick showed,
     * and clears the reason adapter's selection. The submit handler reuses it through
     * performClick.
     */
    private fun setSubReasonCloseListener() {
        binding.subReasonLayout.closeIv.setOnClickListener {
            binding.flParentView.visibility = View.VISIBLE
            binding.subReasonLayout.mainSubReason.visibility = View.GONE
            binding.tvContactLabel.visibility = View.GONE
            binding.radioGroup.visibility = View.GONE
            feedbackReasonAdapter.resetSelection()
        }
    }

    /**
     * Sets the starting state: reasons are hidden, and submit is visible but disabled because no
     * reason is passed.
     */
    private fun setupData() {
        binding.tvTitle.text = if (isEnglish) orderFeedbackInfo.titleEn else orderFeedbackInfo.titleAr
        binding.tvReasonDescription.visibility = GONE
        binding.rvReasonsList.visibility = GONE
        binding.tvSubmitFeedback.visibility = VISIBLE
        changeSubmitFeedbackButtonState(null)

        textLimit = orderFeedbackInfo.otherReasonCharCount
        // The format gets (typed length, limit), so with a limit of 200 and 15 characters typed it
        // receives 15 and 200.
        binding.tvRemainingCharCount.text =
            binding.tvRemainingCharCount.context.getString(R.string.feedback_count_limit, 0, textLimit)

        // LengthFilter rejects input beyond textLimit characters, so the counter never goes past
        // the limit.
        binding.etOtherText.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(textLimit))

        // Keeps the parent from stealing the touch while the text field is being scrolled
        binding.etOtherText.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer-index bits. Once the finger lifts, the parent may
            // intercept touches again, and returning false lets the text field handle the event
            // itself.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }


        binding.etOtherText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            // Refreshes the counter and re-checks submit, because an "others" reason needs
            // non-empty text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvRemainingCharCount.text =
                    binding.tvRemainingCharCount.context.getString(
                        R.string.feedback_count_limit,
                        s?.length ?: 0,
                        textLimit
                    )
                changeSubmitFeedbackButtonState(selectedReason)
            }
        })
        // The text field, the sub-reason titles and the sub-reason free text are read here, but
        // submitting takes effect only once a rating exists.
        binding.tvSubmitFeedback.setOnClickListener {
            val otherInfoText = if(binding.etOtherText.isVisible) binding.etOtherText.text else ""
            if(selectedEmojiIndex != -1) {
                val selectedSubReasonIds = feedbackSubReasonAdapter.getUserSelectedReason()
                val selectedSubReason = if(selectedSubReasonIds.isNotEmpty()) selectedSubReasonIds.joinToString(", ") {
                    it.titleEn
                } else Constants.EMPTY_STRING
                val otherReason = selectedSubReasonIds.find { it.id == "sub_reason_others" }
                val otherTextReason = if(otherReason != null) binding.subReasonLayout.reasonEditText.text.toString() else ""
                dailyActivityManager?.passDailyActivity(
                    DailyActivityManager.DailyActivityId.submitFeedback
                )

                // Clicking the close icon resets the sub-reason panel and the reason selection
                // before the thank-you state is shown.
                binding.subReasonLayout.closeIv.performClick()
                showSuccessView()
            }
        }
        // The flag is read under a fixed key that has no order id in it, so once it is true every
        // new instance opens in the thank-you state.
        if(spDataManager.getBoolean("need_to_reshow_feedback")){
            showSuccessView()
        }
    }

    interface ClickListener{
        fun onCancelClicked()
    }

    /**
     * Hides every input and shows the thank-you texts on a white background. It then sets the flag
     * that setupData checks.
     */
    private fun showSuccessView() {
        AppUtils.setBackgroundColor(binding.mainContent,R.color.white,requireActivity)
        binding.tvTitle.text = binding.tvTitle.context.getString(R.string.thank_you_for_your_feedback)
        binding.tvReasonDescription.text = binding.tvReasonDescription.context.getString(R.string.your_feedback_help_us_improve_experience)
        binding.tvTitle.visibility = VISIBLE
        binding.tvReasonDescription.visibility = VISIBLE
        binding.rvRatingEmoji.visibility = GONE
        binding.rvReasonsList.visibility = GONE
        binding.etOtherText.visibility = GONE
        binding.tvWriteFeedbackTitle.visibility = GONE
        binding.tvRemainingCharCount.visibility = GONE
        binding.tvSubmitFeedback.visibility = GONE
        spDataManager.putBoolean("need_to_reshow_feedback",true)
    }

    /**
     * Analytics gets a 1-based rating. If the old and new index both fall in the sad range (below
     * sadEmojiCount) or both in the happy range, only the index changes, and the reasons and typed
     * text are kept. For example, with sadEmojiCount 2, going from 0 to 1 returns early, while
     * going from 1 to 3 reloads the happy reasons. Submit is disabled first in every case until
     * the next reason tap or text change recomputes it.
     */
    override fun onValueChangeListener(index: Int) {
        gA4Helper.trackOrderExperience(index+1,orderID)
        changeSubmitFeedbackButtonState(null)
        if (selectedEmojiIndex != -1 && selectedEmojiIndex < orderFeedbackInfo.sadEmojiCount && index < orderFeedbackInfo.sadEmojiCount) {
            selectedEmojiIndex = index
            return
        }
        if (selectedEmojiIndex != -1 && selectedEmojiIndex >= orderFeedbackInfo.sadEmojiCount && index >= orderFeedbackInfo.sadEmojiCount) {
            selectedEmojiIndex = index
            return
        }

        // Runs for the first rating or when the rating crosses between the sad and happy ranges.
        selectedEmojiIndex = index
        binding.tvReasonDescription.visibility = VISIBLE
        binding.rvReasonsList.visibility = VISIBLE

        if (index < orderFeedbackInfo.sadEmojiCount) {
            binding.tvReasonDescription.text =
                if (isEnglish) orderFeedbackInfo.sadInfo.subTitleEn else orderFeedbackInfo.sadInfo.subTitleAr
            feedbackReasonAdapter.updateReasonList(orderFeedbackInfo.sadInfo.reasons)
        } else {
            binding.tvReasonDescription.text =
                if (isEnglish) orderFeedbackInfo.happyInfo.subTitleEn else orderFeedbackInfo.happyInfo.subTitleAr
            feedbackReasonAdapter.updateReasonList(orderFeedbackInfo.happyInfo.reasons)
        }

        // Drops the reason and text from the other range, so nothing stale can enable submit.
        selectedReason = null
        binding.etOtherText.setText("")
        binding.etOtherText.visibility = GONE
        binding.tvWriteFeedbackTitle.visibility = GONE
        binding.tvRemainingCharCount.visibility = GONE
    }
    private var otherReason : Reason? = null
    /**
     * The incoming reason becomes selectedReason whether it was selected or deselected. The
     * "others" text field is cleared on every toggle and is shown only while that reason is
     * selected.
     */
    override fun onReasonClick(reason: Reason?, isReasonSelected: Boolean, isOtherReason: Boolean) {
        this.selectedReason = reason
        binding.tvContactLabel.visibility = VISIBLE
        binding.radioGroup.visibility = VISIBLE
        changeSubmitFeedbackButtonState(selectedReason)
        if (isOtherReason) {
            otherReason = if(isReasonSelected) reason else null
            binding.etOtherText.setText("")
            binding.etOtherText.visibility = if (isReasonSelected) VISIBLE else GONE
            binding.tvWriteFeedbackTitle.visibility = if (isReasonSelected) VISIBLE else GONE
            binding.tvRemainingCharCount.visibility = if (isReasonSelected) VISIBLE else GONE
        } else {
            binding.etOtherText.visibility = GONE
            binding.tvWriteFeedbackTitle.visibility = GONE
            binding.tvRemainingCharCount.visibility = GONE
        }
        // Only a selected reason that has sub-reasons opens the overlay panel.
        if (isReasonSelected && reason?.subReasons?.isNotEmpty() == true) {
          setupSubReason(reason)
        }
    }

    /**
     * The sub-reason objects keep isSelected from earlier visits, because onSubReasonClick sets it
     * on them and the submit check reads it. Clearing it here stops old ticks from enabling submit
     * when the panel reopens.
     */
    private fun setupSubReason(selectedReason: Reason?) {
        binding.flParentView.visibility = View.GONE
        binding.subReasonLayout.mainSubReason.visibility = View.VISIBLE
        selectedReason?.subReasons?.forEach {
            it.isSelected = false
        }
        feedbackSubReasonAdapter.updateReasonList(selectedReason?.subReasons)
        binding.subReasonLayout.tvLabel.text = if(isEnglish)selectedReason?.titleEn else selectedReason?.titleAr
        binding.subReasonLayout.tvReasonDescription.text =
            binding.subReasonLayout.tvReasonDescription.context.getString(R.string.help_us_to_understand)
        binding.subReasonLayout.reasonLabel.visibility = GONE
        binding.subReasonLayout.reasonEditText.visibility = GONE
    }
    /**
     * Writes the choice onto the Reason object itself, which is the state
     * isSubmitFeedbackButtonEnable reads. Removing the watcher before adding it keeps exactly one
     * registered, however often "others" is toggled.
     */
    override fun onSubReasonClick(subReason: Reason?, isReasonSelected: Boolean, isOtherReason: Boolean) {
        subReason?.isSelected = isReasonSelected
        if(subReason?.id == "sub_reason_others"){
            if(isReasonSelected){
                binding.subReasonLayout.reasonLabel.visibility = VISIBLE
                binding.subReasonLayout.reasonEditText.visibility = VISIBLE
            }else{
                binding.subReasonLayout.reasonLabel.visibility = GONE
                binding.subReasonLayout.reasonEditText.visibility = GONE
            }
            binding.subReasonLayout.reasonEditText.removeTextChangedListener(otherSubReasonTextWatcher)
            binding.subReasonLayout.reasonEditText.addTextChangedListener(otherSubReasonTextWatcher)
        }
        changeSubmitFeedbackButtonState(selectedReason)
    }

    /**
     * Re-checks submit as the sub-reason "others" text changes, since that text must be non-empty.
     */
    private val otherSubReasonTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            changeSubmitFeedbackButtonState(selectedReason)
        }
    }

    /**
     * The enabled flag and the yellow or grey background always change together.
     */
    private fun changeSubmitFeedbackButtonState(selectedReason: Reason?){
        val isActive = isSubmitFeedbackButtonEnable(selectedReason)

        binding.tvSubmitFeedback.isEnabled = isActive

        binding.tvSubmitFeedback.background =
            if (isActive) ContextCompat.getDrawable(binding.tvSubmitFeedback.context, R.drawable.bg_btn_round_corner_primary_yellow)
            else ContextCompat.getDrawable(binding.tvSubmitFeedback.context, R.drawable.bg_btn_round_corner_colorababab)
    }

    /**
     * Rules are checked in order. With no reason, submit is disabled. A reason with sub-reasons
     * needs at least one ticked, plus non-empty text if "sub_reason_others" is among them. A
     * "reason_others" reason without sub-reasons needs non-empty etOtherText. Any other reason is
     * enough on its own. Because the sub-reason branch comes first, a "reason_others" that has
     * sub-reasons follows the sub-reason rule.
     */
    private fun isSubmitFeedbackButtonEnable(selectedReason: Reason?): Boolean {
        return when {
            selectedReason == null -> false
            selectedReason.subReasons?.size?: 0 > 0 -> {
                val selectedSubReasons = selectedReason.subReasons?.filter {
                    it.isSelected == true
                }
                if(selectedSubReasons.isNullOrEmpty()) return false

                val othersReason = selectedSubReasons.find { it.id == "sub_reason_others" }
                return if(othersReason != null && selectedSubReasons.contains(othersReason)){
                    val reasonObj = binding.subReasonLayout.reasonEditText.text
                    reasonObj != null && reasonObj.isNotEmpty()
                }else{
                    true
                }
            }
            selectedReason.id == "reason_others" -> {
                val otherInfo = binding.etOtherText.text
                return otherInfo != null && otherInfo.isNotEmpty() == true
            }
            else -> true
        }
    }

}
