/*
 * Runs a quiz screen that takes a DailyQuizResponseModel from the fragment arguments and shows its
 * filtered questions one at a time, with the answers in a two-column grid. The user picks an
 * answer and taps Submit to reveal which answers are correct and incorrect. The same bottom button
 * then becomes Next or Finish. currentQuestionIndex and correctAnswerCount are the shared state
 * that updateQuestionGUI and showProperLabelToButton read and change as the button moves through
 * those states. Finish asks the view model to end the quiz, and the eligibility result observed in
 * initLiveData either opens the reward dialog or navigates back. Terms content is requested when
 * the view is created and shown in a web view dialog from the info icon.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.GridSpacingItemDecoration
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.DialogBackConfirmationBinding
import com.garrilix.libsbaselibrary.databinding.DialogGamificationTermsConditionBinding
import com.garrilix.libsbaselibrary.databinding.FragmentDailyQuizQuestionBinding
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.Answer
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyQuizResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.adapter.AnswersAdapter
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.adapter.OnItemClickListener
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyQuizViewModel
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import org.koin.android.ext.android.getKoin

class DailyQuizQuestionFragment: BaseFragment() {
    /**
     * These dependencies are resolved from Koin only on first access, so the lifecycle method that
     * first uses each one triggers its lookup.
     */
    private val spDataManager: SPDataManager by lazy { getKoin().get() }
    /**
     * Holds the terms body delivered through funZoneTermConditionLiveData. It stays empty until
     * that arrives, and showTermsAndCondition does nothing while it is blank.
     */
    private var webViewContentBody: String = ""
    private val dailyQuizViewModel: DailyQuizViewModel by lazy { getKoin().get() }
    private val navigation: BaseNavigation by lazy { getKoin().get() }
    private val customerDetailsProvider: CustomerDetailsProvider by lazy { getKoin().get() }
    /**
     * Assigned in onCreate. Every question lookup indexes response.filteredQuestions, so reading
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var response: DailyQuizResponseModel
    lateinit var binding: FragmentDailyQuizQuestionBinding
    var isEnglish = true
    /**
     * One reference is shared by the back confirmation dialog and the terms dialog. Opening either
     * replaces the reference, so onDestroyView dismisses only the one assigned last.
     */
    private var dialogBuilder: Dialog? = null
    var dialogBinding: DialogBackConfirmationBinding? = null
    var dialogBindingGamification: DialogGamificationTermsConditionBinding? = null
    /**
     * The starting value is overwritten with the real question count the first time onViewCreated
     * runs.
     */
    private var totalQuestionsCount = 2
    /**
     * A zero-based index into response.filteredQuestions, shown to the user as index plus one.
     */
    var currentQuestionIndex = 0
    /**
     * Increases by one for each submitted correct answer. A value of exactly 2 decides both the
     * isSuccess flag sent on finish and whether the reward dialog opens.
     */
    private var correctAnswerCount = 0
    var isAllCorrect = true
    var adapter: AnswersAdapter? = null
    var userId = ""
    var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    companion object{
        private const val TAG = "DailyQuizQuestionFragme"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = AppUtils.getCurrentUserId(spDataManager, customerDetailsProvider)
        // requireArguments throws if no bundle was passed, and the cast throws if the
        // "dailyQuizResponse" entry is missing or has another type.
        response = requireArguments().getParcelable<Parcelable>("dailyQuizResponse") as DailyQuizResponseModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_daily_quiz_question
        )
        // getPersistentView may hand back a view inflated earlier, so the binding is re-bound to
        // whatever view it returns.
        binding = DataBindingUtil.bind<ViewDataBinding?>(view!!) as FragmentDailyQuizQuestionBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isEnglish chooses which of the two game name fields becomes the toolbar title.
        isEnglish = spDataManager.languageCode.equals(Constants.Language.ENGLISH)
        // The config is parsed first because setTitleFromConfig reads storeConfig.
        getStoreConfigFromPref()
        setTitleFromConfig()
        val loaderLayout = binding.loaderLayout
        setLoader(loaderLayout)
        // The question count, click listeners and item decoration are set only once per persistent
        // root view. Adding the decoration on each recreation would stack another spacing on the
        // grid.
        if (!this.getHasInitializedRootView()) {
            setHasInitializedRootView(true)
            totalQuestionsCount = response.filteredQuestions.size
            setClickListeners()
            binding.rvOptions.addItemDecoration(
                GridSpacingItemDecoration(2,requireContext().resources.getDimensionPixelOffset(R.dimen.dimen_18dp), true)
            )
        }
        // Observers are registered against the current viewLifecycleOwner on every view creation.
        // The question is then redrawn from currentQuestionIndex, which rebuilds its answers as
        // unselected.
        initLiveData()
        updateQuestionGUI()
        // Requests the terms content using the same fixed identifier string that endQuizApiCall
        // receives. The result arrives through funZoneTermConditionLiveData.
        dailyQuizViewModel.funZoneTermConditionApi("ce6abb4e-faf1-41af-94e7-feb1e2dd4a77")
    }

    /**
     * Checks every gamification entry and uses the one whose id is "dailyQuiz"; if several match,
     * the last one wins. If storeConfig is null or no entry matches, the title stays as the layout
     * set it.
     */
    private fun setTitleFromConfig() {
        storeConfig?.let { config->
            config.gamification?.let { gamificationList->
                for (game in gamificationList){
                    if (game.id == "dailyQuiz"){
                        binding.toolbarTitle.text = if(isEnglish) game.game_name_en else game.game_name_ar
                    }
                }
            }
        }
    }

    /**
     * Parses the stored JSON config with Gson. A null or empty string leaves storeConfig
     * unchanged, and a parse failure is logged and also leaves it unchanged.
     */
    private fun getStoreConfigFromPref() {
        try {
            val configStrJson = spDataManager.siteSpecificStorefrontConfig
            configStrJson?.let {
                if (it.isNotEmpty()){
                    val gson = Gson()
                    storeConfig = gson.fromJson(configStrJson, SiteSpecificStorefrontConfigResponse::class.java)
                }
            }
        }catch (ex: Exception){
            Log.e(TAG, "setTitleFromConfig: error setting title", ex )
        }
    }

    private fun setClickListeners() {
        binding.back.setOnClickListener { showBackConfirmationDialog() }
        binding.infoIcon.setOnClickListener { showTermsAndCondition() }
    }

    private fun initLiveData() {
        dailyQuizViewModel.funZoneTermConditionLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                webViewContentBody = it
            }
        )

        dailyQuizViewModel.eligibilityResponseLiveData.observe(viewLifecycleOwner,
            EventObserver {
                hideLoader()
                // The eligibility result is saved to preferences before either branch runs.
                it.updatePreferenceObject(spDataManager)
                // Exactly two correct answers opens a non-cancelable reward dialog; any other
                // count navigates back with gameEligibilityMainObject. For example, three
                // questions all answered correctly gives a count of 3, which is not 2, so the
                // screen navigates back. If activity is null, the reward branch does nothing.
                if (correctAnswerCount == 2) {
                    activity?.supportFragmentManager?.let { it1 ->
                        val scratchAndWinRewardsDialog = ScratchAndWinRewardsDialog(requireContext(),response,
                            moEngageMasterListener)
                        scratchAndWinRewardsDialog.isCancelable = false
                        scratchAndWinRewardsDialog.show(it1, "ScratchAndWinRewardsDialog")

                    }
                }else{
                    navigation.navigateBackToDailyQuizMainAndPopAndPush(it.gameEligibilityMainObject)
                }
            }
        )
    }

    private fun showTermsAndCondition() {
        // Returns without building a dialog while the terms content is empty or only whitespace,
        // for example before the API response arrives.
        if (webViewContentBody.trim().length == 0) return
        dialogBuilder = Dialog(requireContext())
        dialogBindingGamification = DataBindingUtil.inflate<DialogGamificationTermsConditionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_gamification_terms_condition,
            null,
            false
        )
        dialogBuilder?.setContentView(dialogBindingGamification!!.root)
        dialogBuilder?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Back presses and outside touches cannot close the dialog; only imgClose dismisses it.
        dialogBuilder?.setCancelable(false)
        dialogBindingGamification?.imgClose?.setOnClickListener {
            dialogBuilder?.dismiss()
        }

        // JavaScript is enabled so the HTML wrapped by AppUtils.getHTMLContent can run scripts
        // inside the web view.
        dialogBindingGamification!!.webView.settings.javaScriptEnabled = true
        if (webViewContentBody.isNotEmpty()) {
            dialogBindingGamification!!.webView.loadDataWithBaseURL(
                null,
                AppUtils.getHTMLContent(webViewContentBody, spDataManager)!!,
                "text/html",
                Constants.UTF8,
                null
            )

        }
        dialogBuilder?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogBuilder?.show()
    }

    /**
     * Builds a fresh dialog and binding on every call and stores them in the shared fields.
     */
    private fun showBackConfirmationDialog() {
        dialogBuilder = Dialog(requireContext())
        dialogBinding = DialogBackConfirmationBinding.inflate(LayoutInflater.from(context))
        dialogBuilder?.setContentView(dialogBinding?.root!!)
        dialogBuilder?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialogBuilder?.setCancelable(false)
        dialogBinding?.btnContinue?.setOnClickListener {
            // Continue pops two back stack entries, which leaves this screen and the destination
            // beneath it, and then dismisses the dialog.
            findNavController().popBackStack()
            findNavController().popBackStack()
            dialogBuilder?.dismiss()
        }
        dialogBinding?.imgClose?.setOnClickListener {
            dialogBuilder?.dismiss()
        }
        // Skip and close only dismiss the dialog, so the quiz state and progress are kept.
        dialogBinding?.tvSkip?.setOnClickListener {
            dialogBuilder?.dismiss()
        }
        dialogBuilder?.show()
    }

    /**
     * Public entry point that lets the host send a system back press to the same confirmation
     * dialog.
     */
    fun onBackClicked() {
        showBackConfirmationDialog()
    }

    /**
     * Redraws the header counters and the current question, then rebuilds answersList from the raw
     * answers. The answer at correctIndex is marked correct and every answer starts unselected.
     * For example, answers [A, B, C, D] with correctIndex 2 yields only C with isCorrectAnswer
     * true.
     */
    private fun updateQuestionGUI() {
        binding.tvQuestionText.text = getString(R.string.lbl_question_number)
        binding.tvQuestionAttemptNumber.text = "${currentQuestionIndex.plus(1)}"
        binding.tvQuestionTotalNumber.text = totalQuestionsCount.toString()
        binding.tvCorrectAnswer.text = getString(R.string.lbl_correct_answer)
        binding.tvCorrectAnswerNo.text = correctAnswerCount.toString()
        if(correctAnswerCount==0){
            binding.tvCorrectAnswer.setTextColor(AppUtils.getColorCompat(binding.tvCorrectAnswer,R.color.colorABABAB))
            binding.tvCorrectAnswerNo.setTextColor(AppUtils.getColorCompat(binding.tvCorrectAnswer,R.color.colorABABAB))
        }else{
            binding.tvCorrectAnswer.setTextColor(AppUtils.getColorCompat(binding.tvCorrectAnswer,R.color.color1BAF4E))
            binding.tvCorrectAnswerNo.setTextColor(AppUtils.getColorCompat(binding.tvCorrectAnswer,R.color.color1BAF4E))
        }
        binding.ivIcon.visibility = View.GONE
        binding.tvQuestion.text = response.filteredQuestions[currentQuestionIndex].questionText
        // A new grid layout manager is set on each call; the spacing comes from the decoration
        // added once in onViewCreated.
        binding.rvOptions.layoutManager = GridLayoutManager(requireContext(), 2)
        response.filteredQuestions[currentQuestionIndex].answersList = ArrayList()
        response.filteredQuestions[currentQuestionIndex].answers?.forEachIndexed { index, answer ->
            response.filteredQuestions[currentQuestionIndex].answersList?.add(Answer(answer,false, index==response.filteredQuestions[currentQuestionIndex].correctIndex ))
        }
        // A fresh adapter replaces the previous question's adapter, together with its reveal flag.
        adapter = AnswersAdapter(response.filteredQuestions[currentQuestionIndex].answersList!!, object :
            OnItemClickListener {
            // Selects only the tapped position and clears every other answer, then refreshes the
            // list and the button state.
            override fun onItemClick(bean: Answer, position: Int) {
                response.filteredQuestions[currentQuestionIndex].answersList!!.forEachIndexed { index, item ->
                    item.isSelected = false
                    if (index==position){
                        item.isSelected = true
                    }
                    adapter!!.notifyDataSetChanged()
                    showProperLabelToButton()
                }
            }
        })
        binding.rvOptions.adapter = adapter
        // With no answer selected yet, this puts the button into its grey Submit state.
        showProperLabelToButton()
    }

    /**
     * Sets the button state from the current answers and the adapter's reveal flag. No selection
     * gives a grey Submit that does nothing. A selection before reveal gives a Submit that reveals
     * the answers. After reveal the button shows Next while more questions remain, otherwise
     * Finish.
     */
    private fun showProperLabelToButton() {
        var isOptionSelected = false
        response.filteredQuestions[currentQuestionIndex].answersList!!.forEach { item ->
            if (item.isSelected) {
                isOptionSelected = true
            }
        }
        if (!isOptionSelected) {
            binding.btn.text = getString(R.string.submit)
            binding.btn.backgroundTintList = AppUtils.getColorStateListCompat(binding.btn, R.color.colorDEDEDE)
            binding.btn.setTextColor(AppUtils.getColorStateListCompat(binding.btn, R.color.color787878))
            // Replaces any earlier listener with a no-op, so an earlier Submit, Next or Finish
            // action cannot fire from the grey button.
            binding.btn.setOnClickListener {  }
            return
       }
        binding.btn.backgroundTintList = AppUtils.getColorStateListCompat(binding.btn, R.color.primary_orange)
        binding.btn.setTextColor(AppUtils.getColorCompat(binding.btn, R.color.very_dark_grey))
        if (adapter!!.isShowCorrectInCorrectAnswers) {
            // For example, with 3 questions, indices 0 and 1 show Next and index 2 shows Finish.
            if ((currentQuestionIndex + 1) < totalQuestionsCount) {
                binding.btn.text = getString(R.string.lbl_next)
                binding.btn.setOnClickListener {
                    currentQuestionIndex++
                    updateQuestionGUI()
                }
            } else {
                binding.btn.text = getString(R.string.lbl_finish)
                binding.btn.setOnClickListener {
                    showLoader()
                    // isSuccess is true only when correctAnswerCount equals 2. The response comes
                    // back through eligibilityResponseLiveData, whose observer hides the loader.
                    dailyQuizViewModel.endQuizApiCall(customerDetailsProvider.customerId, "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77",
                        spDataManager.sfccLocale, spDataManager.shopAPIToken,
                        GamificationEligibilityRequestModel(action = "endQuiz", gameName = "dailyQuiz", deviceId = customerDetailsProvider.deviceId,
                            isSuccess = correctAnswerCount==2))
                }
            }
        } else { //Submit
            binding.btn.text = getString(R.string.submit)
            binding.btn.setOnClickListener {
                // The reveal flag is set first so the showProperLabelToButton call below swaps
                // this listener for Next or Finish. Because of that, each question can add at most
                // one to the score.
                adapter?.isShowCorrectInCorrectAnswers = true
                adapter?.notifyDataSetChanged()
                showProperLabelToButton()
                // The answer counts as correct only when the selected item also has
                // isCorrectAnswer equal to true.
                var isSelectedAnserCorrect = false
                response.filteredQuestions[currentQuestionIndex].answersList!!.forEach { item ->
                    if (item.isSelected && item.isCorrectAnswer == true){
                        isSelectedAnserCorrect = true
                    }
                }
                if (isSelectedAnserCorrect){
                    correctAnswerCount++
                    binding.ivIcon.setImageResource(R.drawable.ic_tick_circle_green)
                }else{
                    binding.ivIcon.setImageResource(R.drawable.ic_close_circle)
                }
                binding.ivIcon.visibility = View.VISIBLE
                // Same colouring rule as updateQuestionGUI: grey while the score is 0, green once
                // it is 1 or more.
                if(correctAnswerCount==0){
                    binding.tvCorrectAnswer.setTextColor(AppUtils.getColorCompat(binding.tvCorrectAnswer,R.color.colorABABAB))
                    binding.tvCorrectAnswerNo.setTextColor(AppUtils.getColorCompat(binding.tvCorrectAnswer,R.color.colorABABAB))
                }else{
                    binding.tvCorrectAnswer.setTextColor(AppUtils.getColorCompat(binding.tvCorrectAnswer,R.color.color1BAF4E))
                    binding.tvCorrectAnswerNo.setTextColor(AppUtils.getColorCompat(binding.tvCorrectAnswer,R.color.color1BAF4E))
                }
                binding.tvCorrectAnswer.text = getString(R.string.lbl_correct_answer)
                binding.tvCorrectAnswerNo.text = correctAnswerCount.toString()
            }
        }
    }

    /**
     * Dismisses whichever dialog was assigned last so it does not outlive the view, then drops the
     * reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialogBuilder?.dismiss()
        dialogBuilder = null
    }

}
