/*
 * Binds the payment-method selection layout. It finds the layout's views and included sub-layouts
 * once, at construction, and then tracks changes with a set of dirty bits. The layout has no
 * variables of its own. Its work is to pass invalidation, lifecycle owner and rebind passes on to
 * eight included bindings: two announcement_yellow, one item_selected_wallet and five
 * skeleton_payment_method. Three of those children report changes that set bits in mDirtyFlags.
 * hasPendingBindings reads these bits and executeBindings clears them. Construction ends with
 * invalidateAll so that the first pass reaches every child.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.BR;

public class SelectPaymentMethodViewBindingImpl extends SelectPaymentMethodViewBinding  {

    /**
     * Records which sub-layouts are included inside which parent view, so that mapBindings can
     * fill the binding slots for those includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for the views that mapBindings must place by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots, indices 0 to 17. This count must match the 18 passed to
        // mapBindings in the public constructor and the highest slot used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // View 1 (contentLayout) includes announcement_yellow twice, into slots 4 and 5. The
        // private constructor casts both slots to AnnouncementYellowBinding.
        sIncludes.setIncludes(1, 
            new String[] {"announcement_yellow", "announcement_yellow"},
            new int[] {4, 5},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow, com.garrilix.libsbaselibrary.R.layout.announcement_yellow});
        // View 2, the LinearLayoutCompat handed to the superclass, includes item_selected_wallet
        // into slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"item_selected_wallet"},
            new int[] {6},
            new int[] {com.garrilix.checkout.R.layout.item_selected_wallet});
        // View 3 (skeletonContainer) includes five skeleton_payment_method copies into slots 7 to
        // 11. These become skeletonPaymentMethod1 to skeletonPaymentMethod5, in that order.
        sIncludes.setIncludes(3, 
            new String[] {"skeleton_payment_method", "skeleton_payment_method", "skeleton_payment_method", "skeleton_payment_method", "skeleton_payment_method"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {com.garrilix.checkout.R.layout.skeleton_payment_method, com.garrilix.checkout.R.layout.skeleton_payment_method, com.garrilix.checkout.R.layout.skeleton_payment_method, com.garrilix.checkout.R.layout.skeleton_payment_method, com.garrilix.checkout.R.layout.skeleton_payment_method});
        // Places six views by id into slots 12 to 17. The private constructor then casts each
        // slot, for example slot 15 to ShimmerFrameLayout and slot 16 to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.checkout.R.id.errorCardView, 12);
        sViewsWithIds.put(com.garrilix.checkout.R.id.errorTv, 13);
        sViewsWithIds.put(com.garrilix.checkout.R.id.addAnotherLabelCheckout, 14);
        sViewsWithIds.put(com.garrilix.checkout.R.id.shimmerPaymentMethod, 15);
        sViewsWithIds.put(com.garrilix.checkout.R.id.paymentMethodsRecyclerView, 16);
        sViewsWithIds.put(com.garrilix.checkout.R.id.frameLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat skeletonContainer;
    /**
     * The five skeleton bindings come from slots 7 to 11. This class holds them only to pass
     * invalidation, lifecycle owner and rebind passes on to them.
     */
    @NonNull
    private final com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding skeletonPaymentMethod1;
    @NonNull
    private final com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding skeletonPaymentMethod2;
    @NonNull
    private final com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding skeletonPaymentMethod3;
    @NonNull
    private final com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding skeletonPaymentMethod4;
    @NonNull
    private final com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding skeletonPaymentMethod5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once with mapBindings, which returns an array of 18 slots
     * holding views and included bindings, and hands that array to the private constructor.
     */
    public SelectPaymentMethodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SelectPaymentMethodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields the superclass observes, matching the three cases in
        // onFieldChange (ids 0 to 2). Each remaining argument is a slot cast to the type the
        // superclass expects at that position.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (com.garrilix.checkout.databinding.ItemSelectedWalletBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            );
        // Registers the included binding as contained by this one, so the library treats it as
        // part of this binding rather than as a separate root.
        setContainedBinding(this.announcementYellowSecureCheckout);
        setContainedBinding(this.itemSelectedWallet);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, since the view has now been
        // located.
        this.rootFrameLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.skeletonContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.skeletonContainer.setTag(null);
        this.skeletonPaymentMethod1 = (com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding) bindings[7];
        setContainedBinding(this.skeletonPaymentMethod1);
        this.skeletonPaymentMethod2 = (com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding) bindings[8];
        setContainedBinding(this.skeletonPaymentMethod2);
        this.skeletonPaymentMethod3 = (com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding) bindings[9];
        setContainedBinding(this.skeletonPaymentMethod3);
        this.skeletonPaymentMethod4 = (com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding) bindings[10];
        setContainedBinding(this.skeletonPaymentMethod4);
        this.skeletonPaymentMethod5 = (com.garrilix.checkout.databinding.SkeletonPaymentMethodBinding) bindings[11];
        setContainedBinding(this.skeletonPaymentMethod5);
        setContainedBinding(this.paymentWalletErrorCheckout);
        // Clears the marking tag on the superclass's secureCheckoutPaymentMethodLayout view, as is
        // done for slots 0, 1 and 3.
        this.secureCheckoutPaymentMethodLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags (-1) with the full-rebind bit and schedules
        // the first pass. Without this call the children would stay unbound until something else
        // invalidated them.
        invalidateAll();
    }

    /**
     * Marks everything stale. The own flags become 0x8 (bit 3, which no child owns), each of the
     * eight included bindings is invalidated, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits 0 to 2 from earlier child changes are
                // dropped. The full pass still runs every child, so nothing is missed.
                mDirtyFlags = 0x8L;
        }
        announcementYellowSecureCheckout.invalidateAll();
        paymentWalletErrorCheckout.invalidateAll();
        itemSelectedWallet.invalidateAll();
        skeletonPaymentMethod1.invalidateAll();
        skeletonPaymentMethod2.invalidateAll();
        skeletonPaymentMethod3.invalidateAll();
        skeletonPaymentMethod4.invalidateAll();
        skeletonPaymentMethod5.invalidateAll();
        // Asks the library to schedule a pass that ends in executeBindings. It comes after the
        // flags are set so that the pass sees them.
        requestRebind();
    }

    /**
     * Returns true if any own dirty bit is set or any included binding has pending work. Children
     * are checked in a fixed order, and the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announcementYellowSecureCheckout.hasPendingBindings()) {
            return true;
        }
        if (paymentWalletErrorCheckout.hasPendingBindings()) {
            return true;
        }
        if (itemSelectedWallet.hasPendingBindings()) {
            return true;
        }
        if (skeletonPaymentMethod1.hasPendingBindings()) {
            return true;
        }
        if (skeletonPaymentMethod2.hasPendingBindings()) {
            return true;
        }
        if (skeletonPaymentMethod3.hasPendingBindings()) {
            return true;
        }
        if (skeletonPaymentMethod4.hasPendingBindings()) {
            return true;
        }
        if (skeletonPaymentMethod5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored: any id and value is ignored and true
     * is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner, which may be null, to the superclass and then to every included
     * binding, so they all observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        announcementYellowSecureCheckout.setLifecycleOwner(lifecycleOwner);
        paymentWalletErrorCheckout.setLifecycleOwner(lifecycleOwner);
        itemSelectedWallet.setLifecycleOwner(lifecycleOwner);
        skeletonPaymentMethod1.setLifecycleOwner(lifecycleOwner);
        skeletonPaymentMethod2.setLifecycleOwner(lifecycleOwner);
        skeletonPaymentMethod3.setLifecycleOwner(lifecycleOwner);
        skeletonPaymentMethod4.setLifecycleOwner(lifecycleOwner);
        skeletonPaymentMethod5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field 0, 1 or 2 to its handler. Any other id returns false, which
     * means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedWallet((com.garrilix.checkout.databinding.ItemSelectedWalletBinding) object, fieldId);
            case 1 :
                return onChangeAnnouncementYellowSecureCheckout((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
            case 2 :
                return onChangePaymentWalletErrorCheckout((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0. Only a whole-object change (BR._all) sets bit 0x1 and returns true; a
     * change to a single property returns false. For example, if executeBindings has left the
     * flags at 0, a BR._all change here makes them 0x1, so hasPendingBindings returns true.
     */
    private boolean onChangeItemSelectedWallet(com.garrilix.checkout.databinding.ItemSelectedWalletBinding ItemSelectedWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, with the same rule and bit 0x2. If invalidateAll left the flags at
     * 0x8, a BR._all change makes them 0x8 | 0x2 = 0xA.
     */
    private boolean onChangeAnnouncementYellowSecureCheckout(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding AnnouncementYellowSecureCheckout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, with the same rule and bit 0x4, even though this child shares its
     * type with field 1.
     */
    private boolean onChangePaymentWalletErrorCheckout(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding PaymentWalletErrorCheckout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the own flags, then runs pending bindings on each included binding in a fixed order.
     * The layout has no expressions of its own, so the bits are never read: whichever bit was set,
     * every child goes to executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change they report during this
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(announcementYellowSecureCheckout);
        executeBindingsOn(paymentWalletErrorCheckout);
        executeBindingsOn(itemSelectedWallet);
        executeBindingsOn(skeletonPaymentMethod1);
        executeBindingsOn(skeletonPaymentMethod2);
        executeBindingsOn(skeletonPaymentMethod3);
        executeBindingsOn(skeletonPaymentMethod4);
        executeBindingsOn(skeletonPaymentMethod5);
    }
    /* flag mapping
        flag 0 (0x1L): itemSelectedWallet
        flag 1 (0x2L): announcementYellowSecureCheckout
        flag 2 (0x4L): paymentWalletErrorCheckout
        flag 3 (0x8L): null
    flag mapping end*/
}
