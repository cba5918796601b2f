/*
 * Declares typed handles for the order list layout: plain views plus two nested bindings for
 * included layouts, one of them from a base library module. It also provides the static inflate
 * and bind entry points. All inflate overloads end in inflateInternal with the your-order layout
 * id, and all bind overloads end in the base class bind with the same id. The base class returns a
 * concrete binding, which calls the protected constructor to set every final field once.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding;
import com.garrilix.myaccount.R;

public abstract class FragmentYourOrderBinding extends ViewDataBinding {

    /**
     * This is a binding for an included layout rather than a view; the included views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final EmptyReturnExchangesLayoutBinding emptyReturnExchangesLayoutMain;
    @NonNull
    public final LinearLayout llViewMore;
    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View loaderLayout;
    @NonNull
    public final RecyclerView rvYourOrders;
    @NonNull
    public final ShimmerFrameLayout shimmerOrderLayout;
    @NonNull
    public final AppCompatTextView tvExchangeDisableMessage;

    /**
     * The included-layout bindings are passed in as binding objects in the same order as the
     * fields, and each one is stored unchanged alongside the views.
     */
    protected FragmentYourOrderBinding(Object _bindingComponent, View _root, int localFieldCount,
        AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer,
        LinearLayout emptyLayout,
        EmptyReturnExchangesLayoutBinding emptyReturnExchangesLayoutMain,
        LinearLayout llViewMore, View loaderLayout, RecyclerView rvYourOrders,
        ShimmerFrameLayout shimmerOrderLayout, AppCompatTextView tvExchangeDisableMessage) {
        super(_bindingComponent, _root, localFieldCount);
        this.announcementRedWithShimmer = announcementRedWithShimmer;
        this.emptyLayout = emptyLayout;
        this.emptyReturnExchangesLayoutMain = emptyReturnExchangesLayoutMain;
        this.llViewMore = llViewMore;
        this.loaderLayout = loaderLayout;
        this.rvYourOrders = rvYourOrders;
        this.shimmerOrderLayout = shimmerOrderLayout;
        this.tvExchangeDisableMessage = tvExchangeDisableMessage;
    }

    @NonNull
    public static FragmentYourOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYourOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<FragmentYourOrderBinding>inflateInternal(inflater, R.layout.fragment_your_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and has no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYourOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentYourOrderBinding>inflateInternal(inflater, R.layout.fragment_your_order, null, false, component);
    }

    public static FragmentYourOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYourOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of the your-order layout; the cast assumes the binding produced
        // for that layout is of this type.
        return (FragmentYourOrderBinding)bind(component, view, R.layout.fragment_your_order);
    }
}
