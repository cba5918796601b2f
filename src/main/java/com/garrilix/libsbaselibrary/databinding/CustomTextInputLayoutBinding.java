/*
 * Exposes the edit text, the label and the enclosing TextInputLayout of the
 * custom_text_input_layout layout as final fields. Static factories either inflate that layout or
 * bind a view that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed versions.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * protected constructor receives the views the concrete subclass has already found.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.R;

public abstract class CustomTextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editInputText;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextInputLayout parentInputLayout;

  /**
   * The parameter order differs from the subclass's slot order; the subclass casts each slot to
   * the matching type before passing it here.
   */
  protected CustomTextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editInputText, AppCompatTextView label, TextInputLayout parentInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInputText = editInputText;
    this.label = label;
    this.parentInputLayout = parentInputLayout;
  }

  /**
   * With attachToParent true the inflated root is added to parent at once; with false, adding it
   * is left to the caller.
   */
  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CustomTextInputLayoutBinding>inflateInternal(inflater, R.layout.custom_text_input_layout, parent, attachToParent, component);
  }

  /**
   * With no parent, the root carries no layout parameters from a container.
   */
  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTextInputLayoutBinding>inflateInternal(inflater, R.layout.custom_text_input_layout, null, false, component);
  }

  /**
   * The view must come from custom_text_input_layout, because the layout id passed on is what
   * builds this binding.
   */
  public static CustomTextInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomTextInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTextInputLayoutBinding)bind(component, view, R.layout.custom_text_input_layout);
  }
}
