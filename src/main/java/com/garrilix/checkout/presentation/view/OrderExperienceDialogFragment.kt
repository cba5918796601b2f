/*
 * Shows a bottom sheet that collects feedback on an order. Tapping a rating emoji loads either the
 * sad or the happy reason list from orderFeedbackInfo, depending on sadEmojiCount. A reason
 * flagged as other opens a free-text box, and a reason with sub-reasons swaps to a sub-reason
 * panel. Selection state lives both in fragment fields and in isSelected flags on the shared
 * Reason objects, which clearSelection resets. Dependencies come through newInstance into
 * companion fields, so that call must happen before the view is created. Submitting reports a
 * daily activity and closes the sheet through the two listener callbacks.
 */
package com.garrilix.checkout.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.LayoutOrderExperienceBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.OrderFeedbackInfo
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Reason
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.adapters.EmojiAdapter
import com.garrilix.libsbaselibrary.presentation.adapters.FeedbackReasonAdapter
import com.garrilix.libsbaselibrary.presentation.adapters.FeedbackSubReasonAdapter
import com.garrilix.libsbaselibrary.presentation.view.BaseBottomSheetDialogFragment

import org.koin.android.ext.android.inject

const val REASONS_OTHERS_ID = "reason_others"
const val SUB_REASONS_OTHERS_ID = "sub_reason_others"

class OrderExperienceDialogFragment : BaseBottomSheetDialogFragment(),
    EmojiAdapter.EmojiSelectionListener,
    FeedbackReasonAdapter.ReasonSelection,
    FeedbackSubReasonAdapter.SubReasonSelection {

    /**
     * Injected lazily through Koin, so it is resolved on the first rating tap.
     */
    private val gA4Helper: GA4Helper by inject()

    private lateinit var binding: LayoutOrderExperienceBinding
    /**
     * Holds the zero-based emoji position, with -1 meaning no rating yet. It alone gates the
     * submit button and the submit click.
     */
    private var selectedEmojiIndex: Int = -1
    private var mContext: Context? = null

    private lateinit var feedbackReasonAdapter: FeedbackReasonAdapter
    private lateinit var feedbackSubReasonAdapter: FeedbackSubReasonAdapter
    /**
     * Copied from otherReasonCharCount in setupData. It feeds both the input length filter and the
     * remaining-characters counter.
     */
    private var textLimit: Int = 0
    /**
     * Set by onReasonClick, even when a reason is being deselected, and reset to null by
     * clearSelection.
     */
    private var selectedReason: Reason? = null
    private var otherReason: Reason? = null

    /**
     * Decided once in onViewCreated. It picks English or Arabic titles and is handed to both
     * reason adapters.
     */
    private var isEnglish: Boolean = true
    /**
     * Holds the localized yes or no text from the contact checkbox. It stays empty until the box
     * is toggled for the first time.
     */
    private var checkBoxText = Constants.EMPTY_STRING

    /**
     * These fields are static, so every instance of the fragment shares them and the latest
     * newInstance call wins. Reading any of them before newInstance has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var clickListener: ClickListener
        private lateinit var spDataManager: SPDataManager
        private lateinit var orderFeedbackInfo: OrderFeedbackInfo
        private lateinit var orderID : String
        private lateinit var dailyActivityManager: DailyActivityManager
        private lateinit var sClick: submitClickListener

        /**
         * Stores all dependencies in the companion fields and returns a fragment with no arguments
         * bundle. It must run before the fragment reaches onViewCreated.
         */
        fun newInstance(clickListener: ClickListener, spDataManager: SPDataManager,
                        orderFeedbackInfo: OrderFeedbackInfo, orderID: String,dailyActivityManager: DailyActivityManager,
                        sClick : submitClickListener
        ) : OrderExperienceDialogFragment {
            this.clickListener = clickListener
            this.spDataManager = spDataManager
            this.orderFeedbackInfo = orderFeedbackInfo
            this.orderID = orderID
            this.dailyActivityManager = dailyActivityManager
            this.sClick = sClick
            return OrderExperienceDialogFragment()
        }
    }

    /**
     * on create we are applying the bottom sheet dialog style
     * @param savedInstanceState : It is a saved instance of the fragment view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetOtpDialogStyle)
    }

    /**
     * on create view this method is used to inflate our view layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_experience, container, false)
        return binding.root
    }

    /**
     * onViewCreated this method reads the language and sets up data, adapters and listeners
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comparison is case-sensitive. Any language code other than the English constant
        // selects the Arabic texts.
        isEnglish = spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ENGLISH,false)
        // setupData runs first so the submit button starts disabled, since the index is still -1.
        // initAdapters must finish before any emoji callback, because clearSelection uses the
        // lateinit reason adapter. Touch handling is wired last, once the view tree exists.
        setupData()
        initAdapters()
        setCheckBoxListener()
        setupOutSideTouch(binding.mainContent)
    }

    private fun setCheckBoxListener() {
        // Each toggle overwrites the text with the localized yes or no string.
        binding.contactCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkBoxText = resources.getString(R.string.yes)
            } else {
                checkBoxText = resources.getString(R.string.no)
            }
        }
    }

    /**
     * initAdapters method to set rating emojis and feedback reasons adapter data
     */
    private fun initAdapters() {
        // Each RecyclerView gets its own Flexbox manager, because a LayoutManager instance cannot
        // be attached to two RecyclerViews. Items are laid out in centered wrapping rows.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        binding.rvRatingEmoji.layoutManager = layoutManager
        val emojiAdapter = EmojiAdapter(this)
        binding.rvRatingEmoji.adapter = emojiAdapter

        val reasonLayoutManager = FlexboxLayoutManager(context)
        reasonLayoutManager.flexDirection = FlexDirection.ROW
        reasonLayoutManager.justifyContent = JustifyContent.CENTER
        reasonLayoutManager.alignItems = AlignItems.CENTER
        // requireActivity throws if the fragment is detached. Here it runs from onViewCreated,
        // where an activity is present.
        feedbackReasonAdapter = FeedbackReasonAdapter(requireActivity(), this, isEnglish)
        binding.rvReasonsList.layoutManager = reasonLayoutManager
        binding.rvReasonsList.adapter = feedbackReasonAdapter

        val subReasonLayoutManager = FlexboxLayoutManager(context)
        subReasonLayoutManager.flexDirection = FlexDirection.ROW
        subReasonLayoutManager.justifyContent = JustifyContent.CENTER
        subReasonLayoutManager.alignItems = AlignItems.CENTER
        feedbackSubReasonAdapter = FeedbackSubReasonAdapter(requireActivity(), this, isEnglish)
        binding.subReasonLayout.rvSubReasonsList.layoutManager = subReasonLayoutManager
        binding.subReasonLayout.rvSubReasonsList.adapter = feedbackSubReasonAdapter

        setSubReasonCloseListener()
    }

    private fun setSubReasonCloseListener() {
        // Returns from the sub-reason panel to the main reason list. It hides the contact checkbox
        // again and clears every reason and sub-reason selection.
        binding.subReasonLayout.closeIv.setOnClickListener {
            binding.flParentView.visibility = View.VISIBLE
            binding.rvReasonsList.visibility = View.VISIBLE
            binding.subReasonLayout.mainSubReason.visibility = View.GONE
            binding.contactCheckBox.visibility = View.GONE
            binding.contactCheckBoxLayout.visibility = View.GONE
            clearSelection()
            feedbackReasonAdapter.resetSelection()
        }

    }

    /**
     * setupData sets the title, the feedback text limit and the button listeners
     */
    private fun setupData() {
        // The reason list and its description stay hidden until a rating emoji is tapped.
        binding.tvTitle.text = if (isEnglish) orderFeedbackInfo.titleEn else orderFeedbackInfo.titleAr
        binding.tvReasonDescription.visibility = View.GONE
        binding.rvReasonsList.visibility = View.GONE
        binding.tvSubmitFeedback.visibility = View.VISIBLE
        // Disables the button at the start, because no emoji is selected yet.
        changeSubmitFeedbackButtonState()

        textLimit = orderFeedbackInfo.otherReasonCharCount
        // The counter starts at zero out of the limit. For example, a limit of 200 formats as 0
        // and 200 through the feedback_count_limit string.
        binding.tvRemainingCharCount.text = binding.tvRemainingCharCount.context.getString(com.garrilix.libsbaselibrary.R.string.feedback_count_limit, 0, textLimit)
        // Input longer than textLimit is cut off. A limit of 0 blocks all typing.
        binding.etOtherText.filters = arrayOf(InputFilter.LengthFilter(textLimit))
        // While a finger is down, the parent is asked not to intercept touches, so the multi-line
        // field can scroll inside the bottom sheet. Interception is allowed again on ACTION_UP.
        // Returning false lets the EditText still handle the event.
        binding.etOtherText.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)

            // Masking with ACTION_MASK removes the pointer-index bits before the action is
            // compared.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        binding.etOtherText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Treats a null sequence as length 0. The counter and the button state are
                // refreshed on each edit.
                binding.tvRemainingCharCount.text =  binding.tvRemainingCharCount.context.getString(com.garrilix.libsbaselibrary.R.string.feedback_count_limit, s?.length ?: 0, textLimit)
                changeSubmitFeedbackButtonState()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.tvSubmitFeedback.setOnClickListener {

            val otherReason = if (binding.etOtherText.visibility == View.VISIBLE) binding.etOtherText.text else ""
            // The click does nothing until a rating is chosen.
            if (selectedEmojiIndex == -1 )  return@setOnClickListener

            val selectedReasons = feedbackSubReasonAdapter.getUserSelectedReason()
            val reasons = if (selectedReasons.isNotEmpty()) selectedReasons.joinToString(", ") { it.titleEn } else Constants.EMPTY_STRING

            // for sub reason others reason
            val subReason  = selectedReasons.find { it.id == "sub_reason_others" }
            // get reason from user
            val reason = subReason?.let { binding.subReasonLayout.reasonEditText.text.toString() }

            // Records the feedback submission as a daily activity before the sheet closes.
            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.submitFeedback)
            // Reuses the close icon's handler to reset the panels and clear every selection.
            binding.subReasonLayout.closeIv.performClick()
            showSuccessView()
        }
        // If this stored flag is true, the sheet closes and shows the success message as soon as
        // its view is created.
        if (spDataManager.getBoolean("need_to_reshow_feedback")) {
            showSuccessView()
        }
        // Only notifies the listener. Dismissing the sheet is left to onCancelClicked.
        binding.closeBtn.setOnClickListener {
            clickListener.onCancelClicked()
        }
    }

    private fun showSuccessView(){
        // The sheet is cancelled first, and then the success message is requested.
        clickListener.onCancelClicked()
        sClick.showSuccessFeedbackMessage()
    }

    /**
     * onValueChangeListener to handle emojis selection listener from emoji adapter
     */
    override fun onValueChangeListener(index: Int) {

        // Analytics receives a 1-based rating, so index 0 is sent as 1.
        gA4Helper.trackOrderExperience(index + 1, orderID)
        // Runs on every tap, so changing the rating always drops the reasons that were picked
        // before.
        clearSelection()

        // If a rating already exists and the new one falls in the same group, only the index
        // changes and the loaded list stays. With sadEmojiCount 3, going from 1 to 2 keeps the sad
        // list, while going from 2 to 3 falls through and loads the happy list. The first tap
        // always falls through.
        if (selectedEmojiIndex != -1 && (selectedEmojiIndex < orderFeedbackInfo.sadEmojiCount) && index < orderFeedbackInfo.sadEmojiCount) {
            selectedEmojiIndex = index
            return
        } else  if (selectedEmojiIndex != -1 && (selectedEmojiIndex >= orderFeedbackInfo.sadEmojiCount) && index >= orderFeedbackInfo.sadEmojiCount) {
            selectedEmojiIndex = index
            return
        }
        selectedEmojiIndex = index

        binding.tvReasonDescription.visibility = View.VISIBLE
        binding.rvReasonsList.visibility = View.VISIBLE

        // Positions below sadEmojiCount count as sad, and all others count as happy.
        if (index < orderFeedbackInfo.sadEmojiCount) {
            binding.tvReasonDescription.text = if (isEnglish) orderFeedbackInfo.sadInfo.subTitleEn else orderFeedbackInfo.sadInfo.subTitleAr
            feedbackReasonAdapter.updateReasonList(orderFeedbackInfo.sadInfo.reasons)
        } else {
            binding.tvReasonDescription.text = if (isEnglish) orderFeedbackInfo.happyInfo.subTitleEn else orderFeedbackInfo.happyInfo.subTitleAr
            feedbackReasonAdapter.updateReasonList(orderFeedbackInfo.happyInfo.reasons)
        }

        // Clears and hides the free-text area, because a reason list has just been loaded.
        binding.etOtherText.setText("")
        binding.etOtherText.visibility = View.GONE
        binding.llFeedback.visibility = View.GONE
        binding.tvWriteFeedbackTitle.visibility = View.GONE
        binding.tvRemainingCharCount.visibility = View.GONE


        changeSubmitFeedbackButtonState()
    }

    /**
     * Resets the isSelected flags on every reason and sub-reason in both lists, in place on the
     * shared orderFeedbackInfo. Null lists are skipped. It also shows the main list, hides the
     * sub-reason panel, empties the free text and clears selectedReason.
     */
    private fun clearSelection() {
        feedbackReasonAdapter.resetSelection()
        orderFeedbackInfo.sadInfo.reasons?.forEach { reason ->
            reason.subReasons?.forEach {
                it.isSelected = false
            }
            reason.isSelected = false
        }
        orderFeedbackInfo.happyInfo.reasons?.forEach { reason ->
            reason.subReasons?.forEach {
                it.isSelected = false
            }
            reason.isSelected = false
        }
        binding.rvReasonsList.visibility = View.VISIBLE
        binding.tvWriteFeedbackTitle.visibility = View.GONE
        binding.subReasonLayout.mainSubReason.visibility = View.GONE

        binding.etOtherText.setText("")
        binding.llFeedback.visibility = View.GONE
        selectedReason = null

        changeSubmitFeedbackButtonState()
    }

    /**
     * onReasonClick to handle reasons selection listener from Reason Adapter
     */
    override fun onReasonClick(reason: Reason?, isReasonSelected: Boolean, isOtherReason: Boolean) {
        // The contact checkbox appears on any reason click, whether the reason is being selected
        // or deselected.
        selectedReason = reason
        binding.contactCheckBox.visibility = View.VISIBLE
        binding.contactCheckBoxLayout.visibility = View.VISIBLE
        changeSubmitFeedbackButtonState()
        // Only an other reason toggles the free-text box. Its text is cleared on every toggle. Any
        // other reason hides the box.
        if (isOtherReason) {
            otherReason = if (isReasonSelected) reason else null
            binding.etOtherText.setText("")
            binding.etOtherText.visibility = if (isReasonSelected) View.VISIBLE else View.GONE
            binding.llFeedback.visibility = if (isReasonSelected) View.VISIBLE else View.GONE
            binding.tvRemainingCharCount.visibility = if (isReasonSelected) View.VISIBLE else View.GONE
        } else {
            binding.etOtherText.visibility = View.GONE
            binding.llFeedback.visibility = View.GONE
            binding.tvRemainingCharCount.visibility = View.GONE
        }

        // Switches to the sub-reason panel only when a reason is selected and has at least one
        // sub-reason.
        if (isReasonSelected && reason?.subReasons.isNullOrEmpty().not()) {
            setupSubReason(reason)
        }
    }

    /**
     * Hides the main list and the free-text views, then shows the sub-reason panel. It clears the
     * sub-reason flags first, so earlier picks are not shown as checked. The sub-reason text box
     * stays hidden until the other sub-reason is chosen.
     */
    private fun setupSubReason(selectedReason: Reason?) {
        binding.rvReasonsList.visibility = View.GONE
        binding.tvWriteFeedbackTitle.visibility = View.GONE
        binding.etOtherText.visibility = View.GONE
        binding.llFeedback.visibility = View.GONE
        binding.tvRemainingCharCount.visibility = View.GONE
        binding.subReasonLayout.mainSubReason.visibility = View.VISIBLE

        selectedReason?.subReasons?.forEach {
            it.isSelected = false
        }

        feedbackSubReasonAdapter.updateReasonList(selectedReason?.subReasons)
        binding.subReasonLayout.tvLabel.text = if (isEnglish) selectedReason?.titleEn else selectedReason?.titleAr
        binding.subReasonLayout.tvReasonDescription.text = binding.subReasonLayout.tvReasonDescription.context.getString(com.garrilix.libsbaselibrary.R.string.help_us_to_understand)
        binding.subReasonLayout.reasonLabel.visibility = View.GONE
        binding.subReasonLayout.reasonEditText.visibility = View.GONE
    }

    /**
     * onSubReasonClick to handle sub reasons selection listener from Sub Reason Adapter
     */
    override fun onSubReasonClick(
        subReason: Reason?,
        isReasonSelected: Boolean,
        isOtherReason: Boolean
    ) {
        // The flag is written onto the shared Reason object. clearSelection and setupSubReason
        // reset it later.
        subReason?.isSelected = isReasonSelected
        // This literal has the same value as SUB_REASONS_OTHERS_ID, and it shows or hides the
        // sub-reason free-text field.
        if (subReason?.id == "sub_reason_others"){
            if (isReasonSelected) {
                binding.subReasonLayout.reasonLabel.visibility = View.VISIBLE
                binding.subReasonLayout.reasonEditText.visibility = View.VISIBLE
            }else{
                binding.subReasonLayout.reasonLabel.visibility = View.GONE
                binding.subReasonLayout.reasonEditText.visibility = View.GONE
            }

            // After each edit, the watcher recomputes the submit button state.
            binding.subReasonLayout.reasonEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    changeSubmitFeedbackButtonState()
                }

            })
        }
        changeSubmitFeedbackButtonState()
    }

    /**
     * changeSubmitFeedbackButtonState to change button state based on the emoji selection
     */
    private fun changeSubmitFeedbackButtonState() {
        // The enabled flag, the background drawable and the text colour are switched together, so
        // the button's look always matches whether it can be clicked.
        val isEnable = isSubmitFeedbackButtonEnable()
        binding.tvSubmitFeedback.isEnabled = isEnable
        binding.tvSubmitFeedback.background = if (isEnable) ContextCompat.getDrawable(binding.tvSubmitFeedback.context, com.garrilix.libsbaselibrary.R.drawable.bg_btn_round_corner_primary_yellow)
        else ContextCompat.getDrawable(binding.tvSubmitFeedback.context, com.garrilix.libsbaselibrary.R.drawable.bg_btn_round_corner_colordedede)
        if (isEnable) AppUtils.setTextColor(binding.tvSubmitFeedback, R.color.very_dark_grey, requireActivity() as Activity)
        else  AppUtils.setTextColor(binding.tvSubmitFeedback, R.color.color787878, requireActivity() as Activity)
    }

    /**
     * isSubmitFeedbackButtonEnable method to return submit button state
     */
    private fun isSubmitFeedbackButtonEnable(): Boolean {
        // Only the emoji choice counts. Reasons, sub-reasons and free text are all optional for
        // submitting.
        if (selectedEmojiIndex == -1) return false
        return true
    }


    interface ClickListener {
        fun onCancelClicked()
    }

    interface submitClickListener {
        fun showSuccessFeedbackMessage()
    }

    /**
     * Walks the view tree recursively. It gives every view that is not an EditText a touch
     * listener, which clears focus from the sub-reason text field and hides the keyboard. The
     * listener returns false, so normal touch handling continues. EditTexts are skipped so that
     * tapping them can still focus them. Any touch listener set earlier on those views is
     * replaced.
     */
    private fun setupOutSideTouch(view: View?) {
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                if (binding.subReasonLayout.reasonEditText.isFocused) {
                    binding.subReasonLayout.reasonEditText.clearFocus()
                }
                hideKeyboard()
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupOutSideTouch(innerView)
            }
        }
    }

    /**
     * Does nothing when the fragment has no view or no activity. Otherwise it calls the Context
     * extension below with the fragment's root view.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token to close the soft keyboard, with no extra flags.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
