/*
 * Gives typed access to the two id-bearing views of the item_bb_city_revamp layout: a
 * RelativeLayout and a TextView. An instance comes either from an inflate overload, which creates
 * the tree from the layout resource, or from bind over an existing tree. In both cases the data
 * binding library builds a concrete subclass such as ItemBbCityRevampBindingImpl, which passes the
 * found views to the protected constructor. Nothing reassigns the fields afterward.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>item_bb_city_revamp.xml</code> layout file.
 */
public abstract class ItemBbCityRevampBinding extends ViewDataBinding {
  /**
   * Both fields are final and set only by the constructor.
   */
  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final TextView txtCountry;

  /**
   * The parameter order must match the slot order used by the concrete subclass: rlSelected from
   * slot 1, txtCountry from slot 2.
   */
  protected ItemBbCityRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSelected,
      TextView txtCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelected = rlSelected;
    this.txtCountry = txtCountry;
  }

  @NonNull
  public static ItemBbCityRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbCityRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ItemBbCityRevampBinding>inflateInternal(inflater, R.layout.item_bb_city_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbCityRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbCityRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the top view keeps no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ItemBbCityRevampBinding>inflateInternal(inflater, R.layout.item_bb_city_revamp, null, false, component);
  }

  public static ItemBbCityRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbCityRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps item_bb_city_revamp to this class or one of its
    // subclasses.
    return (ItemBbCityRevampBinding)bind(component, view, R.layout.item_bb_city_revamp);
  }
}
