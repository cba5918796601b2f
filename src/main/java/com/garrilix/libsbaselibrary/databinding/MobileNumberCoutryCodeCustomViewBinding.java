/*
 * Declares the typed binding for the mobile_number_coutry_code_custom_view layout. It exposes five
 * views: a country code text, its ConstraintLayout container, a flag image, a second image and a
 * divider. The static inflate and bind overloads pass
 * R.layout.mobile_number_coutry_code_custom_view to the library's inflateInternal or bind. Where
 * no component is given, DataBindingUtil's default component is used.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class MobileNumberCoutryCodeCustomViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView countryCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countryCodeDropDown;
    @NonNull
    public final android.widget.ImageView flagIcon;
    @NonNull
    public final android.widget.ImageView imgPhoneDD;
    @NonNull
    public final android.view.View recentlyViewedDivider;

    /**
     * Views arrive in alphabetical parameter order, so a subclass must pass its mapped slots in
     * this order.
     */
    protected MobileNumberCoutryCodeCustomViewBinding(Object _bindingComponent, View _root,
         int _localFieldCount, android.widget.TextView countryCode,
         androidx.constraintlayout.widget.ConstraintLayout countryCodeDropDown,
         android.widget.ImageView flagIcon, android.widget.ImageView imgPhoneDD,
         android.view.View recentlyViewedDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCode = countryCode;
        this.countryCodeDropDown = countryCodeDropDown;
        this.flagIcon = flagIcon;
        this.imgPhoneDD = imgPhoneDD;
        this.recentlyViewedDivider = recentlyViewedDivider;
    }
    @NonNull
    public static MobileNumberCoutryCodeCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the view to root.
        return   inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MobileNumberCoutryCodeCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MobileNumberCoutryCodeCustomViewBinding>inflateInternal(inflater, R.layout.mobile_number_coutry_code_custom_view, root, attachToRoot, component);
    }
    @NonNull
    public static MobileNumberCoutryCodeCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return   inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MobileNumberCoutryCodeCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, leaving placement to the caller.
        return ViewDataBinding.<MobileNumberCoutryCodeCustomViewBinding>inflateInternal(inflater, R.layout.mobile_number_coutry_code_custom_view, null, false, component);
    }
    @NonNull
    public static MobileNumberCoutryCodeCustomViewBinding bind(@NonNull View view) {
        return   bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MobileNumberCoutryCodeCustomViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast, so the view must come from mobile_number_coutry_code_custom_view.
        return (MobileNumberCoutryCodeCustomViewBinding)bind(component, view, R.layout.mobile_number_coutry_code_custom_view);
    }
}
