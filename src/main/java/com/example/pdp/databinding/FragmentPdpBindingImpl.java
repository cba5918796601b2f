/*
 * Connects the product-detail fragment layout to its binding object. Two static tables record
 * which slots hold the five included expandable-header layouts and which hold views found by id.
 * mapBindings fills a 66-slot array from the root view, and the private constructor passes most
 * slots to the superclass and keeps the unnamed containers itself. One mDirtyFlags word, guarded
 * by synchronized(this), tracks pending work: header changes set bits through onFieldChange,
 * invalidateAll sets its own bit, and executeBindings clears the word before running each included
 * header. Invalidation and the lifecycle owner are passed on to every included header binding.
 */
package com.example.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.BR;
import com.example.pdp.R;

public class FragmentPdpBindingImpl extends FragmentPdpBinding  {

    /**
     * Both tables are built once in the static block and shared by every instance; mapBindings
     * reads them to decide where each view or included binding goes in the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 66 is the total slot count, slots 0 to 65, and must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // Each call says the container in slot N holds one item_expandable_header whose binding
        // lands in slot N+6, so slot 1 gives slot 7 and slot 5 gives slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"item_expandable_header"},
            new int[] {7},
            new int[] {R.layout.item_expandable_header});
        sIncludes.setIncludes(2, 
            new String[] {"item_expandable_header"},
            new int[] {8},
            new int[] {R.layout.item_expandable_header});
        sIncludes.setIncludes(3, 
            new String[] {"item_expandable_header"},
            new int[] {9},
            new int[] {R.layout.item_expandable_header});
        sIncludes.setIncludes(4, 
            new String[] {"item_expandable_header"},
            new int[] {10},
            new int[] {R.layout.item_expandable_header});
        sIncludes.setIncludes(5, 
            new String[] {"item_expandable_header"},
            new int[] {11},
            new int[] {R.layout.item_expandable_header});
        // Maps a view id to the slot its view is stored in; slot 6 and slots 12 to 65 come from
        // this table, while the root in slot 0 and the containers in slots 1 to 5 have no entry
        // and are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 6);
        sViewsWithIds.put(R.id.pdpTopLayout, 12);
        sViewsWithIds.put(R.id.pdpScroll, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.viewPlayPause, 15);
        sViewsWithIds.put(R.id.playerView, 16);
        sViewsWithIds.put(R.id.circleIndicator, 17);
        sViewsWithIds.put(R.id.wishlistIcon, 18);
        sViewsWithIds.put(R.id.shareIcon, 19);
        sViewsWithIds.put(R.id.rlGalleryThree, 20);
        sViewsWithIds.put(R.id.separator, 21);
        sViewsWithIds.put(R.id.galleryLabel, 22);
        sViewsWithIds.put(R.id.threeSixtyLabel, 23);
        sViewsWithIds.put(R.id.brandName, 24);
        sViewsWithIds.put(R.id.productName, 25);
        sViewsWithIds.put(R.id.salePrice, 26);
        sViewsWithIds.put(R.id.oldPrice, 27);
        sViewsWithIds.put(R.id.currentPrice, 28);
        sViewsWithIds.put(R.id.txtDeliveryDate, 29);
        sViewsWithIds.put(R.id.promoLayout, 30);
        sViewsWithIds.put(R.id.promoMessage, 31);
        sViewsWithIds.put(R.id.stockText, 32);
        sViewsWithIds.put(R.id.colorText, 33);
        sViewsWithIds.put(R.id.rvVariants, 34);
        sViewsWithIds.put(R.id.lnrQuantity, 35);
        sViewsWithIds.put(R.id.mTextViewSize, 36);
        sViewsWithIds.put(R.id.selectSizeBox, 37);
        sViewsWithIds.put(R.id.mTextViewSizeGuide, 38);
        sViewsWithIds.put(R.id.expandableDescription, 39);
        sViewsWithIds.put(R.id.descWeb, 40);
        sViewsWithIds.put(R.id.productCode, 41);
        sViewsWithIds.put(R.id.expandableOptions, 42);
        sViewsWithIds.put(R.id.deliveryOptionsWeb, 43);
        sViewsWithIds.put(R.id.expandableReturns, 44);
        sViewsWithIds.put(R.id.ReturnsWeb, 45);
        sViewsWithIds.put(R.id.viewClickCollect, 46);
        sViewsWithIds.put(R.id.expandableClickCollect, 47);
        sViewsWithIds.put(R.id.webClickCollect, 48);
        sViewsWithIds.put(R.id.youtubeDivider, 49);
        sViewsWithIds.put(R.id.rlYoutube, 50);
        sViewsWithIds.put(R.id.frequentlyBoughtDivider, 51);
        sViewsWithIds.put(R.id.frequentlyBoughtLayout, 52);
        sViewsWithIds.put(R.id.frequentlyTitle, 53);
        sViewsWithIds.put(R.id.frequentlyBoughtViewPager, 54);
        sViewsWithIds.put(R.id.rvFrequentlyBought, 55);
        sViewsWithIds.put(R.id.youMayDivider, 56);
        sViewsWithIds.put(R.id.youMayLayout, 57);
        sViewsWithIds.put(R.id.youmayTitle, 58);
        sViewsWithIds.put(R.id.youMayItemsViewPager, 59);
        sViewsWithIds.put(R.id.rvYouMayItem, 60);
        sViewsWithIds.put(R.id.recentlyViewedLayout, 61);
        sViewsWithIds.put(R.id.recentlyViewedViewPager, 62);
        sViewsWithIds.put(R.id.rvRecentlyViewed, 63);
        sViewsWithIds.put(R.id.supportLinksLayout, 64);
        sViewsWithIds.put(R.id.addToBag, 65);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Containers in slots 1 to 4 that the superclass does not name; slot 0 is the root FrameLayout
     * and slot 5 goes to the superclass.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the header included in the slot 3 container, stored in slot 9; unlike the other
     * four headers it is a field of this class.
     */
    private final com.example.pdp.databinding.ItemExpandableHeaderBinding mboundView31;
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the root's view tree once and returns the 66-element array, indexed by the
     * slots declared above, which the private constructor then unpacks.
     */
    public FragmentPdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange; each cast must match the view actually stored in that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (android.webkit.WebView) bindings[45]
            , (com.garrilix.libsbaselibrary.presentation.custom.MovableButton) bindings[65]
            , (android.widget.TextView) bindings[24]
            , (me.relex.circleindicator.CircleIndicator) bindings[17]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[8]
            , (android.webkit.WebView) bindings[43]
            , (android.webkit.WebView) bindings[40]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[47]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[39]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[42]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[44]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (com.garrilix.libsbaselibrary.presentation.custom.VerticalScrollView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[16]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[61]
            , (com.garrilix.widgetprovider.customview.RtlViewPagerFixed) bindings[62]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[46]
            , (com.garrilix.widgetprovider.customview.RtlViewPagerFixed) bindings[14]
            , (android.view.View) bindings[15]
            , (android.webkit.WebView) bindings[48]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[49]
            );
        // Marks each included header binding as contained in this one, so a rebind request from
        // the header goes through this binding.
        setContainedBinding(this.clickCollectHeader);
        setContainedBinding(this.deliveryOptionsHeader);
        // Views found through their binding tags have the tag cleared once captured, leaving the
        // tag free for other uses.
        this.llClickCollect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.prodDescHeader);
        setContainedBinding(this.returnsHeader);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Runs last, after every field is set, because it touches all five header bindings and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any pending header bits are replaced by 0x10, the
                // bit that stands for a full refresh.
                mDirtyFlags = 0x10L;
        }
        // Headers are invalidated after the lock is released, so their own locking never nests
        // inside this binding's monitor; one rebind is then requested for this binding.
        prodDescHeader.invalidateAll();
        deliveryOptionsHeader.invalidateAll();
        mboundView31.invalidateAll();
        returnsHeader.invalidateAll();
        clickCollectHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of this binding's own flags is done under the lock; the header checks
            // below run outside it and stop at the first header reporting pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (prodDescHeader.hasPendingBindings()) {
            return true;
        }
        if (deliveryOptionsHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (returnsHeader.hasPendingBindings()) {
            return true;
        }
        if (clickCollectHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        prodDescHeader.setLifecycleOwner(lifecycleOwner);
        deliveryOptionsHeader.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        returnsHeader.setLifecycleOwner(lifecycleOwner);
        clickCollectHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from one of the four observed header bindings, keyed by localFieldId 0
        // to 3, to its handler; any other id returns false, and a true result tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeReturnsHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
            case 1 :
                return onChangeClickCollectHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDeliveryOptionsHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
            case 3 :
                return onChangeProdDescHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReturnsHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding ReturnsHeader, int fieldId) {
        // Only a change to the whole object (BR._all) counts; a change to a single property
        // returns false. For example, a full change from returnsHeader turns flags 0x0 into 0x1,
        // so hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickCollectHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding ClickCollectHeader, int fieldId) {
        // Same rule as onChangeReturnsHeader, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryOptionsHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding DeliveryOptionsHeader, int fieldId) {
        // Same rule as onChangeReturnsHeader, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProdDescHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding ProdDescHeader, int fieldId) {
        // Same rule as onChangeReturnsHeader, using bit 0x8.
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
        synchronized(this) {
            // Flags are cleared before the headers run, so a change arriving during execution sets
            // a fresh bit and brings another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // No binding of this layout itself is evaluated here; the only work is running each
        // included header's pending bindings, in the same order as invalidateAll.
        executeBindingsOn(prodDescHeader);
        executeBindingsOn(deliveryOptionsHeader);
        executeBindingsOn(mboundView31);
        executeBindingsOn(returnsHeader);
        executeBindingsOn(clickCollectHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnsHeader
        flag 1 (0x2L): clickCollectHeader
        flag 2 (0x4L): deliveryOptionsHeader
        flag 3 (0x8L): prodDescHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
