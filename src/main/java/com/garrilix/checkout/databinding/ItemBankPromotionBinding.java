/*
 * Exposes the four views of the item_bank_promotion layout and gives static factories to inflate
 * that layout or bind an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the ones taking an Object component. The
 * concrete subclass comes back from ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.item_bank_promotion.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public abstract class ItemBankPromotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bankPromoIcon;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvPromoDetails;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because nothing
   * is observed.
   */
  protected ItemBankPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bankPromoIcon, AppCompatTextView tvBankName, AppCompatTextView tvLearnMore,
      AppCompatTextView tvPromoDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankPromoIcon = bankPromoIcon;
    this.tvBankName = tvBankName;
    this.tvLearnMore = tvLearnMore;
    this.tvPromoDetails = tvPromoDetails;
  }

  @NonNull
  public static ItemBankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bank_promotion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id picks which binding class is built.
    return ViewDataBinding.<ItemBankPromotionBinding>inflateInternal(inflater, R.layout.item_bank_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bank_promotion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankPromotionBinding>inflateInternal(inflater, R.layout.item_bank_promotion, null, false, component);
  }

  public static ItemBankPromotionBinding bind(@NonNull View view) {
    // The view must come from item_bank_promotion for the returned binding to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBankPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, which is cast to this layout's type.
    return (ItemBankPromotionBinding)bind(component, view, R.layout.item_bank_promotion);
  }
}
