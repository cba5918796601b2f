/*
 * Turns layout resource ids and root-view tags into the matching binding objects for sixteen
 * layouts. It also answers two reverse questions: tag to layout id, and binding index to property
 * name. A layout id is first folded into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * The switch in getDataBinder then checks the root view's tag and constructs the binding class for
 * that tag, while unknown ids yield null rather than an error. The two nested lookup classes hold
 * static tables that are filled once and only read afterwards.
 */
package com.garrilix.loginsignup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.loginsignup.databinding.AccountNewLoginViewBindingImpl;
import com.garrilix.loginsignup.databinding.AccountNewSignupViewBindingImpl;
import com.garrilix.loginsignup.databinding.FragmentAccountSignInNewBindingImpl;
import com.garrilix.loginsignup.databinding.FragmentCheckoutLoginBindingImpl;
import com.garrilix.loginsignup.databinding.FragmentCheckoutRegisterBindingImpl;
import com.garrilix.libsbaselibrary.databinding.FragmentCountryCodeDialogBindingImpl;
import com.garrilix.loginsignup.databinding.FragmentForgetPasswordBindingImpl;
import com.garrilix.loginsignup.databinding.FragmentForgotPasswordNewBindingArImpl;
import com.garrilix.loginsignup.databinding.FragmentForgotPasswordNewBindingImpl;
import com.garrilix.loginsignup.databinding.FragmentLoginBindingImpl;
import com.garrilix.loginsignup.databinding.FragmentRegisterBindingImpl;
import com.garrilix.loginsignup.databinding.ItemPhoneNumberPopupBindingImpl;
import com.garrilix.loginsignup.databinding.ItemReferralDialogBindingImpl;
import com.garrilix.loginsignup.databinding.ResetPasswordSuccessBindingImpl;
import com.garrilix.loginsignup.databinding.ResetPasswordSuccessNewBindingImpl;
import com.garrilix.loginsignup.databinding.ToolbarForgetPasswordBindingImpl;
import com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and the class has no instance fields, so all instances share the same
 * mappings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 16 and must stay unique and above zero, because a lookup miss in
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0.
   */
  private static final int LAYOUT_ACCOUNTNEWLOGINVIEW = 1;

  private static final int LAYOUT_ACCOUNTNEWSIGNUPVIEW = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTSIGNINNEW = 3;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODEDIALOG = 4;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDNEW = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTREGISTER = 8;

  private static final int LAYOUT_ITEMPHONENUMBERPOPUP = 9;

  private static final int LAYOUT_ITEMREFERRALDIALOG = 10;

  private static final int LAYOUT_RESETPASSWORDSUCCESS = 11;

  private static final int LAYOUT_RESETPASSWORDSUCCESSNEW = 12;

  private static final int LAYOUT_TOOLBARFORGETPASSWORD = 13;

  private static final int LAYOUT_TOOLBARSIGNINSIGNUPREVAMP = 14;

  /**
   * Adding a layout takes a new constant, a put in the static block, a case in getDataBinder and a
   * tag in InnerLayoutIdLookup; leaving out any of them makes that layout come back as null or 0.
   */
  private static final int LAYOUT_FRAGMENTCHECKOUTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTCHECKOUTREGISTER = 16;

  /**
   * The capacity of 16 matches the number of layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are the resource ids from the R class and values are the local indices; putting a
    // second layout under an index already in use would send it to the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.account_new_login_view, LAYOUT_ACCOUNTNEWLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.account_new_signup_view, LAYOUT_ACCOUNTNEWSIGNUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.fragment_account_sign_in_new, LAYOUT_FRAGMENTACCOUNTSIGNINNEW);
    // This layout is registered under this package's R id, yet its binding class is imported from
    // another package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.fragment_country_code_dialog, LAYOUT_FRAGMENTCOUNTRYCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.fragment_forgot_password_new, LAYOUT_FRAGMENTFORGOTPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.item_phone_number_popup, LAYOUT_ITEMPHONENUMBERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.item_referral_dialog, LAYOUT_ITEMREFERRALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.reset_password_success, LAYOUT_RESETPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.reset_password_success_new, LAYOUT_RESETPASSWORDSUCCESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.toolbar_forget_password, LAYOUT_TOOLBARFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.toolbar_signin_signup_revamp, LAYOUT_TOOLBARSIGNINSIGNUPREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.fragment_checkout_login, LAYOUT_FRAGMENTCHECKOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.loginsignup.R.layout.fragment_checkout_register, LAYOUT_FRAGMENTCHECKOUTREGISTER);
  }

  /**
   * Builds the binding for a single root view. It returns null for layout ids not in the table,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag does not fit the layout. Example: R.layout.fragment_login maps to 7, and a view tagged
   * "layout/fragment_login_0" yields a FragmentLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key, so an id that was never registered lands on 0
    // and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views whose layout is not in the table are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a matching string fails
      // the test and reaches the IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTNEWLOGINVIEW: {
          if ("layout/account_new_login_view_0".equals(tag)) {
            return new AccountNewLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_new_login_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTNEWSIGNUPVIEW: {
          if ("layout/account_new_signup_view_0".equals(tag)) {
            return new AccountNewSignupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_new_signup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSIGNINNEW: {
          if ("layout/fragment_account_sign_in_new_0".equals(tag)) {
            return new FragmentAccountSignInNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_sign_in_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYCODEDIALOG: {
          if ("layout/fragment_country_code_dialog_0".equals(tag)) {
            return new FragmentCountryCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDNEW: {
          if ("layout/fragment_forgot_password_new_0".equals(tag)) {
            return new FragmentForgotPasswordNewBindingImpl(component, view);
          }
          // A second tag is accepted for this layout: the layout-ar form builds the separate Ar
          // binding class, the plain layout form builds the default one, and any other tag is
          // rejected.
          if ("layout-ar/fragment_forgot_password_new_0".equals(tag)) {
            return new FragmentForgotPasswordNewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONENUMBERPOPUP: {
          if ("layout/item_phone_number_popup_0".equals(tag)) {
            return new ItemPhoneNumberPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_number_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFERRALDIALOG: {
          if ("layout/item_referral_dialog_0".equals(tag)) {
            return new ItemReferralDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDSUCCESS: {
          if ("layout/reset_password_success_0".equals(tag)) {
            return new ResetPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDSUCCESSNEW: {
          if ("layout/reset_password_success_new_0".equals(tag)) {
            return new ResetPasswordSuccessNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_success_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORGETPASSWORD: {
          if ("layout/toolbar_forget_password_0".equals(tag)) {
            return new ToolbarForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSIGNINSIGNUPREVAMP: {
          if ("layout/toolbar_signin_signup_revamp_0".equals(tag)) {
            return new ToolbarSigninSignupRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_signin_signup_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTLOGIN: {
          if ("layout/fragment_checkout_login_0".equals(tag)) {
            return new FragmentCheckoutLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTREGISTER: {
          if ("layout/fragment_checkout_register_0".equals(tag)) {
            return new FragmentCheckoutRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every known index has a case that either returns
    // or throws.
    return null;
  }

  /**
   * Handles a layout whose root is several views; a null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and a missing tag throws; after the check the method
    // returns null for every layout id, known or not.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag such as "layout-ar/fragment_forgot_password_new_0" gives the
   * R.layout id stored for it, which is the same id as for the plain layout tag. A null or unknown
   * tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup, so its map is built on the
    // first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so index 4 gives "query" while 7 or any
    // negative value gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding eight freshly constructed mappers, which exactly fills
   * the initial capacity of 8; this mapper itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.cart.DataBinderMapperImpl());
    result.add(new com.example.luckywheel.DataBinderMapperImpl());
    result.add(new com.example.pdp.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    result.add(new com.garrilix.libssocial.DataBinderMapperImpl());
    result.add(new com.dradelor.wishlist.DataBinderMapperImpl());
    result.add(new com.yalantis.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding indices 0 to 6 in ascending order, with index 0 mapped to "_all".
   * As a nested class it is initialized only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLastItem");
      sKeys.put(2, "isReferralCodeVerified");
      sKeys.put(3, "isScratchTopVisible");
      sKeys.put(4, "query");
      sKeys.put(5, "scratchModel");
      sKeys.put(6, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * There are 17 entries but only 16 layouts, because the layout-ar variant adds a second tag
     * for the same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the exact tag string tested in getDataBinder, so changing a tag in one place
      // without the other makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/account_new_login_view_0", com.garrilix.loginsignup.R.layout.account_new_login_view);
      sKeys.put("layout/account_new_signup_view_0", com.garrilix.loginsignup.R.layout.account_new_signup_view);
      sKeys.put("layout/fragment_account_sign_in_new_0", com.garrilix.loginsignup.R.layout.fragment_account_sign_in_new);
      sKeys.put("layout/fragment_country_code_dialog_0", com.garrilix.loginsignup.R.layout.fragment_country_code_dialog);
      sKeys.put("layout/fragment_forget_password_0", com.garrilix.loginsignup.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_forgot_password_new_0", com.garrilix.loginsignup.R.layout.fragment_forgot_password_new);
      sKeys.put("layout-ar/fragment_forgot_password_new_0", com.garrilix.loginsignup.R.layout.fragment_forgot_password_new);
      sKeys.put("layout/fragment_login_0", com.garrilix.loginsignup.R.layout.fragment_login);
      sKeys.put("layout/fragment_register_0", com.garrilix.loginsignup.R.layout.fragment_register);
      sKeys.put("layout/item_phone_number_popup_0", com.garrilix.loginsignup.R.layout.item_phone_number_popup);
      sKeys.put("layout/item_referral_dialog_0", com.garrilix.loginsignup.R.layout.item_referral_dialog);
      sKeys.put("layout/reset_password_success_0", com.garrilix.loginsignup.R.layout.reset_password_success);
      sKeys.put("layout/reset_password_success_new_0", com.garrilix.loginsignup.R.layout.reset_password_success_new);
      sKeys.put("layout/toolbar_forget_password_0", com.garrilix.loginsignup.R.layout.toolbar_forget_password);
      sKeys.put("layout/toolbar_signin_signup_revamp_0", com.garrilix.loginsignup.R.layout.toolbar_signin_signup_revamp);
      sKeys.put("layout/fragment_checkout_login_0", com.garrilix.loginsignup.R.layout.fragment_checkout_login);
      sKeys.put("layout/fragment_checkout_register_0", com.garrilix.loginsignup.R.layout.fragment_checkout_register);
    }
  }
}
