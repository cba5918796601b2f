/*
 * Base binding type for the fragment_sub_filters layout, exposing its views as final fields. These
 * include three tab groups, eu, uk and us, each built from a RelativeLayout tab, a label and a
 * bottom View, plus the sub-filter RecyclerView. The included toolbar appears as its own
 * FilterToolbarBinding. The type also carries one bindable String, mTitle, set through the
 * abstract setTitle that a subclass implements. The static inflate and bind methods choose a
 * binding component and delegate to ViewDataBinding with the layout id.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.plp.R;

public abstract class FragmentSubFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView applyFiltersBtn;

  @NonNull
  public final View euBottom;

  @NonNull
  public final AppCompatTextView euLabel;

  @NonNull
  public final RelativeLayout euTab;

  /**
   * Binding of the included toolbar layout rather than a plain view, so its bindings can be driven
   * from this one.
   */
  @NonNull
  public final FilterToolbarBinding filterToolbarMain;

  @NonNull
  public final LinearLayoutCompat sizesHeader;

  @NonNull
  public final View sizesHeaderDivider;

  @NonNull
  public final RecyclerView subFiltersRecyclerView;

  @NonNull
  public final View ukBottom;

  @NonNull
  public final AppCompatTextView ukLabel;

  @NonNull
  public final RelativeLayout ukTab;

  @NonNull
  public final View usBottom;

  @NonNull
  public final AppCompatTextView usLabel;

  @NonNull
  public final RelativeLayout usTab;

  @Bindable
  protected String mTitle;

  /**
   * Subclasses pass every view already cast to its type. Parameters follow the field names in
   * alphabetical order, not their positions in the layout.
   */
  protected FragmentSubFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyFiltersBtn, View euBottom, AppCompatTextView euLabel,
      RelativeLayout euTab, FilterToolbarBinding filterToolbarMain, LinearLayoutCompat sizesHeader,
      View sizesHeaderDivider, RecyclerView subFiltersRecyclerView, View ukBottom,
      AppCompatTextView ukLabel, RelativeLayout ukTab, View usBottom, AppCompatTextView usLabel,
      RelativeLayout usTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFiltersBtn = applyFiltersBtn;
    this.euBottom = euBottom;
    this.euLabel = euLabel;
    this.euTab = euTab;
    this.filterToolbarMain = filterToolbarMain;
    this.sizesHeader = sizesHeader;
    this.sizesHeaderDivider = sizesHeaderDivider;
    this.subFiltersRecyclerView = subFiltersRecyclerView;
    this.ukBottom = ukBottom;
    this.ukLabel = ukLabel;
    this.ukTab = ukTab;
    this.usBottom = usBottom;
    this.usLabel = usLabel;
    this.usTab = usTab;
  }

  /**
   * Each implementation decides what storing the title involves. The subclass shown only assigns
   * mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until a title has been set.
    return mTitle;
  }

  @NonNull
  public static FragmentSubFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sub_filters. With attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.<FragmentSubFiltersBinding>inflateInternal(inflater, R.layout.fragment_sub_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSubFiltersBinding>inflateInternal(inflater, R.layout.fragment_sub_filters, null, false, component);
  }

  public static FragmentSubFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout. The cast assumes the view was inflated from
    // fragment_sub_filters.
    return (FragmentSubFiltersBinding)bind(component, view, R.layout.fragment_sub_filters);
  }
}
