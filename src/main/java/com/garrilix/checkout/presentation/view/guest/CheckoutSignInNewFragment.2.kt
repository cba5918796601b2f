package com.garrilix.checkout.presentation.view.guest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.libssocial.SocialLoginManager
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.dradelor.wishlist.WishListManager
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutSignInNewFragment : BaseFragment() {

    companion object

    private lateinit var binding: FragmentCheckoutSignInNewBinding
    var isSignUpSelected = false
    private val globalConfig: ConfigEntity by inject()
    private val spDataManager: SPDataManager by inject()
    private val checkoutViewModel: CheckoutViewModel by sharedViewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    private val pdpViewModel: PDPViewModel by viewModel()
    private val locationViewModel: LocationViewModel by viewModel()
    private val locationViewModelHMS: LocationHMSViewModel by viewModel()
    private val registerViewModel: RegisterViewModel by viewModel()
    private val checkoutSignInNavigator: CheckoutSignInNavigator by inject()
    private val storeConfig: SiteSpecificStorefrontConfigResponse by inject()
    var isSignInSelected = false
    private val algoliaInsightManager: AlgoliaInsightManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val wishListManager: WishListManager by inject()
    private val socialLoginManager: SocialLoginManager by inject()
    private val countryCodeHashMap: HashMap<String, String> by inject()
    private val list: CountryCodeDialogFragment.CountryList by inject()
    val mEventObserver = EventObserver<LoginEntity> { }


    private fun setUserSocialProfile(photoUrl: String = "") {
        spDataManager.putString(Constants.KEY_SOCIAL_LOGIN_USER_IMAGE, photoUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout_sign_in_new,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Watchers are added on resume and removed on pause, so each resume cycle attaches them
     * exactly once.
     */
    override fun onResume() {
        super.onResume()
        initTextWatchers()
    }

    override fun onPause() {
        super.onPause()
        removeTextWatchers()
    }

    /**
     * Every result goes to the social callback manager first, whatever its request code; the
     * Google result is parsed only when the code matches the Google request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginManager.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == socialLoginManager.googleLoginRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            socialLoginManager.handleSignInResult(task)
        }
    }

    /**
     * Observers are registered before any click listener is set, so errors from login calls always
     * have a handler.
     */
    private fun initUI() {
        initData()
        initObservers()
        setLoader(binding.loaderLayout)
        setTitle()
        setSignInView()
        setClickListeners()
        initGoogleUI()
        initFaceBookUI()
        initSignUp()
        initSignIn()
        initGuestCheckout()
    }

    /**
     * Overwrites the stored API token before the purchase-initiation event is tracked.
     */
    private fun initData() {
        spDataManager.saveDataAPIToken("")
        trackInitiatePurchaseEvent()
    }


    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    private fun initObservers() {
        // Every error path hides the loader, shows a short toast and records the error with the
        // login tracker.
        loginViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            ga4Helper.trackLoginError(it)
        })

        loginViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            ga4Helper.trackLoginError(it)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        loginViewModel.genericError.observe(viewLifecycleOwner) {
            hideLoader()
            ga4Helper.trackLoginError(it)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The popup is anchored to the guest email tick. Tapping it moves the user to sign-in with
     * their email carried over, then dismisses the popup.
     */
    private fun showYouAreAlreadySignInForGuest() {
        val popupLayout = layoutInflater.inflate(com.garrilix.loginsignup.R.layout.popup_validation, null)
        val window = AppUtils.displayPopupWindow(
            binding.guestEmailTick,
            popupLayout,
            com.garrilix.loginsignup.R.id.tvError,
            getString(R.string.you_are_already_registered_sign_in_here),
            requireActivity()
        )

        popupLayout.setOnClickListener {
            binding.tvSignIn.performClick()
            // The delay gives the sign-in panel time to appear after the simulated click. The
            // guest email is read inside the runnable, so it is copied before the guest field is
            // cleared.
            binding.checkoutNewLoginView.emailField.postDelayed(Runnable {
                binding.checkoutNewLoginView.emailField.setText(binding.guestEmailField.text.toString())
                binding.guestEmailField.text.clear()
            }, 300)
            // Sign-in may be in phone mode; toggling switches it to the email field that receives
            // the copied address.
            if (binding.checkoutNewLoginView.phoneField.isVisible) {
                binding.checkoutNewLoginView.phoneEmailToggle.performClick()
            }
            AppUtils.showSoftKeyboard(binding.checkoutNewLoginView.passwordField)
            window.dismiss()
        }
    }

    private fun setTitle() {
        binding.titleToolbar.toolbarTitle.text = getString(R.string.secure_checkout)
        binding.titleToolbar.back.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Invisible rather than gone, so these views keep their layout space and nothing shifts when
     * the phone/email toggle shows them.
     */
    private fun setSignInView() {
        binding.checkoutNewLoginView.phoneField.isInvisible = true
        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.isInvisible = true
    }
}
