/*
 * Holds typed references to the delete-account layout's views, with the toolbar held as a nested
 * ToolbarRevempBinding, and offers static inflate and bind helpers for that layout. Every helper
 * ends in a library call with R.layout.fragment_delete_your_account. The binding built for that
 * layout passes its views into the protected constructor, which stores each one once in a final
 * field.
 */
package com.garrilix.myaccount.databinding;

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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.myaccount.R;

public abstract class FragmentDeleteYourAccountBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCheckBox TnCcheck;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final RelativeLayout deleteReasonsDropDown;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView downArrowReasons;

  @NonNull
  public final AppCompatTextView dropDownTitle;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final RelativeLayout reasonsDropDown;

  @NonNull
  public final AppCompatTextView reasonsText;

  /**
   * Unlike the other fields, this one is a binding rather than a view. The toolbar's own views are
   * reached through its fields, not directly from this binding.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  /**
   * _localFieldCount is the number of local fields the subclass observes. The arguments follow the
   * field names' alphabetical order and are passed positionally. Adding a view therefore means
   * inserting it at the same place in this signature and in the subclass call.
   */
  protected FragmentDeleteYourAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox TnCcheck, AppCompatTextView content,
      AppCompatTextView contentTitle, AppCompatTextView deleteButton,
      RelativeLayout deleteReasonsDropDown, View divider, View divider2,
      AppCompatImageView downArrowReasons, AppCompatTextView dropDownTitle, View loaderLayout,
      RelativeLayout reasonsDropDown, AppCompatTextView reasonsText,
      ToolbarRevempBinding titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TnCcheck = TnCcheck;
    this.content = content;
    this.contentTitle = contentTitle;
    this.deleteButton = deleteButton;
    this.deleteReasonsDropDown = deleteReasonsDropDown;
    this.divider = divider;
    this.divider2 = divider2;
    this.downArrowReasons = downArrowReasons;
    this.dropDownTitle = dropDownTitle;
    this.loaderLayout = loaderLayout;
    this.reasonsDropDown = reasonsDropDown;
    this.reasonsText = reasonsText;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FragmentDeleteYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is resolved from DataBindingUtil, and the call defers to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here decides which binding is created. With attachToParent true, the
    // inflated root is also added to parent.
    return ViewDataBinding.<FragmentDeleteYourAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_your_account, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeleteYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<FragmentDeleteYourAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_your_account, null, false, component);
  }

  public static FragmentDeleteYourAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteYourAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_delete_your_account, and the looked-up
    // binding is cast to this type.
    return (FragmentDeleteYourAccountBinding)bind(component, view, R.layout.fragment_delete_your_account);
  }
}
