/*
 * Binding contract for item_point_earner_dialog_order that holds five view fields and two bindable
 * String variables, a title and a sub text. The setters for the two variables are left abstract
 * for the concrete binding. The getters return the stored fields directly, so they give the last
 * value set, or null before any set. Static inflate and bind overloads call inflateInternal or the
 * inherited bind with R.layout.item_point_earner_dialog_order, using DataBindingUtil's default
 * component when none is given.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class ItemPointEarnerDialogOrderBinding extends ViewDataBinding {

  public final AppCompatButton btnCollect;

  public final AppCompatCheckBox chekBoxPointEarner;

  public final AppCompatImageView imgClose;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvTitle;

  /**
   * Written by the concrete setter, which also marks tvTitle dirty; assigning this field directly
   * would skip that, and the view would not update.
   */
  @Bindable
  protected String mDialogTitle;

  /**
   * Written by setDialogSubText, which marks tvDesc dirty for the next pass.
   */
  @Bindable
  protected String mDialogSubText;


  /**
   * Parameters are alphabetical by field name; subclasses must keep this order because tvDesc and
   * tvTitle share a type.
   */
  protected ItemPointEarnerDialogOrderBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppCompatButton btnCollect,
                                              AppCompatCheckBox chekBoxPointEarner,
                                              AppCompatImageView imgClose, AppCompatTextView tvDesc,
                                              AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.chekBoxPointEarner = chekBoxPointEarner;
    this.imgClose = imgClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule tvTitle to update; null is accepted.
   */
  public abstract void setDialogTitle(@Nullable String dialogTitle);

  public String getDialogTitle() {
    return mDialogTitle;
  }

  /**
   * Implementations store the value and schedule tvDesc to update; null is accepted.
   */
  public abstract void setDialogSubText(@Nullable String dialogSubText);

  public String getDialogSubText() {
    return mDialogSubText;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root now or root only supplies
   * layout params.
   */
  public static ItemPointEarnerDialogOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointEarnerDialogOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPointEarnerDialogOrderBinding>inflateInternal(inflater, R.layout.item_point_earner_dialog_order, root, attachToRoot, component);
  }

  /**
   * Parentless inflation through the overload that passes a null root and false.
   */
  public static ItemPointEarnerDialogOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointEarnerDialogOrderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPointEarnerDialogOrderBinding>inflateInternal(inflater, R.layout.item_point_earner_dialog_order, null, false, component);
  }

  /**
   * For a view already inflated from item_point_earner_dialog_order.
   */
  public static ItemPointEarnerDialogOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointEarnerDialogOrderBinding bind(View view, Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (ItemPointEarnerDialogOrderBinding)bind(component, view, R.layout.item_point_earner_dialog_order);
  }
}
