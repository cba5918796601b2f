/*
 * Exposes the views of the area popup layout: a search field, cancel image, list, no-content
 * block, two text views and a done button. It also offers static factories that inflate
 * R.layout.popup_area or bind an inflated view. The constructor fills each final field once from
 * views a subclass has located. Component-less overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). No bindable variables exist, so callers drive the views
 * directly.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class PopupAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton mAreaDone;

  @NonNull
  public final AppCompatEditText mEditTextSearch;

  @NonNull
  public final AppCompatImageView mImageViewCancel;

  /**
   * A plain LinearLayout, unlike the AppCompat root container used by the concrete binding.
   */
  @NonNull
  public final LinearLayout mLinearNoContent;

  @NonNull
  public final AppCompatTextView mTextViewBacktoList;

  @NonNull
  public final AppCompatTextView mTextViewSearchContent;

  @NonNull
  public final RecyclerView rvArea;

  /**
   * Arguments arrive in field declaration order, and each reference is stored once and never
   * reassigned.
   */
  protected PopupAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton mAreaDone, AppCompatEditText mEditTextSearch, AppCompatImageView mImageViewCancel, LinearLayout mLinearNoContent, AppCompatTextView mTextViewBacktoList, AppCompatTextView mTextViewSearchContent, RecyclerView rvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAreaDone = mAreaDone;
    this.mEditTextSearch = mEditTextSearch;
    this.mImageViewCancel = mImageViewCancel;
    this.mLinearNoContent = mLinearNoContent;
    this.mTextViewBacktoList = mTextViewBacktoList;
    this.mTextViewSearchContent = mTextViewSearchContent;
    this.rvArea = rvArea;
  }

  @NonNull
  public static PopupAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_area into root, attaching it only when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.<PopupAreaBinding>inflateInternal(inflater, R.layout.popup_area, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the popup view is returned unattached.
    return ViewDataBinding.<PopupAreaBinding>inflateInternal(inflater, R.layout.popup_area, null, false, component);
  }

  public static PopupAreaBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_area, because the lookup uses that layout
    // id.
    return (PopupAreaBinding)bind(component, view, R.layout.popup_area);
  }
}
