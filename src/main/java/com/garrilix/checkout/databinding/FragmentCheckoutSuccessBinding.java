/*
 * Gives a fragment typed handles to the views of the checkout success layout, so it can set text,
 * visibility and lists without looking views up by id. Instances come only from the static inflate
 * and bind methods. The shorter overloads fill in the default binding component from
 * DataBindingUtil and delegate to the versions that take a component. Those versions pass this
 * layout's resource id to ViewDataBinding, which builds a concrete subclass and feeds every found
 * view into the protected constructor. After construction each field is final, so the set of views
 * a binding exposes is fixed for its whole life.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;
import com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The class is abstract, so callers never construct it directly. They receive a subclass instance
 * typed as this class, and through ViewDataBinding it carries the root view and the binding
 * component.
 */
public abstract class FragmentCheckoutSuccessBinding extends ViewDataBinding {
  /**
   * The NonNull marks on these fields are annotations only. The constructor stores whatever it is
   * handed, without checks.
   */
  @NonNull
  public final AppCompatTextView addressLine2Text;

  @NonNull
  public final View addressViewDivider;

  /**
   * This field holds the binding of an included layout, not a plain View. Its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final AnnouncementYellowBinding announcementYellow;

  @NonNull
  public final RecyclerView bannerItemsRecyclerView;

  @NonNull
  public final AppCompatTextView btnTrackOrder;

  @NonNull
  public final LinearLayoutCompat buttonCancelOrder;

  @NonNull
  public final AppCompatTextView cancelOrderBtn;

  @NonNull
  public final AppCompatCheckBox checkboxNewsLetter;

  @NonNull
  public final LinearLayoutCompat clickncollectLayout;

  @NonNull
  public final AppCompatTextView collectionDate;

  /**
   * CustomInputLayout comes from the base library. Its API for reading entered text is defined
   * there, not in this class.
   */
  @NonNull
  public final CustomInputLayout confirmPasswordField;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final ConstraintLayout constraintKentPaymentLayout;

  @NonNull
  public final AppCompatTextView continueShoppingBtn;

  @NonNull
  public final AppCompatTextView createAccountBtn;

  @NonNull
  public final View dividerCartItems;

  /**
   * ExpandableLayout is a third-party container. Expanding or collapsing it is done through its
   * own methods; this binding only holds the reference.
   */
  @NonNull
  public final ExpandableLayout expandableDescription;

  @NonNull
  public final ExpandableLayout expandableTimes;

  /**
   * FooterBarLayout is another base-library type that is held here by reference only.
   */
  @NonNull
  public final FooterBarLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayoutCompat guestLayout;

  @NonNull
  public final TextView includedChargesLabel;

  /**
   * Nothing in this class sets an adapter or layout manager on any of the RecyclerView fields. The
   * fragment must attach them before any items show.
   */
  @NonNull
  public final RecyclerView itemsPaymentRecyclerView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final AppCompatImageView ivKnetLogo;

  @NonNull
  public final AppCompatImageView ivPointEarnerInfo;

  /**
   * LayoutShippingAddressBinding belongs to this same databinding package. The nested layout's
   * views are accessed through it, as with the toolbar binding further down.
   */
  @NonNull
  public final LayoutShippingAddressBinding layoutShippingAddress;

  @NonNull
  public final View layoutTimeHeader;

  @NonNull
  public final AppCompatTextView lblClickCollect;

  @NonNull
  public final LinearLayoutCompat llCashbackEarner;

  @NonNull
  public final LinearLayoutCompat llPointEarner;

  @NonNull
  public final LinearLayoutCompat llcCancelOrderContainer;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final AppCompatTextView nothanksContinueButton;

  @NonNull
  public final AppCompatTextView orderNumberText;

  @NonNull
  public final CustomInputLayout passwordField;

  /**
   * MaterialProgressBar comes from an external library. It sits beside the loader layout and the
   * overlay view.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView tahnkyouText;

  @NonNull
  public final AppCompatTextView timingsText;

  /**
   * The toolbar is exposed as a ToolbarCheckoutBinding from the base library. Its title and
   * buttons are therefore reached one level deeper than the other fields.
   */
  @NonNull
  public final ToolbarCheckoutBinding titleToolbar;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValueContent;

  @NonNull
  public final AppCompatTextView tvAddCardSuccessMessage;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCashbackInfo;

  @NonNull
  public final AppCompatTextView tvKnetRefNum;

  @NonNull
  public final AppCompatTextView tvKnetRefNumValue;

  @NonNull
  public final AppCompatTextView tvPointEarnerAmount;

  @NonNull
  public final AppCompatTextView tvPointEarnerInfo;

  @NonNull
  public final AppCompatTextView tvTransactionAmount;

  @NonNull
  public final AppCompatTextView tvTransactionAmountValue;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  @NonNull
  public final AppCompatTextView tvTransactionDateValue;

  @NonNull
  public final AppCompatTextView tvTransactionNumber;

  @NonNull
  public final AppCompatTextView tvTransactionNumberValue;

  @NonNull
  public final AppCompatTextView txtEstimatedDeliveryBy;

  /**
   * The three leading parameters go to ViewDataBinding. The remaining parameters follow the same
   * alphabetical order as the fields. Adding or removing a view means changing the field, this
   * parameter list and the matching assignment together, or the class will not compile.
   */
  protected FragmentCheckoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressLine2Text, View addressViewDivider,
      AnnouncementYellowBinding announcementYellow, RecyclerView bannerItemsRecyclerView,
      AppCompatTextView btnTrackOrder, LinearLayoutCompat buttonCancelOrder,
      AppCompatTextView cancelOrderBtn, AppCompatCheckBox checkboxNewsLetter,
      LinearLayoutCompat clickncollectLayout, AppCompatTextView collectionDate,
      CustomInputLayout confirmPasswordField, TextView confirmationText,
      ConstraintLayout constraintKentPaymentLayout, AppCompatTextView continueShoppingBtn,
      AppCompatTextView createAccountBtn, View dividerCartItems,
      ExpandableLayout expandableDescription, ExpandableLayout expandableTimes,
      FooterBarLayout footerLayout, FrameLayout frameLayout2, LinearLayoutCompat guestLayout,
      TextView includedChargesLabel, RecyclerView itemsPaymentRecyclerView,
      RecyclerView itemsRecyclerView, AppCompatImageView ivKnetLogo,
      AppCompatImageView ivPointEarnerInfo, LayoutShippingAddressBinding layoutShippingAddress,
      View layoutTimeHeader, AppCompatTextView lblClickCollect,
      LinearLayoutCompat llCashbackEarner, LinearLayoutCompat llPointEarner,
      LinearLayoutCompat llcCancelOrderContainer, RelativeLayout loaderLayout,
      View loadingOverlay, AppCompatTextView nothanksContinueButton,
      AppCompatTextView orderNumberText, CustomInputLayout passwordField,
      MaterialProgressBar progressBar, RecyclerView rvOrderSummary, AppCompatTextView storeAddress,
      AppCompatTextView storeName, AppCompatTextView tahnkyouText, AppCompatTextView timingsText,
      ToolbarCheckoutBinding titleToolbar, TextView totalLabel, TextView totalValueContent,
      AppCompatTextView tvAddCardSuccessMessage, AppCompatTextView tvAmount,
      AppCompatTextView tvCashbackInfo, AppCompatTextView tvKnetRefNum,
      AppCompatTextView tvKnetRefNumValue, AppCompatTextView tvPointEarnerAmount,
      AppCompatTextView tvPointEarnerInfo, AppCompatTextView tvTransactionAmount,
      AppCompatTextView tvTransactionAmountValue, AppCompatTextView tvTransactionDate,
      AppCompatTextView tvTransactionDateValue, AppCompatTextView tvTransactionNumber,
      AppCompatTextView tvTransactionNumberValue, AppCompatTextView txtEstimatedDeliveryBy) {
    // Java requires the superclass call to come first. ViewDataBinding keeps the binding
    // component, the root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here. Swapping two arguments of the same type
    // would compile but leave the wrong view under a name.
    this.addressLine2Text = addressLine2Text;
    this.addressViewDivider = addressViewDivider;
    this.announcementYellow = announcementYellow;
    this.bannerItemsRecyclerView = bannerItemsRecyclerView;
    this.btnTrackOrder = btnTrackOrder;
    this.buttonCancelOrder = buttonCancelOrder;
    this.cancelOrderBtn = cancelOrderBtn;
    this.checkboxNewsLetter = checkboxNewsLetter;
    this.clickncollectLayout = clickncollectLayout;
    this.collectionDate = collectionDate;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmationText = confirmationText;
    this.constraintKentPaymentLayout = constraintKentPaymentLayout;
    this.continueShoppingBtn = continueShoppingBtn;
    this.createAccountBtn = createAccountBtn;
    this.dividerCartItems = dividerCartItems;
    this.expandableDescription = expandableDescription;
    this.expandableTimes = expandableTimes;
    this.footerLayout = footerLayout;
    this.frameLayout2 = frameLayout2;
    this.guestLayout = guestLayout;
    this.includedChargesLabel = includedChargesLabel;
    this.itemsPaymentRecyclerView = itemsPaymentRecyclerView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.ivKnetLogo = ivKnetLogo;
    this.ivPointEarnerInfo = ivPointEarnerInfo;
    this.layoutShippingAddress = layoutShippingAddress;
    this.layoutTimeHeader = layoutTimeHeader;
    this.lblClickCollect = lblClickCollect;
    this.llCashbackEarner = llCashbackEarner;
    this.llPointEarner = llPointEarner;
    this.llcCancelOrderContainer = llcCancelOrderContainer;
    this.loaderLayout = loaderLayout;
    this.loadingOverlay = loadingOverlay;
    this.nothanksContinueButton = nothanksContinueButton;
    this.orderNumberText = orderNumberText;
    this.passwordField = passwordField;
    this.progressBar = progressBar;
    this.rvOrderSummary = rvOrderSummary;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.tahnkyouText = tahnkyouText;
    this.timingsText = timingsText;
    this.titleToolbar = titleToolbar;
    this.totalLabel = totalLabel;
    this.totalValueContent = totalValueContent;
    this.tvAddCardSuccessMessage = tvAddCardSuccessMessage;
    this.tvAmount = tvAmount;
    this.tvCashbackInfo = tvCashbackInfo;
    this.tvKnetRefNum = tvKnetRefNum;
    this.tvKnetRefNumValue = tvKnetRefNumValue;
    this.tvPointEarnerAmount = tvPointEarnerAmount;
    this.tvPointEarnerInfo = tvPointEarnerInfo;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionAmountValue = tvTransactionAmountValue;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateValue = tvTransactionDateValue;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionNumberValue = tvTransactionNumberValue;
    this.txtEstimatedDeliveryBy = txtEstimatedDeliveryBy;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root right away. When false, root
   * only supplies layout parameters, as with a LayoutInflater call.
   */
  @NonNull
  public static FragmentCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last given to DataBindingUtil.setDefaultComponent,
    // or null if nothing was set. The component then travels into the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed. The layout id ties every instance to the fragment_checkout_success resource.
    return ViewDataBinding.<FragmentCheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_checkout_success, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent. The root view gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static FragmentCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller owns the returned root view and must
    // place it in the hierarchy itself.
    return ViewDataBinding.<FragmentCheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_checkout_success, null, false, component);
  }

  /**
   * The view passed in should be the root of an already inflated fragment_checkout_success layout.
   * This overload supplies the default component in the same way as inflate.
   */
  public static FragmentCheckoutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call is ViewDataBinding's static bind, which takes the component first.
    // It is not the two-argument overload of this class, so there is no recursion. The cast
    // narrows the ViewDataBinding result to this type.
    return (FragmentCheckoutSuccessBinding)bind(component, view, R.layout.fragment_checkout_success);
  }
}
