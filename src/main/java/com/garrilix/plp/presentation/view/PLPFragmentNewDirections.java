/*
 * Supplies the four navigation actions that leave PLPFragmentNew, as NavDirections objects for the
 * Navigation component to hand to a NavController. Every constructor is private, so the static
 * factories are the only way in. The three factories that carry arguments check their required
 * String values, store every argument in a private HashMap under its argument name, and return a
 * builder whose setters overwrite those entries and return the same object. At navigation time,
 * getActionId supplies the action resource and getArguments copies the map into a fresh Bundle,
 * writing model objects as Parcelable or Serializable. equals, hashCode and toString read the same
 * map, so two objects with equal arguments and the same action compare equal.
 */
package com.garrilix.plp.presentation.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.FilterPreSelected;
import com.garrilix.libsbaselibrary.data.model.SubCategories;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class PLPFragmentNewDirections {
    /**
     * The private constructor keeps this holder of static factories from being instantiated
     * outside itself.
     */
    private PLPFragmentNewDirections() {
    }

    @NonNull
    public static NavDirections actionPlpFragmentNewToSearchFragmentNew() {
        // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so this
        // destination needs no nested builder class.
        return new ActionOnlyNavDirections(R.id.action_plpFragmentNew_to_searchFragmentNew);
    }

    /**
     * Passes its inputs straight through to the private constructor, which throws
     * IllegalArgumentException when id is null. ga4Origin has no nullness annotation and is stored
     * unchecked, so null is accepted.
     */
    @NonNull
    public static ActionPlpFragNewToPLPFragmentNew actionPlpFragNewToPLPFragmentNew(boolean isFromSearch,
            @NonNull String id, @Nullable FilterPreSelected preSelectedFilter, @Nullable SubCategories subCategories,
            GA4Origin ga4Origin) {
        return new ActionPlpFragNewToPLPFragmentNew(isFromSearch, id, preSelectedFilter, subCategories, ga4Origin);
    }

    /**
     * The parameter order here is subCategories, then preSelectedFilter, which is the reverse of
     * the sibling factory above. Only memoryReference is required and checked for null.
     */
    @NonNull
    public static ActionPlpFragmentNewToPlpFilterFragmentNew actionPlpFragmentNewToPlpFilterFragmentNew(
            @Nullable SubCategories subCategories, @Nullable FilterPreSelected preSelectedFilter,
            @NonNull String memoryReference) {
        return new ActionPlpFragmentNewToPlpFilterFragmentNew(subCategories, preSelectedFilter, memoryReference);
    }

    /**
     * productId and recoUUID are both required; the constructor checks them in that order, so a
     * call with both null reports productId.
     */
    @NonNull
    public static ActionPlpFragmentNewToProductDetailsNewFragment actionPlpFragmentNewToProductDetailsNewFragment(
            @NonNull String productId, @NonNull String recoUUID, GA4Origin ga4Origin) {
        return new ActionPlpFragmentNewToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
    }

    /**
     * Directions for the action from PLPFragmentNew back to PLPFragmentNew, carrying five
     * arguments.
     */
    public static class ActionPlpFragNewToPLPFragmentNew implements NavDirections {
        /**
         * Raw map from argument name to boxed value. The typed getters read values back with
         * casts. Because the constructor puts all five keys, every containsKey test below is true
         * for any object built through the factory.
         */
        private final HashMap arguments = new HashMap();

        private ActionPlpFragNewToPLPFragmentNew(boolean isFromSearch, @NonNull String id,
                @Nullable FilterPreSelected preSelectedFilter, @Nullable SubCategories subCategories,
                GA4Origin ga4Origin) {
            // The null check runs before any put. A failing call therefore throws without filling
            // the map, and no object is returned.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                // The boolean is autoboxed to Boolean here. getIsFromSearch and getArguments later
                // unbox it, which is safe because this key always holds a non-null Boolean.
                this.arguments.put("isFromSearch", isFromSearch);
                this.arguments.put("id", id);
                this.arguments.put("preSelectedFilter", preSelectedFilter);
                this.arguments.put("subCategories", subCategories);
                this.arguments.put("ga4Origin", ga4Origin);
            }
        }

        /**
         * Each setter overwrites one map entry in place and returns this for chaining. A change
         * made after the object is created shows up in the next getArguments, equals or hashCode
         * call.
         */
        @NonNull
        public PLPFragmentNewDirections.ActionPlpFragNewToPLPFragmentNew setIsFromSearch(boolean isFromSearch) {
            this.arguments.put("isFromSearch", isFromSearch);
            return this;
        }

        /**
         * Repeats the constructor's null check so that id stays non-null after construction. When
         * the check throws, the previous id is left untouched.
         */
        @NonNull
        public PLPFragmentNewDirections.ActionPlpFragNewToPLPFragmentNew setId(@NonNull String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("id", id);
                return this;
            }
        }

        @NonNull
        public PLPFragmentNewDirections.ActionPlpFragNewToPLPFragmentNew setPreSelectedFilter(
                @Nullable FilterPreSelected preSelectedFilter) {
            this.arguments.put("preSelectedFilter", preSelectedFilter);
            return this;
        }

        @NonNull
        public PLPFragmentNewDirections.ActionPlpFragNewToPLPFragmentNew setSubCategories(
                @Nullable SubCategories subCategories) {
            this.arguments.put("subCategories", subCategories);
            return this;
        }

        /**
         * No check is made, so null can replace an existing origin. getArguments then writes it as
         * a null Parcelable entry.
         */
        @NonNull
        public PLPFragmentNewDirections.ActionPlpFragNewToPLPFragmentNew setGa4Origin(GA4Origin ga4Origin) {
            this.arguments.put("ga4Origin", ga4Origin);
            return this;
        }

        @SuppressLint({"RestrictedApi"})
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so callers can modify the result without
            // touching this object's map.
            Bundle __result = new Bundle();
            // The key is always present, and the boxed value is unboxed into a primitive boolean
            // for putBoolean.
            if (this.arguments.containsKey("isFromSearch")) {
                boolean isFromSearch = (Boolean) this.arguments.get("isFromSearch");
                __result.putBoolean("isFromSearch", isFromSearch);
            }

            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __result.putString("id", id);
            }

            // The same argument names used as map keys become the Bundle keys.
            if (this.arguments.containsKey("preSelectedFilter")) {
                FilterPreSelected preSelectedFilter = (FilterPreSelected) this.arguments.get("preSelectedFilter");
                // The choice depends on the declared class, not the runtime object. A Parcelable
                // class or a null value goes to putParcelable. A non-Parcelable class goes to
                // putSerializable if it is Serializable, and otherwise throws
                // UnsupportedOperationException. For example, a null filter always ends up as
                // putParcelable("preSelectedFilter", null), because casting null never fails.
                if (!Parcelable.class.isAssignableFrom(FilterPreSelected.class) && preSelectedFilter != null) {
                    if (!Serializable.class.isAssignableFrom(FilterPreSelected.class)) {
                        throw new UnsupportedOperationException(FilterPreSelected.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    // Serializable.class.cast cannot fail here, because the class check just above
                    // confirmed the type is Serializable.
                    __result.putSerializable("preSelectedFilter", (Serializable) Serializable.class.cast(preSelectedFilter));
                } else {
                    // This branch also receives null values of a non-Parcelable class; casting
                    // null to Parcelable succeeds and stores a null entry.
                    __result.putParcelable("preSelectedFilter", (Parcelable) Parcelable.class.cast(preSelectedFilter));
                }
            }

            // Uses the same Parcelable, then Serializable, then exception order as
            // preSelectedFilter above.
            if (this.arguments.containsKey("subCategories")) {
                SubCategories subCategories = (SubCategories) this.arguments.get("subCategories");
                if (!Parcelable.class.isAssignableFrom(SubCategories.class) && subCategories != null) {
                    if (!Serializable.class.isAssignableFrom(SubCategories.class)) {
                        throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("subCategories", (Serializable) Serializable.class.cast(subCategories));
                } else {
                    __result.putParcelable("subCategories", (Parcelable) Parcelable.class.cast(subCategories));
                }
            }

            // Makes the same three-way choice, with the Serializable branch written first. A null
            // origin still lands in putParcelable.
            if (this.arguments.containsKey("ga4Origin")) {
                GA4Origin ga4Origin = (GA4Origin) this.arguments.get("ga4Origin");
                if (!Parcelable.class.isAssignableFrom(GA4Origin.class) && ga4Origin != null) {
                    if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
                        __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
                    } else {
                        throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
                }
            }
            return __result;
        }

        /**
         * Unboxes the stored Boolean. This cannot hit null, because the constructor always stores
         * the key.
         */
        @SuppressLint({ "RestrictedApi" })
        public boolean getIsFromSearch() { return (boolean) this.arguments.get("isFromSearch"); }

        @SuppressLint({ "RestrictedApi" })
        @NonNull
        public String getId() { return (String) this.arguments.get("id"); }

        @SuppressLint({ "RestrictedApi" })
        @Nullable
        public FilterPreSelected getPreSelectedFilter() { return (FilterPreSelected) this.arguments.get("preSelectedFilter"); }

        @SuppressLint({ "RestrictedApi" })
        @Nullable
        public SubCategories getSubCategories() { return (SubCategories) this.arguments.get("subCategories"); }

        @SuppressLint({ "RestrictedApi" })
        public GA4Origin getGa4Origin() { return (GA4Origin) this.arguments.get("ga4Origin"); }

        /**
         * Equality requires exactly the same runtime class, so a subclass instance is never equal
         * to this one. After that, each argument is compared by presence and then by value, in
         * declaration order, and the action id is compared last.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionPlpFragNewToPLPFragmentNew that = (ActionPlpFragNewToPLPFragmentNew)object;
                // For factory-built objects both sides always contain every key, so these presence
                // tests never decide the result; only the value comparisons do.
                if (this.arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
                    return false;
                } else if (this.getIsFromSearch() != that.getIsFromSearch()) {
                    return false;
                } else if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else if (this.arguments.containsKey("preSelectedFilter") != that.arguments.containsKey("preSelectedFilter")) {
                    return false;
                } else if (this.getPreSelectedFilter() != null ? !this.getPreSelectedFilter().equals(that.getPreSelectedFilter()) : that.getPreSelectedFilter() != null) {
                    return false;
                } else if (this.arguments.containsKey("subCategories") != that.arguments.containsKey("subCategories")) {
                    return false;
                } else if (this.getSubCategories() != null ? !this.getSubCategories().equals(that.getSubCategories()) : that.getSubCategories() != null) {
                    return false;
                } else if (this.arguments.containsKey("ga4Origin") != that.arguments.containsKey("ga4Origin")) {
                    return false;
                } else if (this.getGa4Origin() != null ? !this.getGa4Origin().equals(that.getGa4Origin()) : that.getGa4Origin() != null) {
                    return false;
                } else {
                    // getActionId returns a fixed resource for this class. Once the class and all
                    // arguments match, this comparison therefore yields true.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Folds the same fields as equals, in the same order, into a base-31 polynomial, so equal
         * objects give equal hashes. For example, with isFromSearch true the running value goes
         * from 1 to 31*1+1=32 before id is mixed in. Null fields add 0.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsFromSearch() ? 1 : 0);
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.getPreSelectedFilter() != null ? this.getPreSelectedFilter().hashCode() : 0);
            result = 31 * result + (this.getSubCategories() != null ? this.getSubCategories().hashCode() : 0);
            result = 31 * result + (this.getGa4Origin() != null ? this.getGa4Origin().hashCode() : 0);
            // The action id is folded in last. The int arithmetic wraps silently on overflow.
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Lists the action id first, then every argument through its getter; null fields print as
         * "null".
         */
        public String toString() {
            return "ActionPlpFragNewToPLPFragmentNew(actionId=" + this.getActionId() + "){isFromSearch=" + this.getIsFromSearch() + ", id=" + this.getId() + ", preSelectedFilter=" + this.getPreSelectedFilter() + ", subCategories=" + this.getSubCategories() + ", ga4Origin=" + this.getGa4Origin() + "}";
        }

        /**
         * The navigation action resource that the NavController resolves to the destination.
         */
        public int getActionId() { return R.id.action_plpFragNew_to_PLPFragmentNew; }
    }

    /**
     * Directions to PlpFilterFragmentNew with two optional model arguments and one required
     * String.
     */
    public static class ActionPlpFragmentNewToPlpFilterFragmentNew implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * memoryReference is checked before anything is stored. The two model arguments may be
         * null.
         */
        private ActionPlpFragmentNewToPlpFilterFragmentNew(@Nullable SubCategories subCategories, @Nullable FilterPreSelected preSelectedFilter, @NonNull String memoryReference) {
            if (memoryReference == null) {
                throw new IllegalArgumentException("Argument \"memoryReference\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("subCategories", subCategories);
                this.arguments.put("preSelectedFilter", preSelectedFilter);
                this.arguments.put("memoryReference", memoryReference);
            }
        }

        /**
         * Overwrites the entry and returns this. Null is allowed and later becomes a null
         * Parcelable entry in the Bundle.
         */
        @NonNull
        public PLPFragmentNewDirections.ActionPlpFragmentNewToPlpFilterFragmentNew setSubCategories(@Nullable SubCategories subCategories) {
            this.arguments.put("subCategories", subCategories);
            return this;
        }

        @NonNull
        public PLPFragmentNewDirections.ActionPlpFragmentNewToPlpFilterFragmentNew setPreSelectedFilter(@Nullable FilterPreSelected preSelectedFilter) {
            this.arguments.put("preSelectedFilter", preSelectedFilter);
            return this;
        }

        /**
         * Keeps memoryReference non-null after construction. A null input throws and leaves the
         * old value in place.
         */
        @NonNull
        public PLPFragmentNewDirections.ActionPlpFragmentNewToPlpFilterFragmentNew setMemoryReference(@NonNull String memoryReference) {
            if (memoryReference == null) {
                throw new IllegalArgumentException("Argument \"memoryReference\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memoryReference", memoryReference);
                return this;
            }
        }

        /**
         * Builds a new Bundle on each call. Entries are written in the order subCategories,
         * preSelectedFilter, memoryReference.
         */
        @SuppressLint("RestrictedApi")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("subCategories")) {
                SubCategories subCategories = (SubCategories)this.arguments.get("subCategories");
                // Checks the declared class: a Parcelable class or a null value uses
                // putParcelable. A non-Parcelable class needs Serializable, or the call throws
                // UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(SubCategories.class) && subCategories != null) {
                    if (Serializable.class.isAssignableFrom(SubCategories.class)) {
                        __result.putSerializable("subCategories", (Serializable)Serializable.class.cast(subCategories));
                    } else {
                        throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("subCategories", (Parcelable) Parcelable.class.cast(subCategories));
                }
            }

            if (this.arguments.containsKey("preSelectedFilter")) {
                FilterPreSelected preSelectedFilter = (FilterPreSelected)this.arguments.get("preSelectedFilter");
                // Applies the same rule to preSelectedFilter: the class type decides the Bundle
                // method, except that null always goes through putParcelable.
                if (!Parcelable.class.isAssignableFrom(FilterPreSelected.class) && preSelectedFilter != null) {
                    if (Serializable.class.isAssignableFrom(FilterPreSelected.class)) {
                        __result.putSerializable("preSelectedFilter", (Serializable)Serializable.class.cast(preSelectedFilter));
                    } else {
                        throw new UnsupportedOperationException(FilterPreSelected.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                __result.putParcelable("preSelectedFilter", (Parcelable) Parcelable.class.cast(preSelectedFilter));
                }
            }

            // The key is always present and never null, so the destination always receives a
            // String.
            if (this.arguments.containsKey("memoryReference")) {
                String memoryReference = (String)this.arguments.get("memoryReference");
                __result.putString("memoryReference", memoryReference);
            }

            return __result;
        }

        @SuppressLint("RestrictedApi")
        @Nullable
        public SubCategories getSubCategories() {
            return (SubCategories)this.arguments.get("subCategories");
        }

        @SuppressLint("RestrictedApi")
        @Nullable
        public FilterPreSelected getPreSelectedFilter() {
            return (FilterPreSelected)this.arguments.get("preSelectedFilter");
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public String getMemoryReference() {
            return (String)this.arguments.get("memoryReference");
        }

        /**
         * Requires the same runtime class, then compares each argument by presence and by
         * null-safe value, and finally compares the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentNewDirections.ActionPlpFragmentNewToPlpFilterFragmentNew that = (PLPFragmentNewDirections.ActionPlpFragmentNewToPlpFilterFragmentNew)object;
                if (this.arguments.containsKey("subCategories") != that.arguments.containsKey("subCategories")) {
                    return false;
                } else if (this.getSubCategories() != null ? !this.getSubCategories().equals(that.getSubCategories()) : that.getSubCategories() != null) {
                    return false;
                } else if (this.arguments.containsKey("preSelectedFilter") != that.arguments.containsKey("preSelectedFilter")) {
                    return false;
                } else if (this.getPreSelectedFilter() != null ? !this.getPreSelectedFilter().equals(that.getPreSelectedFilter()) : that.getPreSelectedFilter() != null) {
                    return false;
                } else if (this.arguments.containsKey("memoryReference") != that.arguments.containsKey("memoryReference")) {
                    return false;
                } else if (this.getMemoryReference() != null ? !this.getMemoryReference().equals(that.getMemoryReference()) : that.getMemoryReference() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * A base-31 fold over subCategories, preSelectedFilter, memoryReference and the action id,
         * in the same order as equals.
         */
        public int hashCode() {
            // The byte seed 1 is widened to int in the first multiply. It starts the fold exactly
            // as an int seed of 1 would.
            byte result = 1;
            int result1 = 31 * result + (this.getSubCategories() != null ? this.getSubCategories().hashCode() : 0);
            result1 = 31 * result1 + (this.getPreSelectedFilter() != null ? this.getPreSelectedFilter().hashCode() : 0);
            result1 = 31 * result1 + (this.getMemoryReference() != null ? this.getMemoryReference().hashCode() : 0);
            result1 = 31 * result1 + this.getActionId();
            return result1;
        }

        public String toString() {
            return "ActionPlpFragmentNewToPlpFilterFragmentNew(actionId=" + this.getActionId() + "){subCategories=" + this.getSubCategories() + ", preSelectedFilter=" + this.getPreSelectedFilter() + ", memoryReference=" + this.getMemoryReference() + "}";
        }

        /**
         * The navigation action resource for this route to the filter screen.
         */
        public int getActionId() {
            return R.id.action_plpFragmentNew_to_plpFilterFragmentNew;
        }
    }

    /**
     * Directions to ProductDetailsNewFragment, with two required Strings and an optional origin.
     */
    public static class ActionPlpFragmentNewToProductDetailsNewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Validation is interleaved with storage. productId is checked and stored before recoUUID
         * is checked, and a null recoUUID throws after that first put. The half-filled object is
         * never returned.
         */
        private ActionPlpFragmentNewToProductDetailsNewFragment(@NonNull String productId, @NonNull String recoUUID, GA4Origin ga4Origin) {

            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("productId", productId);
                if (recoUUID == null) {
                    throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("recoUUID", recoUUID);
                    this.arguments.put("ga4Origin", ga4Origin);
                }
            }
        }

        /**
         * Keeps productId non-null. A null input throws before the map is changed.
         */
        @NonNull
        public ActionPlpFragmentNewToProductDetailsNewFragment setProductId(@NonNull String productId) {
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("productId", productId);
                return this;
            }
        }

        /**
         * Keeps recoUUID non-null, with the same throw-before-write behaviour as setProductId.
         */
        @NonNull
        public ActionPlpFragmentNewToProductDetailsNewFragment setRecoUUID(@NonNull String recoUUID) {
            if (recoUUID == null) {
                throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recoUUID", recoUUID);
                return this;
            }
        }

        @NonNull
        public ActionPlpFragmentNewToProductDetailsNewFragment setGa4Origin(GA4Origin ga4Origin) {
            this.arguments.put("ga4Origin", ga4Origin);
            return this;
        }

        /**
         * Both Strings are copied with putString. The origin then follows the same Parcelable or
         * Serializable rule as in the other action classes.
         */
        @SuppressLint({"RestrictedApi"})
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("productId")) {
                String productId = (String)this.arguments.get("productId");
                __result.putString("productId", productId);
            }

            if (this.arguments.containsKey("recoUUID")) {
                String recoUUID = (String)this.arguments.get("recoUUID");
                __result.putString("recoUUID", recoUUID);
            }

            if (this.arguments.containsKey("ga4Origin")) {
                GA4Origin ga4Origin = (GA4Origin)this.arguments.get("ga4Origin");
                // The declared class decides the Bundle method: Parcelable, or any null value,
                // goes to putParcelable; a Serializable class goes to putSerializable; otherwise
                // the call throws UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(GA4Origin.class) && ga4Origin != null) {
                    if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
                        __result.putSerializable("ga4Origin", (Serializable)Serializable.class.cast(ga4Origin));
                    } else {
                        throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("ga4Origin", (Parcelable)Parcelable.class.cast(ga4Origin));
                }
            }

            return __result;
        }

        @SuppressLint({"RestrictedApi"})
        @NonNull
        public String getProductId() {
            return (String)this.arguments.get("productId");
        }

        @SuppressLint({"RestrictedApi"})
        @NonNull
        public String getRecoUUID() {
            return (String)this.arguments.get("recoUUID");
        }

        /**
         * May return null, because the constructor and setGa4Origin both store the origin without
         * a check.
         */
        @SuppressLint({"RestrictedApi"})
        public GA4Origin getGa4Origin() {
            return (GA4Origin)this.arguments.get("ga4Origin");
        }

        /**
         * Requires the same runtime class, then compares productId, recoUUID and ga4Origin by
         * presence and by null-safe value, and finally compares the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PLPFragmentNewDirections.ActionPlpFragmentNewToProductDetailsNewFragment that = (PLPFragmentNewDirections.ActionPlpFragmentNewToProductDetailsNewFragment)object;
                if (this.arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
                    return false;
                } else if (this.getProductId() != null ? !this.getProductId().equals(that.getProductId()) : that.getProductId() != null) {
                    return false;
                } else if (this.arguments.containsKey("recoUUID") != that.arguments.containsKey("recoUUID")) {
                    return false;
                } else if (this.getRecoUUID() != null ? !this.getRecoUUID().equals(that.getRecoUUID()) : that.getRecoUUID() != null) {
                    return false;
                } else if (this.arguments.containsKey("ga4Origin") != that.arguments.containsKey("ga4Origin")) {
                    return false;
                } else if (this.getGa4Origin() != null ? !this.getGa4Origin().equals(that.getGa4Origin()) : that.getGa4Origin() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Builds the same base-31 polynomial as equals reads. For example, productId "A" (hash
         * 65), recoUUID "B" (hash 66) and a null origin give 31+65=96, then 96*31+66=3042, then
         * 3042*31+0=94302. The action id is added after one more multiply by 31.
         */
        public int hashCode() {
            byte result = 1;
            int result1 = 31 * result + (this.getProductId() != null ? this.getProductId().hashCode() : 0);
            result1 = 31 * result1 + (this.getRecoUUID() != null ? this.getRecoUUID().hashCode() : 0);
            result1 = 31 * result1 + (this.getGa4Origin() != null ? this.getGa4Origin().hashCode() : 0);
            result1 = 31 * result1 + this.getActionId();
            return result1;
        }

        public String toString() {
            return "ActionPlpFragmentNewToProductDetailsNewFragment(actionId=" + this.getActionId() + "){productId=" + this.getProductId() + ", recoUUID=" + this.getRecoUUID() + ", ga4Origin=" + this.getGa4Origin() + "}";
        }

        /**
         * The navigation action resource for this route to the product details screen.
         */
        public int getActionId() {
            return R.id.action_plpFragmentNew_to_productDetailsNewFragment;
        }
    }
}
