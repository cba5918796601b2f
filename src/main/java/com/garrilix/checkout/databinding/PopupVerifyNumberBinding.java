/*
 * Gives typed access to the popup_verify_number layout. It holds eight plain views, among them a
 * CustomInputLayout, a FrameLayout and several text views, plus two nested bindings for included
 * red and yellow announcement layouts. The constructor stores each one once. The static inflate
 * and bind overloads create or find the binding. Overloads without a component use
 * DataBindingUtil's default one. Every route ends in ViewDataBinding with this layout's id.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;

import com.garrilix.checkout.R;

/**
 * Holds the views of popup_verify_number: the one-time code field, verify, resend and change-number actions and the red and yellow notices.
 */
public abstract class PopupVerifyNumberBinding extends ViewDataBinding {
  /**
   * A text view. Any click handling is attached by the code holding the binding.
   */
  @NonNull
  public final AppCompatTextView changeNumber;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Base-library input view for the code entry. This class only exposes it.
   */
  @NonNull
  public final CustomInputLayout customViewOTPField;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A FrameLayout held as a plain view. Showing or hiding it is up to the callers.
   */
  @NonNull
  public final FrameLayout loaderLayout;

  /**
   * Not a view but the binding of an included layout. Its views are reached through its own
   * fields, and its root through getRoot().
   */
  @NonNull
  public final AnnouncementRedBinding redAnnouncement;

  @NonNull
  public final AppCompatTextView resendOTP;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView verifyBtn;

  /**
   * Binding of the second included layout. It is built and stored the same way as redAnnouncement.
   */
  @NonNull
  public final AnnouncementYellowBinding yellowAnnouncement;

  /**
   * The parameters follow alphabetical field order, so the two nested bindings sit among the
   * views, not at the end.
   */
  protected PopupVerifyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView changeNumber,
      AppCompatImageView closeBtn,
      CustomInputLayout customViewOTPField,
      AppCompatTextView description,
      FrameLayout loaderLayout,
      AnnouncementRedBinding redAnnouncement,
      AppCompatTextView resendOTP,
      AppCompatTextView title,
      AppCompatTextView verifyBtn,
      AnnouncementYellowBinding yellowAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNumber = changeNumber;
    this.closeBtn = closeBtn;
    this.customViewOTPField = customViewOTPField;
    this.description = description;
    this.loaderLayout = loaderLayout;
    this.redAnnouncement = redAnnouncement;
    this.resendOTP = resendOTP;
    this.title = title;
    this.verifyBtn = verifyBtn;
    this.yellowAnnouncement = yellowAnnouncement;
  }

  /**
   * With attachToRoot false, a non-null root gives layout params only.
   */
  @NonNull
  public static PopupVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.popup_verify_number with an explicit component.
   */
  @NonNull
  @Deprecated
  public static PopupVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupVerifyNumberBinding>inflateInternal(inflater, R.layout.popup_verify_number, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static PopupVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view tree is returned unattached.
    return ViewDataBinding.<PopupVerifyNumberBinding>inflateInternal(inflater, R.layout.popup_verify_number, null, false, component);
  }

  /**
   * Expects the root view of an inflated popup_verify_number layout.
   */
  public static PopupVerifyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupVerifyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited lookup's result to this type.
    return (PopupVerifyNumberBinding)bind(component, view, R.layout.popup_verify_number);
  }
}
