/*
 * Holds typed references to the views of item_country_selection: a country name, a flag image, a
 * selection tick image and the relative layout that contains them. Instances come from the inflate
 * overloads, or from bind on an already inflated view, through the data binding library. The
 * concrete subclass then passes the located views to the protected constructor.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class ItemCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countryText;

  @NonNull
  public final android.widget.ImageView ivFlag;

  @NonNull
  public final android.widget.ImageView ivSelectionTick;

  /**
   * The subclass fills this from slot 0, so this field is the layout's root view.
   */
  @NonNull
  public final android.widget.RelativeLayout relCountryMain;

  /**
   * Stores the views in parameter order and forwards the local field count to the base class.
   */
  protected ItemCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countryText, android.widget.ImageView ivFlag, android.widget.ImageView ivSelectionTick, android.widget.RelativeLayout relCountryMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryText = countryText;
    this.ivFlag = ivFlag;
    this.ivSelectionTick = ivSelectionTick;
    this.relCountryMain = relCountryMain;
  }

  @NonNull
  public static ItemCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_country_selection. If attachToRoot is false, the parent only
    // contributes layout parameters.
    return ViewDataBinding.<ItemCountrySelectionBinding>inflateInternal(inflater, R.layout.item_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<ItemCountrySelectionBinding>inflateInternal(inflater, R.layout.item_country_selection, null, false, component);
  }

  public static ItemCountrySelectionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountrySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_country_selection.
    return (ItemCountrySelectionBinding)bind(component, view, R.layout.item_country_selection);
  }
}
