package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemPhoneNumberPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final LinearLayout phoneLayout;

  protected ItemPhoneNumberPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView countryCode, AppCompatTextView countryName, AppCompatImageView flagIcon, LinearLayout phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.flagIcon = flagIcon;
    this.phoneLayout = phoneLayout;
  }

  @NonNull
  public static ItemPhoneNumberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneNumberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneNumberPopupBinding>inflateInternal(inflater, R.layout.item_phone_number_popup, null, false, component);
  }

  public static ItemPhoneNumberPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneNumberPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneNumberPopupBinding)bind(component, view, R.layout.item_phone_number_popup);
  }
}
