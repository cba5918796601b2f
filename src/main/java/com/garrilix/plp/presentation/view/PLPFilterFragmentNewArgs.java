/*
 * Holds the three filter-screen arguments, subCategories, preSelectedFilter and memoryReference,
 * in one raw HashMap keyed by those exact strings. An instance comes from fromBundle or
 * fromSavedStateHandle, which read and check the keys, or from Builder, whose map is copied into
 * the private constructor. toBundle and toSavedStateHandle write the map back out under the same
 * key strings, so every method must use the same spelling for a round trip to work. equals,
 * hashCode and toString read through the getters, so they compare and print the values rather than
 * the map itself.
 */
package com.garrilix.plp.presentation.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.FilterPreSelected;
import com.garrilix.libsbaselibrary.data.model.SubCategories;

import java.io.Serializable;
import java.util.HashMap;

public class PLPFilterFragmentNewArgs implements NavArgs {
    /**
     * A key is present only if a factory or the Builder put it, and a present key may still map to
     * null; that is why later code checks containsKey and null separately.
     */
    private final HashMap arguments = new HashMap();

    private PLPFilterFragmentNewArgs() {
    }

    @SuppressWarnings("unchecked")
    private PLPFilterFragmentNewArgs(HashMap argumentsMap) {
        // putAll copies the entries into this object's own map, so later setter calls on the
        // Builder that supplied argumentsMap do not change an Args that was already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PLPFilterFragmentNewArgs fromBundle(@NonNull Bundle bundle) {
        PLPFilterFragmentNewArgs __result = new PLPFilterFragmentNewArgs();
        // Set before any get so the object values stored in the bundle can be unparcelled with
        // this app's class loader instead of the default one.
        bundle.setClassLoader(PLPFilterFragmentNewArgs.class.getClassLoader());
        // All three keys are required: if one is missing, for example a bundle without
        // "preSelectedFilter", the method throws IllegalArgumentException instead of returning a
        // half-filled Args.
        if (bundle.containsKey("subCategories")) {
            // The check looks at the class, not the value, so it gives the same answer on every
            // call; a stored null passes the cast and ends up in the map as a null subCategories.
            if (Parcelable.class.isAssignableFrom(SubCategories.class) || Serializable.class.isAssignableFrom(SubCategories.class)) {
                SubCategories subCategories = (SubCategories) bundle.get("subCategories");
                __result.arguments.put("subCategories", subCategories);
            } else {
                throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"subCategories\" is missing and does not have an android:defaultValue");
        }
        // Same rule as subCategories: the key must exist, but its value may be null.
        if (bundle.containsKey("preSelectedFilter")) {
            if (Parcelable.class.isAssignableFrom(FilterPreSelected.class) || Serializable.class.isAssignableFrom(FilterPreSelected.class)) {
                FilterPreSelected preSelectedFilter = (FilterPreSelected) bundle.get("preSelectedFilter");
                __result.arguments.put("preSelectedFilter", preSelectedFilter);
            } else {
                throw new UnsupportedOperationException(FilterPreSelected.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"preSelectedFilter\" is missing and does not have an android:defaultValue");
        }
        // memoryReference is the only argument checked for null on read; the two object arguments
        // are accepted as null when their keys exist.
        if (bundle.containsKey("memoryReference")) {
            String memoryReference;
            memoryReference = bundle.getString("memoryReference");
            // getString returns null both for a stored null and for a value of another type under
            // this key, and this check rejects either case.
            if (memoryReference == null) {
                throw new IllegalArgumentException("Argument \"memoryReference\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("memoryReference", memoryReference);
        } else {
            throw new IllegalArgumentException("Required argument \"memoryReference\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PLPFilterFragmentNewArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Unlike fromBundle, values come from the handle's generic get, so there is no class
        // loader step and no Parcelable or Serializable check; the required-key rule and the
        // memoryReference null rule are the same.
        PLPFilterFragmentNewArgs __result = new PLPFilterFragmentNewArgs();
        if (savedStateHandle.contains("subCategories")) {
            SubCategories subCategories;
            subCategories = savedStateHandle.get("subCategories");
            __result.arguments.put("subCategories", subCategories);
        } else {
            throw new IllegalArgumentException("Required argument \"subCategories\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("preSelectedFilter")) {
            FilterPreSelected preSelectedFilter;
            preSelectedFilter = savedStateHandle.get("preSelectedFilter");
            __result.arguments.put("preSelectedFilter", preSelectedFilter);
        } else {
            throw new IllegalArgumentException("Required argument \"preSelectedFilter\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("memoryReference")) {
            String memoryReference;
            memoryReference = savedStateHandle.get("memoryReference");
            // The handle's get is unchecked, so this null test is the only validation the string
            // gets here.
            if (memoryReference == null) {
                throw new IllegalArgumentException("Argument \"memoryReference\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("memoryReference", memoryReference);
        } else {
            throw new IllegalArgumentException("Required argument \"memoryReference\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null both when the key is absent and when it was stored as null; the cast from the
     * raw map is unchecked.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("DefaultLocale")
    @Nullable
    public SubCategories getSubCategories() {
        return (SubCategories) arguments.get("subCategories");
    }

    /**
     * Returns whatever the map holds under "preSelectedFilter", so it relies on a factory or the
     * Builder having stored that key.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("DefaultLocale")
    @NonNull
    public FilterPreSelected getPreSelectedFilter() {
        return (FilterPreSelected) arguments.get("preSelectedFilter");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("DefaultLocale")
    @NonNull
    public String getMemoryReference() {
        return (String) arguments.get("memoryReference");
    }

    /**
     * Writes each present key under the same name fromBundle reads; absent keys are skipped, so a
     * toBundle then fromBundle round trip succeeds only when all three keys were set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("subCategories")) {
            SubCategories subCategories = (SubCategories) arguments.get("subCategories");
            // A null value takes the Parcelable branch whatever the class, because casting null
            // succeeds and putParcelable accepts null; otherwise Parcelable is preferred and
            // Serializable is the fallback.
            if (Parcelable.class.isAssignableFrom(SubCategories.class) || subCategories == null) {
                __result.putParcelable("subCategories", (Parcelable) Parcelable.class.cast(subCategories));
            } else if (Serializable.class.isAssignableFrom(SubCategories.class)) {
                __result.putSerializable("subCategories", (Serializable) Serializable.class.cast(subCategories));
            } else {
                throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("preSelectedFilter")) {
            FilterPreSelected preSelectedFilter = (FilterPreSelected) arguments.get("preSelectedFilter");
            if (Parcelable.class.isAssignableFrom(FilterPreSelected.class) || preSelectedFilter == null) {
                __result.putParcelable("preSelectedFilter", (Parcelable) Parcelable.class.cast(preSelectedFilter));
            } else if (Serializable.class.isAssignableFrom(FilterPreSelected.class)) {
                __result.putSerializable("preSelectedFilter", (Serializable) Serializable.class.cast(preSelectedFilter));
            } else {
                throw new UnsupportedOperationException(FilterPreSelected.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("memoryReference")) {
            String memoryReference = (String) arguments.get("memoryReference");
            // memoryReference cannot be null here, because every path that stores it rejects null
            // first.
            __result.putString("memoryReference", memoryReference);
        }
        return __result;
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle; the casts only choose the static type
     * handed to set, and the same null and class rules decide the branch.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("subCategories")) {
            SubCategories subCategories = (SubCategories) arguments.get("subCategories");
            if (Parcelable.class.isAssignableFrom(SubCategories.class) || subCategories == null) {
                __result.set("subCategories", (Parcelable) Parcelable.class.cast(subCategories));
            } else if (Serializable.class.isAssignableFrom(SubCategories.class)) {
                __result.set("subCategories", (Serializable) Serializable.class.cast(subCategories));
            } else {
                throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("preSelectedFilter")) {
            FilterPreSelected preSelectedFilter = (FilterPreSelected) arguments.get("preSelectedFilter");
            if (Parcelable.class.isAssignableFrom(FilterPreSelected.class) || preSelectedFilter == null) {
                __result.set("preSelectedFilter", (Parcelable) Parcelable.class.cast(preSelectedFilter));
            } else if (Serializable.class.isAssignableFrom(FilterPreSelected.class)) {
                __result.set("preSelectedFilter", (Serializable) Serializable.class.cast(preSelectedFilter));
            } else {
                throw new UnsupportedOperationException(FilterPreSelected.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("memoryReference")) {
            String memoryReference = (String) arguments.get("memoryReference");
            __result.set("memoryReference", memoryReference);
        }
        return __result;
    }

    /**
     * Two Args are equal only if each key is present in both or absent in both and the values
     * match by equals, checked in the order subCategories, preSelectedFilter, memoryReference; a
     * key stored as null therefore differs from a missing key.
     */
    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PLPFilterFragmentNewArgs that = (PLPFilterFragmentNewArgs) object;
        if (arguments.containsKey("subCategories") != that.arguments.containsKey("subCategories")) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, and one null against a value counts as
        // different.
        if (getSubCategories() != null ? !getSubCategories().equals(that.getSubCategories()) : that.getSubCategories() != null) {
            return false;
        }
        if (arguments.containsKey("preSelectedFilter") != that.arguments.containsKey("preSelectedFilter")) {
            return false;
        }
        if (getPreSelectedFilter() != null ? !getPreSelectedFilter().equals(that.getPreSelectedFilter()) : that.getPreSelectedFilter() != null) {
            return false;
        }
        if (arguments.containsKey("memoryReference") != that.arguments.containsKey("memoryReference")) {
            return false;
        }
        if (getMemoryReference() != null ? !getMemoryReference().equals(that.getMemoryReference()) : that.getMemoryReference() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three getter values with the multiplier 31 and uses 0 for null; for example,
     * with all three null the result is 31*(31*(31*1+0)+0)+0 = 29791. A missing key and a null
     * value hash alike, which is allowed because only equal objects must share a hash.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSubCategories() != null ? getSubCategories().hashCode() : 0);
        result = 31 * result + (getPreSelectedFilter() != null ? getPreSelectedFilter().hashCode() : 0);
        result = 31 * result + (getMemoryReference() != null ? getMemoryReference().hashCode() : 0);
        return result;
    }

    /**
     * Reads through the getters, so missing keys print as null.
     */
    @Override
    public String toString() {
        return "PLPFilterFragmentNewArgs{"
                + "subCategories=" + getSubCategories()
                + ", preSelectedFilter=" + getPreSelectedFilter()
                + ", memoryReference=" + getMemoryReference()
                + "}";
    }

    /**
     * Collects arguments in its own map before build; only memoryReference is null-checked, and
     * every setter returns this so calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Puts all three keys up front, so any Args built from this Builder has every key present;
         * subCategories and preSelectedFilter are stored without a null check. If memoryReference
         * is null the constructor throws, so a Builder holding only the first two keys is never
         * returned.
         */
        @SuppressWarnings("unchecked")
        public Builder(SubCategories subCategories, @NonNull FilterPreSelected preSelectedFilter, @NonNull String memoryReference) {
            this.arguments.put("subCategories", subCategories);
            this.arguments.put("preSelectedFilter", preSelectedFilter);
            if (memoryReference == null) {
                throw new IllegalArgumentException("Argument \"memoryReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memoryReference", memoryReference);
        }

        /**
         * Starts from a copy of the original's map, so editing this Builder leaves the original
         * Args unchanged.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull PLPFilterFragmentNewArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call makes a new Args from a copy of the current map, so the Builder can be changed
         * and reused after build.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public PLPFilterFragmentNewArgs build() {
            PLPFilterFragmentNewArgs result = new PLPFilterFragmentNewArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSubCategories(@Nullable SubCategories subCategories) {
            this.arguments.put("subCategories", subCategories);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPreSelectedFilter(@NonNull FilterPreSelected preSelectedFilter) {
            this.arguments.put("preSelectedFilter", preSelectedFilter);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMemoryReference(@NonNull String memoryReference) {
            if (memoryReference == null) {
                throw new IllegalArgumentException("Argument \"memoryReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memoryReference", memoryReference);
            return this;
        }

        /**
         * Lets callers read pending values before build; a key stored as null reads back as null.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public SubCategories getSubCategories() {
            return (SubCategories) arguments.get("subCategories");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FilterPreSelected getPreSelectedFilter() {
            return (FilterPreSelected) arguments.get("preSelectedFilter");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMemoryReference() {
            return (String) arguments.get("memoryReference");
        }
    }
}
