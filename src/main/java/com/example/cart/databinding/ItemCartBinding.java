/*
 * Declares the typed view holder for one cart item row: it keeps a final reference to each view
 * with an id in the item_cart layout, set once in the constructor. The static inflate methods
 * build the row from the item_cart layout, and the bind methods attach to a row view that already
 * exists. The no-component variants each delegate to their component variant with the default
 * component, so every path ends in inflateInternal or the base bind with the item_cart resource.
 */
package com.example.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.cart.R;

/**
 * Abstract because the concrete binding supplies the views and the rebind logic; callers only see
 * these typed view fields.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
    /**
     * Each view field is marked non-null and assigned only in the constructor, so once a binding
     * exists a row's views can be used without null checks.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatTextView brandName;
    @NonNull
    public final CardView clProductImage;
    @NonNull
    public final LinearLayoutCompat clReturnPolicy;
    @NonNull
    public final LinearLayoutCompat express;
    @NonNull
    public final AppCompatImageView expressIcon;
    @NonNull
    public final TextView imgClose;
    @NonNull
    public final AppCompatImageView imgYellowCircle;
    @NonNull
    public final LinearLayoutCompat llInformation;
    @NonNull
    public final ConstraintLayout llWishList;
    @NonNull
    public final LinearLayoutCompat llcQuantityContainer;
    @NonNull
    public final LinearLayoutCompat llcRemove;
    @NonNull
    public final AppCompatTextView oosText;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatTextView productInfoLabel;
    @NonNull
    public final AppCompatTextView productName;
    @NonNull
    public final FrameLayout rlCartItem;
    @NonNull
    public final AppCompatTextView selectQuantity;
    @NonNull
    public final AppCompatTextView tvBigBoxCity;
    @NonNull
    public final TextView tvDeliveryDay;
    @NonNull
    public final AppCompatTextView tvReturn;
    @NonNull
    public final TextView tvwishList;
    @NonNull
    public final AppCompatImageView wishListIcon;
    /**
     * The views arrive as arguments in a fixed order, and the subclass must pass them in exactly
     * this order. Swapping two views of the same type would compile but wire the wrong view to the
     * field.
     */
    protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomDivider, AppCompatTextView brandName, CardView clProductImage,
            LinearLayoutCompat clReturnPolicy, LinearLayoutCompat express,
            AppCompatImageView expressIcon, TextView imgClose, AppCompatImageView imgYellowCircle,
            LinearLayoutCompat llInformation, ConstraintLayout llWishList,
            LinearLayoutCompat llcQuantityContainer, LinearLayoutCompat llcRemove,
            AppCompatTextView oosText, TextView priceLabel, AppCompatImageView productImage,
            AppCompatTextView productInfoLabel, AppCompatTextView productName, FrameLayout rlCartItem,
            AppCompatTextView selectQuantity, AppCompatTextView tvBigBoxCity, TextView tvDeliveryDay,
            AppCompatTextView tvReturn, TextView tvwishList, AppCompatImageView wishListIcon) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.brandName = brandName;
        this.clProductImage = clProductImage;
        this.clReturnPolicy = clReturnPolicy;
        this.express = express;
        this.expressIcon = expressIcon;
        this.imgClose = imgClose;
        this.imgYellowCircle = imgYellowCircle;
        this.llInformation = llInformation;
        this.llWishList = llWishList;
        this.llcQuantityContainer = llcQuantityContainer;
        this.llcRemove = llcRemove;
        this.oosText = oosText;
        this.priceLabel = priceLabel;
        this.productImage = productImage;
        this.productInfoLabel = productInfoLabel;
        this.productName = productName;
        this.rlCartItem = rlCartItem;
        this.selectQuantity = selectQuantity;
        this.tvBigBoxCity = tvBigBoxCity;
        this.tvDeliveryDay = tvDeliveryDay;
        this.tvReturn = tvReturn;
        this.tvwishList = tvwishList;
        this.wishListIcon = wishListIcon;
    }

    /**
     * Uses the default binding component. With attachToRoot true the row is added to root straight
     * away; with false, root only supplies its layout parameters, as in RecyclerView item
     * creation.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed to item_cart, so the result is always a binding for this
        // row layout.
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the row's root layout attributes have no parent to resolve
     * against and the caller must attach the view.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached.
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
    }

    /**
     * The view must be the root of an item_cart layout that is already inflated; the binding comes
     * back through the base bind using the default component.
     */
    public static ItemCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is safe only because the layout id passed is item_cart, which makes the base
        // bind produce a binding for that layout.
        return (ItemCartBinding)bind(component, view, R.layout.item_cart);
    }
}
