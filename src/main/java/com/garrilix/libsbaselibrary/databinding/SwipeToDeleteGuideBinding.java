/*
 * Declares two text view fields for the swipe_to_delete_guide layout and the static factories that
 * return the binding. The inflate overloads create the tree from R.layout.swipe_to_delete_guide,
 * and the bind overloads wrap an existing one. The overloads without a component insert
 * DataBindingUtil's default component before delegating to the deprecated forms that take one.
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

public abstract class SwipeToDeleteGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView tvClose;

  /**
   * The subclass passes contentTv first and tvClose second, from slots 2 and 1 in that order.
   */
  protected SwipeToDeleteGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView contentTv, AppCompatTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.tvClose = tvClose;
  }

  @NonNull
  public static SwipeToDeleteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeToDeleteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeToDeleteGuideBinding>inflateInternal(inflater, R.layout.swipe_to_delete_guide, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeToDeleteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeToDeleteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the view to a container.
    return ViewDataBinding.<SwipeToDeleteGuideBinding>inflateInternal(inflater, R.layout.swipe_to_delete_guide, null, false, component);
  }

  public static SwipeToDeleteGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeToDeleteGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from swipe_to_delete_guide; the cast relies on that.
    return (SwipeToDeleteGuideBinding)bind(component, view, R.layout.swipe_to_delete_guide);
  }
}
