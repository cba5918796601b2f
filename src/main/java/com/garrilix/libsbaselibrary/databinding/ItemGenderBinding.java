/*
 * Gives typed access to the item_gender layout: its LinearLayout root, exposed as genderLayout, a
 * text view and a tick image view. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones. Every path reaches
 * a ViewDataBinding helper with the item_gender layout id, and the concrete subclass supplies the
 * views to the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemGenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final AppCompatImageView tick;

  /**
   * genderLayout is the root view, while genderText and tick are children found by id. The final
   * fields keep all three references fixed.
   */
  protected ItemGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout genderLayout, AppCompatTextView genderText, AppCompatImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderLayout = genderLayout;
    this.genderText = genderText;
    this.tick = tick;
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller is responsible
    // for attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenderBinding>inflateInternal(inflater, R.layout.item_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached view without parent layout parameters.
    return ViewDataBinding.<ItemGenderBinding>inflateInternal(inflater, R.layout.item_gender, null, false, component);
  }

  public static ItemGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_gender, because bind maps that layout id to
    // this binding class.
    return (ItemGenderBinding)bind(component, view, R.layout.item_gender);
  }
}
