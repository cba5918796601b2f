/*
 * Binds the pin-your-location screen, whose map is a Google Play services MapView. It maps an
 * inflated view tree into eleven slots and hands the named views and four included child bindings
 * to the base class. A dirty-flag word makes each rebind reach those children. Construction
 * resolves the slots, registers each child, then calls invalidateAll to schedule the first pass. A
 * child's whole-binding change sets its bit through onFieldChange. executeBindings then clears the
 * word and runs every child's pending bindings. No variables of its own are bound, so a pass only
 * forwards work to the children.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class PinYourLocationFragmentBindingImpl extends PinYourLocationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. Slots 0 to 2 are the container views, 3 to 6 hold the
        // included layouts' bindings, and 7 to 10 are views found by id. Each setIncludes call
        // names the slot of the view that contains the include, then the layout names, their
        // target slots and their layout resources. For example, the root at slot 0 holds
        // horizontal_overlay_loader, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"horizontal_overlay_loader"},
            new int[] {6},
            new int[] {com.garrilix.libsbaselibrary.R.layout.horizontal_overlay_loader});
        sIncludes.setIncludes(1, 
            new String[] {"custom_info_window_item"},
            new int[] {3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.custom_info_window_item});
        // Slot 2, the LinearLayoutCompat, contains two includes, so all three arrays list them in
        // the same order: toolbar_address_revamp goes to slot 4 and util_view_notification to slot
        // 5.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_address_revamp", "util_view_notification"},
            new int[] {4, 5},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_address_revamp,
                com.garrilix.libsbaselibrary.R.layout.util_view_notification});
        // Each value is the slot mapBindings fills for that id, and it must match the index the
        // constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.viewCenterPoint, 8);
        sViewsWithIds.put(R.id.ivMarkerIcon, 9);
        sViewsWithIds.put(R.id.buttonConfirmLocation, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public PinYourLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array the private constructor unpacks. The
        // 11 must be the highest slot plus one, or reading bindings[10] below runs past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PinYourLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields observed, one per included child binding, matching
        // the ids handled in onFieldChange. Arguments follow the base constructor's order, which
        // is why the slot numbers here are not sequential.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBinding) bindings[3]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[7]
            , (com.garrilix.libsbaselibrary.databinding.UtilViewNotificationBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Registering an included binding as contained ties it to this binding, so its changes and
        // pending work are handled through this one.
        setContainedBinding(this.customInfoWindowItem);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.loaderLayoutView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker the layout set on the view for mapBindings to find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.notificationView);
        // Stores this binding on the root view so later lookups on the same view return it instead
        // of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10, the flag for this binding itself, is set. The child bits 0x1 to
                // 0x8 stay clear because each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        customInfoWindowItem.invalidateAll();
        headerLayout.invalidateAll();
        notificationView.invalidateAll();
        loaderLayoutView.invalidateAll();
        // Schedules a binding pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own word under the same lock writers use, then asks each child in turn and
        // stops at the first with work. It returns false only when all five are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customInfoWindowItem.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (notificationView.hasPendingBindings()) {
            return true;
        }
        if (loaderLayoutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        customInfoWindowItem.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        notificationView.setLifecycleOwner(lifecycleOwner);
        loaderLayoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child changed, following the flag table: 0 is the info window, 1
        // the notification, 2 the header and 3 the loader. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomInfoWindowItem((com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBinding) object, fieldId);
            case 1 :
                return onChangeNotificationView((com.garrilix.libsbaselibrary.databinding.UtilViewNotificationBinding) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampBinding) object, fieldId);
            case 3 :
                return onChangeLoaderLayoutView((com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomInfoWindowItem(com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBinding CustomInfoWindowItem, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty and returns true. A change
        // to a single property returns false and is left to the child. Example: with 0x10 still
        // pending, an _all change from headerLayout ORs in 0x4, giving 0x14.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationView(com.garrilix.libsbaselibrary.databinding.UtilViewNotificationBinding NotificationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayoutView(com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding LoaderLayoutView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The word is cleared before the children run, so a change that arrives during the pass
        // sets its bit again rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the order info window, header, notification, loader.
        executeBindingsOn(customInfoWindowItem);
        executeBindingsOn(headerLayout);
        executeBindingsOn(notificationView);
        executeBindingsOn(loaderLayoutView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customInfoWindowItem
        flag 1 (0x2L): notificationView
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): loaderLayoutView
        flag 4 (0x10L): null
    flag mapping end*/
}
