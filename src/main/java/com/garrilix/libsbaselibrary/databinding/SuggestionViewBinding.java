/*
 * Declares the RecyclerView field for the suggestion_view layout and the static factories that
 * create or attach the binding. The inflate overloads build a new tree from
 * R.layout.suggestion_view, and the bind overloads wrap a tree that is already inflated. Calls
 * without a component use DataBindingUtil's default component and then delegate to the deprecated
 * overloads that take one.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class SuggestionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSuggestion;

  /**
   * The RecyclerView must come from slot 1 of the subclass's slot array.
   */
  protected SuggestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSuggestion = rvSuggestion;
  }

  @NonNull
  public static SuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestionViewBinding>inflateInternal(inflater, R.layout.suggestion_view, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<SuggestionViewBinding>inflateInternal(inflater, R.layout.suggestion_view, null, false, component);
  }

  public static SuggestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from suggestion_view.
    return (SuggestionViewBinding)bind(component, view, R.layout.suggestion_view);
  }
}
