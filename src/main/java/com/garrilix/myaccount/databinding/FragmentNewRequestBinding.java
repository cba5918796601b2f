/*
 * Declares the typed view fields of the new-request layout, which the subclass fills from its
 * bindings array. The fields are the toolbar and empty-state include bindings, the address, phone,
 * order and payment text views, a list and a pick-up button. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_new_request,
 * using the default component whenever the caller gives none.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton;
import com.garrilix.myaccount.R;

public abstract class FragmentNewRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLine1Text;

  @NonNull
  public final TextView addressLine2Text;

  /**
   * MovableButton is a custom view from the shared base library, so changing its type here also
   * means changing the cast in the subclass.
   */
  @NonNull
  public final MovableButton btnSelectPickUpAddress;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatImageView imgCard;

  /**
   * This field holds a child binding object rather than a view; its root view is obtained through
   * getRoot().
   */
  @NonNull
  public final EmptyReturnExchangesLayoutBinding includedEmptyReturnExchange;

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
  public final TextView titleText;

  /**
   * This is the binding of a toolbar layout that belongs to the base library module, not to this
   * one.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderInformation;

  /**
   * _localFieldCount sizes the parent's table of observable slots; the subclass passes 2, one slot
   * for each of the two include bindings.
   */
  protected FragmentNewRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLine1Text, TextView addressLine2Text, MovableButton btnSelectPickUpAddress,
      RelativeLayout emptyLayout, AppCompatImageView imgCard,
      EmptyReturnExchangesLayoutBinding includedEmptyReturnExchange, TextView nameText,
      TextView paymentMethodLabel1, TextView phone, RecyclerView rvItems,
      TextView selectedPaymentMethod1, TextView titleText, ToolbarRevempBinding titleToolbar,
      AppCompatTextView txtCancel, TextView txtOrderDate, TextView txtOrderInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1Text = addressLine1Text;
    this.addressLine2Text = addressLine2Text;
    this.btnSelectPickUpAddress = btnSelectPickUpAddress;
    this.emptyLayout = emptyLayout;
    this.imgCard = imgCard;
    this.includedEmptyReturnExchange = includedEmptyReturnExchange;
    this.nameText = nameText;
    this.paymentMethodLabel1 = paymentMethodLabel1;
    this.phone = phone;
    this.rvItems = rvItems;
    this.selectedPaymentMethod1 = selectedPaymentMethod1;
    this.titleText = titleText;
    this.titleToolbar = titleToolbar;
    this.txtCancel = txtCancel;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderInformation = txtOrderInformation;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; the two-argument-plus-flag form above reaches it
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRequestBinding>inflateInternal(inflater, R.layout.fragment_new_request, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated with a null root and attachToRoot set to false, so no
   * parent layout parameters apply.
   */
  @NonNull
  public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRequestBinding>inflateInternal(inflater, R.layout.fragment_new_request, null, false, component);
  }

  /**
   * This is for a view already inflated from this layout; the layout id tells the library which
   * binding to build for that view.
   */
  public static FragmentNewRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewRequestBinding)bind(component, view, R.layout.fragment_new_request);
  }
}
