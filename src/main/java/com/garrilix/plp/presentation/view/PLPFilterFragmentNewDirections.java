/*
 * Provides the navigation action from the filter screen to the sub-category filter screen, created
 * only through the static factory because the action's constructor is private. The action keeps
 * memoryReference, facetSelectionManager and categoryPath in a raw HashMap and turns them into a
 * Bundle in getArguments when NavController asks for it. getActionId ties the object to one R.id
 * value, and that id also takes part in equals, hashCode and toString.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.SubCategories;
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class PLPFilterFragmentNewDirections {
    /**
     * Private so the class serves only as a holder for the static factory.
     */
    private PLPFilterFragmentNewDirections() {
    }

    @NonNull
    @CheckResult
    public static ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew actionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew(@NonNull String memoryReference, @NonNull FacetSelectionManager facetSelectionManager, @Nullable SubCategories categoryPath) {
        return new ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew(memoryReference, facetSelectionManager, categoryPath);
    }

    public static class ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew implements NavDirections {
        /**
         * The constructor puts all three keys and the setters only overwrite them, so every key
         * stays present for the life of the object, though values may be null.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Only facetSelectionManager is null-checked and throws IllegalArgumentException;
         * memoryReference and categoryPath are stored as given.
         */
        @SuppressWarnings("unchecked")
        private ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew(@NonNull String memoryReference, @NonNull FacetSelectionManager facetSelectionManager, @Nullable SubCategories categoryPath) {
            this.arguments.put("memoryReference", memoryReference);
            if (facetSelectionManager == null) {
                throw new IllegalArgumentException("Argument \"facetSelectionManager\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("facetSelectionManager", facetSelectionManager);
            this.arguments.put("categoryPath", categoryPath);
        }

        /**
         * Stores the value without a null check and returns this for chaining.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew setMemoryReference(@NonNull String memoryReference) {
            this.arguments.put("memoryReference", memoryReference);
            return this;
        }

        /**
         * Rejects null before touching the map, so if it throws, the previous manager stays in
         * place.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew setFacetSelectionManager(@NonNull FacetSelectionManager facetSelectionManager) {
            if (facetSelectionManager == null) {
                throw new IllegalArgumentException("Argument \"facetSelectionManager\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("facetSelectionManager", facetSelectionManager);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew setCategoryPath(@Nullable SubCategories categoryPath) {
            this.arguments.put("categoryPath", categoryPath);
            return this;
        }

        /**
         * Builds a new Bundle on each call under the key strings "memoryReference",
         * "facetSelectionManager" and "categoryPath". A null object value goes through
         * putParcelable; otherwise the class decides between putParcelable and putSerializable,
         * and a class that is neither throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("memoryReference")) {
                String memoryReference = (String) arguments.get("memoryReference");
                __result.putString("memoryReference", memoryReference);
            }
            if (arguments.containsKey("facetSelectionManager")) {
                FacetSelectionManager facetSelectionManager = (FacetSelectionManager) arguments.get("facetSelectionManager");
                // Example: if FacetSelectionManager implements Serializable but not Parcelable, a
                // non-null manager fails this test and is written with putSerializable, while a
                // null manager is still written with putParcelable.
                if (Parcelable.class.isAssignableFrom(FacetSelectionManager.class) || facetSelectionManager == null) {
                    __result.putParcelable("facetSelectionManager", (Parcelable) Parcelable.class.cast(facetSelectionManager));
                } else if (Serializable.class.isAssignableFrom(FacetSelectionManager.class)) {
                    __result.putSerializable("facetSelectionManager", (Serializable) Serializable.class.cast(facetSelectionManager));
                } else {
                    throw new UnsupportedOperationException(FacetSelectionManager.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("categoryPath")) {
                SubCategories categoryPath = (SubCategories) arguments.get("categoryPath");
                if (Parcelable.class.isAssignableFrom(SubCategories.class) || categoryPath == null) {
                    __result.putParcelable("categoryPath", (Parcelable) Parcelable.class.cast(categoryPath));
                } else if (Serializable.class.isAssignableFrom(SubCategories.class)) {
                    __result.putSerializable("categoryPath", (Serializable) Serializable.class.cast(categoryPath));
                } else {
                    throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getMemoryReference() {
            return (String) arguments.get("memoryReference");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public FacetSelectionManager getFacetSelectionManager() {
            return (FacetSelectionManager) arguments.get("facetSelectionManager");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public SubCategories getCategoryPath() {
            return (SubCategories) arguments.get("categoryPath");
        }

        /**
         * Compares presence, then value, for each key in order, then the action id; objects that
         * pass the getClass test have the same class and so return the same getActionId.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew that = (ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew) object;
            if (arguments.containsKey("memoryReference") != that.arguments.containsKey("memoryReference")) {
                return false;
            }
            if (getMemoryReference() != null ? !getMemoryReference().equals(that.getMemoryReference()) : that.getMemoryReference() != null) {
                return false;
            }
            if (arguments.containsKey("facetSelectionManager") != that.arguments.containsKey("facetSelectionManager")) {
                return false;
            }
            if (getFacetSelectionManager() != null ? !getFacetSelectionManager().equals(that.getFacetSelectionManager()) : that.getFacetSelectionManager() != null) {
                return false;
            }
            if (arguments.containsKey("categoryPath") != that.arguments.containsKey("categoryPath")) {
                return false;
            }
            if (getCategoryPath() != null ? !getCategoryPath().equals(that.getCategoryPath()) : that.getCategoryPath() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Adds the action id as a fourth term so that equal actions hash alike; with all three
         * values null the result is 31*29791 plus the action id, that is 923521 plus the id,
         * computed in int arithmetic so it may wrap.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMemoryReference() != null ? getMemoryReference().hashCode() : 0);
            result = 31 * result + (getFacetSelectionManager() != null ? getFacetSelectionManager().hashCode() : 0);
            result = 31 * result + (getCategoryPath() != null ? getCategoryPath().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Puts the action id first, then the three values read through the getters, with absent or
         * null values printed as null.
         */
        @Override
        public String toString() {
            return "ActionPlpFilterFrgmentNewToPlpSubCategoryFilterFragmentNew(actionId=" + getActionId() + "){"
                    + "memoryReference=" + getMemoryReference()
                    + ", facetSelectionManager=" + getFacetSelectionManager()
                    + ", categoryPath=" + getCategoryPath()
                    + "}";
        }

        /**
         * Returns the single R.id value this class stands for; equals, hashCode and toString all
         * read it through this method.
         */
        @Override
        public int getActionId() {
            return R.id.action_plpFilterFrgmentNew_to_plpSubCategoryFilterFragmentNew;
        }
    }
}
