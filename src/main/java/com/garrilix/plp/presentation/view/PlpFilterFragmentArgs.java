/*
 * Holds the ten navigation arguments for the product-listing filter screen in one untyped HashMap
 * and converts them to and from a Bundle or a SavedStateHandle. The static readers fromBundle and
 * fromSavedStateHandle fill the map key by key and throw on the first missing or wrongly null
 * required value, while toBundle and toSavedStateHandle write every present key back out. The
 * nested Builder is the other way in: it fills its own map and build copies that map into a new
 * instance. The typed getters, equals, hashCode and toString all read through the same map. The
 * string keys used here must match across readers, writers, getters and the Builder, or values
 * silently go missing.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.plp.data.model.plp.AppliedRefinementsObject;
import com.garrilix.plp.data.model.plp.RefinementsListObject;
import com.garrilix.plp.data.model.plp.Value;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances are never changed after creation, because the only writes to arguments happen inside
 * the static readers and the private constructor before the object is handed out. Every instance
 * made through the paths in this class ends up with all ten keys present, so the containsKey
 * checks in the writers and in equals are always true for them.
 */
public class PlpFilterFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Object values are stored as given, ints and booleans
     * are autoboxed to Integer and Boolean, and the getters cast and unbox them on the way out.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static readers, which then fill the empty map themselves.
     */
    private PlpFilterFragmentArgs() {
    }

    /**
     * Used only by Builder.build; putAll copies the mappings, so later setter calls on that
     * builder do not reach the built instance, though the value objects themselves are shared.
     */
    @SuppressWarnings("unchecked")
    private PlpFilterFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads each argument in a fixed order and throws IllegalArgumentException at the first absent
     * key, so a bundle missing both categoryId and cgId reports only categoryId. The non-null rule
     * holds for refinementsListObject and the four strings. appliedFilterListObject and categoryId
     * may be present with a null value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static PlpFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PlpFilterFragmentArgs __result = new PlpFilterFragmentArgs();
        // Sets the class loader before any get call, so that the bundle can unmarshal the app's
        // own Parcelable classes instead of failing to find them with the framework loader.
        bundle.setClassLoader(PlpFilterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("refinementsListObject")) {
            // This test depends only on the declared class, not on the bundle contents, so if
            // RefinementsListObject implemented neither interface every call would throw
            // UnsupportedOperationException even with the key present.
            if (Parcelable.class.isAssignableFrom(RefinementsListObject.class) || Serializable.class.isAssignableFrom(RefinementsListObject.class)) {
                RefinementsListObject refinementsListObject = (RefinementsListObject) bundle.get("refinementsListObject");
                // A key that is present but mapped to null is rejected here, unlike the two object
                // arguments that follow, which accept null.
                if (refinementsListObject == null) {
                    throw new IllegalArgumentException("Argument \"refinementsListObject\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("refinementsListObject", refinementsListObject);
            } else {
                throw new UnsupportedOperationException(RefinementsListObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"refinementsListObject\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("appliedFilterListObject")) {
            if (Parcelable.class.isAssignableFrom(AppliedRefinementsObject.class) || Serializable.class.isAssignableFrom(AppliedRefinementsObject.class)) {
                // No null check: a null value stored by toBundle for a null
                // appliedFilterListObject is read back as null and kept, so the round trip
                // preserves it.
                AppliedRefinementsObject appliedFilterListObject = (AppliedRefinementsObject) bundle.get("appliedFilterListObject");
                __result.arguments.put("appliedFilterListObject", appliedFilterListObject);
            } else {
                throw new UnsupportedOperationException(AppliedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"appliedFilterListObject\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("categoryId")) {
            if (Parcelable.class.isAssignableFrom(Value.class) || Serializable.class.isAssignableFrom(Value.class)) {
                // The cast fails with ClassCastException if the bundle holds some other type under
                // this key; null passes the cast and is stored as is.
                Value categoryId = (Value) bundle.get("categoryId");
                __result.arguments.put("categoryId", categoryId);
            } else {
                throw new UnsupportedOperationException(Value.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedQuery")) {
            String selectedQuery;
            // getString returns null when the key maps to a non-String value as well as when it
            // maps to null, so both cases end in the non-null exception below.
            selectedQuery = bundle.getString("selectedQuery");
            if (selectedQuery == null) {
                throw new IllegalArgumentException("Argument \"selectedQuery\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedQuery", selectedQuery);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedQuery\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("searchType")) {
            int searchType;
            // getInt yields 0 if the stored value under this key is not an int, so a mistyped
            // value becomes 0 rather than an exception.
            searchType = bundle.getInt("searchType");
            __result.arguments.put("searchType", searchType);
        } else {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFromSearch")) {
            boolean isFromSearch;
            // getBoolean likewise falls back to false when the stored value is not a boolean.
            isFromSearch = bundle.getBoolean("isFromSearch");
            __result.arguments.put("isFromSearch", isFromSearch);
        } else {
            throw new IllegalArgumentException("Required argument \"isFromSearch\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedSortId")) {
            String selectedSortId;
            selectedSortId = bundle.getString("selectedSortId");
            if (selectedSortId == null) {
                throw new IllegalArgumentException("Argument \"selectedSortId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedSortId", selectedSortId);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedSortId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("htype")) {
            String htype;
            htype = bundle.getString("htype");
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("htype", htype);
        } else {
            throw new IllegalArgumentException("Required argument \"htype\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("totalProducts")) {
            int totalProducts;
            // As with searchType, the only validation is key presence; any int, including
            // negatives, is accepted.
            totalProducts = bundle.getInt("totalProducts");
            __result.arguments.put("totalProducts", totalProducts);
        } else {
            throw new IllegalArgumentException("Required argument \"totalProducts\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("cgId")) {
            String cgId;
            cgId = bundle.getString("cgId");
            if (cgId == null) {
                throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cgId", cgId);
        } else {
            throw new IllegalArgumentException("Required argument \"cgId\" is missing and does not have an android:defaultValue");
        }
        // Reaching here means all ten keys were found and stored.
        return __result;
    }

    /**
     * Same key order, presence rules and null rules as fromBundle, but values come typed from the
     * handle, so there is no class-loader step and no Parcelable or Serializable check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static PlpFilterFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PlpFilterFragmentArgs __result = new PlpFilterFragmentArgs();
        if (savedStateHandle.contains("refinementsListObject")) {
            RefinementsListObject refinementsListObject;
            // The generic get is inferred from the assignment target; a value of another class
            // under this key fails with ClassCastException at this line.
            refinementsListObject = savedStateHandle.get("refinementsListObject");
            if (refinementsListObject == null) {
                throw new IllegalArgumentException("Argument \"refinementsListObject\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("refinementsListObject", refinementsListObject);
        } else {
            throw new IllegalArgumentException("Required argument \"refinementsListObject\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("appliedFilterListObject")) {
            AppliedRefinementsObject appliedFilterListObject;
            appliedFilterListObject = savedStateHandle.get("appliedFilterListObject");
            // Like fromBundle, a null here is accepted and stored.
            __result.arguments.put("appliedFilterListObject", appliedFilterListObject);
        } else {
            throw new IllegalArgumentException("Required argument \"appliedFilterListObject\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("categoryId")) {
            Value categoryId;
            categoryId = savedStateHandle.get("categoryId");
            __result.arguments.put("categoryId", categoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("selectedQuery")) {
            String selectedQuery;
            selectedQuery = savedStateHandle.get("selectedQuery");
            if (selectedQuery == null) {
                throw new IllegalArgumentException("Argument \"selectedQuery\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedQuery", selectedQuery);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedQuery\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("searchType")) {
            int searchType;
            // The value comes back as Integer and is unboxed on assignment, so a key present with
            // a null value throws NullPointerException here rather than the
            // IllegalArgumentException used for the strings.
            searchType = savedStateHandle.get("searchType");
            __result.arguments.put("searchType", searchType);
        } else {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFromSearch")) {
            boolean isFromSearch;
            // Unboxed from Boolean in the same way as searchType above.
            isFromSearch = savedStateHandle.get("isFromSearch");
            __result.arguments.put("isFromSearch", isFromSearch);
        } else {
            throw new IllegalArgumentException("Required argument \"isFromSearch\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("selectedSortId")) {
            String selectedSortId;
            selectedSortId = savedStateHandle.get("selectedSortId");
            if (selectedSortId == null) {
                throw new IllegalArgumentException("Argument \"selectedSortId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedSortId", selectedSortId);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedSortId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("htype")) {
            String htype;
            htype = savedStateHandle.get("htype");
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("htype", htype);
        } else {
            throw new IllegalArgumentException("Required argument \"htype\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("totalProducts")) {
            int totalProducts;
            totalProducts = savedStateHandle.get("totalProducts");
            __result.arguments.put("totalProducts", totalProducts);
        } else {
            throw new IllegalArgumentException("Required argument \"totalProducts\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("cgId")) {
            String cgId;
            cgId = savedStateHandle.get("cgId");
            if (cgId == null) {
                throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cgId", cgId);
        } else {
            throw new IllegalArgumentException("Required argument \"cgId\" is missing and does not have an android:defaultValue");
        }
        // Any instance returned here holds all ten keys, which the getters rely on when they unbox
        // the int and boolean values.
        return __result;
    }

    /**
     * The getters read the map directly and cast; on an instance missing a key an object getter
     * returns null, while the int and boolean getters throw NullPointerException when unboxing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RefinementsListObject getRefinementsListObject() {
        return (RefinementsListObject) arguments.get("refinementsListObject");
    }

    @SuppressWarnings("unchecked")
    public AppliedRefinementsObject getAppliedFilterListObject() {
        return (AppliedRefinementsObject) arguments.get("appliedFilterListObject");
    }

    @SuppressWarnings("unchecked")
    public Value getCategoryId() {
        return (Value) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedQuery() {
        return (String) arguments.get("selectedQuery");
    }

    @SuppressWarnings("unchecked")
    public int getSearchType() {
        // The cast to int unboxes the stored Integer.
        return (int) arguments.get("searchType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
        return (boolean) arguments.get("isFromSearch");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedSortId() {
        return (String) arguments.get("selectedSortId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHtype() {
        return (String) arguments.get("htype");
    }

    @SuppressWarnings("unchecked")
    public int getTotalProducts() {
        return (int) arguments.get("totalProducts");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCgId() {
        return (String) arguments.get("cgId");
    }

    /**
     * Writes a new Bundle on each call, only for keys present in the map. The Parcelable branch is
     * chosen first when a class implements both interfaces.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("refinementsListObject")) {
            RefinementsListObject refinementsListObject = (RefinementsListObject) arguments.get("refinementsListObject");
            // A null value also takes this branch, because Parcelable.class.cast accepts null;
            // putParcelable then stores the key with a null value, so fromBundle later finds the
            // key and does not report it missing.
            if (Parcelable.class.isAssignableFrom(RefinementsListObject.class) || refinementsListObject == null) {
                __result.putParcelable("refinementsListObject", (Parcelable) Parcelable.class.cast(refinementsListObject));
            } else if (Serializable.class.isAssignableFrom(RefinementsListObject.class)) {
                // Reached only for a non-null value whose declared class is Serializable but not
                // Parcelable.
                __result.putSerializable("refinementsListObject", (Serializable) Serializable.class.cast(refinementsListObject));
            } else {
                throw new UnsupportedOperationException(RefinementsListObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("appliedFilterListObject")) {
            AppliedRefinementsObject appliedFilterListObject = (AppliedRefinementsObject) arguments.get("appliedFilterListObject");
            // With a null appliedFilterListObject this branch writes a null entry, which
            // fromBundle reads back as null since it has no null check for this key.
            if (Parcelable.class.isAssignableFrom(AppliedRefinementsObject.class) || appliedFilterListObject == null) {
                __result.putParcelable("appliedFilterListObject", (Parcelable) Parcelable.class.cast(appliedFilterListObject));
            } else if (Serializable.class.isAssignableFrom(AppliedRefinementsObject.class)) {
                __result.putSerializable("appliedFilterListObject", (Serializable) Serializable.class.cast(appliedFilterListObject));
            } else {
                throw new UnsupportedOperationException(AppliedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("categoryId")) {
            Value categoryId = (Value) arguments.get("categoryId");
            if (Parcelable.class.isAssignableFrom(Value.class) || categoryId == null) {
                __result.putParcelable("categoryId", (Parcelable) Parcelable.class.cast(categoryId));
            } else if (Serializable.class.isAssignableFrom(Value.class)) {
                __result.putSerializable("categoryId", (Serializable) Serializable.class.cast(categoryId));
            } else {
                throw new UnsupportedOperationException(Value.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Strings and primitives need no type dispatch and are written with their typed put
        // methods.
        if (arguments.containsKey("selectedQuery")) {
            String selectedQuery = (String) arguments.get("selectedQuery");
            __result.putString("selectedQuery", selectedQuery);
        }
        if (arguments.containsKey("searchType")) {
            // Unboxes the stored Integer before writing it with putInt.
            int searchType = (int) arguments.get("searchType");
            __result.putInt("searchType", searchType);
        }
        if (arguments.containsKey("isFromSearch")) {
            boolean isFromSearch = (boolean) arguments.get("isFromSearch");
            __result.putBoolean("isFromSearch", isFromSearch);
        }
        if (arguments.containsKey("selectedSortId")) {
            String selectedSortId = (String) arguments.get("selectedSortId");
            __result.putString("selectedSortId", selectedSortId);
        }
        if (arguments.containsKey("htype")) {
            String htype = (String) arguments.get("htype");
            __result.putString("htype", htype);
        }
        if (arguments.containsKey("totalProducts")) {
            int totalProducts = (int) arguments.get("totalProducts");
            __result.putInt("totalProducts", totalProducts);
        }
        if (arguments.containsKey("cgId")) {
            String cgId = (String) arguments.get("cgId");
            __result.putString("cgId", cgId);
        }
        return __result;
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle, with the same key presence and
     * type branching, so its output is the input fromSavedStateHandle expects.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("refinementsListObject")) {
            RefinementsListObject refinementsListObject = (RefinementsListObject) arguments.get("refinementsListObject");
            // As in toBundle, a null value goes through the Parcelable cast and is stored as a
            // null entry under the key.
            if (Parcelable.class.isAssignableFrom(RefinementsListObject.class) || refinementsListObject == null) {
                __result.set("refinementsListObject", (Parcelable) Parcelable.class.cast(refinementsListObject));
            } else if (Serializable.class.isAssignableFrom(RefinementsListObject.class)) {
                __result.set("refinementsListObject", (Serializable) Serializable.class.cast(refinementsListObject));
            } else {
                throw new UnsupportedOperationException(RefinementsListObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("appliedFilterListObject")) {
            AppliedRefinementsObject appliedFilterListObject = (AppliedRefinementsObject) arguments.get("appliedFilterListObject");
            if (Parcelable.class.isAssignableFrom(AppliedRefinementsObject.class) || appliedFilterListObject == null) {
                __result.set("appliedFilterListObject", (Parcelable) Parcelable.class.cast(appliedFilterListObject));
            } else if (Serializable.class.isAssignableFrom(AppliedRefinementsObject.class)) {
                __result.set("appliedFilterListObject", (Serializable) Serializable.class.cast(appliedFilterListObject));
            } else {
                throw new UnsupportedOperationException(AppliedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("categoryId")) {
            Value categoryId = (Value) arguments.get("categoryId");
            if (Parcelable.class.isAssignableFrom(Value.class) || categoryId == null) {
                __result.set("categoryId", (Parcelable) Parcelable.class.cast(categoryId));
            } else if (Serializable.class.isAssignableFrom(Value.class)) {
                __result.set("categoryId", (Serializable) Serializable.class.cast(categoryId));
            } else {
                throw new UnsupportedOperationException(Value.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("selectedQuery")) {
            String selectedQuery = (String) arguments.get("selectedQuery");
            // SavedStateHandle.set takes any value type, so strings and the boxed ints and
            // booleans are stored directly.
            __result.set("selectedQuery", selectedQuery);
        }
        if (arguments.containsKey("searchType")) {
            int searchType = (int) arguments.get("searchType");
            __result.set("searchType", searchType);
        }
        if (arguments.containsKey("isFromSearch")) {
            boolean isFromSearch = (boolean) arguments.get("isFromSearch");
            __result.set("isFromSearch", isFromSearch);
        }
        if (arguments.containsKey("selectedSortId")) {
            String selectedSortId = (String) arguments.get("selectedSortId");
            __result.set("selectedSortId", selectedSortId);
        }
        if (arguments.containsKey("htype")) {
            String htype = (String) arguments.get("htype");
            __result.set("htype", htype);
        }
        if (arguments.containsKey("totalProducts")) {
            int totalProducts = (int) arguments.get("totalProducts");
            __result.set("totalProducts", totalProducts);
        }
        if (arguments.containsKey("cgId")) {
            String cgId = (String) arguments.get("cgId");
            __result.set("cgId", cgId);
        }
        return __result;
    }

    /**
     * Two instances are equal when, key by key, both hold the key or both lack it and the values
     * match. Object values are compared with equals, with null equal only to null, and ints and
     * booleans with ==.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class comparison, not instanceof, so a subclass instance is never equal to a plain
        // instance.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlpFilterFragmentArgs that = (PlpFilterFragmentArgs) object;
        // Checking key presence first separates an absent key from a key mapped to null, which the
        // getter alone would report the same way.
        if (arguments.containsKey("refinementsListObject") != that.arguments.containsKey("refinementsListObject")) {
            return false;
        }
        if (getRefinementsListObject() != null ? !getRefinementsListObject().equals(that.getRefinementsListObject()) : that.getRefinementsListObject() != null) {
            return false;
        }
        if (arguments.containsKey("appliedFilterListObject") != that.arguments.containsKey("appliedFilterListObject")) {
            return false;
        }
        if (getAppliedFilterListObject() != null ? !getAppliedFilterListObject().equals(that.getAppliedFilterListObject()) : that.getAppliedFilterListObject() != null) {
            return false;
        }
        if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
            return false;
        }
        if (arguments.containsKey("selectedQuery") != that.arguments.containsKey("selectedQuery")) {
            return false;
        }
        if (getSelectedQuery() != null ? !getSelectedQuery().equals(that.getSelectedQuery()) : that.getSelectedQuery() != null) {
            return false;
        }
        if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
            return false;
        }
        // Unboxes both sides; on an instance lacking this key the getter would throw, but
        // instances made here always hold it.
        if (getSearchType() != that.getSearchType()) {
            return false;
        }
        if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
            return false;
        }
        if (getIsFromSearch() != that.getIsFromSearch()) {
            return false;
        }
        if (arguments.containsKey("selectedSortId") != that.arguments.containsKey("selectedSortId")) {
            return false;
        }
        if (getSelectedSortId() != null ? !getSelectedSortId().equals(that.getSelectedSortId()) : that.getSelectedSortId() != null) {
            return false;
        }
        if (arguments.containsKey("htype") != that.arguments.containsKey("htype")) {
            return false;
        }
        if (getHtype() != null ? !getHtype().equals(that.getHtype()) : that.getHtype() != null) {
            return false;
        }
        if (arguments.containsKey("totalProducts") != that.arguments.containsKey("totalProducts")) {
            return false;
        }
        if (getTotalProducts() != that.getTotalProducts()) {
            return false;
        }
        if (arguments.containsKey("cgId") != that.arguments.containsKey("cgId")) {
            return false;
        }
        if (getCgId() != null ? !getCgId().equals(that.getCgId()) : that.getCgId() != null) {
            return false;
        }
        // Every one of the ten keys matched.
        return true;
    }

    /**
     * Combines the ten values in the same order as equals with the usual multiply-by-31 scheme, so
     * equal instances give equal hashes. Reordering these lines changes every hash but not
     * equality.
     */
    @Override
    public int hashCode() {
        // Starting at 1 rather than 0 keeps a leading null field from vanishing: with the first
        // hash 5 the result is 31*1+5=36, and if the next field is null it becomes 36*31+0=1116.
        int result = 1;
        // A null value contributes 0, matching equals, where null equals only null.
        result = 31 * result + (getRefinementsListObject() != null ? getRefinementsListObject().hashCode() : 0);
        result = 31 * result + (getAppliedFilterListObject() != null ? getAppliedFilterListObject().hashCode() : 0);
        result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
        result = 31 * result + (getSelectedQuery() != null ? getSelectedQuery().hashCode() : 0);
        // The int is added directly as its own hash; overflow wraps silently, which is harmless
        // for a hash.
        result = 31 * result + getSearchType();
        // A boolean contributes 1 for true and 0 for false.
        result = 31 * result + (getIsFromSearch() ? 1 : 0);
        result = 31 * result + (getSelectedSortId() != null ? getSelectedSortId().hashCode() : 0);
        result = 31 * result + (getHtype() != null ? getHtype().hashCode() : 0);
        result = 31 * result + getTotalProducts();
        result = 31 * result + (getCgId() != null ? getCgId().hashCode() : 0);
        return result;
    }

    /**
     * Reads every field through the getters, so on an instance missing the int or boolean keys
     * this would throw; null objects print as the text null.
     */
    @Override
    public String toString() {
        return "PlpFilterFragmentArgs{"
                + "refinementsListObject=" + getRefinementsListObject()
                + ", appliedFilterListObject=" + getAppliedFilterListObject()
                + ", categoryId=" + getCategoryId()
                + ", selectedQuery=" + getSelectedQuery()
                + ", searchType=" + getSearchType()
                + ", isFromSearch=" + getIsFromSearch()
                + ", selectedSortId=" + getSelectedSortId()
                + ", htype=" + getHtype()
                + ", totalProducts=" + getTotalProducts()
                + ", cgId=" + getCgId()
                + "}";
    }

    /**
     * Mutable staging area for arguments; it shares no map with any built instance, so it can be
     * reused to build several variants.
     */
    public static final class Builder {
        /**
         * Same key scheme as the outer class, so build can copy it with putAll.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Takes all ten values at once so any built instance holds every key. The null checks run
         * in the middle of the puts, so a null cgId throws after nine entries are stored, but the
         * half-filled builder is never returned.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull RefinementsListObject refinementsListObject, AppliedRefinementsObject appliedFilterListObject, Value categoryId, @NonNull String selectedQuery, int searchType, boolean isFromSearch, @NonNull String selectedSortId, @NonNull String htype, int totalProducts, @NonNull String cgId) {
            if (refinementsListObject == null) {
                throw new IllegalArgumentException("Argument \"refinementsListObject\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("refinementsListObject", refinementsListObject);
            // Null is allowed for this argument and for categoryId, matching the readers, which
            // also accept null for both.
            this.arguments.put("appliedFilterListObject", appliedFilterListObject);
            this.arguments.put("categoryId", categoryId);
            if (selectedQuery == null) {
                throw new IllegalArgumentException("Argument \"selectedQuery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedQuery", selectedQuery);
            this.arguments.put("searchType", searchType);
            this.arguments.put("isFromSearch", isFromSearch);
            if (selectedSortId == null) {
                throw new IllegalArgumentException("Argument \"selectedSortId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedSortId", selectedSortId);
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("htype", htype);
            this.arguments.put("totalProducts", totalProducts);
            if (cgId == null) {
                throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cgId", cgId);
        }

        /**
         * Copies the original's mappings, so setters on this builder leave the original unchanged,
         * while the value objects are shared between the two.
         */
        public Builder(@NonNull PlpFilterFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call makes a separate instance with its own copy of the map, so calling a setter
         * and then build again gives a second instance and leaves the first as it was.
         */
        @NonNull
        public PlpFilterFragmentArgs build() {
            PlpFilterFragmentArgs result = new PlpFilterFragmentArgs(arguments);
            return result;
        }

        /**
         * Setters replace the value under the key and return this so calls can be chained. The
         * non-null ones reject null here, while the constructor already rejected it for the
         * initial value.
         */
        @NonNull
        public Builder setRefinementsListObject(
                @NonNull RefinementsListObject refinementsListObject) {
            if (refinementsListObject == null) {
                throw new IllegalArgumentException("Argument \"refinementsListObject\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("refinementsListObject", refinementsListObject);
            return this;
        }

        /**
         * No null check, because null is a valid value for this argument.
         */
        @NonNull
        public Builder setAppliedFilterListObject(
                AppliedRefinementsObject appliedFilterListObject) {
            this.arguments.put("appliedFilterListObject", appliedFilterListObject);
            return this;
        }

        /**
         * Null is accepted and stored, and toBundle later writes it as a null Parcelable entry.
         */
        @NonNull
        public Builder setCategoryId(Value categoryId) {
            this.arguments.put("categoryId", categoryId);
            return this;
        }

        @NonNull
        public Builder setSelectedQuery(@NonNull String selectedQuery) {
            if (selectedQuery == null) {
                throw new IllegalArgumentException("Argument \"selectedQuery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedQuery", selectedQuery);
            return this;
        }

        /**
         * Autoboxes to Integer; no range limit applies.
         */
        @NonNull
        public Builder setSearchType(int searchType) {
            this.arguments.put("searchType", searchType);
            return this;
        }

        @NonNull
        public Builder setIsFromSearch(boolean isFromSearch) {
            this.arguments.put("isFromSearch", isFromSearch);
            return this;
        }

        /**
         * Throws before touching the map, so the previous value stays if null is passed.
         */
        @NonNull
        public Builder setSelectedSortId(@NonNull String selectedSortId) {
            if (selectedSortId == null) {
                throw new IllegalArgumentException("Argument \"selectedSortId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedSortId", selectedSortId);
            return this;
        }

        @NonNull
        public Builder setHtype(@NonNull String htype) {
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("htype", htype);
            return this;
        }

        /**
         * Any int is accepted, including zero or negative counts.
         */
        @NonNull
        public Builder setTotalProducts(int totalProducts) {
            this.arguments.put("totalProducts", totalProducts);
            return this;
        }

        @NonNull
        public Builder setCgId(@NonNull String cgId) {
            if (cgId == null) {
                throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cgId", cgId);
            return this;
        }

        /**
         * The Builder getters read its own map with the same casts as the outer class; since both
         * constructors fill every key, the unboxing getters do not throw in normal use.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public RefinementsListObject getRefinementsListObject() {
            return (RefinementsListObject) arguments.get("refinementsListObject");
        }

        @SuppressWarnings("unchecked")
        public AppliedRefinementsObject getAppliedFilterListObject() {
            return (AppliedRefinementsObject) arguments.get("appliedFilterListObject");
        }

        @SuppressWarnings("unchecked")
        public Value getCategoryId() {
            return (Value) arguments.get("categoryId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSelectedQuery() {
            return (String) arguments.get("selectedQuery");
        }

        /**
         * Unboxes the stored Integer and would throw NullPointerException only if the key were
         * absent.
         */
        @SuppressWarnings("unchecked")
        public int getSearchType() {
            return (int) arguments.get("searchType");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromSearch() {
            return (boolean) arguments.get("isFromSearch");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSelectedSortId() {
            return (String) arguments.get("selectedSortId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHtype() {
            return (String) arguments.get("htype");
        }

        @SuppressWarnings("unchecked")
        public int getTotalProducts() {
            return (int) arguments.get("totalProducts");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCgId() {
            return (String) arguments.get("cgId");
        }
    }
}
