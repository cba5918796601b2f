/*
 * Gives typed access to the six views of the adapter_hero_text_placement_widget layout: the root
 * FrameLayout, the image, a LinearLayout content container and three TextViews. The static inflate
 * overloads build the layout through inflateInternal. The bind overloads attach to an existing
 * view. Calls that omit a component use DataBindingUtil.getDefaultComponent().
 * AdapterHeroTextPlacementWidgetBindingImpl sets every field once through the protected
 * constructor, drawing them from its numbered slots.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for adapter_hero_text_placement_widget: a banner image with its title, text and button laid over it.
 */
public abstract class AdapterHeroTextPlacementWidgetBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the implementing class.
   */
  @NonNull
  public final TextView heroBottomTitile;

  /**
   * Filled from slot 5, the highest slot the implementing class uses.
   */
  @NonNull
  public final TextView heroCTA1;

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
  public final FrameLayout heroTextPlacement;

  /**
   * Filled from slot 2, which holds the content container.
   */
  @NonNull
  public final LinearLayout mFrameContent;

  /**
   * Parameters are sorted by field name, so the implementing class passes its slots in the order
   * 3, 5, 4, 1, 0, 2.
   */
  protected AdapterHeroTextPlacementWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView heroBottomTitile, TextView heroCTA1, TextView heroDescription, ImageView heroImage, FrameLayout heroTextPlacement, LinearLayout mFrameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroBottomTitile = heroBottomTitile;
    this.heroCTA1 = heroCTA1;
    this.heroDescription = heroDescription;
    this.heroImage = heroImage;
    this.heroTextPlacement = heroTextPlacement;
    this.mFrameContent = mFrameContent;
  }

  @NonNull
  public static AdapterHeroTextPlacementWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHeroTextPlacementWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag to inflation; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<AdapterHeroTextPlacementWidgetBinding>inflateInternal(inflater, R.layout.adapter_hero_text_placement_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHeroTextPlacementWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHeroTextPlacementWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view.
    return ViewDataBinding.<AdapterHeroTextPlacementWidgetBinding>inflateInternal(inflater, R.layout.adapter_hero_text_placement_widget, null, false, component);
  }

  public static AdapterHeroTextPlacementWidgetBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHeroTextPlacementWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and narrows the result to this type.
    return (AdapterHeroTextPlacementWidgetBinding)bind(component, view, R.layout.adapter_hero_text_placement_widget);
  }
}
