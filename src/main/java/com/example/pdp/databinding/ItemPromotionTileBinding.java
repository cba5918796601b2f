/*
 * Declares the typed holder for the item_promotion_tile layout: a promotion image, a card, and
 * code and off labels. The card field is also the layout's root, because the implementing class
 * passes slot 0 for it. Every inflate and bind overload passes this layout's id to ViewDataBinding
 * and casts the result. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

public abstract class ItemPromotionTileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPromotion;

    @NonNull
    public final CardView mainCardView;

    @NonNull
    public final AppCompatTextView tvPromotionCode;

    @NonNull
    public final AppCompatTextView tvPromotionOff;

    /**
     * Receives views already found by the implementing class; no lookup or null check happens
     * here.
     */
    protected ItemPromotionTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivPromotion, CardView mainCardView,
            AppCompatTextView tvPromotionCode, AppCompatTextView tvPromotionOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPromotion = ivPromotion;
        this.mainCardView = mainCardView;
        this.tvPromotionCode = tvPromotionCode;
        this.tvPromotionOff = tvPromotionOff;
    }

    @NonNull
    public static ItemPromotionTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotionTileBinding>inflateInternal(inflater, R.layout.item_promotion_tile, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromotionTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and no attach, returning the tree without parent layout
        // params.
        return ViewDataBinding.<ItemPromotionTileBinding>inflateInternal(inflater, R.layout.item_promotion_tile, null, false, component);
    }

    @NonNull
    public static ItemPromotionTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionTileBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated view using this layout's id; a null component
        // is permitted.
        return (ItemPromotionTileBinding)bind(component, view, R.layout.item_promotion_tile);
    }
}
