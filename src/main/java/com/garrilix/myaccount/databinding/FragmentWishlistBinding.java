/*
 * Holds typed, final handles to seven views of the wishlist layout, along with the static ways to
 * obtain them. Each inflate overload ends in inflateInternal with the wishlist layout id, and each
 * bind overload ends in the base class bind with that id. The base class chooses the concrete
 * binding, whose constructor sets these fields once through the protected constructor.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.garrilix.myaccount.R;

public abstract class FragmentWishlistBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat emptyLayout;
    @NonNull
    public final TextView itemsCount;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * A ShimmerRecyclerView rather than a plain RecyclerView, so its library-specific methods are
     * available without a cast.
     */
    @NonNull
    public final ShimmerRecyclerView rvWishListItems;
    @NonNull
    public final LinearLayoutCompat shopButton;
    @NonNull
    public final LinearLayout wishListLayout;

    /**
     * Each view argument is stored as given; the base class receives only the root and the
     * observable field count, which FragmentWishlistBindingImpl sets to 0.
     */
    protected FragmentWishlistBinding(Object _bindingComponent, View _root, int localFieldCount,
        LinearLayoutCompat emptyLayout, TextView itemsCount, AppCompatTextView label,
        NestedScrollView nestedScrollView, ShimmerRecyclerView rvWishListItems,
        LinearLayoutCompat shopButton, LinearLayout wishListLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.itemsCount = itemsCount;
        this.label = label;
        this.nestedScrollView = nestedScrollView;
        this.rvWishListItems = rvWishListItems;
        this.shopButton = shopButton;
        this.wishListLayout = wishListLayout;
    }

    @NonNull
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root is
        // used only for layout params.
        return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attach is false, so the view comes back detached.
        return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, null, false, component);
    }

    public static FragmentWishlistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWishlistBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an already inflated wishlist root; the cast relies on the binding made for that
        // layout being this type.
        return (FragmentWishlistBinding)bind(component, view, R.layout.fragment_wishlist);
    }
}
