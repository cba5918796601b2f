/*
 * Declares typed view handles for the hero layout and the static ways to obtain them. The inflate
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which inflate R.layout.widget_type_hero_new. The bind overloads wrap a
 * view that is already inflated. Every field is final and set once in the constructor, which a
 * concrete subclass calls after locating each view.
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
import com.google.android.material.tabs.TabLayout;
import com.yalantis.library.Koloda;

/**
 * Binding for widget_type_hero_new: the stacked banner cards, the current card's text and button, and the progress tabs.
 */
public abstract class WidgetTypeHeroNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctaLayout;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final Koloda koloda;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textDescription;

  protected WidgetTypeHeroNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ctaLayout, TextView ctaText, TabLayout indicator, ImageView ivArrow, Koloda koloda, LinearLayout layoutText, TextView textDescription) {
    // _localFieldCount is how many observable fields the subclass tracks; the hero implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaLayout = ctaLayout;
    this.ctaText = ctaText;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.koloda = koloda;
    this.layoutText = layoutText;
    this.textDescription = textDescription;
  }

  @NonNull
  public static WidgetTypeHeroNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeHeroNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<WidgetTypeHeroNewBinding>inflateInternal(inflater, R.layout.widget_type_hero_new, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeHeroNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeHeroNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<WidgetTypeHeroNewBinding>inflateInternal(inflater, R.layout.widget_type_hero_new, null, false, component);
  }

  public static WidgetTypeHeroNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeHeroNewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the general ViewDataBinding type; the cast relies on the layout id selecting
    // this class's implementation.
    return (WidgetTypeHeroNewBinding)bind(component, view, R.layout.widget_type_hero_new);
  }
}
