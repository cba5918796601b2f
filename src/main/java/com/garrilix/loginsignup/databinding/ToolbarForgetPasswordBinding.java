/*
 * Declares the binding for toolbar_forget_password and exposes its back icon and title as final
 * fields that the subclass constructor sets once. Every inflate overload ends in inflateInternal
 * with this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil's default component. bind does the same for a view that is already inflated.
 * Callers only ever see this abstract type.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.loginsignup.R;

/**
 * Binding for toolbar_forget_password.
 */
public abstract class ToolbarForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  protected ToolbarForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      AppCompatTextView toolbarTitle) {
    // _localFieldCount is how many observable fields the subclass tracks;
    // ToolbarForgetPasswordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ToolbarForgetPasswordBinding>inflateInternal(inflater, R.layout.toolbar_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated toolbar is left detached, so the caller
    // adds the binding's root to a container itself.
    return ViewDataBinding.<ToolbarForgetPasswordBinding>inflateInternal(inflater, R.layout.toolbar_forget_password, null, false, component);
  }

  public static ToolbarForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarForgetPasswordBinding)bind(component, view, R.layout.toolbar_forget_password);
  }
}
