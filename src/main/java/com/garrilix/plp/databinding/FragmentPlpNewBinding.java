/*
 * Declares the typed handle for the fragment_plp_new layout. It holds one public final field per
 * view or included sub-binding that the subclass resolves, plus a bindable slot for a
 * PLPFragmentNew callback. Instances come only from the static inflate and bind methods, which
 * pass R.layout.fragment_plp_new to the ViewDataBinding helpers and return an instance of a
 * concrete subclass. The constructor only stores the views that the subclass pulls from the
 * inflated tree. The fragment stored through setCallback is what the subclass's click handlers
 * reach, and getCallback reads the same field back.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding;
import com.garrilix.libsbaselibrary.databinding.NoResultViewBinding;
import com.garrilix.libsbaselibrary.presentation.view.PopularSearchesView;
import com.garrilix.plp.R;
import com.garrilix.plp.presentation.view.FacetsTabLayout;
import com.garrilix.plp.presentation.view.PLPFragmentNew;

public abstract class FragmentPlpNewBinding extends ViewDataBinding {

    /**
     * Included layouts such as this one, layoutCountDownTimer and noResultView are held as their
     * own bindings, not as plain views. Their inner views are reached through the child binding's
     * fields.
     */
    @NonNull
    public final AnnouncementYellowBinding announcementYellow;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final AppCompatTextView categoryBtn;

    @NonNull
    public final FacetsTabLayout categoryTabLayout;

    @NonNull
    public final ConstraintLayout clFeaturedCategory;

    @NonNull
    public final AppCompatTextView filterBtn;

    @NonNull
    public final AppCompatImageView filterIcon;

    @NonNull
    public final LinearLayoutCompat filterLayout;

    @NonNull
    public final AppCompatImageView ivTopBanner;

    @NonNull
    public final LayoutBigTimerBinding layoutCountDownTimer;

    @NonNull
    public final LinearLayoutCompat llNoResultFound;

    @NonNull
    public final LinearLayoutCompat llcFilter;

    @NonNull
    public final LinearLayoutCompat lnrSortFilter;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View loaderLayout;

    @NonNull
    public final NoResultViewBinding noResultView;

    @NonNull
    public final ShimmerRecyclerView plpFilterCategory;

    @NonNull
    public final ShimmerFrameLayout plpFilterCategoryShimmer;

    @NonNull
    public final ShimmerRecyclerView plpRecyclerView;

    @NonNull
    public final PopularSearchesView popularSearchView;

    @NonNull
    public final ProgressBar productLoader;

    @NonNull
    public final TextView productNoToolbar;

    @NonNull
    public final RelativeLayout rlDeliveryLocation;

    @NonNull
    public final RecyclerView rvFeaturedCategory;

    @NonNull
    public final ShimmerFrameLayout rvFeaturedCategoryShimmer;

    @NonNull
    public final AppCompatTextView searchError;

    @NonNull
    public final ShimmerFrameLayout shimmersortFilter;

    @NonNull
    public final AppCompatImageView sortIcon;

    @NonNull
    public final LinearLayoutCompat sortLayout;

    @NonNull
    public final ShimmerFrameLayout tabAnimation;

    @NonNull
    public final TextView titleToolbar;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final Toolbar toolbarCategory;

    @NonNull
    public final AppCompatImageView toolbarSearch;

    @NonNull
    public final AppCompatTextView tvSelectDeliveryLocation;

    @NonNull
    public final View view12;

    @Bindable
    protected PLPFragmentNew mCallback;

    /**
     * Receives views already resolved by the subclass and stores each one in its field. The
     * argument order must match the subclass's super call exactly. Several parameters share a
     * type, such as the three consecutive LinearLayoutCompat parameters, so a swap would still
     * compile but wire the wrong view. _localFieldCount tells the base class how many observed
     * child bindings it tracks.
     */
    protected FragmentPlpNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnnouncementYellowBinding announcementYellow, AppBarLayout appbarLayout,
        AppCompatTextView categoryBtn, FacetsTabLayout categoryTabLayout, ConstraintLayout clFeaturedCategory,
        AppCompatTextView filterBtn, AppCompatImageView filterIcon, LinearLayoutCompat filterLayout,
        AppCompatImageView ivTopBanner, LayoutBigTimerBinding layoutCountDownTimer,
        LinearLayoutCompat llNoResultFound, LinearLayoutCompat llcFilter, LinearLayoutCompat lnrSortFilter,
        View loaderLayout, NoResultViewBinding noResultView, ShimmerRecyclerView plpFilterCategory,
        ShimmerFrameLayout plpFilterCategoryShimmer, ShimmerRecyclerView plpRecyclerView,
        PopularSearchesView popularSearchView, ProgressBar productLoader, TextView productNoToolbar,
        RelativeLayout rlDeliveryLocation, RecyclerView rvFeaturedCategory,
        ShimmerFrameLayout rvFeaturedCategoryShimmer, AppCompatTextView searchError,
        ShimmerFrameLayout shimmersortFilter, AppCompatImageView sortIcon,
        LinearLayoutCompat sortLayout, ShimmerFrameLayout tabAnimation, TextView titleToolbar,
        ImageView toolbarBack, Toolbar toolbarCategory, AppCompatImageView toolbarSearch,
        AppCompatTextView tvSelectDeliveryLocation, View view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementYellow = announcementYellow;
        this.appbarLayout = appbarLayout;
        this.categoryBtn = categoryBtn;
        this.categoryTabLayout = categoryTabLayout;
        this.clFeaturedCategory = clFeaturedCategory;
        this.filterBtn = filterBtn;
        this.filterIcon = filterIcon;
        this.filterLayout = filterLayout;
        this.ivTopBanner = ivTopBanner;
        this.layoutCountDownTimer = layoutCountDownTimer;
        this.llNoResultFound = llNoResultFound;
        this.llcFilter = llcFilter;
        this.lnrSortFilter = lnrSortFilter;
        this.loaderLayout = loaderLayout;
        this.noResultView = noResultView;
        this.plpFilterCategory = plpFilterCategory;
        this.plpFilterCategoryShimmer = plpFilterCategoryShimmer;
        this.plpRecyclerView = plpRecyclerView;
        this.popularSearchView = popularSearchView;
        this.productLoader = productLoader;
        this.productNoToolbar = productNoToolbar;
        this.rlDeliveryLocation = rlDeliveryLocation;
        this.rvFeaturedCategory = rvFeaturedCategory;
        this.rvFeaturedCategoryShimmer = rvFeaturedCategoryShimmer;
        this.searchError = searchError;
        this.shimmersortFilter = shimmersortFilter;
        this.sortIcon = sortIcon;
        this.sortLayout = sortLayout;
        this.tabAnimation = tabAnimation;
        this.titleToolbar = titleToolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarCategory = toolbarCategory;
        this.toolbarSearch = toolbarSearch;
        this.tvSelectDeliveryLocation = tvSelectDeliveryLocation;
        this.view12 = view12;
    }

    /**
     * Abstract so the subclass can mark its dirty bits, notify observers and request a rebind
     * along with storing the value. Writing mCallback directly would skip all three.
     */
    public abstract void setCallback(@Nullable PLPFragmentNew callback);

    @Nullable
    public PLPFragmentNew getCallback() {
        return mCallback;
    }

    /**
     * Inflates the layout under root using the default binding component. With attachToRoot false,
     * root only supplies layout params, and the caller must add the returned binding's root view
     * itself.
     */
    @NonNull
    public static FragmentPlpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that lets the caller choose the binding component. The attaching inflate overload
     * delegates here, while the parentless overloads go to their own component variant.
     */
    @NonNull
    @Deprecated
    public static FragmentPlpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlpNewBinding>inflateInternal(inflater, R.layout.fragment_plp_new, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout's root gets no parent layout params and stays
     * detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static FragmentPlpNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as root and false for attachToRoot, so the resulting tree is never attached here
     * whatever component is supplied.
     */
    @NonNull
    @Deprecated
    public static FragmentPlpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlpNewBinding>inflateInternal(inflater, R.layout.fragment_plp_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_plp_new instead of inflating a new one, using
     * the default component.
     */
    public static FragmentPlpNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlpNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this binding type; the layout id is fixed here
        // so callers cannot pass another.
        return (FragmentPlpNewBinding)bind(component, view, R.layout.fragment_plp_new);
    }
}
