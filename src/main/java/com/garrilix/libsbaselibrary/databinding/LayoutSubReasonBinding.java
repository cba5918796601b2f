/*
 * Declares the typed binding for the layout_sub_reason layout. It holds public references to its
 * nine views: a card with a label and close image, a reason description, a RecyclerView of
 * sub-reasons, and a reason label with an edit text. The constructor takes the views already
 * looked up by the subclass. The static inflate and bind overloads resolve to the library's
 * inflateInternal or bind with R.layout.layout_sub_reason. Where the component argument is
 * omitted, DataBindingUtil's default component is used.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class LayoutSubReasonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIv;
    /**
     * Unlike the other fields, this view is the layout's root (slot 0 in the subclass's mapping).
     */
    @NonNull
    public final android.widget.FrameLayout mainSubReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText reasonEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reasonLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubReasonsList;
    @NonNull
    public final androidx.cardview.widget.CardView selectedCardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectedMainLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReasonDescription;

    /**
     * Parameters arrive in alphabetical order, not layout order, so the subclass must pass each
     * mapped slot in that same order.
     */
    protected LayoutSubReasonBinding(Object _bindingComponent, View _root,
         int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeIv,
         android.widget.FrameLayout mainSubReason,
         androidx.appcompat.widget.AppCompatEditText reasonEditText,
         androidx.appcompat.widget.AppCompatTextView reasonLabel, androidx.recyclerview.widget.RecyclerView rvSubReasonsList,
         androidx.cardview.widget.CardView selectedCardView,
         androidx.constraintlayout.widget.ConstraintLayout selectedMainLayout,
         androidx.appcompat.widget.AppCompatTextView tvLabel,
         androidx.appcompat.widget.AppCompatTextView tvReasonDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.mainSubReason = mainSubReason;
        this.reasonEditText = reasonEditText;
        this.reasonLabel = reasonLabel;
        this.rvSubReasonsList = rvSubReasonsList;
        this.selectedCardView = selectedCardView;
        this.selectedMainLayout = selectedMainLayout;
        this.tvLabel = tvLabel;
        this.tvReasonDescription = tvReasonDescription;
    }
    @NonNull
    public static LayoutSubReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return   inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSubReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped to inflateInternal, which inflates
        // layout_sub_reason and builds the binding for it.
        return ViewDataBinding.<LayoutSubReasonBinding>inflateInternal(inflater, R.layout.layout_sub_reason, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSubReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return   inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSubReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the root view.
        return ViewDataBinding.<LayoutSubReasonBinding>inflateInternal(inflater, R.layout.layout_sub_reason, null, false, component);
    }
    @NonNull
    public static LayoutSubReasonBinding bind(@NonNull View view) {
        return   bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSubReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from the layout_sub_reason layout.
        return (LayoutSubReasonBinding)bind(component, view, R.layout.layout_sub_reason);
    }
}
