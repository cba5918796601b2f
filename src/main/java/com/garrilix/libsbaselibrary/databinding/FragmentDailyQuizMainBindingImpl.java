/*
 * Fills the fields of FragmentDailyQuizMainBinding from an inflated fragment_daily_quiz_main tree
 * and runs the bind cycle for it. The public constructor has mapBindings walk the tree once into a
 * 26-slot array, using sViewsWithIds to place each id-bearing view at its index. The private
 * constructor then casts those slots into the superclass fields. One dirty flag drives the bind
 * cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public class FragmentDailyQuizMainBindingImpl extends FragmentDailyQuizMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 25; slots 0 and 1 have no entry here, and the constructor reads them
        // as the root CoordinatorLayout and a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.frmToolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.infoIcon, 6);
        sViewsWithIds.put(R.id.constraintContent, 7);
        sViewsWithIds.put(R.id.frmBanifits, 8);
        sViewsWithIds.put(R.id.mainBanifit, 9);
        sViewsWithIds.put(R.id.llcHowToPlay, 10);
        sViewsWithIds.put(R.id.tvHowToPlay, 11);
        sViewsWithIds.put(R.id.tvLblHowToPlay, 12);
        sViewsWithIds.put(R.id.btnStartQuiz, 13);
        sViewsWithIds.put(R.id.viewBottomSpacing, 14);
        sViewsWithIds.put(R.id.grpStartQuiz, 15);
        sViewsWithIds.put(R.id.grpTimer, 16);
        sViewsWithIds.put(R.id.llcTimerContainer, 17);
        sViewsWithIds.put(R.id.composeTimer, 18);
        sViewsWithIds.put(R.id.llcHowToPlayTimer, 19);
        sViewsWithIds.put(R.id.tvHowToPlayTimer, 20);
        sViewsWithIds.put(R.id.tvLblHowToPlayTimer, 21);
        sViewsWithIds.put(R.id.viewDivider, 22);
        sViewsWithIds.put(R.id.footer, 23);
        sViewsWithIds.put(R.id.composeViewFunZone, 24);
        sViewsWithIds.put(R.id.shimmer, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The two unlisted views are held privately because no public field of the superclass exposes
     * them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentDailyQuizMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must exceed the highest index in sViewsWithIds, which is 25; adding a view at a new
        // index means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDailyQuizMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. Argument order
        // follows the superclass constructor, each index taken from sViewsWithIds: R.id.back maps
        // to 4, so bindings[4] becomes the back field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags on the two private views are cleared once they are captured, then setRootTag stores
        // this binding on the root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing else is tracked; the field initializer had
                // already set every bit, so the binding is dirty even before this line runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, so a caller cannot tell an unknown
        // id from an accepted one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written, so hasPendingBindings reports false after
            // each pass until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
