/*
 * Concrete binding that resolves every view of fragment_plp_new in one pass, wires the sort and
 * filter rows to the callback fragment, and keeps eight included child bindings in step with
 * itself. Construction maps the inflated tree into a 44-slot array, hands the slots for the
 * superclass fields to the superclass, keeps the container slots privately and ends with
 * invalidateAll. Changes are recorded as bits in mDirtyFlags under the object's lock.
 * executeBindings later takes and clears those bits, attaches click listeners when bit 0x10 is
 * set, then runs each child binding. Clicks arrive in _internalCallbackOnClick by source id and go
 * to whatever fragment mCallback holds at that moment.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.BR;

/**
 * Implements the Listener interface so the two OnClickListener instances can route taps back here
 * with their source id.
 */
public class FragmentPlpNewBindingImpl extends FragmentPlpNewBinding implements com.garrilix.plp.generated.callback.OnClickListener.Listener {

    /**
     * Records which slots are filled by included layouts and under which container slot each
     * include sits. It is static, so every instance shares it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array. Slots 7 and 16 to 43 are listed.
     * Slots 0 to 6 are not listed, and those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Container slot 1 holds two includes placed at slots 8 and 9, which the constructor reads
        // as announcementYellow and layoutCountDownTimer.
        sIncludes.setIncludes(1, 
            new String[] {"announcement_yellow", "layout_big_timer"},
            new int[] {8, 9},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow, com.garrilix.libsbaselibrary.R.layout.layout_big_timer});
        // Container slot 3 holds the same placeholder layout five times, at slots 10 to 14. Each
        // becomes a separate FeaturedCategoryPlaceholderBinding, mboundView31 to mboundView35.
        sIncludes.setIncludes(3, 
            new String[] {"featured_category_placeholder", "featured_category_placeholder", "featured_category_placeholder", "featured_category_placeholder", "featured_category_placeholder"},
            new int[] {10, 11, 12, 13, 14},
            new int[] {com.garrilix.plp.R.layout.featured_category_placeholder, com.garrilix.plp.R.layout.featured_category_placeholder, com.garrilix.plp.R.layout.featured_category_placeholder, com.garrilix.plp.R.layout.featured_category_placeholder, com.garrilix.plp.R.layout.featured_category_placeholder});
        // Container slot 4 is llNoResultFound, and its single include at slot 15 becomes
        // noResultView.
        sIncludes.setIncludes(4, 
            new String[] {"no_result_view"},
            new int[] {15},
            new int[] {com.garrilix.libsbaselibrary.R.layout.no_result_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id loaderLayout lands in slot 7 and reaches the superclass as
        // its loaderLayout argument.
        sViewsWithIds.put(com.garrilix.plp.R.id.loaderLayout, 7);
        sViewsWithIds.put(com.garrilix.plp.R.id.toolbar_back, 16);
        sViewsWithIds.put(com.garrilix.plp.R.id.titleToolbar, 17);
        sViewsWithIds.put(com.garrilix.plp.R.id.productNoToolbar, 18);
        sViewsWithIds.put(com.garrilix.plp.R.id.toolbar_search, 19);
        sViewsWithIds.put(com.garrilix.plp.R.id.appbarLayout, 20);
        sViewsWithIds.put(com.garrilix.plp.R.id.toolbarCategory, 21);
        sViewsWithIds.put(com.garrilix.plp.R.id.rlDeliveryLocation, 22);
        sViewsWithIds.put(com.garrilix.plp.R.id.tvSelectDeliveryLocation, 23);
        sViewsWithIds.put(com.garrilix.plp.R.id.categoryTabLayout, 24);
        sViewsWithIds.put(com.garrilix.plp.R.id.tab_animation, 25);
        sViewsWithIds.put(com.garrilix.plp.R.id.plpFilterCategory, 26);
        sViewsWithIds.put(com.garrilix.plp.R.id.plpFilterCategoryShimmer, 27);
        sViewsWithIds.put(com.garrilix.plp.R.id.ivTopBanner, 28);
        sViewsWithIds.put(com.garrilix.plp.R.id.clFeaturedCategory, 29);
        sViewsWithIds.put(com.garrilix.plp.R.id.rvFeaturedCategory, 30);
        sViewsWithIds.put(com.garrilix.plp.R.id.rvFeaturedCategoryShimmer, 31);
        sViewsWithIds.put(com.garrilix.plp.R.id.searchError, 32);
        sViewsWithIds.put(com.garrilix.plp.R.id.plpRecyclerView, 33);
        sViewsWithIds.put(com.garrilix.plp.R.id.view12, 34);
        sViewsWithIds.put(com.garrilix.plp.R.id.popularSearchView, 35);
        sViewsWithIds.put(com.garrilix.plp.R.id.product_loader, 36);
        sViewsWithIds.put(com.garrilix.plp.R.id.llcFilter, 37);
        sViewsWithIds.put(com.garrilix.plp.R.id.shimmersortFilter, 38);
        sViewsWithIds.put(com.garrilix.plp.R.id.lnrSortFilter, 39);
        sViewsWithIds.put(com.garrilix.plp.R.id.sort_icon, 40);
        sViewsWithIds.put(com.garrilix.plp.R.id.categoryBtn, 41);
        sViewsWithIds.put(com.garrilix.plp.R.id.filter_icon, 42);
        sViewsWithIds.put(com.garrilix.plp.R.id.filterBtn, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Containers at slots 1 to 3 have no field in the superclass. Slots 1 and 3 host includes, and
     * the constructor clears the tags of all three.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Five bindings of one placeholder layout. Each must be invalidated, executed and given the
     * lifecycle owner individually, as the methods below do.
     */
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView31;
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView32;
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView33;
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView34;
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView35;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a fixed source id, 2 for the filter row and 1 for the sort row, which
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and returns the 44-slot array that the private
     * constructor unpacks.
     */
    public FragmentPlpNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed as local field count matches the three observed children handled by
     * onFieldChange under ids 0 to 2. Slot indices here must agree with sIncludes and
     * sViewsWithIds. For example, filterLayout is slot 6 and sortLayout is slot 5, the two rows
     * that later get click listeners.
     */
    private FragmentPlpNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (com.garrilix.plp.presentation.view.FacetsTabLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (android.view.View) bindings[7]
            , (com.garrilix.libsbaselibrary.databinding.NoResultViewBinding) bindings[15]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[26]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[27]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[33]
            , (com.garrilix.libsbaselibrary.presentation.view.PopularSearchesView) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[34]
            );
        // Registering an included binding as contained ties the child to this parent, so its
        // rebinds run through executeBindingsOn in this binding's executeBindings.
        setContainedBinding(this.announcementYellow);
        // Clearing the tag removes the marker mapBindings used to locate this view, leaving the
        // tag free for other use.
        this.filterLayout.setTag(null);
        setContainedBinding(this.layoutCountDownTimer);
        this.llNoResultFound.setTag(null);
        // Root FrameLayout at slot 0. setRootTag below lets this binding be found again from the
        // root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[13];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[14];
        setContainedBinding(this.mboundView35);
        setContainedBinding(this.noResultView);
        this.sortLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garrilix.plp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.garrilix.plp.generated.callback.OnClickListener(this, 1);
        // Requests the first bind, which is the pass that attaches the two click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x10 alone, the bit
     * executeBindings acts on. Each child is then invalidated, and a single rebind is requested
     * for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        announcementYellow.invalidateAll();
        layoutCountDownTimer.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        noResultView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the eight children has work queued. Own flags are
     * read under the lock, and the children are asked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announcementYellow.hasPendingBindings()) {
            return true;
        }
        if (layoutCountDownTimer.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (noResultView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the callback variable belongs to this layout. Any other id returns false without
     * touching state. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.garrilix.plp.presentation.view.PLPFragmentNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, then sets bit 0x8. executeBindings does not act on that bit, but the
     * click handlers read mCallback on every tap, so a new value takes effect from the next click.
     * notifyPropertyChanged lets observers of BR.callback hear the change.
     */
    public void setCallback(@Nullable com.garrilix.plp.presentation.view.PLPFragmentNew Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding so each child observes with the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        announcementYellow.setLifecycleOwner(lifecycleOwner);
        layoutCountDownTimer.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        noResultView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index a child was registered under: 0, 1 and 2 map to noResultView,
     * announcementYellow and layoutCountDownTimer. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoResultView((com.garrilix.libsbaselibrary.databinding.NoResultViewBinding) object, fieldId);
            case 1 :
                return onChangeAnnouncementYellow((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCountDownTimer((com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * property of the child returns false and leaves the flags alone.
     */
    private boolean onChangeNoResultView(com.garrilix.libsbaselibrary.databinding.NoResultViewBinding NoResultView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for noResultView, marking bit 0x2.
     */
    private boolean onChangeAnnouncementYellow(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding AnnouncementYellow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking bit 0x4.
     */
    private boolean onChangeLayoutCountDownTimer(com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding LayoutCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock. A change arriving during this
     * pass sets fresh bits and needs another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.plp.presentation.view.PLPFragmentNew callback = mCallback;

        // Listeners are attached only when bit 0x10 is pending, which invalidateAll sets. For
        // example, setCallback alone leaves dirtyFlags at 0x8 and this block is skipped. The
        // listeners read mCallback at click time, so they need no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.filterLayout.setOnClickListener(mCallback2);
            this.sortLayout.setOnClickListener(mCallback1);
        }
        // Children run on every pass whichever bits were set, in the same fixed order used by the
        // other child loops.
        executeBindingsOn(announcementYellow);
        executeBindingsOn(layoutCountDownTimer);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(noResultView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.garrilix.plp.presentation.view.PLPFragmentNew callback = mCallback;



        // sourceId is the fixed id each OnClickListener was built with. Ids other than 1 and 2
        // match no case and do nothing.
        switch(sourceId) {
            case 2: {
                // callback.onFilterClick(callbackArg_0)
                callbackJavaLangObjectNull = (callback) != (null);
                // A null callback drops the tap, so clicks before setCallback, or after it is set
                // to null, have no effect.
                if (callbackJavaLangObjectNull) {




                    callback.onFilterClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // callback.onSortClick(callbackArg_0)
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onSortClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noResultView
        flag 1 (0x2L): announcementYellow
        flag 2 (0x4L): layoutCountDownTimer
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
