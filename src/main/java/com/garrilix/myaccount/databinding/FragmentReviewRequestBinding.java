/*
 * Declares the typed view references for the review request layout, plus factory methods that
 * inflate that layout or attach to a view already inflated from it. A subclass supplies every
 * field through the protected constructor, which only stores them; the implementation in this
 * package passes them from the slot array built by mapBindings. Three fields are nested bindings
 * for included layouts (toolbar, empty state and the KNET choice row), so their inner views are
 * reached through those bindings. Every inflate and bind path resolves to the
 * fragment_review_request layout resource.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton;
import com.garrilix.myaccount.R;

public abstract class FragmentReviewRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLine1Text;

  @NonNull
  public final TextView addressLine2Text;

  @NonNull
  public final MovableButton btnCancel;

  @NonNull
  public final MovableButton btnSubmit;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatImageView imgCard;

  /**
   * Nested binding for the included empty-state layout. Its views are fields of that binding, not
   * of this class.
   */
  @NonNull
  public final EmptyReturnExchangesLayoutBinding includedEmptyReturnExchange;

  @NonNull
  public final RelativeLayout itemLayoutCreditCard;

  @NonNull
  public final RelativeLayout itemLayoutEwallet;

  /**
   * Nested binding of the included row layout, not a view itself. Reach the row's views through
   * it.
   */
  @NonNull
  public final ReturnKnetChoiceRowBinding itemLayoutKNET;

  @NonNull
  public final CardView itemLayoutTabby;

  @NonNull
  public final TextView lblCC;

  @NonNull
  public final TextView lblSeeLess;

  @NonNull
  public final TextView lblYourRefund;

  @NonNull
  public final TextView lbleWallet;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView paymentMethodLabel1;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView selectedPaymentMethod1;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final ImageView tickCC;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding for the toolbar layout from the base library module. Its lifecycle owner and
   * rebinding are driven by this binding's implementation.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  @NonNull
  public final AppCompatTextView tvReturnInfo;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final TextView txtEstimate;

  @NonNull
  public final TextView txtEstimateCC;

  @NonNull
  public final TextView txtFastest;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderInformation;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 3, one per nested binding. The other parameters are passed positionally in alphabetical
   * order. Many adjacent TextView parameters could therefore be swapped without a compile error,
   * yet that would attach the wrong view to a field.
   */
  protected FragmentReviewRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLine1Text, TextView addressLine2Text, MovableButton btnCancel,
      MovableButton btnSubmit, RelativeLayout emptyLayout, AppCompatImageView imgCard,
      EmptyReturnExchangesLayoutBinding includedEmptyReturnExchange,
      RelativeLayout itemLayoutCreditCard, RelativeLayout itemLayoutEwallet,
      ReturnKnetChoiceRowBinding itemLayoutKNET, CardView itemLayoutTabby, TextView lblCC,
      TextView lblSeeLess, TextView lblYourRefund, TextView lbleWallet, LinearLayout llRefund,
      View loaderLayout, TextView nameText, TextView paymentMethodLabel1, TextView phone,
      RecyclerView rvItems, TextView selectedPaymentMethod1, TextView textTitle, ImageView tick,
      ImageView tickCC, TextView titleText, ToolbarRevempBinding titleToolbar,
      AppCompatTextView tvReturnInfo, AppCompatTextView txtEdit, TextView txtEstimate,
      TextView txtEstimateCC, TextView txtFastest, TextView txtOrderDate,
      TextView txtOrderInformation, View view1) {
    // The base constructor must run first. The assignments after it only copy the references the
    // subclass passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1Text = addressLine1Text;
    this.addressLine2Text = addressLine2Text;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.emptyLayout = emptyLayout;
    this.imgCard = imgCard;
    this.includedEmptyReturnExchange = includedEmptyReturnExchange;
    this.itemLayoutCreditCard = itemLayoutCreditCard;
    this.itemLayoutEwallet = itemLayoutEwallet;
    this.itemLayoutKNET = itemLayoutKNET;
    this.itemLayoutTabby = itemLayoutTabby;
    this.lblCC = lblCC;
    this.lblSeeLess = lblSeeLess;
    this.lblYourRefund = lblYourRefund;
    this.lbleWallet = lbleWallet;
    this.llRefund = llRefund;
    this.loaderLayout = loaderLayout;
    this.nameText = nameText;
    this.paymentMethodLabel1 = paymentMethodLabel1;
    this.phone = phone;
    this.rvItems = rvItems;
    this.selectedPaymentMethod1 = selectedPaymentMethod1;
    this.textTitle = textTitle;
    this.tick = tick;
    this.tickCC = tickCC;
    this.titleText = titleText;
    this.titleToolbar = titleToolbar;
    this.tvReturnInfo = tvReturnInfo;
    this.txtEdit = txtEdit;
    this.txtEstimate = txtEstimate;
    this.txtEstimateCC = txtEstimateCC;
    this.txtFastest = txtFastest;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderInformation = txtOrderInformation;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentReviewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using DataBindingUtil's default component as the
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true,
    // and returns the binding created for it, typed to this class.
    return ViewDataBinding.<FragmentReviewRequestBinding>inflateInternal(inflater, R.layout.fragment_review_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against a
    // container. Use the three-argument form when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned root view has no parent.
    return ViewDataBinding.<FragmentReviewRequestBinding>inflateInternal(inflater, R.layout.fragment_review_request, null, false, component);
  }

  public static FragmentReviewRequestBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_review_request, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the view against this layout id. Its
    // result is the base type, hence the cast.
    return (FragmentReviewRequestBinding)bind(component, view, R.layout.fragment_review_request);
  }
}
