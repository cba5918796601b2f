/*
 * Declares the typed binding for the layout_under_maintenance layout. It exposes the root
 * LinearLayoutCompat, a logo image and two message text views. The static inflate and bind
 * overloads pass R.layout.layout_under_maintenance to the library's inflateInternal or bind. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class LayoutUnderMaintenanceBinding extends ViewDataBinding {

    /**
     * This is the layout's root view, supplied from slot 0 of the subclass's mapping.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat frmRootcontainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLogo;
    /**
     * The two message views are separate fields and are not swapped or merged here; each holds
     * whatever view the subclass passes for it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMessageArabic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMessageEnglish;

    /**
     * Parameter order is alphabetical, so the subclass must pass its slots in this order rather
     * than layout order.
     */
    protected LayoutUnderMaintenanceBinding(Object _bindingComponent, View _root,
         int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat frmRootcontainer,
         androidx.appcompat.widget.AppCompatImageView imgLogo,
         androidx.appcompat.widget.AppCompatTextView tvMessageArabic,
         androidx.appcompat.widget.AppCompatTextView tvMessageEnglish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frmRootcontainer = frmRootcontainer;
        this.imgLogo = imgLogo;
        this.tvMessageArabic = tvMessageArabic;
        this.tvMessageEnglish = tvMessageEnglish;
    }
    @NonNull
    public static LayoutUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return   inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates via inflateInternal; with attachToRoot true the new view is added to root.
        return ViewDataBinding.<LayoutUnderMaintenanceBinding>inflateInternal(inflater, R.layout.layout_under_maintenance, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return   inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached; the caller adds the root view.
        return ViewDataBinding.<LayoutUnderMaintenanceBinding>inflateInternal(inflater, R.layout.layout_under_maintenance, null, false, component);
    }
    @NonNull
    public static LayoutUnderMaintenanceBinding bind(@NonNull View view) {
        return   bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutUnderMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast result requires a view inflated from layout_under_maintenance.
        return (LayoutUnderMaintenanceBinding)bind(component, view, R.layout.layout_under_maintenance);
    }
}
