/*
 * Shows a fun zone screen with up to three game cards (spin wheel, daily quiz, daily activity),
 * each shown only when the view model reports that game enabled and eligible. On view creation it
 * registers observers and then requests eligibility for all three games. A successful response
 * hides the shimmer and loader, fills the cards in the user's language and binds their clicks; an
 * error shows the error group with a message from the stored storefront config. eligibilityMain is
 * shared state, filled by the eligibility response or a "gameEligibility" fragment result, and
 * handed to the quiz and spin wheel screens.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.FragmentFunZoneBinding
import com.garrilix.libsbaselibrary.domain.model.GamificationModel
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CVal
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationSuccessResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyQuizViewModel
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.utils.TextDecorator
import org.koin.android.ext.android.inject

class FunZoneFragment : BaseFragment() {

  private val navigation: BaseNavigation by inject()
  /**
   * Inflated in onCreateView, so it must not be touched before that callback runs.
   */
  lateinit var binding: FragmentFunZoneBinding

  private val dailyQuizViewModel by inject<DailyQuizViewModel>()

  private val spDataManager: SPDataManager by inject()
  private val customerDetailsProvider: CustomerDetailsProvider by inject()
  private val dailyActivityManager: DailyActivityManager by inject()

  /**
   * Last spin wheel play response, kept after navigation is triggered.
   */
  private var spinWheel: SpinWheelModel? = null
  private var gamificationModel: GamificationModel? = null
  /**
   * Null until an eligibility response or a "gameEligibility" fragment result supplies one; passed
   * along as is, even if still null.
   */
  private var eligibilityMain: GameEligibilityMain? = null
  /**
   * Elapsed-realtime stamp of the last accepted spin wheel click, used for the 2-second click
   * guard.
   */
  var mLastClickTime: Long = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AppUtils.getCurrentUserId(spDataManager, customerDetailsProvider)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentFunZoneBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Every view (a new one on each return to the fun zone) is filled and gets its listeners.
    initUI()
    hasInitializedRootView = true

    setBackButtonListener()
    // Observers are registered before the request below starts, so the response is not missed.
    initLiveData()
    callEligibilityApi()

    // A result from another screen replaces eligibilityMain; if the parcelable is not a
    // GameEligibilityMain, the safe cast stores null.
    setFragmentResultListener("gameEligibility") { _, bundle ->
      eligibilityMain = bundle.getParcelable<Parcelable>("gameEligibility") as? GameEligibilityMain
    }
  }

  private fun setBackButtonListener() {
    binding.backBtn.setOnClickListener {
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
  }

  /**
   * Wires the spin wheel play observer and the eligibility success and error observers, all tied
   * to viewLifecycleOwner.
   */
  fun initLiveData() {
    getGamificationData()
    dailyQuizViewModel.eligibilityResponseLiveData
      .observe(viewLifecycleOwner, androidx.lifecycle.Observer { handledEvent ->

        (handledEvent.contentIfNotHandled as GamificationSuccessResponseModel?)?.gameEligibilityMainObject?.let { eligibilityMain = it }

        // Runs on every emission, even when the event was already handled and eligibilityMain
        // stayed unchanged, so the cards are still refreshed.
        mHideLoader()
        binding.shimmer.visibility = View.GONE
        binding.shimmer.stopShimmer()
        binding.llInclude.visibility = View.VISIBLE

        setDataToUI()

        // Click handlers are set again on each emission, replacing the earlier ones.
        binding.includeSpinWin.root.setOnClickListener {
          // Only logged-in users can start a spin; for others the click does nothing.
          if (spDataManager.isUserLoggedIn) {
            // Example: a click accepted at 10,000 ms stores 10,000; a click at 11,500 ms gives
            // 1,500 < 2,000 and is dropped, while one at 12,100 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
              return@setOnClickListener // Ignore the click if it happened within 2 seconds
            }
            // Must be set before the play call so the spin wheel response observer knows to
            // navigate.
            playGameType = "spinWheel"
            spinWheelViewModel.callPlayGameApi()
            mLastClickTime = SystemClock.elapsedRealtime()
          }
        }

        binding.includeDailyQuiz.cardDailyQuiz.setOnClickListener {
          // Stores null as the quiz end response before opening the quiz.
          spDataManager.saveQuizEndResponse(null)
          navigation.navigateFunZoneToDailyQuizFragment(eligibilityMain)
          dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider) // setting customer details Provider
        }
        binding.includeDailyActivity.dailyActivityCardView.setOnClickListener {
          navigation.navigateFunZonToDailyActivity()
        }
      })

    // On failure the cards are still laid out from whatever the view model holds, beside the error
    // group.
    dailyQuizViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
      binding.shimmer.visibility = View.GONE
      binding.groupError.visibility = View.VISIBLE
      binding.llInclude.visibility = View.VISIBLE

      setErrorData()
      setDataToUI()
    })

  }

  private fun mShowLoader() {
    binding.loaderLayout.visibility = View.VISIBLE
  }

  private fun mHideLoader() {
    binding.loaderLayout.visibility = View.GONE
  }

  /**
   * Builds an "eligibility" request naming all three games in one comma-separated string, with the
   * device id, plus the customer id, locale and shop token.
   */
  fun callEligibilityApi() {
    // 1. get storefront id, locale, bearer token, customer id, device id
    val customerId = customerDetailsProvider.getCustomerId()
    val storeFrontID = "YOUR_STOREFRONT_ID"
    val languageCode = spDataManager.getSFCCLocale()
    val bearerToken = spDataManager.shopAPIToken
    val data = GamificationEligibilityRequestModel("eligibility", "dailyQuiz,dailyActivity,spinWheel", customerDetailsProvider.getDeviceId())

    dailyQuizViewModel.getGamificationEligibilityApi(
      customerId =  customerId,
      clientId = storeFrontID,
      locale = languageCode,
      authorization = bearerToken,
      requestModel = data
     )
  }

  /**
   * With no stored config string (null or empty), neither the configured nor the static error
   * message is shown.
   */
  private fun setErrorData() {
    val config_res = spDataManager.getSiteSpecificStorefrontConfig()
    if (config_res != null && config_res.length > 0) {
      val gson = Gson()
      val storefrontConfigResponse = gson.fromJson(config_res, SiteSpecificStorefrontConfigResponse::class.java)

      // Any language other than English uses the Arabic message.
      val isEnglish = spDataManager.languageCode.equals(Constants.Language.ENGLISH)

      if (storefrontConfigResponse != null) {
        if (isEnglish) {
          val message = storefrontConfigResponse.game_ineligible_msg_en
          if (!message.isNullOrEmpty()) {
            // Only the first <b>…</b> pair is bolded: "Play <b>tomorrow</b> again" gives bold
            // "tomorrow" and display text "Play tomorrow again"; with no tags both substring calls
            // return the whole message, so all of it is bolded.
            val boldText = message.substringAfter("<b>").substringBefore("</b>")
            val decoratedText = message.replace("<b>", "").replace("</b>", "")
            TextDecorator.decorate(binding.tvErrorReasons, decoratedText)
              .setTextAppearance(R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp, boldText)
              .build()
            return
          }
        }

        // If the English message is empty, this branch is skipped and the static message is shown
        // below.
        if (!isEnglish) {
          val message = storefrontConfigResponse.game_ineligible_msg_ar
          if (!message.isNullOrEmpty()) {

            val boldText = message.substringAfter("<b>").substringBefore("</b>")
            val decoratedText = message.replace("<b>", "").replace("</b>", "")
            TextDecorator.decorate(binding.tvErrorReasons, decoratedText)
              .setTextAppearance(R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp, boldText)
              .build()
            return
          }
        }

        // Reached when the message for the current language is null or empty.
        showStaticErrorMessage()
      } else {
        showStaticErrorMessage()
      }
    }
  }

  private fun showStaticErrorMessage() {
    binding.tvTitle.visibility = View.VISIBLE
    binding.tvTryAgain.visibility = View.VISIBLE
  }

  /**
   * Each setter sets its card's visibility and, when the view model has that game's object, fills
   * its texts.
   */
  private fun setDataToUI() {
    setSpinAndWinData()
    setDailyQuizData()
    setDailyActicityData()
  }

  fun setSpinAndWinData() {
    // Visibility is applied even when the game object is null; the texts then keep their previous
    // values.
    binding.includeSpinWin.root.visibility = if (dailyQuizViewModel.getIsSpinAndWinEnableAndEligible()) View.VISIBLE else View.GONE
    val gamification = dailyQuizViewModel.getSpinAndWinGamificationObject()

    if (gamification != null) {

      // English picks the _en fields; every other language picks _ar.
      val isEnglish = spDataManager.languageCode.equals(Constants.Language.ENGLISH)

      // data setup
      binding.includeSpinWin.gameName.text = if (isEnglish) gamification.game_name_en else gamification.game_name_ar
      binding.includeSpinWin.tvTitle.text = if (isEnglish) gamification.title_en else gamification.title_ar
      binding.includeSpinWin.tvSubTitle.text = if (isEnglish) gamification.subtitle_en else gamification.subtitle_ar

    }
  }

  fun setDailyQuizData() {
    binding.includeDailyQuiz.root.visibility = if (dailyQuizViewModel.getIsDailyQuizEnableAndEligible()) View.VISIBLE else View.GONE
    val gamification = dailyQuizViewModel.getDailyQuizGamificationObject()

    if (gamification != null) {

      val isEnglish = spDataManager.languageCode.equals(Constants.Language.ENGLISH)

      // data setup
      binding.includeDailyQuiz.gameName.text = if (isEnglish) gamification.game_name_en else gamification.game_name_ar
      binding.includeDailyQuiz.tvTitle.text = if (isEnglish) gamification.title_en else gamification.title_ar
      binding.includeDailyQuiz.tvSubTitle.text = if (isEnglish) gamification.subtitle_en else gamification.subtitle_ar

    }
  }

  fun setDailyActicityData() {
    binding.includeDailyActivity.root.visibility = if (dailyQuizViewModel.getIsDailyActivityEnableAndEligible()) View.VISIBLE else View.GONE
    val gamification = dailyQuizViewModel.getDailyActivityGamificationObject()

    if (gamification != null) {

      val isEnglish = spDataManager.languageCode.equals(Constants.Language.ENGLISH)

      // data setup
      binding.includeDailyActivity.gameName.text = if (isEnglish) gamification.game_name_en else gamification.game_name_ar
      binding.includeDailyActivity.tvTitle.text = if (isEnglish) gamification.title_en else gamification.title_ar
      binding.includeDailyActivity.tvSubTitle.text = if (isEnglish) gamification.subtitle_en else gamification.subtitle_ar

    }
  }

  private fun initUI() {
    setLoader(binding.loaderLayout)
  }


  /**
   * Set to "spinWheel" by a spin wheel click; the play response navigates only while it holds that
   * value.
   */
  private var playGameType = ""
  /**
   * Observes spin wheel play responses, stores the daily attempt limit and end date, and on a spin
   * wheel play opens the spin wheel screen.
   */
  private fun getGamificationData() {
    val gson = Gson()
    spinWheelViewModel.spinWheelResponseLiveData.observe(viewLifecycleOwner, EventObserver { data: SpinWheelModel ->
      spinWheel = data
      mHideLoader()
      // c_value is a JSON string; a null result makes the saves below receive null.
      val cVal: CVal? = gson.fromJson(data.c_value, CVal::class.java)

      // These two saves run for every response, whether or not a spin was requested.
      spDataManager.setGamificationDayCount(cVal?.total_attempts_per_day)
      spDataManager.setGamificationEndDay(cVal?.end_date)

      try {

        if (playGameType == "spinWheel") {
          // The attempt counter is seeded only when it is zero or below; a null cVal or count
          // makes !! throw, which the catch below absorbs, so no navigation happens.
          if (spDataManager.spinWheelAttemptsCount <= 0) {
            spDataManager.spinWheelAttemptsCount = cVal?.total_attempts_per_day!!
          }

          // The parsed model travels as a JSON string under "spinWheel", next to the eligibility
          // object.
          gamificationModel = spinWheelViewModel.parsePlayGameResponse(cVal, "spinWheel", data.c_timestamp)
          val stringData = gson.toJson(gamificationModel)
          val bundle = Bundle()
          bundle.putString("spinWheel", stringData)
          bundle.putParcelable("eligibilityMainObject", eligibilityMain)

          navigation.navigateFunZoneToSpinAndWinFragment(bundle)
        }
      } catch (e: Exception) {
        // Any failure while parsing or navigating is only printed; the screen stays on the fun
        // zone.
        e.printStackTrace()
      }
    })
  }

}
