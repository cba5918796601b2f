/*
 * Turns screen-to-screen requests from the feature modules into calls on one NavController, which
 * the host stores with bind before any request can take effect. Most methods pick either a
 * generated Directions object, whose arguments are typed, or a raw action or destination id with a
 * Bundle, and pass it to one of the two private navigateWithAction overloads. Those overloads skip
 * the move when no controller is bound, swallow and print any exception, and log the back stack
 * after a successful move. The ...Destination methods pop the back stack instead of pushing,
 * choosing the target by comparing a Route ordinal with the values other methods store under
 * "is_from". A few daily-quiz methods call the controller directly, and navigateToWebView leaves
 * the graph to start an external activity.
 */
package com.garrilix.garrilix.presentation.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import com.garrilix.cart.presentation.view.CartNavigator
import com.garrilix.cart.presentation.view.ShoppingCartFragmentDirections
import com.garrilix.checkout.presentation.CancelOrderFragmentDirections
import com.garrilix.checkout.presentation.view.AddEditShippingAddressFragmentDirections
import com.garrilix.checkout.presentation.view.CancelOrderSuccessFragmentDirections
import com.garrilix.checkout.presentation.view.CheckoutSuccessFragmentDirections
import com.garrilix.checkout.presentation.view.SSSCheckoutWebViewFragmentDirections
import com.garrilix.checkout.presentation.view.SecureCheckoutFragmentDirections
import com.garrilix.checkout.presentation.view.ShippingAddressRevampFragmentDirections
import com.garrilix.checkout.presentation.view.TabbyCheckoutWebViewFragmentDirections
import com.garrilix.checkout.presentation.view.guest.CheckoutSignInFragmentDirections
import com.garrilix.checkout.presentation.view.guest.CheckoutSignInNewFragmentDirections
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.home.presentation.navigation.HomeNavigation
import com.garrilix.home.presentation.navigation.InboxNavigation
import com.garrilix.home.presentation.navigation.LandingPageNavigation
import com.garrilix.home.presentation.view.HomeFragmentDirections
import com.garrilix.home.presentation.view.InboxFragmentDirections
import com.garrilix.home.presentation.view.LandingPageFragmentDirections
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.domain.entities.Fault
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyQuizResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.DailyActivityFragmentDirections
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.DailyQuizMainFragmentDirections
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.DailyQuizQuestionFragmentDirections
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.navigation.SpinWheelNavigation
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import com.garrilix.loginsignup.presentation.navigation.LoginNavigation
import com.garrilix.loginsignup.presentation.views.SignupNewFragmentDirections
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.Data
import com.garrilix.myaccount.presentation.myaccount.views.DeleteYourAccountFragmentDirections
import com.garrilix.myaccount.presentation.myaccount.views.MyAccountFragmentDirections
import com.garrilix.myaccount.presentation.myaccount.views.SettingsFragmentDirections
import com.garrilix.myaccount.presentation.myaccount.views.StreakathonFragmentDirections
import com.garrilix.myaccount.presentation.myaccount.views.addressbook.AddressBookFragmentDirections
import com.garrilix.myaccount.presentation.myaccount.views.paymentmethod.PaymentMethodsFragmentDirections
import com.garrilix.myaccount.presentation.myorders.views.MyOrdersFragmentDirections
import com.garrilix.myaccount.presentation.myorders.views.OrderDetailsFragmentDirections
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.navigation.RecentlyViewedNavigation
import com.garrilix.myaccount.presentation.navigation.ScanBarcodeNavigation
import com.garrilix.myaccount.presentation.navigation.SettingsNavigation
import com.garrilix.myaccount.presentation.navigation.StreakNavigation
import com.garrilix.myaccount.presentation.returnandexchanges.AddPickUpAddressFragmentDirections
import com.garrilix.myaccount.presentation.returnandexchanges.NewRequestFragmentDirections
import com.garrilix.myaccount.presentation.returnandexchanges.RequestCompleteFragmentDirections
import com.garrilix.myaccount.presentation.returnandexchanges.ReturnAndExchangesFragmentDirections
import com.garrilix.myaccount.presentation.returnandexchanges.ReviewRequestFragmentDirections
import com.garrilix.myaccount.presentation.returnandexchanges.SelectPickUpAddressFragmentDirections
import com.garrilix.myaccount.presentation.returnandexchanges.YourOrderDetailFragmentDirections
import com.garrilix.myaccount.presentation.trackorder.TrackOrderFragmentDirections
import com.garrilix.mywishlist.presentation.navigation.WishListNavigator
import com.garrilix.mywishlist.presentation.views.MyWishListFragmentDirections
import com.garrilix.pdp.presentation.views.ProductDetailsRevampFragmentDirections
import com.garrilix.pdp.presentation.views.navigation.PDPNavigator
import com.garrilix.plp.data.model.plp.AppliedRefinementsObject
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.presentation.navigation.PlpNavigation
import com.garrilix.plp.presentation.navigation.PlpSubCategoryFilterNavigation
import com.garrilix.plp.presentation.view.PLPFilterFragmentNewDirections
import com.garrilix.plp.presentation.view.PLPFragmentDirections
import com.garrilix.plp.presentation.view.PLPFragmentNewDirections
import com.garrilix.plp.presentation.view.PlpFilterFragmentDirections
import com.garrilix.search.domain.entities.category.CategoryEntity
import com.garrilix.search.presentation.navigation.CategoryNavigation
import com.garrilix.search.presentation.navigation.SearchNavigation
import com.garrilix.search.presentation.navigation.SubCategoryNavigation
import com.garrilix.search.presentation.view.CategoriesFragmentDirections
import com.garrilix.search.presentation.view.ProductSearchFragmentDirections
import com.garrilix.search.presentation.view.SearchFragmentDirections
import com.garrilix.search.presentation.view.SubCategoriesFragmentDirections
import com.garrilix.garrilix.R
import com.garrilix.widgetprovider.screens.Block

/**
 * Implements every feature navigation interface on one object, so each screen calls only its own
 * interface while all moves share the single controller held in navController. Each method builds
 * the action for one source screen, and a NavDirections action only resolves when that screen, or
 * a graph around it, declares it. If it does not, NavController.navigate throws, and for calls
 * routed through navigateWithAction that exception is only printed, so the screen stays where it
 * is.
 */
class Navigator : HomeNavigation, LandingPageNavigation, LoginNavigation, PlpNavigation,
    SearchNavigation, CategoryNavigation, SubCategoryNavigation, MyAccountNavigation,
    PDPNavigator, CartNavigator, CheckoutSignInNavigator, CheckoutNavigation, WishListNavigator,
    RecentlyViewedNavigation, SettingsNavigation, ScanBarcodeNavigation, PlpSubCategoryFilterNavigation,
    SpinWheelNavigation, StreakNavigation, InboxNavigation, BaseNavigation{

    /**
     * Null until bind runs, and every use below goes through a safe call, so requests made before
     * binding do nothing and printNavControl logs "null". Only one controller is held at a time,
     * and a later bind replaces it.
     */
    private var navController: NavController? = null

    // Method to print the navigation control back stack of nav-graph fragment
    fun printNavControl() {
        // Builds a trail of leaf destinations only. NavGraph entries are filtered out, so nested
        // graphs do not appear. Each name is the text after the first '/' in displayName. For
        // example, "com.garrilix.garrilix:id/homeFragment" prints as "homeFragment", and home
        // followed by PLP prints as "homeFragment > plpFrag". With no bound controller the whole
        // chain is null and the log reads "Stack :- null".
        val root = navController?.currentBackStack?.value?.map { it.destination }
            ?.filter { it !is NavGraph }
            ?.joinToString(separator = " > ") { it.displayName?.split('/')!![1] }
        // Runs after each navigateWithAction call whose navigate returned normally and at the end
        // of each ...Destination method, so the log shows the stack as it stands after each move
        // made through those paths.
        AppUtils.showLog(message = "Stack :- $root \n\n")
        // A second log line with only a line break keeps consecutive stack dumps apart in the log.
        AppUtils.showLog(message = "\n")
    }

    /**
     * Opens the newer PLP screen from Home. navigatePLPToPLPNew fills the same five positions with
     * the search flag, the id, the preselected filters, the sub-categories and the GA4 origin, so
     * here the search flag is false and there are no sub-categories. A null deepLinkResponse
     * passes null to setFilters on a fresh FilterPreSelected.
     */
    override fun navigateToPLPNew(categoryId: String, deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin?) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToPLPFragmentNew(
                false,
                categoryId,
                FilterPreSelected().apply { setFilters(deepLinkResponse?.mapToFilters()) },
                null,
                gA4Origin,
            )
        )
    }

    /**
     * Same five-argument layout as navigateToPLPNew, but the action comes from
     * LandingPageFragmentDirections, so it resolves only where the landing page's action is
     * visible. A call from another screen ends in the exception that navigateWithAction catches.
     */
    override fun navigateToPLPNewFromLanding(categoryId: String, deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin?) {
        navigateWithAction(
            LandingPageFragmentDirections.actionLandingPageFragmentToPLPFragmentNew(
                false,
                categoryId,
                FilterPreSelected().apply { setFilters(deepLinkResponse?.mapToFilters()) },
                null,
                gA4Origin,
            )
        )
    }

    /**
     * Opens the older PLP screen from Home with twelve positional arguments. navigateToPlp fills
     * the same positions with query, isFromSearch, searchType, a name, a deep link, a sort id,
     * selected refinements, htype, a total count, eventMethod, searchText and the GA4 origin. Here
     * the search type and count are -1, the name, sort id, htype and event method are empty, and
     * the deep link, refinements and search text are null.
     */
    override fun navigateToPLP(categoryId: String, gA4Origin: GA4Origin?) {
        navigateWithAction(
                HomeFragmentDirections.actionHomeFragmentToPLPFragment(
                        categoryId, false,
                        -1, Constants.EMPTY_STRING, null, "",
                        null, "", -1, "", null, gA4Origin
                )
        )
    }

    /**
     * Deep-link search variant: the search flag is true and the deep link's searchQuery fills the
     * id slot, falling back to AppUtils.EMPTY_STRING when either the response or its query is
     * null. The same response also supplies the preselected filters, so one object drives both the
     * query and the filters.
     */
    override fun navigateHomeToPLPNew(deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin?) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToPLPFragmentNew(
                true,
                deepLinkResponse?.searchQuery ?: AppUtils.EMPTY_STRING,
                FilterPreSelected().apply { setFilters(deepLinkResponse?.mapToFilters()) },
                null,
                gA4Origin,
            )
        )
    }

    /**
     * Raw-id navigation hands the caller's bundle to the controller unchanged, so its keys must
     * match the argument names the target destination declares. Unlike the Directions calls,
     * nothing checks them at compile time.
     */
    override fun navigatePinYourLocationToAddEditShippingAddressFragment(bundle: Bundle) {
        navigateWithAction(
            R.id.action_pin_your_location_to_addEditShippingAddressFragment,
            bundle
        )
    }

    /**
     * Returns from the pin-your-location screen by popping rather than pushing. The ordinal is
     * compared with the same Route ordinals the entry methods store under "is_from". For example,
     * Route.PLP.ordinal pops every entry above plpFrag and keeps plpFrag on top, because inclusive
     * is false. If the chosen destination is not on the back stack, popBackStack leaves the stack
     * as it was.
     */
    override fun navigatePinYourLocationToDestination(bundle: Bundle, ordinal: Int) {
        if (ordinal == Route.HOME.ordinal) {
            navController?.popBackStack(R.id.homeFragment, false)
        } else if (ordinal == Route.PLP.ordinal) {
            navController?.popBackStack(R.id.plpFrag, false)
        } else if (ordinal == Route.PDP.ordinal) {
            navController?.popBackStack(R.id.productDetailsNewFragment, false)
        } else if (ordinal == Route.ACCOUNT.ordinal) {
            // ACCOUNT pops to shippingAddressRevampFragment, the screen
            // navigateMyAccountToAddressShippingFragment opens with "is_from" set to
            // Route.ACCOUNT.ordinal, not to the account screen itself.
            navController?.popBackStack(R.id.shippingAddressRevampFragment, false)
        } else if (ordinal == Route.CHECKOUT.ordinal) {
            // CHECKOUT keeps secureCheckoutFragment and drops everything pushed above it during
            // the address flow.
            navController?.popBackStack(R.id.secureCheckoutFragment, false)
        } else {
            // Any other ordinal, including a value outside Route, is handled the same way as HOME.
            navController?.popBackStack(R.id.homeFragment, false)
        }
        // The Boolean result of popBackStack is not kept, so this stack dump is the only record of
        // where the pop ended.
        printNavControl()
    }

    /**
     * An empty bundleOf() gives the action no caller arguments. Any pop behaviour or defaults the
     * action declares in the graph are applied by the controller, not by code here.
     */
    override fun navigatePinYourLocationToSecureCheckout() {
        navigateWithAction(
            R.id.action_pin_your_location_to_secureCheckoutFragment,
            bundleOf()
        )
    }

    /**
     * Same pattern as navigatePinYourLocationToSecureCheckout with a different action id. Whatever
     * stack changes that action makes come from its definition in the graph.
     */
    override fun navigatePinYourLocationToSecureCheckoutShoppingCartFragment() {
        navigateWithAction(
            R.id.action_pin_your_location_to_secureCheckoutFragment_to_shoppingCartFragment,
            bundleOf()
        )
    }

    /**
     * No arguments are passed. The action must be visible from the current destination, otherwise
     * navigateWithAction logs the exception and nothing moves.
     */
    override fun navigateFunZonToDailyActivity() {
        navigateWithAction(
            R.id.action_funZoneFragment_to_dailyActivityFragment,
            bundleOf()
        )
    }

    /**
     * Unlike the two-argument navigateToPLP, this one puts deepLinkResponse in the fifth,
     * deep-link slot. The older PLP therefore receives the whole response, whereas the PLPNew
     * calls only pass filters mapped from it.
     */
    override fun navigateToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin?) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToPLPFragment(
                categoryId, false,
                -1, Constants.EMPTY_STRING, deepLinkResponse,
                "", null, "", -1, "", null, gA4Origin
            )
        )
    }

    /**
     * Landing-page twin of the three-argument navigateToPLP: the same twelve values, built from
     * LandingPageFragmentDirections.
     */
    override fun navigateToPLPFromLanding(categoryId: String, deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin?) {
        navigateWithAction(
            LandingPageFragmentDirections.actionLandingPageFragmentToPLPFragment(
                categoryId, false,
                -1, Constants.EMPTY_STRING, deepLinkResponse,
                "", null, "", -1, "", null, gA4Origin
            )
        )
    }

    /**
     * Navigates first and then finishes the host activity. If navigate throws, navigateWithAction
     * catches it and finish still runs. A null activity skips the finish and leaves the activity
     * in place.
     */
    override fun navigateToSplash(activity: FragmentActivity?) {
        navigateWithAction(
                HomeFragmentDirections.actionHomeFragmentToSplashScreen()
        )
        activity?.finish()
    }

    /**
     * The caller's bundle becomes the sign-up screen's arguments unchanged.
     */
    override fun navigateToLogin(bundle : Bundle) {
        navigateWithAction(
            R.id.action_homeFragment_to_signUpNewFragment,
            bundle
        )
    }

    /**
     * Same destination as navigateToLogin, reached through the action declared on plpFrag, so it
     * resolves while the PLP is current.
     */
    override fun navigatePLPToLogin(bundle: Bundle) {
        navigateWithAction(
            R.id.action_plpFrag_to_signUpNewFragment,
            bundle
        )
    }

    override fun navigateToSignUp(bundle : Bundle) {
        navigateWithAction(
                R.id.action_homeFragment_to_signUpNewFragment,
                bundle
        )
    }

    /**
     * These Home shortcuts take no arguments: each generated call yields an action that carries
     * only its id, and the target gets its default arguments.
     */
    override fun navigateFromHomeToWishList() {
        navigateWithAction(
                HomeFragmentDirections.actionHomeFragmentToMyWishListFragment()
        )
    }

    override fun navigateFromHomeToMyOrderList() {
        navigateWithAction(
                HomeFragmentDirections.actionHomeFragmentToMyOrdersFragment()
        )
    }

    override fun navigateFromHomeToMyAccount() {
        navigateWithAction(
                HomeFragmentDirections.actionHomeFragmentToMyAccountFragment()
        )
    }

    /**
     * The bundle carries the Location under "location", where a null location becomes a null
     * entry, and Route.HOME.ordinal under "is_from". That ordinal is in the same scheme the
     * ...Destination methods compare when choosing where to pop back to.
     */
    override fun navigateFromHomeToPinYourLocation(location: Location?) {
        navigateWithAction(
            R.id.action_homeFragment_to_pinYourLocationFragment,
            bundleOf("location" to location, "is_from" to Route.HOME.ordinal),
        )
    }

    /**
     * Builds the same bundle as navigateFromHomeToPinYourLocation and uses the action whose id
     * ends in HMS, so the caller picks which pin screen opens.
     */
    override fun navigateFromHomeToPinYourLocationHMS(location: Location?) {
        navigateWithAction(
            R.id.action_homeFragment_to_pinYourLocationFragmentHMS,
            bundleOf("location" to location, "is_from" to Route.HOME.ordinal),
        )
    }

    /**
     * Only "is_from" is set, so the shipping-address screen opens without a location.
     */
    override fun navigateFromHomeToShippingAddressRevamp() {
        navigateWithAction(
            R.id.action_homeFragment_to_shippingAddressRevampFragment,
            bundleOf("is_from" to Route.HOME.ordinal),
        )
    }

    override fun navigateFromHomeToConsent(bundle: Bundle) {
        navigateWithAction(
            R.id.action_homeFragment_to_consent,
            bundleOf("is_from" to Route.HOME.ordinal),
        )
    }

    /**
     * Pushes Home from Home with a null argument. Whether the previous Home entry stays below
     * depends on the action's pop settings in the graph.
     */
    override fun navigateFromHomeToHome() {
        navigateWithAction(
                HomeFragmentDirections.actionHomeFragmentToHomeFragment(
                        null
                )
        )
    }

    override fun navigateFromHomeToInbox() {
        navigateWithAction(HomeFragmentDirections.actionHomeFragmentToInboxFragment())
    }

    /**
     * The track-order screen's single string argument is set to an empty string.
     */
    override fun navigateFromHomeToTrackOrder() {
        navigateWithAction(
                HomeFragmentDirections.actionHomeFragmentToTrackOrderFragment("")
        )
    }

    /**
     * Link, title and GA4 origin map one-to-one onto the landing page arguments, and the title may
     * be null.
     */
    override fun navigateToLandingPage(link: String, title: String?, gA4Origin: GA4Origin?) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToLandingPageFragment(
                link,
                title,
                gA4Origin,
            )
        )
    }

    /**
     * No arguments; the action belongs to the product search screen, so it only resolves while
     * that screen is current.
     */
    override fun navigateToSearchFragmentNew() {
        navigateWithAction(ProductSearchFragmentDirections.actionProductSearchFragmentToSearchFragment())
    }

    /**
     * Landing-page route to the older PLP with no deep link and no GA4 origin. The other eleven
     * values follow the defaults described at navigateToPLP.
     */
    override fun navigateFromLandingPageToPLP(categoryId: String) {
        navigateWithAction(
                LandingPageFragmentDirections.actionLandingPageFragmentToPLPFragment(
                        categoryId, false,
                        -1, Constants.EMPTY_STRING, null,
                        "", null, "", -1, "", null, null
                )
        )
    }

    /**
     * Same as the one-argument overload, except that a non-null deep link goes into the fifth slot
     * and the GA4 origin into the last.
     */
    override fun navigateFromLandingPageToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse, gA4Origin: GA4Origin?) {
        navigateWithAction(
                LandingPageFragmentDirections.actionLandingPageFragmentToPLPFragment(
                        categoryId, false,
                        -1, Constants.EMPTY_STRING, deepLinkResponse,
                        "", null, "", -1, "", null, gA4Origin
                )
        )
    }

    override fun navigateFromLandingPageToLandingPage(link: String, title: String?) {
        navigateWithAction(
            LandingPageFragmentDirections.actionLandingPageFragmentToLandingPageFragment(
                link, null, null
            )
        )
    }

    /**
     * Leaves the navigation graph and opens the URL in another app, so the back stack is untouched
     * and nothing is logged.
     */
    override fun navigateToWebView(context: Context, url: String) {
        // Built before the try so the catch block has a plain ACTION_VIEW intent ready as a
        // fallback.
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        try {
            // AppUtils builds a chooser for the URL and may return null. The safe call below then
            // skips adding the flags.
            val browserIntent = AppUtils.generateCustomChooserIntent(context, url)
            // NEW_TASK allows startActivity from a Context that is not an Activity, and CLEAR_TOP
            // clears any activities above an existing instance of the target in its task.
            browserIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(browserIntent)
        }catch (e : Exception){
            e.printStackTrace()
            context.startActivity(intent)
        }
    }

    /**
     * Builds the bundle by hand. The key "eligibilityMainObject" must match the argument name the
     * quiz screen declares, and a null eligibility object is stored as a null Parcelable.
     */
    override fun navigateFunZoneToDailyQuizFragment(eligibilityMain: GameEligibilityMain?) {
        navigateWithAction(
            R.id.action_funZoneFragment_to_dailyQuizMainFragment,
            Bundle().apply {
                putParcelable("eligibilityMainObject", eligibilityMain)
            }
        )
    }

    /**
     * Passes the caller's bundle straight to the spin-wheel action.
     */
    override fun navigateFunZoneToSpinAndWinFragment(bundle: Bundle) {
        navigateWithAction(R.id.action_funZoneFragment_to_spinWheelFragment, bundle)
    }

    /**
     * Calls the controller directly instead of navigateWithAction. An exception from navigate,
     * such as an action unknown to the current destination, therefore propagates to the caller,
     * and no stack dump is logged.
     */
    override fun navigateDailyQuizMainToDailyQuizQuestionFragment(responseModel: DailyQuizResponseModel) {
        navController?.navigate(
            DailyQuizMainFragmentDirections.actionFunZoneFragmentToDailyQuizQuestionFragment(
                responseModel
            )
        )
    }

    /**
     * Also bypasses navigateWithAction, with the same uncaught-exception and no-log behaviour as
     * navigateDailyQuizMainToDailyQuizQuestionFragment. The eligibility object may be null.
     */
    override fun navigateBackToDailyQuizMainAndPopAndPush(gameEligibilityMain: GameEligibilityMain?) {
        navController?.navigate(
            DailyQuizQuestionFragmentDirections.actionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush(
                gameEligibilityMain
            )
        )
    }

    /**
     * Direct controller call as well, so failures surface to the caller. The action comes from
     * DailyActivityFragmentDirections.
     */
    override fun navigationDailyActivityToQuizMainFragmentPopAndPush(gameEligibilityMain: GameEligibilityMain?) {
        navController?.navigate(
            DailyActivityFragmentDirections.actionDailyActivityFragmentToDailyQuizFragmentPopAndPush(
                gameEligibilityMain
            )
        )
    }

    /**
     * This one and the next go through the raw-id overload, so unlike their direct-call neighbours
     * their failures are caught and logged.
     */
    override fun navigationDailyActivityToSpinWheelFragmentPopAndPush(bundle: Bundle) {
        navigateWithAction(
            R.id.action_dailyActivityFragment_to_spinWheelFragment_popAndPush,
            bundle
        )
    }

    override fun navigationQuizMainToSpinWheelFragmentPopAndPush(bundle: Bundle) {
        navigateWithAction(
            R.id.action_dailyQuizMainFragment_to_spinWheelFragment_popAndPush,
            bundle
        )
    }


    /**
     * Direct controller call with no arguments; exceptions reach the caller.
     */
    override fun navigationQuizMainToDailyActivityFragmentPopAndPush() {
        navController?.navigate(
            DailyQuizMainFragmentDirections.actionDailyQuizMainFragmentToDailyActivityFragmentPopAndPush()
        )
    }

    /**
     * The from string is the search screen's only argument and is passed as given.
     */
    override fun navigateToSearch(from:String) {
        navigateWithAction(
                ProductDetailsRevampFragmentDirections.actionProductDetailsNewFragmentToProductSearchFragment(from)
        )
    }

    /**
     * A PDP opens another PDP through a self-action. When the bundle is null, the new entry gets
     * only the defaults the destination declares.
     */
    override fun navigateFromPDPToPDP(bundle: Bundle?){
        navigateWithAction(
            R.id.action_productDetailsNewFragment_to_ProductDetailNewFragment, bundle
        )
    }

    /**
     * PDP to the older PLP with no deep link and a null GA4 origin. The other values follow the
     * defaults described at navigateToPLP.
     */
    override fun navigateFromPDPToPLP(categoryId : String) {
        navigateWithAction(
                ProductDetailsRevampFragmentDirections.actionProductDetailsNewFragmentToPlpFragment(
                        categoryId,
                        false,
                        -1,
                        Constants.EMPTY_STRING,
                        null,
                        "", null, "", -1, "", null, null
                )
        )
    }

    /**
     * Same as the one-argument overload, but the deep link fills the fifth slot; the GA4 origin
     * stays null.
     */
    override fun navigateFromPDPToPLP(categoryId : String, deepLinkResponse: DeepLinkResponse?) {
        navigateWithAction(
                ProductDetailsRevampFragmentDirections.actionProductDetailsNewFragmentToPlpFragment(
                        categoryId,
                        false,
                        -1,
                        Constants.EMPTY_STRING,
                        deepLinkResponse,
                        "", null, "", -1, "", null, null
                )
        )
    }

    /**
     * Home takes one nullable argument, and null is passed.
     */
    override fun navigateFromPDPToHome() {
        navigateWithAction(
                ProductDetailsRevampFragmentDirections.actionProductDetailsNewFragmentToHomeFragment(
                        null
                )
        )
    }

    /**
     * The settings routes below take no arguments and resolve only while the settings screen is
     * current.
     */
    override fun navigateToChangeCountryFragment() {
        navigateWithAction(
                SettingsFragmentDirections.actionSettingsFragmentToChangeCountryFragment()
        )
    }

    override fun navigateToChangeLanguageFragment() {
        navigateWithAction(SettingsFragmentDirections.actionSettingsFragmentToChangeLanguageFragment())
    }

    override fun navigateToChangeCategoryPreference() {
        navigateWithAction(SettingsFragmentDirections.actionSettingsFragmentToChangeCategoryPreference())
    }

    override fun navigateToConsent() {
        navigateWithAction(SettingsFragmentDirections.actionSettingsFragmentToConsent())
    }

    override fun navigateMyAccountToConsent(bundle: Bundle) {
        navigateWithAction(
            R.id.action_myAccountFragment_to_consent,
            bundleOf("is_from" to Route.ACCOUNT.ordinal),
        )
    }

    override fun navigateToDeleteYourAccountFragment() {
        navigateWithAction(SettingsFragmentDirections.actionSettingsFragmentToDeleteYourAccountFragment())
    }

    /**
     * The account routes below use MyAccountFragmentDirections, so they only work while the
     * account screen is the current destination.
     */
    override fun navigateToOrdersList() {
        navigateWithAction(
                MyAccountFragmentDirections.actionMyAccountFragmentToMyOrdersFragment()
        )
    }

    override fun navigateToPaymentMethodsFragment() {
        navigateWithAction(
                MyAccountFragmentDirections.actionMyAccountFragmentToPaymentMethodsFragment()
        )
    }

    /**
     * The Boolean is the add-payment screen's only argument.
     */
    override fun navigateToAddPaymentMethodsFragment(isWalletAdded: Boolean) {
        navigateWithAction(
                PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToAddPaymentMethodFragment(isWalletAdded)
        )
    }

    /**
     * The selected Data may be null and is passed through unchanged.
     */
    override fun navigateToEditCardFragment(selectedItem: Data?) {
        navigateWithAction(
                PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToEditCradFragment(selectedItem)
        )
    }

    /**
     * Tags the route with Route.ACCOUNT.ordinal, the value for which
     * navigatePinYourLocationToDestination pops to shippingAddressRevampFragment and
     * navigateAddEditShippingAddressToDestination pushes an account-specific action.
     */
    override fun navigateMyAccountToAddressShippingFragment() {
        navigateWithAction(
            R.id.action_myAccountFragment_to_shippingAddressRevampFragment,
            bundleOf("is_from" to Route.ACCOUNT.ordinal),
        )
    }

    /**
     * The caller's bundle, including any "is_from" it carries, is forwarded unchanged.
     */
    override fun navigateMyAccountToPinYourLocationFragment(bundle: Bundle) {
        navigateWithAction(
            R.id.action_myAccountFragment_to_pinYourLocationFragment,
            bundle
        )
    }

    override fun navigateMyAccountToPinYourLocationFragmentHMS(bundle: Bundle) {
        navigateWithAction(
            R.id.action_myAccountFragment_to_pinYourLocationFragmentHMS,
            bundle
        )
    }

    /**
     * The second argument is the first default address when the list has at least one element, and
     * null when the list is null or empty. For example, [A, B] passes A and an empty list passes
     * null. Elements are nullable, so a list whose first entry is null also passes null.
     */
    override fun navigateSelectPickUpToAddPickAddressFragment(
        selectedItem: AddressBookObject?,
        defaultAddresses: List<AddressBookObject?>?,
        orderDetailsResponse: OrderDetailsResponse
    ) {
        // isNullOrEmpty smart-casts defaultAddresses to non-null inside this branch, which is what
        // allows the index access below.
        if (!defaultAddresses.isNullOrEmpty() && defaultAddresses.size > 0) {
            navigateWithAction(
                SelectPickUpAddressFragmentDirections.actionSelectPickUpAddressToAddPickUpAddressFragment(
                    selectedItem,
                    defaultAddresses[0],
                    orderDetailsResponse
                )
            )
        }else{
            // The selected item and order details are still forwarded; only the default address is
            // null.
            navigateWithAction(
                SelectPickUpAddressFragmentDirections.actionSelectPickUpAddressToAddPickUpAddressFragment(
                    selectedItem,
                    null,
                    orderDetailsResponse
                )
            )
        }
    }

    /**
     * firstOrNull applies the same first-element rule in one expression: a null list and an empty
     * list both yield null.
     */
    override fun navigateToAddAddressFragment(selectedAddress: AddressBookObject?, listOfBillingAddresses: List<AddressBookObject>?) {
        navigateWithAction(AddressBookFragmentDirections.actionAddressBookFragmentToAddEditAddressFragment(selectedAddress, listOfBillingAddresses?.firstOrNull()))
    }

    /**
     * Both pickup-address screens lead to the review step with the same OrderDetailsResponse. Only
     * the Directions class differs, so the one for the current screen has to be used.
     */
    override fun navigateAddPickUpAddressToReviewRequestFragment(orderDetailsResponse: OrderDetailsResponse) {
        navigateWithAction(
            AddPickUpAddressFragmentDirections.actionSelectPickUpAddressToReviewRequestFragment(
                orderDetailsResponse
            )
        )
    }

    override fun navigateSelectPickUpAddressToReviewRequestFragment(orderDetailsResponse: OrderDetailsResponse) {
        navigateWithAction(
            SelectPickUpAddressFragmentDirections.actionSelectPickUpAddressToReviewRequestFragment(
                orderDetailsResponse
            )
        )
    }

    /**
     * The request number string is the completion screen's only argument.
     */
    override fun navigateReviewRequestFragmentToRequestCompleteFragment(requestNumber: String) {
        navigateWithAction(
            ReviewRequestFragmentDirections.actionReviewRequestFragmentToRequestCompleteFragment(
                requestNumber
            )
        )
    }

    /**
     * Returns from review to the new-request screen, carrying the same order details forward.
     */
    override fun navigateReviewRequestFragmentToNewRequest(orderDetailsResponse: OrderDetailsResponse) {
        navigateWithAction(
            ReviewRequestFragmentDirections.actionReviewRequestFragmentToNewRequestFragment(
                orderDetailsResponse
            )
        )
    }

    /**
     * No arguments; the return-and-exchanges list reloads from its own defaults.
     */
    override fun navigateRequestCompleteToReturnExchange() {
        navigateWithAction(
            RequestCompleteFragmentDirections.actionRequestCompleteFragmentToReturnAndExchangesFragment()
        )
    }

    /**
     * Review and return-history routes below pass only an order number string.
     */
    override fun navigateReviewRequestToYourOrderDetail(orderNumber: String) {
        navigateWithAction(
            ReviewRequestFragmentDirections.actionReviewRequestFragmentToYourOrderDetailFragment(
                orderNumber
            )
        )
    }

    override fun navigateReturnHistoryToReturnOrderDetail(orderNumber: String) {
        navigateWithAction(
            ReturnAndExchangesFragmentDirections.actionReturnAndExchangesFragmentToReturnOrderDetailFragment(
                orderNumber
            )
        )
    }

    override fun navigateRequestCompleteToReturnOrderDetail(orderNumber: String) {
        navigateWithAction(
            RequestCompleteFragmentDirections.actionRequestCompleteFragmentToReturnOrderDetailFragment(
                orderNumber
            )
        )
    }

    /**
     * The Boolean is the barcode screen's only argument and is passed as given.
     */
    override fun navigateToScanBarcodeFragment(isViewBarcode: Boolean) {
        navigateWithAction(
            MyAccountFragmentDirections.actionMyAccountFragmentToScanBarcodeFragment(
                isViewBarcode
            )
        )
    }

    override fun navigateToPointsHistoryFragment() {
        navigateWithAction(
            MyAccountFragmentDirections.actionMyAccountFragmentToPointsHistoryFragment()
        )
    }

    /**
     * This route and navigateReturnExchangeToSearchScreen build the same action.
     */
    override fun navigateReturnExchangeToProductSearch() {
        navigateWithAction(
            ReturnAndExchangesFragmentDirections.actionReturnAndExchangesFragmentToProductSearchFragment()
        )
    }

    override fun navigateToWishlistFragment() {
        navigateWithAction(
            MyAccountFragmentDirections.actionMyAccountFragmentToMyWishListFragment()
        )
    }

    override fun navigateToAccountInfoFragment() {
        navigateWithAction(
            MyAccountFragmentDirections.actionMyAccountFragmentToAccountInfoFragment()
        )
    }

    override fun navigateToNewsletterFragment() {
        navigateWithAction(
            MyAccountFragmentDirections.actionMyAccountFragmentToNewsletterFragment()
        )
    }

    /**
     * The order number string is the order details screen's only argument.
     */
    override fun navigateToOrderDetails(orderNumber: String) {
        navigateWithAction(
                MyOrdersFragmentDirections.actionMyOrdersFragmentToOrderDetailsFragment(
                        orderNumber
                )
        )
    }

    override fun navigateMyOrdersToProductSearch() {
        navigateWithAction(
            MyOrdersFragmentDirections.actionMyOrdersFragmentToProductSearchFragment()
        )
    }

    /**
     * The track-order screen's single string argument is empty, as in the Home route.
     */
    override fun navigateToTrackOrderFragment() {
        navigateWithAction(
                MyAccountFragmentDirections.actionMyAccountFragmentToTrackOrderFragment("")
        )
    }

    override fun navigateToReturnAndExchangesFragment() {
        navigateWithAction(
            MyAccountFragmentDirections.actionMyAccountFragmentToReturnAndExchangesFragment()
        )
    }

    override fun navigateReturnExchangeToSearchScreen(context: Context) {
        navigateWithAction(
            ReturnAndExchangesFragmentDirections.actionReturnAndExchangesFragmentToProductSearchFragment()
        )
    }

    /**
     * The return flow runs ReturnAndExchanges, YourOrderDetail, NewRequest, SelectPickUpAddress,
     * an optional AddPickUpAddress, ReviewRequest and RequestComplete, and the methods around here
     * hand the OrderDetailsResponse along each step.
     */
    override fun navigateYourOrderToYourOrderDetailScreen(orderNumber: String) {
        navigateWithAction(
            ReturnAndExchangesFragmentDirections.actionReturnAndExchangesFragmentToYourOrderDetailFragment(
                orderNumber
            )
        )
    }

    /**
     * Order details move from the order-detail screen into the new-request screen.
     */
    override fun navigateYourOrderDetailToNewRequestScreen(
        orderDetailsResponse: OrderDetailsResponse,
    ) {
        navigateWithAction(
            YourOrderDetailFragmentDirections.actionYourOrderDetailFragmentToNewRequestFragment(
                orderDetailsResponse
            )
        )
    }

    /**
     * Same order details handed on to address selection.
     */
    override fun navigateNewRequestToSelectPickUpAddressScreen(orderDetailsResponse: OrderDetailsResponse) {
        navigateWithAction(
            NewRequestFragmentDirections.actionNewRequestFragmentToSelectPickUpAddress(
                orderDetailsResponse
            )
        )
    }

    /**
     * Four positional arguments: a literal naming this entry point, the order number, a cart
     * response and order details. Here the cart slot is null and order details are filled.
     * navigateToCancelOrder does the reverse under the literal "checkout", and the track-order
     * route uses "trackOrder".
     */
    override fun navigateFromOrderDetailsToCancelOrder(
        orderNumber: String,
        orderDetailsResponse: OrderDetailsResponse
    ) {
        navigateWithAction(
            OrderDetailsFragmentDirections.actionOrderDetailsFragmentToCancelOrderFragment(
                "orderDetail",
                orderNumber,
                null,
                orderDetailsResponse
            )
        )
    }

    /**
     * The caller's bundle becomes the PDP arguments. The action is declared on the order details
     * screen.
     */
    override fun navigateFromOrderDetailsToPdp(bundle: Bundle) {
        navigateWithAction(
            R.id.action_orderDetailsFragment_to_productDetailsNewFragment, bundle
        )
    }

    /**
     * Invoice view from order details, with the caller's bundle as its arguments.
     */
    override fun navigateFromOrderDetailsToInVoice(bundle: Bundle) {
        navigateWithAction(
            R.id.action_orderDetailsFragment_to_invoiceViewFragment, bundle
        )
    }

    /**
     * Track order to PDP with the caller's bundle.
     */
    override fun navigateFromTrackOrderToPdp(bundle: Bundle) {
        navigateWithAction(
            R.id.action_trackOrderFragment_to_productDetailsNewFragment,
            bundle
        )
    }

    /**
     * Same argument layout as navigateFromOrderDetailsToCancelOrder, with the literal "trackOrder"
     * and the action declared on the track-order screen.
     */
    override fun navigateFromTrackOrderDetailsToCancelOrder(
        orderNumber: String,
        orderDetailsResponse: OrderDetailsResponse
    ) {
        navigateWithAction(
            TrackOrderFragmentDirections.actionTrackOrderFragmentToCancelOrderFragment(
                "trackOrder",
                orderNumber,
                null,
                orderDetailsResponse
            )
        )
    }

    /**
     * Typed PDP route from Home: the product id, an empty second string and the GA4 origin.
     */
    override fun navigateToProductDetailsPage(id: String, gA4Origin: GA4Origin?) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToProductDetailsNewFragment(
                id,
                "",
                gA4Origin,
            )
        )
    }

    /**
     * Bundle variant of the Home to PDP route. The caller is responsible for the argument keys.
     */
    override fun navigateToProductDetailsPage(bundle: Bundle) {
        navigateWithAction(
            R.id.action_homeFragment_to_productDetailsNewFragment, bundle
        )
    }

    /**
     * Landing-page twin of the typed Home to PDP call.
     */
    override fun navigateToProductDetailsPageFromLanding(id: String, gA4Origin: GA4Origin?) {
        navigateWithAction(
            LandingPageFragmentDirections.actionLandingPageFragmentToProductDetailsNewFragment(
                id,
                "",
                gA4Origin,
            )
        )
    }

    /**
     * Mutates the caller's bundle by adding the GA4 origin under Constants.KEY_GA4_ORIGIN before
     * navigating, so the same Bundle object carries that entry afterwards. A null origin is stored
     * as a null entry.
     */
    override fun navigateToProductDetailsPageFromLanding(bundle: Bundle, gA4Origin: GA4Origin?) {
        bundle.putSerializable(Constants.KEY_GA4_ORIGIN, gA4Origin)
        navigateWithAction(R.id.action_landingPageFragment_to_productDetailsNewFragment, bundle)
    }

    /**
     * pnTitle fills the first cart argument, and the other two are null.
     */
    override fun navigateFromHomeToCart(pnTitle: String) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToShoppingCartFragment(
                pnTitle, null, null)
        )
    }

    /**
     * Opens product search with only the from string.
     */
    override fun navigateHomeToProductSearch(from: String) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToProductSearchFragment(from)
        )
    }

    /**
     * Passes from and the query string through an action declared on Home. The chained target is
     * decided by the graph.
     */
    override fun navigateHomeToProductSearch(from: String, queryString: String) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToProductSearchFragmentToPlpFragment(
                from, queryString)
        )
    }

    override fun navigateHomeToSearchFragment() {
        navigateWithAction(HomeFragmentDirections.actionHomeFragmentToSearchFragment())
    }


    // ------------- Common Access Methods --------------------------------------------------------


    private fun navigateWithAction(action: NavDirections) {
        // Typed path shared by most methods. Without a bound controller the safe call skips the
        // move. An exception from navigate, for example an IllegalArgumentException when the
        // current destination has no such action, is printed and dropped, so a mismatched call
        // leaves the screen unchanged.
        try {
            navController?.navigate(action)

            // Inside the try after navigate, so the stack is logged only when navigate returned
            // normally, including the case where the controller is null.
            printNavControl()
        } catch (exception: Exception) {
            // The broad catch also covers anything printNavControl throws.
            exception.printStackTrace()
        }
    }

    /**
     * Untyped path: actionId may be an action id or a destination id, since NavController.navigate
     * accepts either. The bundle becomes the destination's arguments, and null means it gets only
     * its defaults. Exceptions are caught and printed as in the NavDirections overload.
     */
    private fun navigateWithAction(actionId: Int, bundle: Bundle?) {
        try {
            navController?.navigate(actionId, bundle)

            printNavControl()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Requests only take effect after this call. The reference is held until the next bind
     * replaces it, so a host that gets a new NavController has to bind again.
     */
    fun bind(navController: NavController) {
        this.navController = navController
    }


    /**
     * The referral screen gets the caller's bundle unchanged.
     */
    override fun navigateToReferralCodeFragment(bundle: Bundle) {
        navigateWithAction(
            R.id.action_myAccountFragment_to_referralFragment,
            bundle
        )
    }

    override fun navigateToStreakathonFragment() {
        navigateWithAction(
            MyAccountFragmentDirections.actionMyAccountFragmentToStreakathonFragment()
        )
    }

    /**
     * Fun zone entry with no arguments; the quiz and spin-wheel routes above continue from there.
     */
    override fun navigateToFunZoneFragment() {
        navigateWithAction(
            MyAccountFragmentDirections.actionMyAccountFragmentToFunZoneFragment()
        )
    }

    /**
     * The account screen's route to sign-up with the caller's bundle.
     */
    override fun navigateToSignupNewFragment(bundle: Bundle) {
        navigateWithAction(
            R.id.action_myAccountFragment_to_signupNewFragment,
            bundle
        )
    }

    /**
     * Tags the route with Route.PDP.ordinal, for which the ...Destination methods that handle PDP
     * pop back to productDetailsNewFragment.
     */
    override fun navigatePDPToShippingAddress() {
        navigateWithAction(
            R.id.action_productDetailsNewFragment_to_shippingAddressRevampFragment,
            bundleOf("is_from" to Route.PDP.ordinal),
        )
    }

    /**
     * The bundle holds the Route.PDP.ordinal tag and the Location, which may be null.
     */
    override fun navigatePDPToPinYourLocation(location: Location?) {
        navigateWithAction(
            R.id.action_productDetailsNewFragment_to_pinYourLocationFragment,
            bundleOf("is_from" to Route.PDP.ordinal, "location" to location),
        )
    }

    /**
     * Same bundle as navigatePDPToPinYourLocation through the action id ending in HMS.
     */
    override fun navigatePDPToPinYourLocationHMS(location: Location?) {
        navigateWithAction(
            R.id.action_productDetailsNewFragment_to_pinYourLocationFragmentHMS,
            bundleOf("is_from" to Route.PDP.ordinal, "location" to location),
        )
    }

    /**
     * No arguments; the action is declared on the newer sign-up screen.
     */
    override fun navigateFromNewSignupToForgetPasswordNew() {
        navigateWithAction(
            SignupNewFragmentDirections.actionSignupNewFragmentToForgotPasswordNewFragment()
        )
    }

    override fun navigateFromSignupNewToMyAccount() {
        navigateWithAction(
            SignupNewFragmentDirections.actionSignupNewFragmentToMyAccountFragment()
        )
    }

    /**
     * An empty bundleOf() gives the cart no caller arguments.
     */
    override fun navigateFromSignUpNewFragmentToShoppingCartFragment() {
        navigateWithAction(
                R.id.action_signupNewFragment_to_ShoppingCartFragment,bundleOf()
        )
    }

    /**
     * The consent screen gets the caller's bundle unchanged.
     */
    override fun navigateFromSignupNewToConsent(bundle: Bundle) {
        navigateWithAction(
            R.id.action_signupNewFragment_to_consent, bundle
        )
    }

    override fun navigateFromCheckoutSignInNewToConsent(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInNewFragment_to_consent, bundle)
    }

    /**
     * The bundle is nullable here; null leaves the consent screen with its defaults.
     */
    override fun navigateFromCheckoutSuccessToConsent(bundle: Bundle?) {
        navigateWithAction(
            R.id.action_checkout_success_to_consent, bundle
        )
    }

    /**
     * The cart routes below forward the caller's bundle to the pin or address screen, so any
     * "is_from" tag has to be set by the caller.
     */
    override fun navigateToPinYourLocationFragmentFromCart(bundle: Bundle) {
        navigateWithAction(R.id.action_shoppingCartFragment_to_pinYourLocationFragment, bundle)
    }

    override fun navigateToPinYourLocationFragmentFromCartHMS(bundle: Bundle) {
        navigateWithAction(R.id.action_shoppingCartFragment_to_pinYourLocationFragmentHMS, bundle)
    }

    // edit shipping address
    override fun navigateToShippingAddressRevampFragmentFromCart(bundle: Bundle) {
        // Shipping-address list opened from the cart with the caller's bundle.
        navigateWithAction(R.id.action_shoppingCartFragment_to_shippingAddressRevampFragment, bundle)
    }

    //------------------ checkout ------------------------------------------------------------

    override fun navigateToSelectShippingAddressFromSecureCheckoutFragment(bundle: Bundle?){
        // Bundles are nullable on these checkout routes, and a null bundle leaves the destination
        // with only its defaults.
        navigateWithAction(R.id.action_secureCheckoutFragment_to_ShippingAddressRevampFragment, bundle)
    }

    override fun navigateToAddEditShippingAddressFromSecureCheckoutFragment(bundle: Bundle?){
        navigateWithAction(R.id.action_secureCheckoutFragment_to_addEditShippingAddressFragment, bundle)
    }

    override fun navigateToPinYourLocationFromSecureCheckoutFragment(bundle: Bundle?){
        navigateWithAction(R.id.action_secureCheckoutFragment_to_pinYourLocationFragment, bundle)
    }

    override fun navigateToPinYourLocationFromSecureCheckoutFragmentHMS(bundle: Bundle?){
        navigateWithAction(R.id.action_secureCheckoutFragment_to_pinYourLocationFragmentHMS, bundle)
    }

    /**
     * Returns Home from checkout success with a null Home argument.
     */
    override fun navigateToHomeScreenFromSuccess(){
        navigateWithAction(
                CheckoutSuccessFragmentDirections.actionCheckoutSuccessFragmentToHomeFragment(null)
        )
    }

    // Spin and win

    override fun navigateToSpinWheelScreen(){

    }

    override fun navigateToSplashScreen(){
    }


    // Scan barcode

    override fun navigateToHomePage(){
        // A new empty Bundle works the same as bundleOf(): the destination gets only its defaults.
        navigateWithAction(R.id.action_scanBarcodeSuccess_to_homeFragment, Bundle())
    }

    override fun navigateToCustomerVerification(){
        // Customer verification opens with no caller arguments.
        navigateWithAction(R.id.action_scanBarCodeFragment_to_customerVerificationFragment, Bundle())
    }

    
    override fun navigateFromCheckoutSuccessToMyAccount() {
        navigateWithAction(
            CheckoutSuccessFragmentDirections.actionCheckoutSuccessFragmentToMyAccountFragment()
        )
    }

    /**
     * orderNumber!! is evaluated while the arguments are built, before navigateWithAction's try
     * starts, so a null order number throws NullPointerException to the caller instead of being
     * logged. The cart response fills the third slot and order details are null.
     */
    override fun navigateToCancelOrder(orderNumber: String?, cartResponse: CreateCartResponse?) {
        navigateWithAction(
                CheckoutSuccessFragmentDirections.actionCheckoutSuccessFragmentToCancelOrderFragment(
                        "checkout",
                        orderNumber!!,
                        cartResponse,
                        null
                )
        )
    }

    override fun navigateToCancelOrderSuccessFragment(
        from: String?,
        cartResponse: CreateCartResponse?,
        reason: String?,
        orderDetailsResponse: OrderDetailsResponse?) {
        // The generated call takes from, reason, cartResponse and orderDetailsResponse, which
        // differs from this method's parameter order. The two strings are adjacent, so swapping
        // them would still compile.
        navigateWithAction(
            CancelOrderFragmentDirections.actionCancelOrderFragmentToCancelOrderSuccessFragment(
                from,reason, cartResponse, orderDetailsResponse
            )
        )
    }

    /**
     * Home opens with a null argument.
     */
    override fun navigateFromCancelOrderToHomeFragment() {
        navigateWithAction(
                CancelOrderSuccessFragmentDirections.actionCancelOrderSuccessFragmentToHomeFragment(
                        null
                )
        )
    }

    /**
     * Builds the action with its two required arguments, then sets the pre-order cart through the
     * generated setter for an optional argument. The setter returns the same object, so the chain
     * still yields a single action.
     */
    override fun navigateToWebViewFromSecureCheckout(orderSuccessObject : CreateCartResponse?, cartItems : CreateCartResponse?,cartResponse: CreateCartResponse?){
        navigateWithAction(
                SecureCheckoutFragmentDirections.actionSecureCheckoutFragmentToSSSCheckoutWebViewFragment(orderSuccessObject, cartItems).setPreOrderCartResponse(cartResponse)
        )
    }

    /**
     * Inbox to Home with a null Home argument.
     */
    override fun navigateFromInboxFragmentToHomeScreen() {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToHomeFragment(
                null
            )
        )
    }

    /**
     * Same chain as navigateToWebViewFromSecureCheckout with one more setter carrying the Boolean
     * flag into the other web-view fragment.
     */
    override fun navigateToTabbyWebViewFromSecureCheckout(orderSuccessObject : CreateCartResponse?, cartItems : CreateCartResponse?, cartResponse: CreateCartResponse?, isTamara: Boolean){
        navigateWithAction(
                SecureCheckoutFragmentDirections.actionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment(orderSuccessObject, cartItems).setPreOrderCartResponse(cartResponse).setIsTamara(isTamara)
        )
    }

    /**
     * Third web-view variant, built with the same two required arguments and pre-order cart
     * setter.
     */
    override fun navigateToTamaraWebViewFromSecureCheckout(orderSuccessObject: CreateCartResponse?, cartItems: CreateCartResponse?, cartResponse: CreateCartResponse?) {
        navigateWithAction(
                SecureCheckoutFragmentDirections.actionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment(orderSuccessObject, cartItems).setPreOrderCartResponse(cartResponse)
        )

    }

    /**
     * The first cart argument is null and the Fault goes in the second slot.
     * navigateFromWebCheckoutToCart leaves that slot null and puts its message in the first.
     */
    override fun navigateToShoppingCartFragmentFromSecureCheckout(errorModel: Fault?) {
        navigateWithAction(
                SecureCheckoutFragmentDirections.actionSecureCheckoutFragmentToShoppingCartFragment(null, errorModel)
        )
    }

    //------------------ checkout success ------------------------------------------------------------

    override fun navigateFromWebCheckoutToSuccessScreen(cartResponse: CreateCartResponse?, payfortResponse: PayfortResponse?) {
        // Carries the cart response and the payment response into the success screen.
        navigateWithAction(
                SSSCheckoutWebViewFragmentDirections.actionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment(cartResponse, payfortResponse)
        )
    }

    /**
     * The message fills the first cart argument and the error slot stays null.
     */
    override fun navigateFromWebCheckoutToCart(message: String?) {
        navigateWithAction(
                SSSCheckoutWebViewFragmentDirections.actionSSSCheckoutWebViewFragmentToShoppingCartFragment(message, null)
        )
    }

    /**
     * The message is passed into Home's single argument.
     */
    override fun navigateFromWebCheckoutToHome(message: String?) {
        navigateWithAction(
                SSSCheckoutWebViewFragmentDirections.actionSSSCheckoutWebViewFragmentToHomeFragment(message)
        )
    }

    // FilterScreen
    override fun navigateToFilters(
        refinementsObject: RefinementsListObject,
        appliedFilterMap: AppliedRefinementsObject?,
        selectedCategoryId: Value?,
        selectedSortId: String,
        fromSearch: Boolean,
        selectedQuery: String,
        searchType: Int,
        htype: String,
        totalProducts: Int,
        cgId: String) {

        // The generated call's argument order differs from this method's parameters: query,
        // searchType and fromSearch come before the sort id. Several of these are Strings, so a
        // swap between them would still compile.
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragmentToPlpFilterFragment(
                        refinementsObject,
                        appliedFilterMap,
                        selectedCategoryId,
                        selectedQuery,
                        searchType,
                        fromSearch,
                        selectedSortId,
                        htype,
                        totalProducts,
                        cgId?:Constants.EMPTY_STRING
                )
        )
    }

    override fun navigateToFilters(
        memoryReference: String,
        preSelectedFilter: FilterPreSelected?
    ) {
        // First argument null, then the preselected filters and the memory reference string.
        navigateWithAction(
            PLPFragmentNewDirections.actionPlpFragmentNewToPlpFilterFragmentNew(
                null,
                preSelectedFilter,
                memoryReference,
        ))
    }

    // nav from filter to subFilters

    override fun navigateToFilter(
        cgid: String,
        level: Int,
        selectedRefinement: Refinement,
        selectedRefinementsList: SelectedRefinementsList,
        masterlist: ArrayList<Refinement>
    ){
        // Assembled by hand for a raw-id action, so these five keys must match the argument names
        // the sub-category filter destination declares. navigateToSubFilter writes the same keys
        // for its self-action.
        val bundle = Bundle()
        bundle.putString("cgId", cgid)
        bundle.putInt("level", level)
        // putSerializable accepts these only because Refinement and SelectedRefinementsList are
        // Serializable.
        bundle.putSerializable("currentRefinement", selectedRefinement)
        bundle.putSerializable("selectedRefinementsList", selectedRefinementsList)
        // ArrayList is Serializable, so the master list goes in as one entry.
        bundle.putSerializable("masterlist", masterlist)
        navigateWithAction(R.id.action_plpFilterFragment_to_plpSubCategoryFilterFragment,bundle)
    }

    override fun navigateToSubFilters(
        selectedRefinement: Refinement,
        selectedRefinementsList: SelectedRefinementsList,
    ) {
        // The two-argument overload leaves the last four slots null. The six-argument one below
        // fills them with the UK and US selections and size refinements.
        navigateWithAction(
                PlpFilterFragmentDirections.actionPlpFilterFragmentToPlpSubFilterFragment(
                        selectedRefinement,
                        selectedRefinementsList,
                        null,
                        null,
                        null,
                        null
                )
        )
    }

    /**
     * Tags the route with Route.PLP.ordinal, which the ...Destination methods that handle PLP turn
     * into a pop to plpFrag.
     */
    override fun navigatePLPToShippingAddress() {
        navigateWithAction(
            R.id.action_plpFrag_to_shippingAddressRevampFragment,
            bundleOf("is_from" to Route.PLP.ordinal),
        )
    }

    /**
     * The bundle holds the Route.PLP.ordinal tag and a Location, which may be null.
     */
    override fun navigatePLPToPinYourLocationFragment(location: Location?) {
        navigateWithAction(
            R.id.action_plpFrag_to_pinYourLocationFragment,
            bundleOf("is_from" to Route.PLP.ordinal, "location" to location),
        )
    }

    override fun navigatePLPToPinYourLocationFragmentHMS(location: Location?) {
        navigateWithAction(
            R.id.action_plpFrag_to_pinYourLocationFragmentHMS,
            bundleOf("is_from" to Route.PLP.ordinal, "location" to location),
        )
    }

    /**
     * Fills all six sub-filter arguments; the two size refinements may be null.
     */
    override fun navigateToSubFilters(
        selectedRefinement: Refinement,
        selectedRefinementsList: SelectedRefinementsList,
        selectedUKRefinementsList: SelectedRefinementsList,
        selectedUSRefinementsList: SelectedRefinementsList,
        ukSizes: Refinement?,
        usSizes: Refinement?) {
        navigateWithAction(
                PlpFilterFragmentDirections.actionPlpFilterFragmentToPlpSubFilterFragment(
                        selectedRefinement,
                        selectedRefinementsList,
                        selectedUKRefinementsList,
                        selectedUSRefinementsList,
                        ukSizes,
                        usSizes
                )
        )
    }

    /**
     * Typed PDP route from the older PLP: the product id, an empty second string and a null GA4
     * origin.
     */
    override fun navigateToPDP(productId: String) {
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragToProductDetailsNewFragment(
                        productId,
                        "",
                        null
                )
        )
    }

    /**
     * Bundle variant from the older PLP; the next method does the same from the newer PLP through
     * its own action.
     */
    override fun navigateToPDP(bundle: Bundle) {
        navigateWithAction(
            R.id.action_plpFrag_to_productDetailsNewFragment, bundle
        )
    }

    override fun navigateFromPlpNewToPDP(bundle: Bundle) {
        navigateWithAction(
            R.id.action_plpFragmentNew_to_productDetailsNewFragment, bundle
        )
    }

    /**
     * PDP opened from the recently viewed screen with the caller's bundle.
     */
    override fun navigateFromRecentlyViewedToPDP(bundle: Bundle) {
        navigateWithAction(
                R.id.action_recentlyview_to_productDetailsNewFragment, bundle
        )
    }

    override fun navigateFromMyAccountToPDP(bundle: Bundle) {
        navigateWithAction(
            R.id.action_recentlyview_to_productDetailsNewFragment, bundle
        )
    }

    /**
     * The only older-PLP route here that fills the event method and search text slots; searchType
     * is -1 and the name is empty.
     */
    override fun navigateToPlp(
        query: String,
        isFromSearch: Boolean,
        eventMethod: String,
        searchText: String?,
        ga4Origin: GA4Origin?
    ) {
        navigateWithAction(
            ProductSearchFragmentDirections.actionProductSearchFragmentToPlpFrag(
                    query,
                    isFromSearch,
                    -1,
                    Constants.EMPTY_STRING,
                    null, "", null, "", -1,
                    eventMethod,
                    searchText,
                    ga4Origin
            )
        )
    }

    /**
     * The brand name goes in the fourth, name slot; search type stays -1 and the event method is
     * empty.
     */
    override fun navigateBrandClickToPlp(
        query: String,
        isFromSearch: Boolean,
        name: String,
        ga4Origin: GA4Origin?
    ) {
        navigateWithAction(
                ProductSearchFragmentDirections.actionProductSearchFragmentToPlpFrag(
                        query,
                        isFromSearch,
                        -1,
                        name,
                        null, "", null, "", -1, "", null,
                        ga4Origin
                )
        )
    }

    /**
     * The newer PLP opens with an empty FilterPreSelected, no sub-categories and a null GA4
     * origin.
     */
    override fun navigateBrandClickToPlpNew(categoryID: String, name: String?, isFromSearch: Boolean) {
        navigateWithAction(
            SearchFragmentDirections.actionSearchFragmentToPlpFragmentNew(
                isFromSearch,
                categoryID,
                FilterPreSelected(),
                null,
                null,
            )
        )
    }

    /**
     * Search to the older PLP with the deep link in the fifth slot and the GA4 origin last.
     */
    override fun navigateFromSearchToPLP(categoryId : String, deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin?) {
        navigateWithAction(
                ProductSearchFragmentDirections.actionProductSearchFragmentToPLPFragment(
                        categoryId,
                        false,
                        -1,
                        Constants.EMPTY_STRING,
                        deepLinkResponse,
                        "", null, "", -1, "", null,
                        gA4Origin
                )
        )
    }

    /**
     * Search to the newer PLP with the search flag false and filters mapped from the deep link,
     * null when there is none.
     */
    override fun navigateFromSearchToPLPNew(categoryId : String, deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin?) {
        navigateWithAction(
            ProductSearchFragmentDirections.actionProductSearchFragmentToPLPFragmentNew(
                false,
                categoryId,
                FilterPreSelected().apply { setFilters(deepLinkResponse?.mapToFilters()) },
                null,
                gA4Origin,
            )
        )
    }

    /**
     * The two-argument overload passes a null title.
     */
    override fun navigateToLandingPage(link: String, gA4Origin: GA4Origin?) {
        navigateWithAction(
            HomeFragmentDirections.actionHomeFragmentToLandingPageFragment(
                link, null, gA4Origin
            )
        )
    }

    /**
     * Search to the older PLP with no deep link and no GA4 origin.
     */
    override fun navigateFromSearchToPLP(categoryId : String) {
        navigateWithAction(
                ProductSearchFragmentDirections.actionProductSearchFragmentToPLPFragment(
                        categoryId,
                        false,
                        -1,
                        Constants.EMPTY_STRING,
                        null,
                        "", null, "", -1, "", null, null
                )
        )
    }

    /**
     * Only the search type varies from the defaults; the name is empty and the count is -1.
     */
    override fun navigateToPlp(query: String, isFromSearch: Boolean, searchType: Int, ga4Origin: GA4Origin?) {
        navigateWithAction(
                ProductSearchFragmentDirections.actionProductSearchFragmentToPlpFrag(
                        query,
                        isFromSearch,
                        searchType,
                        Constants.EMPTY_STRING,
                        null, "", null, "", -1, "", null,
                        ga4Origin
                )
        )
    }

    /**
     * Raw-id route with a hand-built bundle. The keys AppUtils.KEY_ID, "isFromSearch" and
     * "searchType" must match the newer PLP's argument names, and nothing checks them at compile
     * time.
     */
    override fun navigateToPlpNew(query: String, isFromSearch: Boolean, searchType: Int) {
        navigateWithAction(
            R.id.action_SearchFragment_to_plpFragmentNew,
            bundleOf(
                AppUtils.KEY_ID to query,
                "isFromSearch" to isFromSearch,
                "searchType" to searchType
            )
        )
    }

    /**
     * The Block becomes the categories screen's only argument.
     */
    override fun navigateToSubCategory(item: Block) {
        navigateWithAction(
                ProductSearchFragmentDirections.actionProductSearchFragmentToCategoriesFragment(
                        item
                )
        )
    }

    /**
     * Typed PDP route from product search, with a null GA4 origin.
     */
    override fun navigateToPdp(productId: String) {
        navigateWithAction(
                ProductSearchFragmentDirections.actionProductSearchFragmentToProductDetailsNewFragment(
                    productId,
                    "",
                    null
                )
        )
    }

    override fun navigateToPdp(bundle : Bundle) {
        navigateWithAction(
            R.id.action_productSearchFragment_to_productDetailsNewFragment, bundle
        )
    }

    /**
     * The bundle is nullable here; null gives the PDP only its defaults.
     */
    override fun navigateCartToPdp(bundle: Bundle?) {
        navigateWithAction(R.id.action_shoppingCartFragment_to_productDetailsNewFragment, bundle)
    }

    override fun navigatePLPToPLP(
            categoryId: String,
            sortId: String,
            selectedRefinementsListObject: SelectedRefinementsObject,
            htype: String,
            totalProducts: Int
    ) {
        // Fills the sort id, selected refinements, htype and total count slots that the other
        // older-PLP calls leave empty, so the new entry starts with the caller's sort and filter
        // state.
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragToPLPFragment(
                        categoryId,
                        false,
                        -1,
                        Constants.EMPTY_STRING,
                        null,
                        sortId,
                        selectedRefinementsListObject,
                        htype,
                        totalProducts,
                        "", null, null
                )
        )
    }

    override fun navigatePLPToPLPNew(
        subCategories: SubCategories,
        preSelectedFilter: FilterPreSelected?,
        ga4Origin: GA4Origin?,
    ) {
        // Empty id with sub-categories and preselected filters. The search flag is false.
        navigateWithAction(
            PLPFragmentNewDirections.actionPlpFragNewToPLPFragmentNew(
                false,
                AppUtils.EMPTY_STRING,
                preSelectedFilter,
                subCategories,
                ga4Origin,
            )
        )
    }

    override fun navigatePLPToPLPAnother(
        categoryId: String,
        deepLinkResponse: DeepLinkResponse?,
        ga4Origin: GA4Origin?,
        isNeedToFireSearchResultEvent : Boolean?,
        searchText: String?,
    ) {
        // Twelve-value layout with the deep link and searchText filled. also then sets the
        // optional search-result flag, and a null flag is treated as false.
        navigateWithAction(
            PLPFragmentDirections.actionPlpFragToPLPFragment(
                categoryId, false,
                -1, Constants.EMPTY_STRING, deepLinkResponse,
                "", null, "", -1, "",
                searchText,
                ga4Origin
            ).also { fragment ->
                fragment.setIsNeedToFireSearchResultEvent(isNeedToFireSearchResultEvent ?: false)
            }
        )
    }

    /**
     * Newer PLP to itself with a fresh FilterPreSelected and no sub-categories.
     */
    override fun navigatePLPToPLPNew(categoryId: String, isFromSearch: Boolean, ga4Origin: GA4Origin?) {
        navigateWithAction(
            PLPFragmentNewDirections.actionPlpFragNewToPLPFragmentNew(
                isFromSearch,
                categoryId,
                FilterPreSelected(),
                null,
                ga4Origin,
            )
        )
    }

    /**
     * The query may be null and is passed with from to product search.
     */
    override fun navigatePLPToProductSearch(from:String, query: String?) {
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragmentToProductSearchFragment(
                        from,
                        query
                )
        )
    }

    override fun navigatePLPToSearchFragmentNew(from:String) {
        navigateWithAction(
            PLPFragmentNewDirections.actionPlpFragmentNewToSearchFragmentNew()
        )
    }

    /**
     * Cart from the older PLP with both cart arguments null.
     */
    override fun navigatePLPToCart() {
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragToShoppingCartFragment(
                        null,
                        null
                )
        )
    }

    override fun navigatePLPToMyAccount() {
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragToMyAccountFragment()
        )
    }

    override fun navigatePLPToWishList() {
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragToMyWishListFragment()
        )
    }

    /**
     * The PLP shortcuts here take no arguments, apart from the null Home argument and the empty
     * track-order string.
     */
    override fun navigatePLPToHome() {
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragToHomeFragment(
                        null
                )
        )
    }

    override fun navigateToMyOrderList() {
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragToMyOrdersFragment()
        )
    }

    override fun navigatePLPToTrackOrder() {
        navigateWithAction(
                PLPFragmentDirections.actionPlpFragToTrackOrderFragment("")
        )
    }

    /**
     * Category id and name fill the first and fourth slots; the rest follow the defaults described
     * at navigateToPLP, with a null GA4 origin.
     */
    override fun navigateToPlpFromCategory(id: String, name: String) {
        navigateWithAction(
                CategoriesFragmentDirections.actionCategoriesFragmentToPlpFrag(
                        id,
                        false,
                        -1,
                        name,
                        null, "", null, "", -1, "", null,
                        null
                )
        )
    }

    /**
     * The CategoryEntity becomes the sub-categories screen's only argument.
     */
    override fun navigateToSubCategory(item: CategoryEntity) {
        navigateWithAction(
                CategoriesFragmentDirections.actionCategoriesFragmentToSubCategoriesFragment(
                        item
                )
        )
    }

    /**
     * Same layout as navigateToPlpFromCategory through the sub-categories screen's action.
     */
    override fun navigateToPlpFromSubCategory(id: String, name: String) {
        navigateWithAction(
                SubCategoriesFragmentDirections.actionSubCategoriesFragmentToPlpFrag(
                        id,
                        false,
                        -1,
                        name,
                        null, "", null, "", -1, "", null,
                        null
                )
        )
    }

    /**
     * Cart from PDP with both cart arguments null.
     */
    override fun navigateToCart(context: Context) {
        navigateWithAction(
                ProductDetailsRevampFragmentDirections.actionProductDetailsNewFragmentToShoppingCartFragment(
                        null,
                        null
                )
        )
    }

    override fun navigateWishListToCartNew(context: Context?) {
        navigateWithAction(
                MyWishListFragmentDirections.actionMyWishListFragmentToShoppingCartFragment(
                        null,
                        null
                )
        )
    }

    /**
     * Home with a null argument, reached from the cart.
     */
    override fun navigateToHomeFromCart(context: Context) {
        navigateWithAction(
                ShoppingCartFragmentDirections.actionShoppingCartFragmentToHomeFragment(
                        null
                )
        )
    }

    override fun navigateToSearchScreen(context: Context) {
        navigateWithAction(
                ShoppingCartFragmentDirections.actionShoppingCartFragmentToProductSearchFragment()
        )
    }

    /**
     * The cart response, which may be null, is the checkout sign-in screen's only argument.
     */
    override fun navigateToCheckoutSignInFragment(cartResponse: CreateCartResponse?) {
        navigateWithAction(
            ShoppingCartFragmentDirections.actionShoppingCartFragmentToCheckoutSignInNewFragment(
                cartResponse
            )
        )
    }

    /**
     * Cart to sign-up with the caller's bundle.
     */
    override fun navigateFromShoppingCartFragmentToLoginFragment(bundle: Bundle) {
        navigateWithAction(
            R.id.action_shoppingCartFragment_to_signUpNewFragment,bundle
        )
    }

    /**
     * No arguments; secure checkout loads with its defaults.
     */
    override fun navigateToSecureCheckout() {
        navigateWithAction(
                ShoppingCartFragmentDirections.actionShoppingCartFragmentToSecureCheckoutFragment()
        )
    }

    override fun navigateFromCheckoutSigninNewToForgetPasswordScreen() {
        navigateWithAction(
            CheckoutSignInNewFragmentDirections.actionCheckoutSignInNewFragmentToForgetPassword()
        )
    }
    /**
     * Checkout sign-in routes to the pin screens forward the caller's bundle unchanged.
     */
    override fun navigateSignInNewToPinYourLocationFragment(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInNewFragment_to_pinYourLocationFragment, bundle)
    }

    override fun navigateSignInNewToPinYourLocationFragmentHMS(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInNewFragment_to_pinYourLocationFragmentHMS, bundle)
    }

    /**
     * Uses the same action ids as navigateSignInNewToPinYourLocationFragment and its HMS twin, so
     * both callers reach the same destination with their own bundles.
     */
    override fun navigateRegisterSignInNewToPinYourLocationFragment(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInNewFragment_to_pinYourLocationFragment, bundle)
    }

    override fun navigateRegisterSignInNewToPinYourLocationFragmentHMS(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInNewFragment_to_pinYourLocationFragmentHMS, bundle)
    }

    override fun navigateSignInNewToAddEditShippingAddressFragment(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInNewFragment_to_addEditShippingAddressFragment,bundle)
    }

    /**
     * An empty bundleOf() gives the cart no arguments.
     */
    override fun navigateFromCheckoutSignInNewToShoppingBagFragment() {
        navigateWithAction(R.id.action_checkoutSignInNewFragment_to_shoppingCartFragment,bundleOf())
    }

    /**
     * A nullable id fills the product-id slot; the second value is empty and the GA4 origin is
     * null.
     */
    override fun navigateFromWishListToPDP(id: String?) {
        navigateWithAction(
                MyWishListFragmentDirections.actionMyWishListFragmentToProductDetailsNewFragment(
                        id,
                        "",
                        null
                )
        )
    }

    override fun navigateFromWishListToPDP(bundle: Bundle) {
        navigateWithAction(
            R.id.action_myWishListFragment_to_productDetailsNewFragment, bundle
        )
    }

    override fun navigateFromWishListToSearchScreen() {
        navigateWithAction(MyWishListFragmentDirections.actionMyWishListFragmentToProductSearchFragment())
    }

    override fun navigateFromAccountToSearchScreen() {
        navigateWithAction(MyAccountFragmentDirections.actionMyAccountFragmentToProductSearchFragment())
    }

    /**
     * Selected Data and the balance string are forwarded to the edit screen.
     */
    override fun navigateToEditEWalletFragment(selectedItem: Data?, balance: String) {
        navigateWithAction(
                PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToEditPaymentMethodFragment(selectedItem, balance)
        )
    }

    override fun navigateToSettings() {
        navigateWithAction(
                MyAccountFragmentDirections.actionMyAccountFragmentToSettingsFragment()
        )
    }

    /**
     * The second success argument, which the other web checkout fills with its payment response,
     * is null here.
     */
    override fun navigateFromTabbyCheckoutToSuccessScreen(cartResponse: CreateCartResponse?) {
        navigateWithAction(
                TabbyCheckoutWebViewFragmentDirections.actionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment(cartResponse, null)
        )
    }

    override fun navigateFromTabbyCheckoutToCart(message: String?) {
        navigateWithAction(
                TabbyCheckoutWebViewFragmentDirections.actionTabbyCheckoutWebViewFragmentToShoppingCartFragment(message, null)
        )
    }

    /**
     * This route and the next return to secure checkout through a generated setter of the same
     * name, carrying the message into one optional argument.
     */
    override fun navigateFromTabbyWebViewToCheckout(message: String?) {
        navigateWithAction(TabbyCheckoutWebViewFragmentDirections.actionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment().setTabbyErrorMessage(message))
    }

    override fun navigateFromWebViewToCheckout(message: String?) {
        navigateWithAction(SSSCheckoutWebViewFragmentDirections.actionSSSCheckoutWebViewFragmentToSecureCheckoutFragment().setTabbyErrorMessage(message))
    }

    /**
     * The message becomes Home's single argument.
     */
    override fun navigateFromTabbyCheckoutToHome(message: String?) {
        navigateWithAction(
                TabbyCheckoutWebViewFragmentDirections.actionTabbyCheckoutWebViewFragmentToHomeFragment(message)
        )
    }

    override fun navigateCheckoutSuccessToPdp(bundle: Bundle) {
        navigateWithAction(
            R.id.action_checkoutSuccessFragment_to_productDetailsNewFragment, bundle
        )
    }

    /**
     * Shipping-address list to the add/edit screen; a null bundle gives only defaults.
     */
    override fun navigateShippingAddressToAddEditShippingAddress(bundle: Bundle?) {
        navigateWithAction(
            R.id.action_shippingAddressFragment_to_addEditShippingAddressFragment,
            bundle
        )
    }

    /**
     * The caller's nullable bundle goes to the pin screen unchanged.
     */
    override fun navigateShippingAddressToPinYourLocation(bundle: Bundle?) {
        navigateWithAction(
            R.id.action_addEditShippingAddressFragment_to_pinYourLocationFragment,
            bundle
        )
    }

    override fun navigateShippingAddressToPinYourLocationHMS(bundle: Bundle?) {
        navigateWithAction(
            R.id.action_addEditShippingAddressFragment_to_pinYourLocationFragmentHMS,
            bundle
        )
    }

    /**
     * Same from the shipping-address list; the HMS variant follows.
     */
    override fun navigateCheckoutToPinYourLocation(bundle: Bundle?) {
        navigateWithAction(
            R.id.action_shippingAddressRevampFragment_to_pinYourLocationFragment,
            bundle
        )
    }

    override fun navigateCheckoutToPinYourLocationHMS(bundle: Bundle?) {
        navigateWithAction(
            R.id.action_shippingAddressRevampFragment_to_pinYourLocationFragmentHMS,
            bundle
        )
    }

    /**
     * The add/edit screen's route to checkout, with no arguments.
     */
    override fun navigateAddEditShippingAddressToSecureCheckout() {
        navigateWithAction(
            AddEditShippingAddressFragmentDirections.actionAddEditShippingAddressFragmentToSecureCheckoutFragment()
        )
    }

    override fun navigateAddEditShippingAddressToSecureCheckoutShoppingCartFragment() {
        navigateWithAction(
            AddEditShippingAddressFragmentDirections.actionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment()
        )
    }

    override fun navigateShippingAddressToSecureCheckoutShoppingCartFragment() {
        navigateWithAction(
            ShippingAddressRevampFragmentDirections.actionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment()
        )
    }

    override fun navigateAddEditShippingAddressToShippingAddress(bundle: Bundle?) {
        navigateWithAction(
            R.id.action_addEditShippingAddressFragment_to_shippingAddressRevampFragment,
            bundle
        )
    }

    /**
     * Mixes popping and pushing. HOME, PLP and PDP pop back to their screen as
     * navigatePinYourLocationToDestination does, while ACCOUNT and CHECKOUT push an action that
     * reopens the shipping-address list with the caller's bundle. Any other ordinal pops to Home.
     */
    override fun navigateAddEditShippingAddressToDestination(bundle: Bundle?, ordinal: Int) {
        if (ordinal == Route.HOME.ordinal) {
            navController?.popBackStack(R.id.homeFragment, false)
        } else if (ordinal == Route.PLP.ordinal) {
            navController?.popBackStack(R.id.plpFrag, false)
        } else if (ordinal == Route.PDP.ordinal) {
            navController?.popBackStack(R.id.productDetailsNewFragment, false)
        } else if (ordinal == Route.ACCOUNT.ordinal) {
            // Any stack changes this action makes beyond opening its target come from the graph
            // definition.
            navigateWithAction(
                R.id.action_addEditShippingAddress_to_myAccount_to_shippingAddressRevamp,
                bundle
            )
        } else if (ordinal == Route.CHECKOUT.ordinal) {
            // CHECKOUT reuses the plain add/edit to shipping-address action with the caller's
            // bundle.
            navigateWithAction(
                R.id.action_addEditShippingAddressFragment_to_shippingAddressRevampFragment,
                bundle
            )
        } else {
            navController?.popBackStack(R.id.homeFragment, false)
        }
        printNavControl()
    }

    /**
     * Only HOME and CHECKOUT are told apart. Every other ordinal, PLP, PDP and ACCOUNT included,
     * pops to homeFragment; for example, Route.PDP.ordinal ends on Home.
     */
    override fun navigateShippingAddressToDestination(bundle: Bundle?, ordinal: Int) {
        if (ordinal == Route.HOME.ordinal) {
            navController?.popBackStack(R.id.homeFragment, false)
        } else if (ordinal == Route.CHECKOUT.ordinal) {
            navController?.popBackStack(R.id.secureCheckoutFragment, false)
        } else {
            navController?.popBackStack(R.id.homeFragment, false)
        }
        printNavControl()
    }

    /**
     * Cancel order to order details with a nullable bundle.
     */
    override fun navigateToOrderDetailFragment(bundle: Bundle?) {
        navigateWithAction(R.id.action_cancelOrderFragment_to_orderDetailsFragment, bundle)
    }

    override fun navigateFromSuccessCheckoutToOrderDetailFragment(bundle: Bundle?) {
        navigateWithAction(R.id.action_checkoutSuccessFragment_to_orderDetailsFragment, bundle)
    }

    /**
     * A nullable category id and deep link fill the first and fifth slots; the GA4 origin is null.
     */
    override fun navigateFromSuccessCheckoutToPLP(categoryId: String?, deepLinkResponse: DeepLinkResponse?) {
        navigateWithAction(
            CheckoutSuccessFragmentDirections.actionCheckoutSuccessFragmentToPLPFragment(
                categoryId,
                false,
                -1,
                Constants.EMPTY_STRING,
                deepLinkResponse,
                "", null, "", -1, "", null, null
            )
        )
    }

    /**
     * The link string fills the slot that navigateToProductDetailsPage fills with a product id.
     */
    override fun navigateFromSuccessCheckoutProductDetailsPage(link: String?) {
        navigateWithAction(
            CheckoutSuccessFragmentDirections.actionCheckoutSuccessFragmentToProductDetailsNewFragment(
                link, Constants.EMPTY_STRING, null
            )
        )
    }

    override fun navigateToOrderDetailToHomeFragment() {
        navigateWithAction(
            OrderDetailsFragmentDirections.actionOrderDetailsFragmentToHomeFragment(null)
        )
    }

    /**
     * Delete-account screen back to the account screen, with no arguments.
     */
    override fun navigateToMyAccountFragment() {
        navigateWithAction(
            DeleteYourAccountFragmentDirections.actionDeleteYourAccountFragmentToMyAccountFragment()
        )
    }

    override fun navigateToSecureCheckoutFromSignInNew() {
        navigateWithAction(
            CheckoutSignInNewFragmentDirections.actionCheckoutSignInNewFragmentToSecureCheckoutFragment()
        )
    }

    /**
     * The caller's bundle goes to the shipping-address list from the register variant of checkout
     * sign-in.
     */
    override fun navigateToShippingAddressRevampFragmentFromSignInNew(bundle: Bundle) {
        navigateWithAction(
            R.id.action_checkoutRegisterSignInNewFragment_to_shippingAddressRevampFragment,
            bundle
        )
    }

    /**
     * Self-action on the sub-category filter screen with the same five keys as navigateToFilter.
     * The level is stored as passed, not incremented here.
     */
    override fun navigateToSubFilter(
        cgid: String,
        level: Int,
        selectedRefinement: Refinement,
        selectedRefinementsList: SelectedRefinementsList,
        masterlist: ArrayList<Refinement>
    ) {
        val bundle = Bundle()
        bundle.putString("cgId", cgid)
        bundle.putInt("level", level)
        bundle.putSerializable("currentRefinement", selectedRefinement)
        bundle.putSerializable("selectedRefinementsList", selectedRefinementsList)
        bundle.putSerializable("masterlist", masterlist)
        navigateWithAction(
            R.id.action_plpSubCategoryFilterFragment_to_plpSubCategoryFilterFragment,
            bundle
        )
    }

    /**
     * The newer filter path goes through Directions with a memory reference string, a
     * FacetSelectionManager and optional sub-categories.
     */
    override fun navigateToSubFilter(
        memoryReference: String,
        facetSelectionManager: FacetSelectionManager,
        subCategories: SubCategories?) {
        navigateWithAction(
            PLPFilterFragmentNewDirections.actionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew(
                memoryReference,
                facetSelectionManager,
                subCategories
            )
        )
    }

    override fun navigateToStreakRulesFragment() {
        navigateWithAction(
            StreakathonFragmentDirections.actionStreakathonFragmentToStreakRulesFragment()
        )
    }


    /**
     * The Inbox routes below mirror the Home ones with InboxFragmentDirections or inbox action
     * ids, so the same flows resolve when Inbox is the current destination.
     */
    override fun navigateFromInboxToCart(pnTitle: String) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToShoppingCartFragment(
                pnTitle, null, null
            )
        )
    }

    override fun navigateInboxToProductSearch(from: String) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToProductSearchFragment(
                from
            )
        )
    }

    override fun navigateInboxToProductSearch(from: String, searchQuery: String) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToProductSearchFragmentToPlpFragment(
                from, searchQuery
            )
        )
    }

    override fun navigateInboxToSearchFragment() {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToSearchFragment()
        )
    }

    /**
     * Same rule as navigateHomeToPLPNew: the search flag is true and the deep link's query, or an
     * empty string, fills the id slot.
     */
    override fun navigateInboxToPLPNew(deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin?) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToPLPFragmentNew(
                true,
                deepLinkResponse?.searchQuery ?: AppUtils.EMPTY_STRING,
                FilterPreSelected().apply { setFilters(deepLinkResponse?.mapToFilters()) },
                null,
                gA4Origin,
            )
        )
    }

    override fun navigateInboxToLogin(bundle: Bundle) {
        navigateWithAction(
            R.id.action_inboxFragment_to_signUpNewFragment,
            bundle
        )
    }

    override fun navigateInboxToLandingPage(
        link: String,
        title: String?,
        ga4Origin: GA4Origin?
    ) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToLandingPageFragment(
                link,
                title,
                ga4Origin,
            )
        )
    }

    override fun navigateInboxToProductDetailsPage(id: String, gA4Origin: GA4Origin?) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToProductDetailsNewFragment(
                id,
                "",
                gA4Origin,
            )
        )
    }

    /**
     * Bundle variant; the caller sets the PDP argument keys.
     */
    override fun navigateInboxToProductDetailsPage(bundle: Bundle, ) {
        navigateWithAction(R.id.action_inboxFragment_to_productDetailsNewFragment, bundle)
    }

    override fun navigateFromInboxToWishList() {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToMyWishListFragment()
        )
    }

    override fun navigateFromInboxToTrackOrder() {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToTrackOrderFragment("")
        )
    }

    override fun navigateFromInboxToMyOrderList() {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToMyOrdersFragment()
        )
    }

    override fun navigateFromInboxToMyAccount() {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToMyAccountFragment()
        )
    }

    /**
     * Unlike the Home route, the Location here is non-null. The "is_from" tag is
     * Route.HOME.ordinal, so the ...Destination methods treat this flow like Home and pop to
     * homeFragment.
     */
    override fun navigateFromInboxToPinYourLocation(location: Location) {
        navigateWithAction(
            R.id.action_inboxFragment_to_pinYourLocationFragment,
            bundleOf("location" to location, "is_from" to Route.HOME.ordinal),
        )
    }

    override fun navigateFromInboxToPinYourLocationHMS(location: Location) {
        navigateWithAction(
            R.id.action_inboxFragment_to_pinYourLocationFragmentHMS,
            bundleOf("location" to location, "is_from" to Route.HOME.ordinal),
        )
    }

    /**
     * Tagged with Route.HOME.ordinal as well, matching the Home entry point.
     */
    override fun navigateFromInboxToShippingAddressRevamp() {
        navigateWithAction(
            R.id.action_inboxFragment_to_shippingAddressRevampFragment,
            bundleOf("is_from" to Route.HOME.ordinal),
        )
    }

    override fun navigateFromInboxToConsent(bundle: Bundle) {
        navigateWithAction(
            R.id.action_inboxFragment_to_consent,
            bundleOf("is_from" to Route.HOME.ordinal),
        )
    }

    /**
     * Inbox to the older PLP with the defaults described at navigateToPLP and no deep link.
     */
    override fun navigateInboxToPLP(categoryId: String, gA4Origin: GA4Origin?) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToPLPFragment(
                categoryId, false,
                -1, Constants.EMPTY_STRING, null,
                "", null, "", -1, "", null, gA4Origin
            )
        )
    }

    /**
     * Same, with the deep link in the fifth slot.
     */
    override fun navigateInboxToPLP(
        categoryId: String,
        deepLinkResponse: DeepLinkResponse?,
        gA4Origin: GA4Origin?
    ) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToPLPFragment(
                categoryId, false,
                -1, Constants.EMPTY_STRING, deepLinkResponse,
                "", null, "", -1, "", null, gA4Origin
            )
        )
    }

    /**
     * Search flag false and filters mapped from the deep link, as in navigateToPLPNew.
     */
    override fun navigateInboxToPLPNew(
        categoryId: String,
        deepLinkResponse: DeepLinkResponse?,
        gA4Origin: GA4Origin?
    ) {
        navigateWithAction(
            InboxFragmentDirections.actionInboxFragmentToPLPFragmentNew(
                false,
                categoryId,
                FilterPreSelected().apply { setFilters(deepLinkResponse?.mapToFilters()) },
                null,
                gA4Origin,
            )
        )
    }

    /**
     * Exposes the Home destination id through the interface so callers can refer to it without
     * this module's R class.
     */
    override val homeFragmentNavId: Int
        get() = R.id.homeFragment

    /**
     * Same for the Inbox destination id.
     */
    override val inboxFragmentNavId: Int
        get() = R.id.inboxFragment

    // The older login and checkout sign-in screens (LoginFragment, SignupFragment, CheckoutSignInFragment).

    override fun navigateToRegisterScreen() {
        // Navigates to a destination id instead of an action, so it does not depend on the current
        // screen declaring an action, but no action-level pop or animation settings apply.
        // "isLogin" set to false is the only argument.
        navigateWithAction(R.id.signupNewFragment, bundleOf("isLogin" to false))
    }

    override fun navigateToForgetPasswordScreen() {
        // A null bundle gives the screen only its declared defaults.
        navigateWithAction(R.id.forgotPasswordNewFragment, null)
    }

    override fun navigateToMyAccount() {
        navigateWithAction(R.id.myAccountFragment, null)
    }

    /**
     * Same destination id and arguments as navigateToMyAccount.
     */
    override fun navigateFromRegisterToMyAccount() {
        navigateWithAction(R.id.myAccountFragment, null)
    }

    /**
     * Destination-id navigation with the caller's bundle. The next method does the same for the
     * HMS screen id.
     */
    override fun navigateFromRegisterToPinYourLocationFragment(bundle: Bundle) {
        navigateWithAction(R.id.pinYourLocationFragment, bundle)
    }

    override fun navigateFromRegisterToPinYourLocationFragmentHMS(bundle: Bundle) {
        navigateWithAction(R.id.pinYourLocationFragmentHMS, bundle)
    }

    /**
     * The older checkout sign-in routes below use CheckoutSignInFragmentDirections or its action
     * ids, so they resolve only while that screen is current.
     */
    override fun navigateCheckOutSignUpToSignUpFragment() {
        navigateWithAction(CheckoutSignInFragmentDirections.actionCheckoutSignInFragmentToSignupFragment())
    }

    override fun navigateFromCheckoutSigninToForgetPasswordScreen() {
        navigateWithAction(CheckoutSignInFragmentDirections.actionCheckoutSignInFragmentToForgetPassword())
    }

    /**
     * The caller's bundle goes to the add/edit address screen unchanged.
     */
    override fun navigateSignInToAddEditShippingAddressFragment(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInFragment_to_addEditShippingAddressFragment, bundle)
    }

    override fun navigateSignInToPinYourLocationFragment(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInFragment_to_pinYourLocationFragment, bundle)
    }

    override fun navigateSignInToPinYourLocationFragmentHMS(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutSignInFragment_to_pinYourLocationFragmentHMS, bundle)
    }

    /**
     * Register variant: a separate action id from navigateSignInToPinYourLocationFragment, with
     * the bundle forwarded unchanged.
     */
    override fun navigateRegisterSignInToPinYourLocationFragment(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutRegisterSignInFragment_to_pinYourLocationFragment, bundle)
    }

    override fun navigateRegisterSignInToPinYourLocationFragmentHMS(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutRegisterSignInFragment_to_pinYourLocationFragmentHMS, bundle)
    }

    /**
     * No arguments; secure checkout opens with its defaults.
     */
    override fun navigateToSecureCheckoutFromSign() {
        navigateWithAction(CheckoutSignInFragmentDirections.actionCheckoutSignInFragmentToSecureCheckoutFragment())
    }

    /**
     * The caller's bundle goes to the shipping-address list from the register sign-in action.
     */
    override fun navigateToShippingAddressRevampFragmentFromSignIn(bundle: Bundle) {
        navigateWithAction(R.id.action_checkoutRegisterSignInFragment_to_shippingAddressRevampFragment, bundle)
    }
}
