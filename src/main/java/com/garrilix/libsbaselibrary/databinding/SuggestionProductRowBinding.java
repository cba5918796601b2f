/*
 * Declares the one typed view field for the suggestion_product_row layout and the static factories
 * that produce it. The inflate overloads create a new tree from R.layout.suggestion_product_row,
 * and the bind overloads wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component and then call the deprecated overloads that take one.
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

import com.garrilix.libsbaselibrary.R;

public abstract class SuggestionProductRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suggestionText;

  /**
   * The subclass passes the cast text view here. _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  protected SuggestionProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView suggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionText = suggestionText;
  }

  @NonNull
  public static SuggestionProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestionProductRowBinding>inflateInternal(inflater, R.layout.suggestion_product_row, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the row to a container
    // itself.
    return ViewDataBinding.<SuggestionProductRowBinding>inflateInternal(inflater, R.layout.suggestion_product_row, null, false, component);
  }

  public static SuggestionProductRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionProductRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose binding belongs to suggestion_product_row. The cast assumes that
    // layout.
    return (SuggestionProductRowBinding)bind(component, view, R.layout.suggestion_product_row);
  }
}
