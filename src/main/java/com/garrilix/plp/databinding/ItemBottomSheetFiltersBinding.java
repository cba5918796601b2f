/*
 * Base binding type for the item_bottom_sheet_filters row. It holds a color circle image, two
 * spacer views, a label and a ConstraintLayout as final fields, plus a bindable Value named
 * refinement. Subclasses implement setRefinement, and getRefinement returns whatever was last
 * stored. The static inflate and bind methods choose a binding component, defaulting to
 * DataBindingUtil's, and delegate to ViewDataBinding with R.layout.item_bottom_sheet_filters.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.plp.R;
import com.garrilix.plp.data.model.plp.Value;

public abstract class ItemBottomSheetFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView colorCircle;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final ConstraintLayout subFiltersLayout;

  @NonNull
  public final AppCompatTextView tvLabel;

  @Bindable
  protected Value mRefinement;

  /**
   * Views arrive already cast by the subclass. Parameters follow the field names in alphabetical
   * order.
   */
  protected ItemBottomSheetFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView colorCircle, View space1, View space2, ConstraintLayout subFiltersLayout,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorCircle = colorCircle;
    this.space1 = space1;
    this.space2 = space2;
    this.subFiltersLayout = subFiltersLayout;
    this.tvLabel = tvLabel;
  }

  /**
   * Abstract, so each subclass decides what storing a Value involves.
   */
  public abstract void setRefinement(@Nullable Value refinement);

  @Nullable
  public Value getRefinement() {
    // Returns null until a refinement has been set.
    return mRefinement;
  }

  @NonNull
  public static ItemBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated row.
    return ViewDataBinding.<ItemBottomSheetFiltersBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row with no parent and without attaching it.
    return ViewDataBinding.<ItemBottomSheetFiltersBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_filters, null, false, component);
  }

  public static ItemBottomSheetFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bottom_sheet_filters.
    return (ItemBottomSheetFiltersBinding)bind(component, view, R.layout.item_bottom_sheet_filters);
  }
}
