/*
 * Gives typed access to the item_referral_dialog views, plus one bindable Boolean,
 * isReferralCodeVerified, that the concrete subclass turns into visibility changes. Callers
 * inflate or bind through the static factories and then call setIsReferralCodeVerified. The getter
 * returns the last value set, which is null until the first call. No other view state is driven by
 * the binding.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.loginsignup.R;

/**
 * Binding for item_referral_dialog.
 */
public abstract class ItemReferralDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnRcSubmit;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView lReferralError;

  /**
   * A custom input layout; its visibility is driven by isReferralCodeVerified, alongside
   * btnContinue and tvSkip.
   */
  @NonNull
  public final CustomInputLayout referralCodeField;

  @NonNull
  public final AppCompatTextView tvRcSubText;

  @NonNull
  public final AppCompatTextView tvRcTitle;

  @NonNull
  public final TextView tvSkip;

  /**
   * Written only by the subclass setter. Null is allowed and counts as false when visibilities are
   * computed, so a fresh binding shows the entry form.
   */
  @Bindable
  protected java.lang.Boolean mIsReferralCodeVerified;

  /**
   * The views must arrive in this order, because the subclass maps its slots positionally into
   * them: slot 6 becomes btnContinue, slot 8 btnRcSubmit, and so on.
   */
  protected ItemReferralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue,
      TextView btnRcSubmit,
      AppCompatImageView imgClose,
      TextView lReferralError,
      CustomInputLayout referralCodeField,
      AppCompatTextView tvRcSubText,
      AppCompatTextView tvRcTitle,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnRcSubmit = btnRcSubmit;
    this.imgClose = imgClose;
    this.lReferralError = lReferralError;
    this.referralCodeField = referralCodeField;
    this.tvRcSubText = tvRcSubText;
    this.tvRcTitle = tvRcTitle;
    this.tvSkip = tvSkip;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and schedules a
   * rebind; views change on the next rebind, not during the call.
   */
  public abstract void setIsReferralCodeVerified(@Nullable java.lang.Boolean isReferralCodeVerified);

  @Nullable
  public java.lang.Boolean getIsReferralCodeVerified() {
    return mIsReferralCodeVerified;
  }

  @NonNull
  public static ItemReferralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReferralDialogBinding>inflateInternal(inflater, R.layout.item_referral_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReferralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReferralDialogBinding>inflateInternal(inflater, R.layout.item_referral_dialog, null, false, component);
  }

  /**
   * Expects the root of an item_referral_dialog tree that has already been inflated.
   */
  public static ItemReferralDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReferralDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReferralDialogBinding)bind(component, view, R.layout.item_referral_dialog);
  }
}
