/*
 * Gives typed access to the seven views of the adapter_hero_widget layout, including a
 * LinearLayout that holds two CTA TextViews. The inflate overloads create the layout through
 * inflateInternal, and the bind overloads wrap an existing view. Overloads with no component fall
 * back to DataBindingUtil.getDefaultComponent(). AdapterHeroWidgetBindingImpl fills every field
 * once through the protected constructor and never changes them afterwards.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for adapter_hero_widget: one hero banner page with title, description and up to two buttons.
 */
public abstract class AdapterHeroWidgetBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the implementing class; the two CTA views sit in slots 5 and 6.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final TextView heroBottomTitile;

  @NonNull
  public final TextView heroCTA1;

  /**
   * Filled from slot 6, the highest slot in use.
   */
  @NonNull
  public final TextView heroCTA2;

  @NonNull
  public final TextView heroDescription;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final ImageView heroImage;

  /**
   * Filled from slot 0 of the implementing class, so this is the root view.
   */
  @NonNull
  public final LinearLayout heroWidget;

  /**
   * Arguments come in field-name order, so the implementing class passes its slots in the order 4,
   * 2, 5, 6, 3, 1, 0.
   */
  protected AdapterHeroWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonsLayout, TextView heroBottomTitile, TextView heroCTA1, TextView heroCTA2, TextView heroDescription, ImageView heroImage, LinearLayout heroWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.heroBottomTitile = heroBottomTitile;
    this.heroCTA1 = heroCTA1;
    this.heroCTA2 = heroCTA2;
    this.heroDescription = heroDescription;
    this.heroImage = heroImage;
    this.heroWidget = heroWidget;
  }

  @NonNull
  public static AdapterHeroWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHeroWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to inflation unchanged; when attachToRoot is false, root only
    // provides layout params.
    return ViewDataBinding.<AdapterHeroWidgetBinding>inflateInternal(inflater, R.layout.adapter_hero_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHeroWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHeroWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view.
    return ViewDataBinding.<AdapterHeroWidgetBinding>inflateInternal(inflater, R.layout.adapter_hero_widget, null, false, component);
  }

  public static AdapterHeroWidgetBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHeroWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (AdapterHeroWidgetBinding)bind(component, view, R.layout.adapter_hero_widget);
  }
}
