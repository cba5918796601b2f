/*
 * Gives typed access to the five views of the item_phone_number_popup layout, together with static
 * methods that either inflate the layout or attach to a view that already exists. The protected
 * constructor stores views a subclass has already found. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.loginsignup.R;

public abstract class ItemPhoneNumberPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final AppCompatImageView selectionIcon;

  @NonNull
  public final RelativeLayout sortOptionsLayout;

  /**
   * countryCode and countryName share the type AppCompatTextView, and flagIcon and selectionIcon
   * share AppCompatImageView. Swapping either pair would still compile but give each field the
   * other view.
   */
  protected ItemPhoneNumberPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countryCode, AppCompatTextView countryName,
      AppCompatImageView flagIcon, AppCompatImageView selectionIcon,
      RelativeLayout sortOptionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.flagIcon = flagIcon;
    this.selectionIcon = selectionIcon;
    this.sortOptionsLayout = sortOptionsLayout;
  }

  @NonNull
  public static ItemPhoneNumberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, and root is only a parent when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneNumberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneNumberPopupBinding>inflateInternal(inflater, R.layout.item_phone_number_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneNumberPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneNumberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach leaves the item detached and without parent layout
    // parameters, which the caller must add.
    return ViewDataBinding.<ItemPhoneNumberPopupBinding>inflateInternal(inflater, R.layout.item_phone_number_popup, null, false, component);
  }

  public static ItemPhoneNumberPopupBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneNumberPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_phone_number_popup.
    return (ItemPhoneNumberPopupBinding)bind(component, view, R.layout.item_phone_number_popup);
  }
}
