/*
 * Declares the binding type for the item_bb_city layout, which exposes one TextView. Its inflate
 * and bind helpers all end in ViewDataBinding's inflateInternal or bind with that layout id.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

public abstract class ItemBbCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCountry;

  protected ItemBbCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCountry = txtCountry;
  }

  @NonNull
  public static ItemBbCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBbCityBinding>inflateInternal(inflater, R.layout.item_bb_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ItemBbCityBinding>inflateInternal(inflater, R.layout.item_bb_city, null, false, component);
  }

  public static ItemBbCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_bb_city; the cast relies on that layout id giving
    // this binding type.
    return (ItemBbCityBinding)bind(component, view, R.layout.item_bb_city);
  }
}
