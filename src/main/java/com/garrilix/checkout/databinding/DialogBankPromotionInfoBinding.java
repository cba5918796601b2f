/*
 * Gives typed access to the six views of the bank promotion info dialog: an icon, a close image, a
 * title, two promotion texts and the buttonGotIt text. It also provides static factories that
 * inflate R.layout.dialog_bank_promotion_info or bind an existing view of it. The factories
 * delegate to ViewDataBinding, which builds the concrete binding. That binding fills the final
 * fields through the protected constructor, and nothing else writes them.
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

/**
 * Callers hold this type; ViewDataBinding supplies the implementing subclass for this layout.
 */
public abstract class DialogBankPromotionInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bankPromoIcon;

  @NonNull
  public final AppCompatTextView buttonGotIt;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView tvPromoDescription;

  @NonNull
  public final AppCompatTextView tvPromoDetails;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the field names alphabetically, and four of them are AppCompatTextView. The
   * subclass must pass its casts in exactly this order, or text views land in the wrong fields
   * with no compile error.
   */
  protected DialogBankPromotionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bankPromoIcon, AppCompatTextView buttonGotIt,
      AppCompatImageView closeBtn, AppCompatTextView tvPromoDescription,
      AppCompatTextView tvPromoDetails, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankPromoIcon = bankPromoIcon;
    this.buttonGotIt = buttonGotIt;
    this.closeBtn = closeBtn;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoDetails = tvPromoDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBankPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   */
  @NonNull
  @Deprecated
  public static DialogBankPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the view to the given parent only when attachToRoot is true; either way, the returned
    // binding's root is the layout's top view.
    return ViewDataBinding.<DialogBankPromotionInfoBinding>inflateInternal(inflater, R.layout.dialog_bank_promotion_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBankPromotionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root has no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * if bindingComponent is not required.
   */
  @NonNull
  @Deprecated
  public static DialogBankPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is fixed to null and the attach flag to false, so the view stays unattached.
    return ViewDataBinding.<DialogBankPromotionInfoBinding>inflateInternal(inflater, R.layout.dialog_bank_promotion_info, null, false, bindingComponent);
  }

  public static DialogBankPromotionInfoBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   */
  @Deprecated
  public static DialogBankPromotionInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base ViewDataBinding to this type for the dialog_bank_promotion_info layout id.
    return (DialogBankPromotionInfoBinding)bind(bindingComponent, view, R.layout.dialog_bank_promotion_info);
  }
}
