/*
 * Gives typed access to a size cell's RelativeLayout container and its text view. It creates the
 * binding either by inflating item_size_grid_plp or by binding a view that already exists. The
 * short overloads fill in DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout id to the base class.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;

/**
 * One size cell of the quick-filter sheet's size grid.
 */
public abstract class ItemSizeGridPlpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout sizeLayout;

  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * The implementing class supplies both views after locating them. The local field count tells
   * the base class how many observable fields to watch.
   */
  protected ItemSizeGridPlpBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout sizeLayout, AppCompatTextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeLayout = sizeLayout;
    this.sizeText = sizeText;
  }

  @NonNull
  public static ItemSizeGridPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. Otherwise root only lends layout
    // parameters to the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeGridPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeGridPlpBinding>inflateInternal(inflater, R.layout.item_size_grid_plp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeGridPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeGridPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSizeGridPlpBinding>inflateInternal(inflater, R.layout.item_size_grid_plp, null, false, component);
  }

  public static ItemSizeGridPlpBinding bind(@NonNull View view) {
    // Expects the root view of an item_size_grid_plp layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeGridPlpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeGridPlpBinding)bind(component, view, R.layout.item_size_grid_plp);
  }
}
