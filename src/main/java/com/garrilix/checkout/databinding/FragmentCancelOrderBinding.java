/*
 * Holds nine public view references of fragment_cancel_order and the static factories that create
 * its binding. The factories without a component add DataBindingUtil.getDefaultComponent() and
 * call the deprecated ones. Those pass R.layout.fragment_cancel_order to
 * ViewDataBinding.inflateInternal or bind. FragmentCancelOrderBindingImpl looks up the views and
 * hands them to the protected constructor.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Holds the views of fragment_cancel_order, the cancel-an-order screen: title, reason drop-down, the free-text reason, support links, the cancel button and the loader. The layout observes no data.
 */
public abstract class FragmentCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatButton cancelOrderBtn;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final AppCompatEditText otherText;

  @NonNull
  public final RelativeLayout reasonsDropDown;

  @NonNull
  public final AppCompatTextView reasonsText;

  @NonNull
  public final LinearLayout supportLinksLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order is positional and shared with the subclass's super call, which passes slots 1,
   * 8, 9, 5, 6, 3, 4, 7 and 2. otherLayout and supportLinksLayout are both LinearLayout, and title
   * and reasonsText are both AppCompatTextView, so swapping either pair still compiles but
   * exchanges the views.
   */
  protected FragmentCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn,
      AppCompatButton cancelOrderBtn,
      RelativeLayout loaderLayout,
      LinearLayout otherLayout,
      AppCompatEditText otherText,
      RelativeLayout reasonsDropDown,
      AppCompatTextView reasonsText,
      LinearLayout supportLinksLayout,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelOrderBtn = cancelOrderBtn;
    this.loaderLayout = loaderLayout;
    this.otherLayout = otherLayout;
    this.otherText = otherText;
    this.reasonsDropDown = reasonsDropDown;
    this.reasonsText = reasonsText;
    this.supportLinksLayout = supportLinksLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, null, false, component);
  }

  public static FragmentCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (FragmentCancelOrderBinding)bind(component, view, R.layout.fragment_cancel_order);
  }
}
