/*
 * Gives typed access to the item_daily_activity layout's views: a card view and three text views.
 * Callers get an instance from a static inflate overload, which inflates the layout resource, or
 * from bind, which wraps a view already inflated from it. Each overload ends in a ViewDataBinding
 * helper given that same layout id. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it explicitly. The concrete subclass finds
 * the views and hands them to the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemDailyActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView dailyActivityCardView;

  @NonNull
  public final AppCompatTextView gameName;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views it found in the inflated tree. The fields are final, so they
   * point at the same views for as long as the binding exists.
   */
  protected ItemDailyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView dailyActivityCardView, AppCompatTextView gameName, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyActivityCardView = dailyActivityCardView;
    this.gameName = gameName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_daily_activity and builds the matching concrete binding for it. When
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ItemDailyActivityBinding>inflateInternal(inflater, R.layout.item_daily_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemDailyActivityBinding>inflateInternal(inflater, R.layout.item_daily_activity, null, false, component);
  }

  public static ItemDailyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_daily_activity, whose layout id bind maps to
    // this binding type.
    return (ItemDailyActivityBinding)bind(component, view, R.layout.item_daily_activity);
  }
}
