/*
 * Declares the typed holder for the item_product_image_pdp layout, exposing a plain productImage,
 * a progressBar and a zoomable TouchImageView. Each inflate and bind overload passes this layout's
 * id to ViewDataBinding and casts the result to this abstract type. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;
import com.garrilix.pdp.presentation.views.custom.TouchImageView;

public abstract class ItemProductImagePdpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TouchImageView zoomImage;

    /**
     * The three views arrive already found by the implementing class, in productImage,
     * progressBar, zoomImage order, which need not match their slot order in the bindings array.
     */
    protected ItemProductImagePdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView productImage, ProgressBar progressBar, TouchImageView zoomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.progressBar = progressBar;
        this.zoomImage = zoomImage;
    }

    @NonNull
    public static ItemProductImagePdpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductImagePdpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductImagePdpBinding>inflateInternal(inflater, R.layout.item_product_image_pdp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductImagePdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductImagePdpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated tree is returned unattached and without
        // parent layout params.
        return ViewDataBinding.<ItemProductImagePdpBinding>inflateInternal(inflater, R.layout.item_product_image_pdp, null, false, component);
    }

    @NonNull
    public static ItemProductImagePdpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductImagePdpBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated view using this layout's id and the given
        // component, which may be null.
        return (ItemProductImagePdpBinding)bind(component, view, R.layout.item_product_image_pdp);
    }
}
