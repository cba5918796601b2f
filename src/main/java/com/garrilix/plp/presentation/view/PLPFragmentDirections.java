/*
 * Builds the navigation requests that leave the product-list screen. Each static factory returns a
 * NavDirections: getActionId names a navigation action resource, and getArguments packs that
 * action's arguments into a Bundle. Destinations without arguments get a plain
 * ActionOnlyNavDirections. The others get a nested class that keeps its values in a private
 * HashMap keyed by the Bundle key names, checks non-null arguments in its constructor and setters,
 * and offers chainable setters that return the same instance. Conversion to a Bundle happens only
 * when getArguments is called, and equals, hashCode and toString all read that map through the
 * getters plus the action id.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.plp.data.model.plp.AppliedRefinementsObject;
import com.garrilix.plp.data.model.plp.RefinementsListObject;
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;
import com.garrilix.plp.data.model.plp.Value;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction classes; the private constructor below keeps it
 * from being instantiated.
 */
public class PLPFragmentDirections {
    private PLPFragmentDirections() {
    }

    /**
     * Factory for the filter-screen action. It forwards all ten values to the private constructor,
     * which throws IllegalArgumentException if refinementsListObject, selectedQuery,
     * selectedSortId, htype or cgId is null. The two ints and the boolean are boxed into the map,
     * so those keys are always present.
     */
    @NonNull
    public static ActionPlpFragmentToPlpFilterFragment actionPlpFragmentToPlpFilterFragment(
            @NonNull RefinementsListObject refinementsListObject,
            @Nullable AppliedRefinementsObject appliedFilterListObject,
            @Nullable Value categoryId,
            @NonNull String selectedQuery,
            int searchType,
            boolean isFromSearch,
            @NonNull String selectedSortId,
            @NonNull String htype,
            int totalProducts,
            @NonNull String cgId) {
        return new ActionPlpFragmentToPlpFilterFragment(refinementsListObject, appliedFilterListObject, categoryId, selectedQuery, searchType, isFromSearch, selectedSortId, htype, totalProducts, cgId);
    }

    /**
     * Returns a product-details action. productId and recoUUID must be non-null or the constructor
     * throws; ga4Origin may be null and is still stored under its key.
     */
    @NonNull
    public static ActionPlpFragToProductDetailsNewFragment actionPlpFragToProductDetailsNewFragment(
            @NonNull String productId,
            @NonNull String recoUUID,
            @Nullable GA4Origin ga4Origin) {
        return new ActionPlpFragToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
    }

    /**
     * Factory for the action that opens another product-list screen. id, name, sortId, htype and
     * eventMethod are null-checked in that order. isNeedToFireSearchResultEvent is not a parameter
     * here, so it stays unset until setIsNeedToFireSearchResultEvent is called, and until then it
     * reads as false.
     */
    @NonNull
    public static ActionPlpFragToPLPFragment actionPlpFragToPLPFragment(
            @NonNull String id,
            boolean isFromSearch,
            int searchType,
            @NonNull String name,
            @Nullable DeepLinkResponse deepLink,
            @NonNull String sortId,
            @Nullable SelectedRefinementsObject selectedRefinementsListObject,
            @NonNull String htype,
            int totalProducts,
            @NonNull String eventMethod,
            @Nullable String searchText,
            @Nullable GA4Origin ga4Origin) {
        return new ActionPlpFragToPLPFragment(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
    }

    /**
     * Product-search action carrying both from and an optional searchQuery. Compare
     * actionPlpFragToProductSearchFragment further down, which uses a different action id and
     * carries only from.
     */
    @NonNull
    public static ActionPlpFragmentToProductSearchFragment actionPlpFragmentToProductSearchFragment(
            @NonNull String from,
            @Nullable String searchQuery) {
        return new ActionPlpFragmentToProductSearchFragment(from, searchQuery);
    }

    /**
     * Here and in the other no-argument factories, ActionOnlyNavDirections supplies only the
     * action id and an empty argument Bundle; every call builds a new instance.
     */
    @NonNull
    public static NavDirections actionPlpFragToShippingAddressRevampFragment() {
        return new ActionOnlyNavDirections(R.id.action_plpFrag_to_shippingAddressRevampFragment);
    }

    /**
     * There are two pin-location actions, this one and the HMS one below. Each maps to its own
     * action id and neither carries arguments, so the caller chooses between them.
     */
    @NonNull
    public static NavDirections actionPlpFragToPinYourLocationFragment() {
        return new ActionOnlyNavDirections(R.id.action_plpFrag_to_pinYourLocationFragment);
    }

    @NonNull
    public static NavDirections actionPlpFragToPinYourLocationFragmentHMS() {
        return new ActionOnlyNavDirections(R.id.action_plpFrag_to_pinYourLocationFragmentHMS);
    }

    /**
     * Both cart arguments are nullable, so this factory never throws. A null topErrorMessage or
     * error is stored and later written to the Bundle as null.
     */
    @NonNull
    public static ActionPlpFragToShoppingCartFragment actionPlpFragToShoppingCartFragment(
            @Nullable String topErrorMessage,
            @Nullable Fault error) {
        return new ActionPlpFragToShoppingCartFragment(topErrorMessage, error);
    }

    @NonNull
    public static NavDirections actionPlpFragToMyAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_plpFrag_to_myAccountFragment);
    }

    /**
     * isLogin is the only constructor argument. isFrom can be added afterwards with setIsFrom;
     * otherwise it reaches the Bundle as a null string.
     */
    @NonNull
    public static ActionPlpFragToSignUpNewFragment actionPlpFragToSignUpNewFragment(boolean isLogin) {
        return new ActionPlpFragToSignUpNewFragment(isLogin);
    }

    @NonNull
    public static NavDirections actionPlpFragToMyWishListFragment() {
        return new ActionOnlyNavDirections(R.id.action_plpFrag_to_myWishListFragment);
    }

    /**
     * topErrorMessage may be null. The key is stored regardless, so the Bundle always contains it.
     */
    @NonNull
    public static ActionPlpFragToHomeFragment actionPlpFragToHomeFragment(@Nullable String topErrorMessage) {
        return new ActionPlpFragToHomeFragment(topErrorMessage);
    }

    /**
     * The order id is stored and sent under the Bundle key "key_order_id", not under the
     * camel-case parameter name, so the receiving screen must read that key.
     */
    @NonNull
    public static ActionPlpFragToTrackOrderFragment actionPlpFragToTrackOrderFragment(@NonNull String keyOrderId) {
        return new ActionPlpFragToTrackOrderFragment(keyOrderId);
    }

    @NonNull
    public static NavDirections actionPlpFragToMyOrdersFragment() {
        return new ActionOnlyNavDirections(R.id.action_plpFrag_to_myOrdersFragment);
    }

    /**
     * Single-argument search action. from must be non-null or the constructor throws
     * IllegalArgumentException.
     */
    @NonNull
    public static ActionPlpFragToProductSearchFragment actionPlpFragToProductSearchFragment(
            @NonNull String from) {
        return new ActionPlpFragToProductSearchFragment(from);
    }

    /**
     * Arguments for the search action that also carries a query. Only the "from" and "searchQuery"
     * keys are ever written, and the constructor writes both, so getArguments always emits both.
     */
    public static class ActionPlpFragmentToProductSearchFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. A key present with a null value counts as
         * set, which is what equals and getArguments test with containsKey.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer factory. The null check runs before
         * anything is stored, so a rejected call leaves nothing behind.
         */
        private ActionPlpFragmentToProductSearchFragment(@NonNull String from, @Nullable String searchQuery) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            // Stored even when null so the key exists and getArguments writes an explicit null
            // string for it.
            this.arguments.put("searchQuery", searchQuery);
        }

        /**
         * Replaces from in place and returns this so calls can be chained. A null argument throws
         * and leaves the previous value untouched.
         */
        @NonNull
        public ActionPlpFragmentToProductSearchFragment setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("from", from);
                return this;
            }
        }

        /**
         * No check here: searchQuery is optional, and storing null keeps the key present.
         */
        @NonNull
        public ActionPlpFragmentToProductSearchFragment setSearchQuery(@Nullable String searchQuery) {
            this.arguments.put("searchQuery", searchQuery);
            return this;
        }

        /**
         * Copies each present key into a fresh Bundle on every call. A later setter call shows up
         * the next time this runs, and it does not alter a Bundle already returned.
         */
        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();

            // containsKey rather than a null test, so a present key holding null is still written
            // as an explicit null entry in the Bundle.
            if (this.arguments.containsKey("from")) {
                String from = (String) this.arguments.get("from");
                result.putString("from", from);
            }
            if (this.arguments.containsKey("searchQuery")) {
                String searchQuery = (String) this.arguments.get("searchQuery");
                result.putString("searchQuery", searchQuery);
            }
            return result;
        }

        /**
         * Annotated non-null because the constructor and setFrom both reject null for this key.
         */
        @NonNull
        public String getFrom() {
            return (String) this.arguments.get("from");
        }

        @Nullable
        public String getSearchQuery() {
            return (String) this.arguments.get("searchQuery");
        }

        /**
         * Two instances are equal when they have the same class, agree on which keys are present,
         * hold equal values for each key and share the action id. A null value compares equal only
         * to null.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentDirections.ActionPlpFragmentToProductSearchFragment that = (PLPFragmentDirections.ActionPlpFragmentToProductSearchFragment) object;
                if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                    return false;
                } else if (this.getFrom() != null ? !this.getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                    return false;
                } else if (this.arguments.containsKey("searchQuery") != that.arguments.containsKey("searchQuery")) {
                    return false;
                } else {
                    if (this.getSearchQuery() != null ? !this.getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null) {
                        return false;
                    } else {
                        // getActionId returns a constant for this class and the getClass test has
                        // already passed, so this comparison holds whenever the argument checks
                        // do.
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Folds each value into an accumulator with multiplier 31, using 0 for null, so equal
         * instances hash alike. Example with from "a" (hash 97) and a null searchQuery: the result
         * goes from 1 to 31*1+97 = 128, then to 31*128+0 = 3968, then to 31*3968 plus the action
         * id. int overflow wraps silently.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getFrom() != null ? this.getFrom().hashCode() : 0);
            result = 31 * result + (this.getSearchQuery() != null ? this.getSearchQuery().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Debug text showing the action id and each argument; null values print as "null".
         */
        @Override
        public String toString() {
            return "ActionPlpFragmentToProductSearchFragment(actionId=" + this.getActionId() + "){from=" + this.getFrom() + ", searchQuery=" + this.getSearchQuery() + "}";
        }

        /**
         * Resource id of this navigation action, which the navigation library pairs with
         * getArguments when navigating.
         */
        @Override
        public int getActionId() {
            return R.id.action_plpFragment_to_productSearchFragment;
        }
    }

    /**
     * Arguments for the filter-screen action, ten in all: five non-null strings or objects, two
     * nullable objects, and three primitives stored boxed.
     */
    public static class ActionPlpFragmentToPlpFilterFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Checks are interleaved with stores, so a null argument throws after some keys were
         * already put. The exception escapes the constructor, so no half-filled instance is ever
         * returned.
         */
        private ActionPlpFragmentToPlpFilterFragment(@NonNull RefinementsListObject refinementsListObject, @Nullable AppliedRefinementsObject appliedFilterListObject, @Nullable Value categoryId, @NonNull String selectedQuery, int searchType, boolean isFromSearch, @NonNull String selectedSortId, @NonNull String htype, int totalProducts, @NonNull String cgId) {
            if (refinementsListObject == null) {
                throw new IllegalArgumentException("Argument \"refinementsListObject\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("refinementsListObject", refinementsListObject);
            this.arguments.put("appliedFilterListObject", appliedFilterListObject);
            this.arguments.put("categoryId", categoryId);
            // selectedQuery is validated only after refinementsListObject, appliedFilterListObject
            // and categoryId were stored.
            if (selectedQuery == null) {
                throw new IllegalArgumentException("Argument \"selectedQuery\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("selectedQuery", selectedQuery);
            // The primitives autobox to Integer and Boolean here. The getters later unbox them,
            // which works because every successful construction stores these keys and the setters
            // only replace them with primitives.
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
         * Same non-null rule as the constructor. On a null argument it throws before changing the
         * map.
         */
        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setRefinementsListObject(@NonNull RefinementsListObject refinementsListObject) {
            if (refinementsListObject == null) {
                throw new IllegalArgumentException("Argument \"refinementsListObject\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("refinementsListObject", refinementsListObject);
                return this;
            }
        }

        /**
         * Nullable setters skip the check and may store null, which getArguments then writes as a
         * null Parcelable entry.
         */
        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setAppliedFilterListObject(@Nullable AppliedRefinementsObject appliedFilterListObject) {
            this.arguments.put("appliedFilterListObject", appliedFilterListObject);
            return this;
        }

        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setCategoryId(@Nullable Value categoryId) {
            this.arguments.put("categoryId", categoryId);
            return this;
        }

        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setSelectedQuery(@NonNull String selectedQuery) {
            if (selectedQuery == null) {
                throw new IllegalArgumentException("Argument \"selectedQuery\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("selectedQuery", selectedQuery);
                return this;
            }
        }

        /**
         * Primitive setters cannot store null, so the unboxing getters stay safe from
         * NullPointerException after any call here.
         */
        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setSearchType(int searchType) {
            this.arguments.put("searchType", searchType);
            return this;
        }

        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setIsFromSearch(boolean isFromSearch) {
            this.arguments.put("isFromSearch", isFromSearch);
            return this;
        }

        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setSelectedSortId(@NonNull String selectedSortId) {
            if (selectedSortId == null) {
                throw new IllegalArgumentException("Argument \"selectedSortId\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("selectedSortId", selectedSortId);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setHtype(@NonNull String htype) {
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("htype", htype);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setTotalProducts(int totalProducts) {
            this.arguments.put("totalProducts", totalProducts);
            return this;
        }

        @NonNull
        public ActionPlpFragmentToPlpFilterFragment setCgId(@NonNull String cgId) {
            if (cgId == null) {
                throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("cgId", cgId);
                return this;
            }
        }

        /**
         * Builds the Bundle key by key. Object-valued arguments go through a type test that picks
         * putParcelable or putSerializable; strings, ints and booleans use the typed put methods.
         */
        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("refinementsListObject")) {
                RefinementsListObject refinementsListObject = (RefinementsListObject) this.arguments.get("refinementsListObject");
                // The test is on the declared class, not on the stored value. If
                // RefinementsListObject implements Parcelable, every value goes through
                // putParcelable; otherwise only a null value does, since Class.cast passes null
                // through.
                if (Parcelable.class.isAssignableFrom(RefinementsListObject.class) || refinementsListObject == null) {
                    result.putParcelable("refinementsListObject", (Parcelable) Parcelable.class.cast(refinementsListObject));
                }
                else {
                    // Reached only for a non-null value whose class is not Parcelable. If that
                    // class is not Serializable either, getArguments fails with
                    // UnsupportedOperationException at navigation time rather than when the action
                    // was built.
                    if (!Serializable.class.isAssignableFrom(RefinementsListObject.class)) {
                        throw new UnsupportedOperationException(RefinementsListObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("refinementsListObject", (Serializable) Serializable.class.cast(refinementsListObject));
                }
            }

            // Same Parcelable-then-Serializable selection as above, applied to the nullable
            // applied-filter object.
            if (this.arguments.containsKey("appliedFilterListObject")) {
                AppliedRefinementsObject appliedFilterListObject = (AppliedRefinementsObject) this.arguments.get("appliedFilterListObject");
                if (Parcelable.class.isAssignableFrom(AppliedRefinementsObject.class) || appliedFilterListObject == null) {
                    result.putParcelable("appliedFilterListObject", (Parcelable) Parcelable.class.cast(appliedFilterListObject));
                }
                else {
                    if (!Serializable.class.isAssignableFrom(AppliedRefinementsObject.class)) {
                        throw new UnsupportedOperationException(AppliedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("appliedFilterListObject", (Serializable) Serializable.class.cast(appliedFilterListObject));
                }
            }

            // categoryId is a Value object, not a string, so it follows the object path instead of
            // putString.
            if (this.arguments.containsKey("categoryId")) {
                Value categoryId = (Value) this.arguments.get("categoryId");
                if (Parcelable.class.isAssignableFrom(Value.class) || categoryId == null) {
                    result.putParcelable("categoryId", (Parcelable) Parcelable.class.cast(categoryId));
                }
                else {
                    if (!Serializable.class.isAssignableFrom(Value.class)) {
                        throw new UnsupportedOperationException(Value.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    result.putSerializable("categoryId", (Serializable) Serializable.class.cast(categoryId));
                }
            }
            if (this.arguments.containsKey("selectedQuery")) {
                String selectedQuery = (String) this.arguments.get("selectedQuery");
                result.putString("selectedQuery", selectedQuery);
            }
            if (this.arguments.containsKey("searchType")) {
                // The int cast unboxes the stored Integer. The constructor always put this key and
                // setSearchType only stores ints, so the value here is never null.
                int searchType = (int) this.arguments.get("searchType");
                result.putInt("searchType", searchType);
            }
            if (this.arguments.containsKey("isFromSearch")) {
                boolean isFromSearch = (boolean) this.arguments.get("isFromSearch");
                result.putBoolean("isFromSearch", isFromSearch);
            }
            if (this.arguments.containsKey("selectedSortId")) {
                String selectedSortId = (String) this.arguments.get("selectedSortId");
                result.putString("selectedSortId", selectedSortId);
            }
            if (this.arguments.containsKey("htype")) {
                String htype = (String) this.arguments.get("htype");
                result.putString("htype", htype);
            }
            if (this.arguments.containsKey("totalProducts")) {
                int totalProducts = (int) this.arguments.get("totalProducts");
                result.putInt("totalProducts", totalProducts);
            }
            if (this.arguments.containsKey("cgId")) {
                String cgId = (String) this.arguments.get("cgId");
                result.putString("cgId", cgId);
            }
            return result;
        }

        /**
         * Returns the stored object itself. Changing it afterwards also changes what equals,
         * hashCode and a later getArguments see.
         */
        @NonNull
        public RefinementsListObject getRefinementsListObject() {
            return (RefinementsListObject) this.arguments.get("refinementsListObject");
        }

        @Nullable
        public AppliedRefinementsObject getAppliedFilterListObject() {
            return (AppliedRefinementsObject) this.arguments.get("appliedFilterListObject");
        }

        @Nullable
        public Value getCategoryId() {
            return (Value) this.arguments.get("categoryId");
        }

        @NonNull
        public String getSelectedQuery() {
            return (String) this.arguments.get("selectedQuery");
        }

        /**
         * Unboxing cast. The key is set by the constructor and can be replaced only through
         * setSearchType, so no null reaches it.
         */
        public int getSearchType() {
            return (int) this.arguments.get("searchType");
        }

        public boolean getIsFromSearch() {
            return (boolean) this.arguments.get("isFromSearch");
        }

        @NonNull
        public String getSelectedSortId() {
            return (String) this.arguments.get("selectedSortId");
        }

        @NonNull
        public String getHtype() {
            return (String) this.arguments.get("htype");
        }

        public int getTotalProducts() {
            return (int) this.arguments.get("totalProducts");
        }

        @NonNull
        public String getCgId() {
            return (String) this.arguments.get("cgId");
        }

        /**
         * Compares the ten arguments in declaration order and stops at the first mismatch in key
         * presence or value. Ints and booleans use ==; objects use equals, with null equal only to
         * null.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentDirections.ActionPlpFragmentToPlpFilterFragment that = (PLPFragmentDirections.ActionPlpFragmentToPlpFilterFragment) object;
                // Every instance built by the constructor has all ten keys, so for those the
                // key-presence checks always pass and only the value comparisons can differ.
                if (this.arguments.containsKey("refinementsListObject") != that.arguments.containsKey("refinementsListObject")) {
                    return false;
                } else if (this.getRefinementsListObject() != null ? !this.getRefinementsListObject().equals(that.getRefinementsListObject()) : that.getRefinementsListObject() != null) {
                    return false;
                } else if (this.arguments.containsKey("appliedFilterListObject") != that.arguments.containsKey("appliedFilterListObject")) {
                    return false;
                } else if (this.getAppliedFilterListObject() != null ? !this.getAppliedFilterListObject().equals(that.getAppliedFilterListObject()) : that.getAppliedFilterListObject() != null) {
                    return false;
                } else if (this.arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
                    return false;
                } else {
                    if (this.getCategoryId() != null ? !this.getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
                        return false;
                    } else if (this.arguments.containsKey("selectedQuery") != that.arguments.containsKey("selectedQuery")) {
                        return false;
                    } else {
                        if (this.getSelectedQuery() != null ? !this.getSelectedQuery().equals(that.getSelectedQuery()) : that.getSelectedQuery() != null) {
                            return false;
                        } else if (this.arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
                            // Primitive comparison on the unboxed values taken from both maps.
                            return false;
                        } else if (this.getSearchType() != that.getSearchType()) {
                            return false;
                        } else if (this.arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
                            return false;
                        } else if (this.getIsFromSearch() != that.getIsFromSearch()) {
                            return false;
                        } else if (this.arguments.containsKey("selectedSortId") != that.arguments.containsKey("selectedSortId")) {
                            return false;
                        } else {
                            if (this.getSelectedSortId() != null ? !this.getSelectedSortId().equals(that.getSelectedSortId()) : that.getSelectedSortId() != null) {
                                return false;
                            } else if (this.arguments.containsKey("htype") != that.arguments.containsKey("htype")) {
                                return false;
                            } else {
                                if (this.getHtype() != null ? !this.getHtype().equals(that.getHtype()) : that.getHtype() != null) {
                                    return false;
                                } else if (this.arguments.containsKey("totalProducts") != that.arguments.containsKey("totalProducts")) {
                                    return false;
                                } else if (this.getTotalProducts() != that.getTotalProducts()) {
                                    return false;
                                } else if (this.arguments.containsKey("cgId") != that.arguments.containsKey("cgId")) {
                                    return false;
                                } else {
                                    if (this.getCgId() != null ? !this.getCgId().equals(that.getCgId()) : that.getCgId() != null) {
                                        return false;
                                    } else {
                                        return this.getActionId() == that.getActionId();
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Same 31-multiplier fold as the other classes over ten arguments and the action id. Ints
         * add their own value and booleans add 1 or 0; for example, searchType 2 contributes
         * exactly 2 at its step.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getRefinementsListObject() != null ? this.getRefinementsListObject().hashCode() : 0);
            result = 31 * result + (this.getAppliedFilterListObject() != null ? this.getAppliedFilterListObject().hashCode() : 0);
            result = 31 * result + (this.getCategoryId() != null ? this.getCategoryId().hashCode() : 0);
            result = 31 * result + (this.getSelectedQuery() != null ? this.getSelectedQuery().hashCode() : 0);
            // Ints enter directly rather than through hashCode. For an Integer this gives the same
            // number, so the fold stays consistent with the boxed values compared in equals.
            result = 31 * result + this.getSearchType();
            result = 31 * result + (this.getIsFromSearch() ? 1 : 0);
            result = 31 * result + (this.getSelectedSortId() != null ? this.getSelectedSortId().hashCode() : 0);
            result = 31 * result + (this.getHtype() != null ? this.getHtype().hashCode() : 0);
            result = 31 * result + this.getTotalProducts();
            result = 31 * result + (this.getCgId() != null ? this.getCgId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Prints all ten arguments in the same order that equals and hashCode use, followed after
         * the action id.
         */
        @Override
        public String toString() {
            return "ActionPlpFragmentToPlpFilterFragment(actionId=" + this.getActionId() + "){refinementsListObject=" + this.getRefinementsListObject() + ", appliedFilterListObject=" + this.getAppliedFilterListObject() + ", categoryId=" + this.getCategoryId() + ", selectedQuery=" + this.getSelectedQuery() + ", searchType=" + this.getSearchType() + ", isFromSearch=" + this.getIsFromSearch() + ", selectedSortId=" + this.getSelectedSortId() + ", htype=" + this.getHtype() + ", totalProducts=" + this.getTotalProducts() + ", cgId=" + this.getCgId() + "}";
        }

        /**
         * Id of the filter action; together with the class it identifies the destination.
         */
        @Override
        public int getActionId() {
            return R.id.action_plpFragment_to_plpFilterFragment;
        }
    }

    /**
     * Arguments for product details: two required strings and an optional origin object.
     */
    public static class ActionPlpFragToProductDetailsNewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * productId is checked and stored before recoUUID is checked, so a null recoUUID throws
         * after the first put. The partly filled instance is never returned.
         */
        private ActionPlpFragToProductDetailsNewFragment(@NonNull String productId, @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("productId", productId);
                if (recoUUID == null) {
                    throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
                }
                else {
                    this.arguments.put("recoUUID", recoUUID);
                    this.arguments.put("ga4Origin", ga4Origin);
                }
            }
        }

        /**
         * Non-null setter. It throws before touching the map, so a failed call keeps the old
         * productId.
         */
        @NonNull
        public ActionPlpFragToProductDetailsNewFragment setProductId(@NonNull String productId) {
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("productId", productId);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragToProductDetailsNewFragment setRecoUUID(@NonNull String recoUUID) {
            if (recoUUID == null) {
                throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("recoUUID", recoUUID);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragToProductDetailsNewFragment setGa4Origin(@Nullable GA4Origin ga4Origin) {
            this.arguments.put("ga4Origin", ga4Origin);
            return this;
        }

        /**
         * Both strings go straight to putString; only ga4Origin needs the Parcelable or
         * Serializable selection, because it is an object type.
         */
        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("productId")) {
                String productId = (String) this.arguments.get("productId");
                result.putString("productId", productId);
            }

            if (this.arguments.containsKey("recoUUID")) {
                String recoUUID = (String) this.arguments.get("recoUUID");
                result.putString("recoUUID", recoUUID);
            }

            if (this.arguments.containsKey("ga4Origin")) {
                GA4Origin ga4Origin = (GA4Origin) this.arguments.get("ga4Origin");
                // If GA4Origin is Parcelable, every value goes through putParcelable. Otherwise a
                // null value still does, and a non-null one must be Serializable or the next
                // branch throws.
                if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
                    result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
                }
                else {
                    if (!Serializable.class.isAssignableFrom(GA4Origin.class)) {
                        throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
                }
            }

            return result;
        }

        /**
         * Non-null because the constructor and setProductId reject null for this key.
         */
        @NonNull
        public String getProductId() {
            return (String) this.arguments.get("productId");
        }

        @NonNull
        public String getRecoUUID() {
            return (String) this.arguments.get("recoUUID");
        }

        @Nullable
        public GA4Origin getGa4Origin() {
            return (GA4Origin) this.arguments.get("ga4Origin");
        }

        /**
         * Checks productId, recoUUID and ga4Origin in turn, each first for key presence and then
         * for value, before comparing action ids.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            else if (object != null && this.getClass() == object.getClass()) {
                ActionPlpFragToProductDetailsNewFragment that = (ActionPlpFragToProductDetailsNewFragment) object;
                if (this.arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
                    return false;
                }
                else {
                    if (this.getProductId() != null ? !this.getProductId().equals(that.getProductId()) : that.getProductId() != null) {
                        return false;
                    }
                    else if (this.arguments.containsKey("recoUUID") != that.arguments.containsKey("recoUUID")) {
                        return false;
                    }

                    // Reached only when the productId checks and the recoUUID key check passed,
                    // because each earlier failing branch returns.
                    if (this.getRecoUUID() != null ? !this.getRecoUUID().equals(that.getRecoUUID()) : that.getRecoUUID() != null) {
                        return false;
                    }
                    else if (this.arguments.containsKey("ga4Origin") != that.arguments.containsKey("ga4Origin")) {
                        return false;
                    }
                    else {
                        if (this.getGa4Origin() != null ? !this.getGa4Origin().equals(that.getGa4Origin()) : that.getGa4Origin() != null) {
                            return false;
                        }

                        return this.getActionId() == that.getActionId();
                    }
                }
            }
            else {
                return false;
            }
        }

        /**
         * Example with both strings set and a null origin: the result is
         * 31*(31*(31*(31+h1)+h2)+0)+actionId, where h1 and h2 are the strings' hash codes.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getProductId() != null ? this.getProductId().hashCode() : 0);
            result = 31 * result + (this.getRecoUUID() != null ? this.getRecoUUID().hashCode() : 0);
            result = 31 * result + (this.getGa4Origin() != null ? this.getGa4Origin().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlpFragToProductDetailsNewFragment(actionId=" + this.getActionId() + "){productId=" + this.getProductId() + ", recoUUID=" + this.getRecoUUID() + ", ga4Origin=" + this.getGa4Origin() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_plpFrag_to_productDetailsNewFragment;
        }
    }

    /**
     * Arguments for moving from the product list to another product-list screen. Twelve come from
     * the constructor. A thirteenth, isNeedToFireSearchResultEvent, can be set only by its setter
     * and defaults to false in both getArguments and its getter.
     */
    public static class ActionPlpFragToPLPFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Checks are interleaved with stores in parameter order. A null id, name, sortId, htype or
         * eventMethod throws IllegalArgumentException, and the caller gets no instance.
         */
        private ActionPlpFragToPLPFragment(@NonNull String id, boolean isFromSearch, int searchType, @NonNull String name, @Nullable DeepLinkResponse deepLink, @NonNull String sortId, @Nullable SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype, int totalProducts, @NonNull String eventMethod, @Nullable String searchText, @Nullable GA4Origin ga4Origin) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("id", id);
                this.arguments.put("isFromSearch", isFromSearch);
                this.arguments.put("searchType", searchType);
                // name is validated only after id, isFromSearch and searchType are already in the
                // map.
                if (name == null) {
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }

                this.arguments.put("name", name);
                this.arguments.put("deepLink", deepLink);
                if (sortId == null) {
                    throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
                }
                else {
                    this.arguments.put("sortId", sortId);
                    this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
                    if (htype == null) {
                        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
                    }
                    else {
                        this.arguments.put("htype", htype);
                        this.arguments.put("totalProducts", totalProducts);
                        if (eventMethod == null) {
                            throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
                        }
                        else {
                            this.arguments.put("eventMethod", eventMethod);
                            this.arguments.put("searchText", searchText);
                            this.arguments.put("ga4Origin", ga4Origin);
                        }
                    }
                }
            }
        }

        @NonNull
        public ActionPlpFragToPLPFragment setId(@NonNull String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("id", id);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragToPLPFragment setIsFromSearch(boolean isFromSearch) {
            this.arguments.put("isFromSearch", isFromSearch);
            return this;
        }

        @NonNull
        public ActionPlpFragToPLPFragment setSearchType(int searchType) {
            this.arguments.put("searchType", searchType);
            return this;
        }

        @NonNull
        public ActionPlpFragToPLPFragment setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("name", name);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragToPLPFragment setDeepLink(@Nullable DeepLinkResponse deepLink) {
            this.arguments.put("deepLink", deepLink);
            return this;
        }

        @NonNull
        public ActionPlpFragToPLPFragment setSortId(@NonNull String sortId) {
            if (sortId == null) {
                throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("sortId", sortId);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragToPLPFragment setSelectedRefinementsListObject(@Nullable SelectedRefinementsObject selectedRefinementsListObject) {
            this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
            return this;
        }

        @NonNull
        public ActionPlpFragToPLPFragment setHtype(@NonNull String htype) {
            if (htype == null) {
                throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("htype", htype);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragToPLPFragment setTotalProducts(int totalProducts) {
            this.arguments.put("totalProducts", totalProducts);
            return this;
        }

        @NonNull
        public ActionPlpFragToPLPFragment setEventMethod(@NonNull String eventMethod) {
            if (eventMethod == null) {
                throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("eventMethod", eventMethod);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragToPLPFragment setSearchText(@Nullable String searchText) {
            this.arguments.put("searchText", searchText);
            return this;
        }

        @NonNull
        public ActionPlpFragToPLPFragment setGa4Origin(@Nullable GA4Origin ga4Origin) {
            this.arguments.put("ga4Origin", ga4Origin);
            return this;
        }

        /**
         * Adds a key the constructor never writes. Until this is called the key is absent, which
         * matters for equals because it compares key presence as well as value.
         */
        @NonNull
        public ActionPlpFragToPLPFragment setIsNeedToFireSearchResultEvent(boolean isNeedToFireSearchResultEvent) {
            this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
            return this;
        }

        /**
         * Same key-by-key copy as the other classes, with one difference at the end:
         * isNeedToFireSearchResultEvent is always written, as false when it was never set.
         */
        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                result.putString("id", id);
            }

            if (this.arguments.containsKey("isFromSearch")) {
                boolean isFromSearch = (boolean) this.arguments.get("isFromSearch");
                result.putBoolean("isFromSearch", isFromSearch);
            }

            if (this.arguments.containsKey("searchType")) {
                int searchType = (int) this.arguments.get("searchType");
                result.putInt("searchType", searchType);
            }

            if (this.arguments.containsKey("name")) {
                String name = (String) this.arguments.get("name");
                result.putString("name", name);
            }

            // deepLink goes through the same declared-type selection as the other object
            // arguments.
            if (this.arguments.containsKey("deepLink")) {
                DeepLinkResponse deepLink = (DeepLinkResponse) this.arguments.get("deepLink");
                if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
                    // A null deepLink is stored as a null Parcelable. Class.cast would also pass
                    // null through, so the explicit null test does not change the result.
                    result.putParcelable("deepLink", deepLink != null ? (Parcelable) Parcelable.class.cast(deepLink) : null);
                }
                else {
                    if (!Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
                        throw new UnsupportedOperationException(DeepLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("deepLink", (Serializable) Serializable.class.cast(deepLink));
                }
            }

            if (this.arguments.containsKey("sortId")) {
                String sortId = (String) this.arguments.get("sortId");
                result.putString("sortId", sortId);
            }

            // Same class-based selection as deepLink, for the nullable selected-refinements
            // object.
            if (this.arguments.containsKey("selectedRefinementsListObject")) {
                SelectedRefinementsObject selectedRefinementsListObject = (SelectedRefinementsObject) this.arguments.get("selectedRefinementsListObject");
                if (Parcelable.class.isAssignableFrom(SelectedRefinementsObject.class) || selectedRefinementsListObject == null) {
                    result.putParcelable("selectedRefinementsListObject", (Parcelable) Parcelable.class.cast(selectedRefinementsListObject));
                }
                else {
                    if (!Serializable.class.isAssignableFrom(SelectedRefinementsObject.class)) {
                        throw new UnsupportedOperationException(SelectedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("selectedRefinementsListObject", (Serializable) Serializable.class.cast(selectedRefinementsListObject));
                }
            }

            if (this.arguments.containsKey("htype")) {
                String htype = (String) this.arguments.get("htype");
                result.putString("htype", htype);
            }

            if (this.arguments.containsKey("totalProducts")) {
                int totalProducts = (int) this.arguments.get("totalProducts");
                result.putInt("totalProducts", totalProducts);
            }

            if (this.arguments.containsKey("eventMethod")) {
                String eventMethod = (String) this.arguments.get("eventMethod");
                result.putString("eventMethod", eventMethod);
            }

            if (this.arguments.containsKey("searchText")) {
                String searchText = (String) this.arguments.get("searchText");
                result.putString("searchText", searchText);
            }

            // ga4Origin uses the same selection here as in the product-details action, so both
            // destinations receive it the same way.
            if (this.arguments.containsKey("ga4Origin")) {
                GA4Origin ga4Origin = (GA4Origin) this.arguments.get("ga4Origin");
                if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
                    result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
                }
                else {
                    if (!Serializable.class.isAssignableFrom(GA4Origin.class)) {
                        throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
                }
            }

            // Copies the flag only if setIsNeedToFireSearchResultEvent was called.
            if (this.arguments.containsKey("isNeedToFireSearchResultEvent")) {
                boolean isNeedToFireSearchResultEvent = (boolean) this.arguments.get("isNeedToFireSearchResultEvent");
                result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
            }
            else {
                // When the setter was never called, false is written, so the receiving side always
                // finds this key even though the constructor does not set it.
                result.putBoolean("isNeedToFireSearchResultEvent", false);
            }

            return result;
        }

        /**
         * Non-null by the constructor and setId checks; the map value is returned as it is.
         */
        @NonNull
        public String getId() {
            return (String) this.arguments.get("id");
        }

        /**
         * Unboxes the stored Boolean. The constructor always stores it, so this does not see null.
         */
        public boolean getIsFromSearch() {
            return (boolean) this.arguments.get("isFromSearch");
        }

        public int getSearchType() {
            return (int) this.arguments.get("searchType");
        }

        @NonNull
        public String getName() {
            return (String) this.arguments.get("name");
        }

        @Nullable
        public DeepLinkResponse getDeepLink() {
            return (DeepLinkResponse) this.arguments.get("deepLink");
        }

        @NonNull
        public String getSortId() {
            return (String) this.arguments.get("sortId");
        }

        @Nullable
        public SelectedRefinementsObject getSelectedRefinementsListObject() {
            return (SelectedRefinementsObject) this.arguments.get("selectedRefinementsListObject");
        }

        @NonNull
        public String getHtype() {
            return (String) this.arguments.get("htype");
        }

        public int getTotalProducts() {
            return (int) this.arguments.get("totalProducts");
        }

        @NonNull
        public String getEventMethod() {
            return (String) this.arguments.get("eventMethod");
        }

        @Nullable
        public String getSearchText() {
            return (String) this.arguments.get("searchText");
        }

        @Nullable
        public GA4Origin getGa4Origin() {
            return (GA4Origin) this.arguments.get("ga4Origin");
        }

        /**
         * Unlike the other boolean getters, it casts to the wrapper type first, so an absent key
         * yields false instead of a NullPointerException from unboxing.
         */
        public boolean getIsNeedToFireSearchResultEvent() {
            // Not set by the constructor; defaults to false like getArguments()
            Boolean isNeedToFireSearchResultEvent = (Boolean) this.arguments.get("isNeedToFireSearchResultEvent");
            return isNeedToFireSearchResultEvent != null && isNeedToFireSearchResultEvent;
        }

        /**
         * Compares the thirteen arguments in declaration order. Each object argument is checked
         * for key presence and then value, and each primitive for key presence and then ==.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            else if (object != null && this.getClass() == object.getClass()) {
                ActionPlpFragToPLPFragment that = (ActionPlpFragToPLPFragment) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                }
                else {
                    if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                        return false;
                    }
                    else if (this.arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
                        return false;
                    }
                    else if (this.getIsFromSearch() != that.getIsFromSearch()) {
                        return false;
                    }
                    else if (this.arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
                        return false;
                    }
                    else if (this.getSearchType() != that.getSearchType()) {
                        return false;
                    }
                    else if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
                        return false;
                    }
                    else {
                        if (this.getName() != null ? !this.getName().equals(that.getName()) : that.getName() != null) {
                            return false;
                        }
                        else if (this.arguments.containsKey("deepLink") != that.arguments.containsKey("deepLink")) {
                            return false;
                        }
                        else {
                            if (this.getDeepLink() != null ? !this.getDeepLink().equals(that.getDeepLink()) : that.getDeepLink() != null) {
                                return false;
                            }
                            else if (this.arguments.containsKey("sortId") != that.arguments.containsKey("sortId")) {
                                return false;
                            }
                            else {
                                if (this.getSortId() != null ? !this.getSortId().equals(that.getSortId()) : that.getSortId() != null) {
                                    return false;
                                }
                                else if (this.arguments.containsKey("selectedRefinementsListObject") != that.arguments.containsKey("selectedRefinementsListObject")) {
                                    return false;
                                }
                                else {
                                    if (this.getSelectedRefinementsListObject() != null ? !this.getSelectedRefinementsListObject().equals(that.getSelectedRefinementsListObject()) : that.getSelectedRefinementsListObject() != null) {
                                        return false;
                                    }
                                    else if (this.arguments.containsKey("htype") != that.arguments.containsKey("htype")) {
                                        return false;
                                    }
                                    else {
                                        if (this.getHtype() != null ? !this.getHtype().equals(that.getHtype()) : that.getHtype() != null) {
                                            return false;
                                        }
                                        else if (this.arguments.containsKey("totalProducts") != that.arguments.containsKey("totalProducts")) {
                                            return false;
                                        }
                                        else if (this.getTotalProducts() != that.getTotalProducts()) {
                                            return false;
                                        }
                                        else if (this.arguments.containsKey("eventMethod") != that.arguments.containsKey("eventMethod")) {
                                            return false;
                                        }
                                        else {
                                            if (this.getEventMethod() != null ? !this.getEventMethod().equals(that.getEventMethod()) : that.getEventMethod() != null) {
                                                return false;
                                            }
                                            else if (this.arguments.containsKey("searchText") != that.arguments.containsKey("searchText")) {
                                                return false;
                                            }
                                            else {
                                                if (this.getSearchText() != null ? !this.getSearchText().equals(that.getSearchText()) : that.getSearchText() != null) {
                                                    return false;
                                                }
                                                else if (this.arguments.containsKey("ga4Origin") != that.arguments.containsKey("ga4Origin")) {
                                                    return false;
                                                }
                                                else {
                                                    if (this.getGa4Origin() != null ? !this.getGa4Origin().equals(that.getGa4Origin()) : that.getGa4Origin() != null) {
                                                        return false;
                                                    }
                                                    else if (this.arguments.containsKey("isNeedToFireSearchResultEvent") != that.arguments.containsKey("isNeedToFireSearchResultEvent")) {
                                                        return false;
                                                    }
                                                    else if (this.getIsNeedToFireSearchResultEvent() != that.getIsNeedToFireSearchResultEvent()) {
                                                        return false;
                                                    }

                                                    return this.getActionId() == that.getActionId();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Thirteen arguments plus the action id feed the fold, with 0 for each null object and 1
         * or 0 for each boolean.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.getIsFromSearch() ? 1 : 0);
            result = 31 * result + this.getSearchType();
            result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
            result = 31 * result + (this.getDeepLink() != null ? this.getDeepLink().hashCode() : 0);
            result = 31 * result + (this.getSortId() != null ? this.getSortId().hashCode() : 0);
            result = 31 * result + (this.getSelectedRefinementsListObject() != null ? this.getSelectedRefinementsListObject().hashCode() : 0);
            result = 31 * result + (this.getHtype() != null ? this.getHtype().hashCode() : 0);
            result = 31 * result + this.getTotalProducts();
            result = 31 * result + (this.getEventMethod() != null ? this.getEventMethod().hashCode() : 0);
            result = 31 * result + (this.getSearchText() != null ? this.getSearchText().hashCode() : 0);
            result = 31 * result + (this.getGa4Origin() != null ? this.getGa4Origin().hashCode() : 0);
            // Uses the defaulting getter, so an unset flag contributes 0, the same as false.
            result = 31 * result + (this.getIsNeedToFireSearchResultEvent() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Uses the defaulting getter too, so an unset flag prints as false.
         */
        @Override
        public String toString() {
            return "ActionPlpFragToPLPFragment(actionId=" + this.getActionId() + "){id=" + this.getId() + ", isFromSearch=" + this.getIsFromSearch() + ", searchType=" + this.getSearchType() + ", name=" + this.getName() + ", deepLink=" + this.getDeepLink() + ", sortId=" + this.getSortId() + ", selectedRefinementsListObject=" + this.getSelectedRefinementsListObject() + ", htype=" + this.getHtype() + ", totalProducts=" + this.getTotalProducts() + ", eventMethod=" + this.getEventMethod() + ", searchText=" + this.getSearchText() + ", ga4Origin=" + this.getGa4Origin() + ", isNeedToFireSearchResultEvent=" + this.getIsNeedToFireSearchResultEvent() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_plpFrag_to_PLPFragment;
        }
    }

    /**
     * Search action carrying only from, with a different action id from the two-argument search
     * class above. The getClass test in equals keeps the two classes from ever comparing equal.
     */
    public static class ActionPlpFragToProductSearchFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null from is rejected before the map is touched.
         */
        private ActionPlpFragToProductSearchFragment(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("from", from);
            }
        }

        @NonNull
        public ActionPlpFragToProductSearchFragment setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("from", from);
                return this;
            }
        }

        /**
         * Copies only from; unlike the two-argument search class, no searchQuery key is written.
         */
        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();

            if (this.arguments.containsKey("from")) {
                String from = (String) this.arguments.get("from");
                result.putString("from", from);
            }
            return result;
        }

        @NonNull
        public String getFrom() {
            return (String) this.arguments.get("from");
        }

        /**
         * Equal when both hold the same from value, or both hold null, and share the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentDirections.ActionPlpFragToProductSearchFragment that = (PLPFragmentDirections.ActionPlpFragToProductSearchFragment) object;
                if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                    return false;
                } else {
                    if (this.getFrom() != null ? !this.getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                        return false;
                    }
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * With from "a" (hash 97), the result is 31*1+97 = 128 and then 31*128 plus the action id,
         * that is 3968 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getFrom() != null ? this.getFrom().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlpFragToProductSearchFragment(actionId=" + this.getActionId() + "){from=" + this.getFrom() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_plpFrag_to_productSearchFragment;
        }
    }

    /**
     * Cart action whose two arguments are both optional, so neither the constructor nor the
     * setters validate anything.
     */
    public static class ActionPlpFragToShoppingCartFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both keys are stored even when null, so getArguments always emits both.
         */
        private ActionPlpFragToShoppingCartFragment(@Nullable String topErrorMessage, @Nullable Fault error) {
            this.arguments.put("topErrorMessage", topErrorMessage);
            this.arguments.put("error", error);
        }

        @NonNull
        public ActionPlpFragToShoppingCartFragment setTopErrorMessage(@Nullable String topErrorMessage) {
            this.arguments.put("topErrorMessage", topErrorMessage);
            return this;
        }

        @NonNull
        public ActionPlpFragToShoppingCartFragment setError(@Nullable Fault error) {
            this.arguments.put("error", error);
            return this;
        }

        /**
         * Returns early from inside the error branch. Because error is the last key, the early
         * returns give the same Bundle that falling through to the end would.
         */
        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("topErrorMessage")) {
                String topErrorMessage = (String) this.arguments.get("topErrorMessage");
                result.putString("topErrorMessage", topErrorMessage);
            }

            if (this.arguments.containsKey("error")) {
                Fault error = (Fault) this.arguments.get("error");
                // Selection is by Fault's declared type. A null error always takes this branch and
                // is stored as a null Parcelable.
                if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
                    result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
                    return result;
                }

                // A non-null error whose class is neither Parcelable nor Serializable makes
                // getArguments throw UnsupportedOperationException.
                if (!Serializable.class.isAssignableFrom(Fault.class)) {
                    throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    result.putSerializable("error", (Serializable) Serializable.class.cast(error));
                    return result;
                }
            }
            return result;
        }

        @Nullable
        public String getTopErrorMessage() {
            return (String) this.arguments.get("topErrorMessage");
        }

        @Nullable
        public Fault getError() {
            return (Fault) this.arguments.get("error");
        }

        /**
         * Compares topErrorMessage and then error, each by key presence and value, before
         * comparing action ids.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentDirections.ActionPlpFragToShoppingCartFragment that = (PLPFragmentDirections.ActionPlpFragToShoppingCartFragment) object;
                if (this.arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
                    return false;
                } else {
                    if (this.getTopErrorMessage() != null ? !this.getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
                        return false;
                    } else if (this.arguments.containsKey("error") != that.arguments.containsKey("error")) {
                        return false;
                    } else {
                        if (this.getError() != null ? !this.getError().equals(that.getError()) : that.getError() != null) {
                            return false;
                        } else {
                            return this.getActionId() == that.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Two null arguments contribute 0 each: the result goes from 1 to 31, then to 961, then to
         * 31*961 = 29791 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTopErrorMessage() != null ? this.getTopErrorMessage().hashCode() : 0);
            result = 31 * result + (this.getError() != null ? this.getError().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlpFragToShoppingCartFragment(actionId=" + this.getActionId() + "){topErrorMessage=" + this.getTopErrorMessage() + ", error=" + this.getError() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_plpFrag_to_shoppingCartFragment;
        }
    }

    /**
     * Sign-up action. isLogin comes from the constructor; isFrom is optional and set only through
     * setIsFrom.
     */
    public static class ActionPlpFragToSignUpNewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPlpFragToSignUpNewFragment(boolean isLogin) {
            this.arguments.put("isLogin", isLogin);
        }

        /**
         * Accepts null. After this call the key exists even with a null value, which equals treats
         * differently from never calling it.
         */
        @NonNull
        public ActionPlpFragToSignUpNewFragment setIsFrom(@Nullable String isFrom) {
            this.arguments.put("isFrom", isFrom);
            return this;
        }

        @NonNull
        public ActionPlpFragToSignUpNewFragment setIsLogin(boolean isLogin) {
            this.arguments.put("isLogin", isLogin);
            return this;
        }

        /**
         * isFrom is written in both branches, so the Bundle always has that key, null when unset.
         * isLogin comes from the constructor and is always present.
         */
        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("isFrom")) {
                String isFrom = (String) this.arguments.get("isFrom");
                result.putString("isFrom", isFrom);
            } else {
                // Explicit null entry for the never-set case, matching what a setIsFrom(null) call
                // would produce.
                result.putString("isFrom", null);
            }
            if (this.arguments.containsKey("isLogin")) {
                boolean isLogin = (boolean) this.arguments.get("isLogin");
                result.putBoolean("isLogin", isLogin);
            }
            return result;
        }

        @Nullable
        public String getIsFrom() {
            return (String) this.arguments.get("isFrom");
        }

        /**
         * Unboxes the Boolean stored by the constructor or setIsLogin. Neither can store null, so
         * this does not throw.
         */
        public boolean getIsLogin() {
            return (boolean) this.arguments.get("isLogin");
        }

        /**
         * isFrom equality checks key presence first, so an instance with setIsFrom(null) and one
         * without any setIsFrom call are unequal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentDirections.ActionPlpFragToSignUpNewFragment that = (PLPFragmentDirections.ActionPlpFragToSignUpNewFragment) object;
                if (this.arguments.containsKey("isFrom") != that.arguments.containsKey("isFrom")) {
                    return false;
                }
                else {
                    if (this.getIsFrom() != null ? !this.getIsFrom().equals(that.getIsFrom()) : that.getIsFrom() != null) {
                        return false;
                    }
                    else if (this.arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
                        return false;
                    }
                    else if (this.getIsLogin() != that.getIsLogin()) {
                        return false;
                    }
                    else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            }
            else {
                return false;
            }
        }

        /**
         * getIsFrom returns null both for an unset and for a null isFrom, so those two hash alike;
         * isLogin adds 1 or 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsFrom() != null ? this.getIsFrom().hashCode() : 0);
            result = 31 * result + (this.getIsLogin() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlpFragToSignUpNewFragment(actionId=" + this.getActionId() + "){isFrom=" + this.getIsFrom() + ", isLogin=" + this.getIsLogin() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_plpFrag_to_signUpNewFragment;
        }
    }

    /**
     * Home action with one optional message string.
     */
    public static class ActionPlpFragToHomeFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The key is stored even for null, so getArguments always writes topErrorMessage.
         */
        private ActionPlpFragToHomeFragment(@Nullable String topErrorMessage) {
            this.arguments.put("topErrorMessage", topErrorMessage);
        }

        @NonNull
        public ActionPlpFragToHomeFragment setTopErrorMessage(@Nullable String topErrorMessage) {
            this.arguments.put("topErrorMessage", topErrorMessage);
            return this;
        }

        /**
         * Copies topErrorMessage, which may be a null string, under its own key.
         */
        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("topErrorMessage")) {
                String topErrorMessage = (String) this.arguments.get("topErrorMessage");
                result.putString("topErrorMessage", topErrorMessage);
            }
            return result;
        }

        @Nullable
        public String getTopErrorMessage() {
            return (String) this.arguments.get("topErrorMessage");
        }

        /**
         * Equal when the message keys are present on both sides, the messages match or are both
         * null, and the action ids agree.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentDirections.ActionPlpFragToHomeFragment that = (PLPFragmentDirections.ActionPlpFragToHomeFragment) object;
                if (this.arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
                    return false;
                } else {
                    if (this.getTopErrorMessage() != null ? !this.getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
                        return false;
                    }
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * A null message adds 0: the result goes from 1 to 31 and then to 31*31 = 961 plus the
         * action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTopErrorMessage() != null ? this.getTopErrorMessage().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlpFragToHomeFragment(actionId=" + this.getActionId() + "){topErrorMessage=" + this.getTopErrorMessage() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_plpFrag_to_HomeFragment;
        }
    }

    /**
     * Track-order action. Its one argument uses the snake-case key "key_order_id" both in the map
     * and in the Bundle.
     */
    public static class ActionPlpFragToTrackOrderFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The error text names the key rather than the Java parameter. A null id throws before
         * anything is stored.
         */
        private ActionPlpFragToTrackOrderFragment(@NonNull String keyOrderId) {
            if (keyOrderId == null) {
                throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("key_order_id", keyOrderId);
            }
        }

        @NonNull
        public ActionPlpFragToTrackOrderFragment setKeyOrderId(@NonNull String keyOrderId) {
            if (keyOrderId == null) {
                throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
            }
            else {
                this.arguments.put("key_order_id", keyOrderId);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The key is present after every successful construction, so this branch always runs.
            if (this.arguments.containsKey("key_order_id")) {
                String keyOrderId = (String) this.arguments.get("key_order_id");
                result.putString("key_order_id", keyOrderId);
            }
            return result;
        }

        /**
         * Non-null because both the constructor and setKeyOrderId reject null.
         */
        @NonNull
        public String getKeyOrderId() {
            return (String) this.arguments.get("key_order_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentDirections.ActionPlpFragToTrackOrderFragment that = (PLPFragmentDirections.ActionPlpFragToTrackOrderFragment) object;
                if (this.arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
                    return false;
                } else {
                    if (this.getKeyOrderId() != null ? !this.getKeyOrderId().equals(that.getKeyOrderId()) : that.getKeyOrderId() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Same fold with a single string: a null order id cannot occur, so the first step is 31
         * plus the id's hash code.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getKeyOrderId() != null ? this.getKeyOrderId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label here is keyOrderId, although the Bundle key is "key_order_id".
            return "ActionPlpFragToTrackOrderFragment(actionId=" + this.getActionId() + "){keyOrderId=" + this.getKeyOrderId() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_plpFrag_to_trackOrderFragment;
        }
    }
}
