/*
 * Gives typed access to the views of the fragment_change_category_preference layout: a recycler
 * view, a disclaimer row, a version text and the included toolbar. The toolbar is held as a nested
 * binding rather than as a view. Callers either inflate the layout through an inflate overload or
 * attach to an already inflated view through bind. Each route passes this layout's id to the data
 * binding runtime, which builds the concrete subclass that fills these fields.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.myaccount.R;

public abstract class FragmentChangeCategoryPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryPrefrecycleView;

  @NonNull
  public final LinearLayout llDisclaimer;

  /**
   * Nested binding for the included toolbar, not a view; the toolbar's views are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Only the subclass calls this, once it has located every view; the count tells the base class
   * how many local fields it observes.
   */
  protected FragmentChangeCategoryPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryPrefrecycleView, LinearLayout llDisclaimer,
      ToolbarRevempBinding titleToolbar, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryPrefrecycleView = categoryPrefrecycleView;
    this.llDisclaimer = llDisclaimer;
    this.titleToolbar = titleToolbar;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the root itself.
   */
  @NonNull
  public static FragmentChangeCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeCategoryPreferenceBinding>inflateInternal(inflater, R.layout.fragment_change_category_preference, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentChangeCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeCategoryPreferenceBinding>inflateInternal(inflater, R.layout.fragment_change_category_preference, null, false, component);
  }

  public static FragmentChangeCategoryPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast relies on the runtime returning the binding for the layout id
   * passed here.
   */
  @Deprecated
  public static FragmentChangeCategoryPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangeCategoryPreferenceBinding)bind(component, view, R.layout.fragment_change_category_preference);
  }
}
