/*
 * Declares the abstract binding for the shopping_cart_checkout layout: the public view references
 * the layout exposes, plus static factories that either inflate the layout or bind a view already
 * inflated from it. Each factory without a component argument fetches the library's default
 * component and forwards to its deprecated overload. That overload does the inflation or binding
 * and casts the result to this type.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;

public abstract class ShoppingCartCheckoutBinding extends ViewDataBinding {


    @NonNull
    public final View announcementGreen;

    /**
     * The included announcement_yellow sub-layout, exposed as its own binding rather than as a
     * plain view.
     */
    @NonNull
    public final AnnouncementYellowBinding announcementYellow;

    @NonNull
    public final TextView mTextViewTotalItems;

    @NonNull
    public final View pointEarnerGreen;

    @NonNull
    public final RecyclerView shoppingCartRecycleView;

  /**
   * Subclasses call this with views they located by slot. The fields are final, so each reference
   * stays fixed for the life of the binding.
   */
  protected ShoppingCartCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View announcementGreen, com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding announcementYellow, TextView mTextViewTotalItems, View pointEarnerGreen, RecyclerView shoppingCartRecycleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementGreen = announcementGreen;
        this.announcementYellow = announcementYellow;
        this.mTextViewTotalItems = mTextViewTotalItems;
        this.pointEarnerGreen = pointEarnerGreen;
        this.shoppingCartRecycleView = shoppingCartRecycleView;
  }

  // Inflate
  @NonNull
  public static ShoppingCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ShoppingCartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToParent false inflates the layout on its own, so the caller must
    // add the returned binding's root to a view tree.
    return (ShoppingCartCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_cart_checkout,
                null, false, bindingComponent);
  }


  // Inflate for ViewGroup
  @NonNull
  public static ShoppingCartCheckoutBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ShoppingCartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent supplies layout parameters during inflation. The root is added to the parent only
    // when attachToParent is true.
    return (ShoppingCartCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_cart_checkout,
                viewGroup, attachToParent, bindingComponent);
  }


  // Bind
  @NonNull
  public static ShoppingCartCheckoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ShoppingCartCheckoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view that was already inflated. The cast holds only if that view comes from
    // shopping_cart_checkout.
    return (ShoppingCartCheckoutBinding)bind(bindingComponent, view, R.layout.shopping_cart_checkout);
  }
}
