/*
 * Holds the thirteen named navigation arguments of one screen in a single map and converts them to
 * and from an Android Bundle and a SavedStateHandle. The two static readers require twelve keys
 * and reject null for the five non-null strings. Each throws IllegalArgumentException at the first
 * key that fails, checking keys in a fixed order, and both default the optional
 * isNeedToFireSearchResultEvent flag to false. The write methods copy every key the map holds and
 * always write the flag. The nested Builder fills a map from all twelve required values or from an
 * existing instance, and build() copies it into a new args object.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Both constructors are private, so an instance comes only from fromBundle, fromSavedStateHandle
 * or Builder.build(). No method after construction changes the map. Checked across all three
 * routes, every instance holds all twelve required keys, so the primitive getters always find
 * their key.
 */
public class PLPFragmentArgs implements NavArgs {
    /**
     * Maps each argument name, as a literal string key, to its boxed value. The map is raw, so
     * every getter casts on the way out. Only the isNeedToFireSearchResultEvent key can be
     * missing, and only in Builder-made instances where the flag was never set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two readers, which fill the map key by key after construction.
     */
    private PLPFragmentArgs() {
    }

    /**
     * Used by Builder.build(). putAll into this object's own map means later setter calls on the
     * same Builder do not change an args object already built.
     */
    private PLPFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads all thirteen arguments from a Bundle in a fixed order and stops at the first one that
     * is missing or invalid. For example, a Bundle holding every key except "name" fails on the
     * "name" check after id, isFromSearch and searchType have already been read.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static PLPFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PLPFragmentArgs __args = new PLPFragmentArgs();
        // The Bundle needs the class loader that knows DeepLinkResponse, SelectedRefinementsObject
        // and GA4Origin before bundle.get can unmarshal them; without it, reading those keys from
        // a parcelled Bundle may fail to find the classes.
        bundle.setClassLoader(PLPFragmentArgs.class.getClassLoader());
        // Presence and nullness are checked separately. A Bundle with no "id" key gets the
        // "missing" message, while one that maps "id" to null gets the "non-null" message.
        if (bundle.containsKey("id")) {
            String id;
            // Bundle.getString returns null when the key maps to a value that is not a String, so
            // a wrongly typed "id" also ends in the non-null exception.
            id = bundle.getString("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFromSearch")) {
            boolean isFromSearch;
            // Bundle.getBoolean returns false when the key maps to a non-boolean value, so a
            // wrongly typed entry passes the presence check and reads as false.
            isFromSearch = bundle.getBoolean("isFromSearch");
            __args.arguments.put("isFromSearch", isFromSearch);
        } else {
            throw new IllegalArgumentException("Required argument \"isFromSearch\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("searchType")) {
            int searchType;
            // Bundle.getInt returns 0 for a wrongly typed value, so such an entry reads as
            // searchType 0 rather than failing.
            searchType = bundle.getInt("searchType");
            __args.arguments.put("searchType", searchType);
        } else {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("name")) {
            String name;
            name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deepLink")) {
            DeepLinkResponse deepLink;
            // The test looks at the declared class, not the value. It fails, with
            // UnsupportedOperationException, only if DeepLinkResponse implements neither
            // Parcelable nor Serializable, and then fails even when the Bundle maps the key to
            // null.
            if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
                // No null check follows, so a key mapped to null stores null. A value of another
                // type fails here with ClassCastException.
                deepLink = (DeepLinkResponse) bundle.get("deepLink");
            } else {
                throw new UnsupportedOperationException(DeepLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __args.arguments.put("deepLink", deepLink);
        } else {
            throw new IllegalArgumentException("Required argument \"deepLink\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sortId")) {
            String sortId;
            // Same rule as "id": a null, or a non-String value that getString turns into null,
            // throws.
            sortId = bundle.getString("sortId");
            if (sortId == null) {
                throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("sortId", sortId);
        } else {
            throw new IllegalArgumentException("Required argument \"sortId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedRefinementsListObject")) {
            SelectedRefinementsObject selectedRefinementsListObject;
            if (Parcelable.class.isAssignableFrom(SelectedRefinementsObject.class) || Serializable.class.isAssignableFrom(SelectedRefinementsObject.class)) {
                // As with deepLink, null is stored as given, and a value of the wrong type throws
                // ClassCastException at this cast.
                selectedRefinementsListObject = (SelectedRefinementsObject) bundle.get("selectedRefinementsListObject");
            } else {
                throw new UnsupportedOperationException(SelectedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __args.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedRefinementsListObject\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("htype")) {
            String htype;
            htype = bundle.getString("htype");
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("htype", htype);
        } else {
            throw new IllegalArgumentException("Required argument \"htype\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("totalProducts")) {
            int totalProducts;
            // Any int is accepted, including zero and negative values, and a wrongly typed entry
            // reads as 0.
            totalProducts = bundle.getInt("totalProducts");
            __args.arguments.put("totalProducts", totalProducts);
        } else {
            throw new IllegalArgumentException("Required argument \"totalProducts\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("eventMethod")) {
            String eventMethod;
            eventMethod = bundle.getString("eventMethod");
            if (eventMethod == null) {
                throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("eventMethod", eventMethod);
        } else {
            throw new IllegalArgumentException("Required argument \"eventMethod\" is missing and does not have an android:defaultValue");
        }
        // searchText must be present as a key, but unlike the other strings its value may be null
        // and is stored as null.
        if (bundle.containsKey("searchText")) {
            String searchText;
            searchText = bundle.getString("searchText");
            __args.arguments.put("searchText", searchText);
        } else {
            throw new IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ga4Origin")) {
            GA4Origin ga4Origin;
            if (Parcelable.class.isAssignableFrom(GA4Origin.class) || Serializable.class.isAssignableFrom(GA4Origin.class)) {
                // Stored without a null check, so a key mapped to null leaves ga4Origin null in
                // the args.
                ga4Origin = (GA4Origin) bundle.get("ga4Origin");
            } else {
                throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __args.arguments.put("ga4Origin", ga4Origin);
        } else {
            throw new IllegalArgumentException("Required argument \"ga4Origin\" is missing and does not have an android:defaultValue");
        }
        // The only optional argument. Putting false when the key is missing means every instance
        // built by this reader holds the flag key, which equals compares.
        if (bundle.containsKey("isNeedToFireSearchResultEvent")) {
            boolean isNeedToFireSearchResultEvent;
            isNeedToFireSearchResultEvent = bundle.getBoolean("isNeedToFireSearchResultEvent");
            __args.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
        } else {
            __args.arguments.put("isNeedToFireSearchResultEvent", false);
        }
        // Reaching this line means all twelve required keys were present and the five non-null
        // strings were non-null.
        return __args;
    }

    /**
     * Applies the same presence, order and non-null rules as fromBundle to a SavedStateHandle. It
     * sets no class loader and runs no Parcelable or Serializable check. Each value comes from the
     * generic get, so a value of the wrong type fails with ClassCastException at the assignment to
     * the typed local.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static PLPFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PLPFragmentArgs __args = new PLPFragmentArgs();
        if (savedStateHandle.contains("id")) {
            String id;
            // The cast to String happens at this assignment, so a non-String value throws
            // ClassCastException here, not the non-null IllegalArgumentException.
            id = savedStateHandle.get("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFromSearch")) {
            boolean isFromSearch;
            // The value is unboxed into a primitive boolean, so the handle must hold a Boolean
            // under this key; contains alone only proves that the key exists.
            isFromSearch = savedStateHandle.get("isFromSearch");
            __args.arguments.put("isFromSearch", isFromSearch);
        } else {
            throw new IllegalArgumentException("Required argument \"isFromSearch\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("searchType")) {
            int searchType;
            // Unboxed into an int, so the handle must hold an Integer here.
            searchType = savedStateHandle.get("searchType");
            __args.arguments.put("searchType", searchType);
        } else {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("name")) {
            String name;
            name = savedStateHandle.get("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("deepLink")) {
            DeepLinkResponse deepLink;
            // Stored as read, with null allowed, matching the Bundle reader.
            deepLink = savedStateHandle.get("deepLink");
            __args.arguments.put("deepLink", deepLink);
        } else {
            throw new IllegalArgumentException("Required argument \"deepLink\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("sortId")) {
            String sortId;
            sortId = savedStateHandle.get("sortId");
            if (sortId == null) {
                throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("sortId", sortId);
        } else {
            throw new IllegalArgumentException("Required argument \"sortId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("selectedRefinementsListObject")) {
            SelectedRefinementsObject selectedRefinementsListObject;
            selectedRefinementsListObject = savedStateHandle.get("selectedRefinementsListObject");
            __args.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedRefinementsListObject\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("htype")) {
            String htype;
            htype = savedStateHandle.get("htype");
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("htype", htype);
        } else {
            throw new IllegalArgumentException("Required argument \"htype\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("totalProducts")) {
            int totalProducts;
            // Unboxed into an int like searchType, so the stored value must be an Integer.
            totalProducts = savedStateHandle.get("totalProducts");
            __args.arguments.put("totalProducts", totalProducts);
        } else {
            throw new IllegalArgumentException("Required argument \"totalProducts\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("eventMethod")) {
            String eventMethod;
            eventMethod = savedStateHandle.get("eventMethod");
            if (eventMethod == null) {
                throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("eventMethod", eventMethod);
        } else {
            throw new IllegalArgumentException("Required argument \"eventMethod\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("searchText")) {
            String searchText;
            searchText = savedStateHandle.get("searchText");
            // As in fromBundle, null is allowed for searchText as long as the key exists.
            __args.arguments.put("searchText", searchText);
        } else {
            throw new IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("ga4Origin")) {
            GA4Origin ga4Origin;
            // Stored as read; a null ga4Origin passes.
            ga4Origin = savedStateHandle.get("ga4Origin");
            __args.arguments.put("ga4Origin", ga4Origin);
        } else {
            throw new IllegalArgumentException("Required argument \"ga4Origin\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isNeedToFireSearchResultEvent")) {
            boolean isNeedToFireSearchResultEvent;
            // Unboxed like the other booleans, so a present key must hold a Boolean.
            isNeedToFireSearchResultEvent = savedStateHandle.get("isNeedToFireSearchResultEvent");
            __args.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
        } else {
            // Same default as the Bundle reader, so instances from both readers always hold the
            // flag key.
            __args.arguments.put("isNeedToFireSearchResultEvent", false);
        }
        return __args;
    }

    /**
     * Both readers, the Builder constructor and setId all reject a null id, so this returns
     * non-null for any built instance despite the annotation.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
        return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
        return (boolean) arguments.get("isFromSearch");
    }

    @SuppressWarnings("unchecked")
    public int getSearchType() {
        // Returns whatever int was stored; the readers accept 0 for a wrongly typed Bundle entry.
        return (int) arguments.get("searchType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
        // Never null in a built instance, because every route into the map rejects a null name.
        return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DeepLinkResponse getDeepLink() {
        // May be null: both readers and the Builder store a null deepLink as given.
        return (DeepLinkResponse) arguments.get("deepLink");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSortId() {
        return (String) arguments.get("sortId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SelectedRefinementsObject getSelectedRefinementsListObject() {
        // May be null for the same reason as getDeepLink.
        return (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getHtype() {
        // Never null in a built instance, since every route checks htype.
        return (String) arguments.get("htype");
    }

    @SuppressWarnings("unchecked")
    public int getTotalProducts() {
        // Same unboxing as getSearchType; the key is present in every instance.
        return (int) arguments.get("totalProducts");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEventMethod() {
        // Never null in a built instance, since every route checks eventMethod.
        return (String) arguments.get("eventMethod");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSearchText() {
        // May be null; searchText is the only String argument stored without a null check.
        return (String) arguments.get("searchText");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GA4Origin getGa4Origin() {
        // May be null: neither reader checks ga4Origin for null, and the Builder stores it as
        // given.
        return (GA4Origin) arguments.get("ga4Origin");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
        // Reads the flag as stored. The readers always put it, defaulting to false; args built by
        // a Builder without the setter give false too.
        return arguments.containsKey("isNeedToFireSearchResultEvent") && (boolean) arguments.get("isNeedToFireSearchResultEvent");
    }

    /**
     * Builds a new Bundle from the map, writing each key that is present with the put method for
     * its type. Every instance holds the twelve required keys, and the flag is always written, so
     * the result always has all thirteen keys. fromBundle therefore reads it back without a
     * missing-key error.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            // The stored id is non-null, so fromBundle's non-null check on this key passes when
            // the Bundle is read back.
            __outBundle.putString("id", id);
        }
        if (arguments.containsKey("isFromSearch")) {
            boolean isFromSearch = (boolean) arguments.get("isFromSearch");
            __outBundle.putBoolean("isFromSearch", isFromSearch);
        }
        if (arguments.containsKey("searchType")) {
            int searchType = (int) arguments.get("searchType");
            __outBundle.putInt("searchType", searchType);
        }
        if (arguments.containsKey("name")) {
            String name = (String) arguments.get("name");
            __outBundle.putString("name", name);
        }
        if (arguments.containsKey("deepLink")) {
            DeepLinkResponse deepLink = (DeepLinkResponse) arguments.get("deepLink");
            // A null value is routed through putParcelable whatever the class.
            // Parcelable.class.cast(null) returns null, so the key is kept with a null mapping,
            // fromBundle's containsKey check still passes, and no UnsupportedOperationException is
            // thrown for null.
            if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
                __outBundle.putParcelable("deepLink", (Parcelable) Parcelable.class.cast(deepLink));
            } else if (Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
                __outBundle.putSerializable("deepLink", (Serializable) Serializable.class.cast(deepLink));
            } else {
                throw new UnsupportedOperationException(DeepLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sortId")) {
            String sortId = (String) arguments.get("sortId");
            __outBundle.putString("sortId", sortId);
        }
        if (arguments.containsKey("selectedRefinementsListObject")) {
            SelectedRefinementsObject selectedRefinementsListObject = (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
            // Same null routing as deepLink, so a null refinements object keeps its key in the
            // Bundle.
            if (Parcelable.class.isAssignableFrom(SelectedRefinementsObject.class) || selectedRefinementsListObject == null) {
                __outBundle.putParcelable("selectedRefinementsListObject", (Parcelable) Parcelable.class.cast(selectedRefinementsListObject));
            } else if (Serializable.class.isAssignableFrom(SelectedRefinementsObject.class)) {
                __outBundle.putSerializable("selectedRefinementsListObject", (Serializable) Serializable.class.cast(selectedRefinementsListObject));
            } else {
                throw new UnsupportedOperationException(SelectedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("htype")) {
            String htype = (String) arguments.get("htype");
            __outBundle.putString("htype", htype);
        }
        if (arguments.containsKey("totalProducts")) {
            int totalProducts = (int) arguments.get("totalProducts");
            __outBundle.putInt("totalProducts", totalProducts);
        }
        if (arguments.containsKey("eventMethod")) {
            String eventMethod = (String) arguments.get("eventMethod");
            __outBundle.putString("eventMethod", eventMethod);
        }
        if (arguments.containsKey("searchText")) {
            String searchText = (String) arguments.get("searchText");
            // Written even when null, which keeps the key present for fromBundle's required-key
            // check.
            __outBundle.putString("searchText", searchText);
        }
        if (arguments.containsKey("ga4Origin")) {
            GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
            // Same routing as deepLink: Parcelable first, null through putParcelable, then
            // Serializable.
            if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
                __outBundle.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
            } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
                __outBundle.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
            } else {
                throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Unlike the other keys, the flag is always written, as false when the map lacks it. For
        // example, Builder-made args without the flag produce a Bundle whose
        // "isNeedToFireSearchResultEvent" is false.
        if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
            boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
            __outBundle.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
        } else {
            __outBundle.putBoolean("isNeedToFireSearchResultEvent", false);
        }
        return __outBundle;
    }

    /**
     * Mirrors toBundle into a new SavedStateHandle on each call. It uses the same per-key presence
     * checks, the same Parcelable-then-Serializable routing and the same false default for the
     * flag, so fromSavedStateHandle can read the result back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            // set stores the value under its key; the stored id is non-null, matching what
            // fromSavedStateHandle requires.
            __outSavedStateHandle.set("id", id);
        }
        if (arguments.containsKey("isFromSearch")) {
            boolean isFromSearch = (boolean) arguments.get("isFromSearch");
            __outSavedStateHandle.set("isFromSearch", isFromSearch);
        }
        if (arguments.containsKey("searchType")) {
            int searchType = (int) arguments.get("searchType");
            __outSavedStateHandle.set("searchType", searchType);
        }
        if (arguments.containsKey("name")) {
            String name = (String) arguments.get("name");
            __outSavedStateHandle.set("name", name);
        }
        if (arguments.containsKey("deepLink")) {
            DeepLinkResponse deepLink = (DeepLinkResponse) arguments.get("deepLink");
            // As in toBundle, a null value takes the Parcelable branch, where casting null
            // succeeds, so null never reaches the UnsupportedOperationException branch.
            if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
                __outSavedStateHandle.set("deepLink", (Parcelable) Parcelable.class.cast(deepLink));
            } else if (Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
                __outSavedStateHandle.set("deepLink", (Serializable) Serializable.class.cast(deepLink));
            } else {
                throw new UnsupportedOperationException(DeepLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sortId")) {
            String sortId = (String) arguments.get("sortId");
            __outSavedStateHandle.set("sortId", sortId);
        }
        if (arguments.containsKey("selectedRefinementsListObject")) {
            SelectedRefinementsObject selectedRefinementsListObject = (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
            // Same routing as deepLink: Parcelable first, null through the same branch, then
            // Serializable.
            if (Parcelable.class.isAssignableFrom(SelectedRefinementsObject.class) || selectedRefinementsListObject == null) {
                __outSavedStateHandle.set("selectedRefinementsListObject", (Parcelable) Parcelable.class.cast(selectedRefinementsListObject));
            } else if (Serializable.class.isAssignableFrom(SelectedRefinementsObject.class)) {
                __outSavedStateHandle.set("selectedRefinementsListObject", (Serializable) Serializable.class.cast(selectedRefinementsListObject));
            } else {
                throw new UnsupportedOperationException(SelectedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("htype")) {
            String htype = (String) arguments.get("htype");
            __outSavedStateHandle.set("htype", htype);
        }
        if (arguments.containsKey("totalProducts")) {
            int totalProducts = (int) arguments.get("totalProducts");
            __outSavedStateHandle.set("totalProducts", totalProducts);
        }
        if (arguments.containsKey("eventMethod")) {
            String eventMethod = (String) arguments.get("eventMethod");
            __outSavedStateHandle.set("eventMethod", eventMethod);
        }
        if (arguments.containsKey("searchText")) {
            String searchText = (String) arguments.get("searchText");
            // Written even when null so that fromSavedStateHandle finds the key.
            __outSavedStateHandle.set("searchText", searchText);
        }
        if (arguments.containsKey("ga4Origin")) {
            GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
            // Same routing as deepLink, so a null ga4Origin is written without an exception.
            if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
                __outSavedStateHandle.set("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
            } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
                __outSavedStateHandle.set("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
            } else {
                throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
            boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
            __outSavedStateHandle.set("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
        } else {
            // Writes false when the flag key is missing, matching toBundle.
            __outSavedStateHandle.set("isNeedToFireSearchResultEvent", false);
        }
        return __outSavedStateHandle;
    }

    /**
     * Two args are equal only if, key by key in the declared order, both hold the same set of keys
     * and the same values. Objects are compared with null-safe equals, and primitives are compared
     * with != after unboxing through the getters.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PLPFragmentArgs that = (PLPFragmentArgs) object;
        // Presence is compared before value because the object getters return null both for a
        // missing key and for a stored null; this check tells the two apart.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
            return false;
        }
        // Safe to unbox because both objects passed the presence check above, and every instance
        // holds this key.
        if (getIsFromSearch() != that.getIsFromSearch()) {
            return false;
        }
        if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
            return false;
        }
        if (getSearchType() != that.getSearchType()) {
            return false;
        }
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey("deepLink") != that.arguments.containsKey("deepLink")) {
            return false;
        }
        // DeepLinkResponse.equals decides this comparison; a null on one side only makes the args
        // unequal.
        if (getDeepLink() != null ? !getDeepLink().equals(that.getDeepLink()) : that.getDeepLink() != null) {
            return false;
        }
        if (arguments.containsKey("sortId") != that.arguments.containsKey("sortId")) {
            return false;
        }
        if (getSortId() != null ? !getSortId().equals(that.getSortId()) : that.getSortId() != null) {
            return false;
        }
        if (arguments.containsKey("selectedRefinementsListObject") != that.arguments.containsKey("selectedRefinementsListObject")) {
            return false;
        }
        if (getSelectedRefinementsListObject() != null ? !getSelectedRefinementsListObject().equals(that.getSelectedRefinementsListObject()) : that.getSelectedRefinementsListObject() != null) {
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
        // Compared as plain ints, so 0 and a missing-then-defaulted 0 from a wrongly typed Bundle
        // entry look the same here.
        if (getTotalProducts() != that.getTotalProducts()) {
            return false;
        }
        if (arguments.containsKey("eventMethod") != that.arguments.containsKey("eventMethod")) {
            return false;
        }
        if (getEventMethod() != null ? !getEventMethod().equals(that.getEventMethod()) : that.getEventMethod() != null) {
            return false;
        }
        if (arguments.containsKey("searchText") != that.arguments.containsKey("searchText")) {
            return false;
        }
        if (getSearchText() != null ? !getSearchText().equals(that.getSearchText()) : that.getSearchText() != null) {
            return false;
        }
        if (arguments.containsKey("ga4Origin") != that.arguments.containsKey("ga4Origin")) {
            return false;
        }
        if (getGa4Origin() != null ? !getGa4Origin().equals(that.getGa4Origin()) : that.getGa4Origin() != null) {
            return false;
        }
        // Flag presence counts. Args from a Builder whose flag was never set, and args from
        // fromBundle with the flag false, both read false, but they are unequal because only one
        // holds the key. They still share a hash code, since hashCode uses only the getter value.
        if (arguments.containsKey("isNeedToFireSearchResultEvent") != that.arguments.containsKey("isNeedToFireSearchResultEvent")) {
            return false;
        }
        if (getIsNeedToFireSearchResultEvent() != that.getIsNeedToFireSearchResultEvent()) {
            return false;
        }
        return true;
    }

    /**
     * Folds every getter value into one int with the usual multiply-by-31 scheme. Because it uses
     * the same getters as equals, equal args always give equal hashes.
     */
    @Override
    public int hashCode() {
        // Starting at 1 rather than 0 keeps a leading null or zero field from leaving the result
        // at 0. For example, a null id gives 31 * 1 + 0 = 31, and isFromSearch true then gives 31
        // * 31 + 1 = 962.
        int result = 1;
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getIsFromSearch() ? 1 : 0);
        // The raw int is added directly, and int arithmetic wraps on overflow, which is harmless
        // for a hash.
        result = 31 * result + getSearchType();
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        // Null contributes 0, so a null deepLink and one whose own hashCode is 0 add the same
        // amount.
        result = 31 * result + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
        result = 31 * result + (getSortId() != null ? getSortId().hashCode() : 0);
        result = 31 * result + (getSelectedRefinementsListObject() != null ? getSelectedRefinementsListObject().hashCode() : 0);
        result = 31 * result + (getHtype() != null ? getHtype().hashCode() : 0);
        result = 31 * result + getTotalProducts();
        result = 31 * result + (getEventMethod() != null ? getEventMethod().hashCode() : 0);
        result = 31 * result + (getSearchText() != null ? getSearchText().hashCode() : 0);
        result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
        // The flag adds 1 or 0; a missing key reads as false through the getter and adds 0.
        result = 31 * result + (getIsNeedToFireSearchResultEvent() ? 1 : 0);
        return result;
    }

    /**
     * Calls every getter, so it unboxes the primitives; string concatenation prints a null object
     * value as "null".
     */
    @Override
    public String toString() {
        return "PLPFragmentArgs{"
            + "id=" + getId()
            + ", isFromSearch=" + getIsFromSearch()
            + ", searchType=" + getSearchType()
            + ", name=" + getName()
            + ", deepLink=" + getDeepLink()
            + ", sortId=" + getSortId()
            + ", selectedRefinementsListObject=" + getSelectedRefinementsListObject()
            + ", htype=" + getHtype()
            + ", totalProducts=" + getTotalProducts()
            + ", eventMethod=" + getEventMethod()
            + ", searchText=" + getSearchText()
            + ", ga4Origin=" + getGa4Origin()
            + ", isNeedToFireSearchResultEvent=" + getIsNeedToFireSearchResultEvent()
            + "}";
    }

    /**
     * A mutable staging map for args. Setters change it in place and return this so calls can
     * chain, and build() can be called more than once to produce independent args.
     */
    public static final class Builder {
        /**
         * Separate from any args object. Setters write here, and build() copies it, so nothing set
         * after a build reaches args already returned.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every key the given args hold, including the flag key when present. This
         * lets a caller change one argument and build new args without touching the original.
         */
        public Builder(PLPFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes the twelve required arguments. The flag is not a parameter and stays absent until
         * setIsNeedToFireSearchResultEvent is called; its getters then read false, and toBundle
         * and toSavedStateHandle write false.
         */
        public Builder(@NonNull String id, boolean isFromSearch, int searchType,
                @NonNull String name, @Nullable DeepLinkResponse deepLink, @NonNull String sortId,
                @Nullable SelectedRefinementsObject selectedRefinementsListObject,
                @NonNull String htype, int totalProducts, @NonNull String eventMethod,
                @Nullable String searchText, @NonNull GA4Origin ga4Origin) {
            // The five String checks run in parameter order and throw at the first null, so a call
            // with both id and name null reports only id.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            this.arguments.put("isFromSearch", isFromSearch);
            this.arguments.put("searchType", searchType);
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", name);
            // Stored without a check, so the key is present even when deepLink is null; equals and
            // the writers then treat it as a present null value.
            this.arguments.put("deepLink", deepLink);
            if (sortId == null) {
                throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sortId", sortId);
            // Stored as given, null allowed, in the same way as deepLink.
            this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("htype", htype);
            this.arguments.put("totalProducts", totalProducts);
            if (eventMethod == null) {
                throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventMethod", eventMethod);
            // searchText is stored even when null, so the key exists for toBundle to write.
            this.arguments.put("searchText", searchText);
            // Stored as given without a null check.
            this.arguments.put("ga4Origin", ga4Origin);
        }

        @NonNull
        public PLPFragmentArgs build() {
            // The private constructor copies this map, so the same Builder can keep changing
            // values and build again without affecting the earlier result.
            PLPFragmentArgs result = new PLPFragmentArgs(arguments);
            return result;
        }

        /**
         * Applies the same null rejection as the constructor, so the non-null rule for id holds
         * however the value is changed.
         */
        @NonNull
        public Builder setId(@NonNull String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            return this;
        }

        @NonNull
        public Builder setIsFromSearch(boolean isFromSearch) {
            this.arguments.put("isFromSearch", isFromSearch);
            return this;
        }

        @NonNull
        public Builder setSearchType(int searchType) {
            this.arguments.put("searchType", searchType);
            return this;
        }

        /**
         * Rejects null like the constructor.
         */
        @NonNull
        public Builder setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", name);
            return this;
        }

        /**
         * Allows null; the key stays present with a null value.
         */
        @NonNull
        public Builder setDeepLink(@Nullable DeepLinkResponse deepLink) {
            this.arguments.put("deepLink", deepLink);
            return this;
        }

        /**
         * Rejects null like the constructor.
         */
        @NonNull
        public Builder setSortId(@NonNull String sortId) {
            if (sortId == null) {
                throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sortId", sortId);
            return this;
        }

        /**
         * Allows null; the key stays present with a null value.
         */
        @NonNull
        public Builder setSelectedRefinementsListObject(
                @Nullable SelectedRefinementsObject selectedRefinementsListObject) {
            this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
            return this;
        }

        /**
         * Rejects null like the constructor.
         */
        @NonNull
        public Builder setHtype(@NonNull String htype) {
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("htype", htype);
            return this;
        }

        @NonNull
        public Builder setTotalProducts(int totalProducts) {
            this.arguments.put("totalProducts", totalProducts);
            return this;
        }

        @NonNull
        public Builder setEventMethod(@NonNull String eventMethod) {
            if (eventMethod == null) {
                throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventMethod", eventMethod);
            return this;
        }

        /**
         * Allows null, matching the readers' treatment of searchText.
         */
        @NonNull
        public Builder setSearchText(@Nullable String searchText) {
            this.arguments.put("searchText", searchText);
            return this;
        }

        @NonNull
        public Builder setGa4Origin(@NonNull GA4Origin ga4Origin) {
            this.arguments.put("ga4Origin", ga4Origin);
            return this;
        }

        /**
         * Apart from copying from args that already hold the flag, this is the only way to put the
         * flag key into the Builder; once set, equals treats the built args as holding the key.
         */
        @NonNull
        public Builder setIsNeedToFireSearchResultEvent(boolean isNeedToFireSearchResultEvent) {
            this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
            return this;
        }

        /**
         * Builder getters read the Builder's current map, so they reflect every setter call made
         * so far.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public String getId() {
            return (String) arguments.get("id");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromSearch() {
            return (boolean) arguments.get("isFromSearch");
        }

        @SuppressWarnings("unchecked")
        public int getSearchType() {
            return (int) arguments.get("searchType");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getName() {
            return (String) arguments.get("name");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public DeepLinkResponse getDeepLink() {
            return (DeepLinkResponse) arguments.get("deepLink");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSortId() {
            return (String) arguments.get("sortId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public SelectedRefinementsObject getSelectedRefinementsListObject() {
            return (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getHtype() {
            return (String) arguments.get("htype");
        }

        @SuppressWarnings("unchecked")
        public int getTotalProducts() {
            return (int) arguments.get("totalProducts");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getEventMethod() {
            return (String) arguments.get("eventMethod");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSearchText() {
            return (String) arguments.get("searchText");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public GA4Origin getGa4Origin() {
            return (GA4Origin) arguments.get("ga4Origin");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsNeedToFireSearchResultEvent() {
            // The key is present only after the copy constructor copies it or
            // setIsNeedToFireSearchResultEvent is called; without it this gives false.
            return arguments.containsKey("isNeedToFireSearchResultEvent") && (boolean) arguments.get("isNeedToFireSearchResultEvent");
        }
    }
}
