/*
 * Defines the navigation actions that leave the checkout web view screen, each as a NavDirections
 * value pairing a fixed action resource id with an argument Bundle. Callers get an action from one
 * of the static factory methods, can change optional values through chained setters, and then pass
 * it to a navigation controller. That controller reads getActionId() and getArguments(). Each
 * action class stores its values in a private map keyed by argument name. getArguments() turns
 * that map into a Bundle, choosing the parcelable, serializable or string form for each type, and
 * equals and hashCode compare the same map entries.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only the static factories below create the four action types, and the destination names appear
 * only in the method names and the R.id constants.
 */
public class SSSCheckoutWebViewFragmentDirections {
  /**
   * Private and empty, so the class works purely as a holder of static factories and nested types.
   */
  private SSSCheckoutWebViewFragmentDirections() {
  }

  /**
   * Both values are stored even when null, so the resulting Bundle always carries both keys.
   */
  @NonNull
  public static ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment actionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment(
      CreateCartResponse cartResponse, PayfortResponse payfortResponse) {
    return new ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment(cartResponse,
        payfortResponse);
  }

  /**
   * Either argument may be null, and in that case the key still goes into the Bundle with a null
   * value.
   */
  @NonNull
  public static ActionSSSCheckoutWebViewFragmentToShoppingCartFragment actionSSSCheckoutWebViewFragmentToShoppingCartFragment(
      String topErrorMessage, Fault error) {
    return new ActionSSSCheckoutWebViewFragmentToShoppingCartFragment(topErrorMessage, error);
  }

  /**
   * Takes no arguments because both values of this action are optional and are set afterwards
   * through its setters.
   */
  @NonNull
  public static ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment actionSSSCheckoutWebViewFragmentToSecureCheckoutFragment(
      ) {
    return new ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment();
  }

  /**
   * The message is stored as given, so a null message produces a present key with a null value.
   */
  @NonNull
  public static ActionSSSCheckoutWebViewFragmentToHomeFragment actionSSSCheckoutWebViewFragmentToHomeFragment(
      String topErrorMessage) {
    return new ActionSSSCheckoutWebViewFragmentToHomeFragment(topErrorMessage);
  }

  /**
   * Carries the cart and order-response values to the success destination under the keys
   * "cartResponse" and "payfortResponse".
   */
  public static class ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present matters as well as its value,
     * because both getArguments and equals check containsKey.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment(
        CreateCartResponse cartResponse, PayfortResponse payfortResponse) {
      // The key strings must match the names the destination reads back, or the value arrives
      // under the wrong name and is lost.
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("payfortResponse", payfortResponse);
    }

    /**
     * Overwrites the stored value and returns this same instance so that setter calls can be
     * chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment setCartResponse(
        CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment setPayfortResponse(
        PayfortResponse payfortResponse) {
      this.arguments.put("payfortResponse", payfortResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so later setter calls do not change a Bundle that
      // was returned earlier.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // The first branch is taken when the declared type is Parcelable, or when the value is
        // null whatever the type. A null value therefore goes through putParcelable and the key
        // maps to null, which skips the Serializable check entirely.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          // Reached only when the value is non-null and the type implements Serializable but not
          // Parcelable.
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          // Fails at call time, not at construction, if the type can be stored in neither form.
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("payfortResponse")) {
        PayfortResponse payfortResponse = (PayfortResponse) arguments.get("payfortResponse");
        // The same type rule as for cartResponse, applied to PayfortResponse.
        if (Parcelable.class.isAssignableFrom(PayfortResponse.class) || payfortResponse == null) {
          __result.putParcelable("payfortResponse", (Parcelable) Parcelable.class.cast(payfortResponse));
        } else if (Serializable.class.isAssignableFrom(PayfortResponse.class)) {
          __result.putSerializable("payfortResponse", (Serializable) Serializable.class.cast(payfortResponse));
        } else {
          throw new UnsupportedOperationException(PayfortResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation controller looks up this id in the navigation graph to find the target
      // destination.
      return R.id.action_SSSCheckoutWebViewFragment_to_checkoutSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PayfortResponse getPayfortResponse() {
      return (PayfortResponse) arguments.get("payfortResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment that = (ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment) object;
      // A key that is absent on one side but present on the other, even with a null value, makes
      // the two actions unequal.
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and otherwise the values' own equals
      // decides.
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (arguments.containsKey("payfortResponse") != that.arguments.containsKey("payfortResponse")) {
        return false;
      }
      if (getPayfortResponse() != null ? !getPayfortResponse().equals(that.getPayfortResponse()) : that.getPayfortResponse() != null) {
        return false;
      }
      // Every instance of this class returns the same id, so this check only confirms that the
      // classes match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier fold over the getter values. With both values null the result
      // is 31*(31*1)+actionId, which is 961+actionId. Absent keys hash the same as null values,
      // which equals still keeps apart.
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getPayfortResponse() != null ? getPayfortResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSSSCheckoutWebViewFragmentToCheckoutSuccessFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", payfortResponse=" + getPayfortResponse()
          + "}";
    }
  }

  /**
   * Returns to the cart destination with an optional top error message string and a Fault under
   * the key "error".
   */
  public static class ActionSSSCheckoutWebViewFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSSSCheckoutWebViewFragmentToShoppingCartFragment(String topErrorMessage,
        Fault error) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      this.arguments.put("error", error);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSSSCheckoutWebViewFragmentToShoppingCartFragment setTopErrorMessage(
        String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSSSCheckoutWebViewFragmentToShoppingCartFragment setError(Fault error) {
      this.arguments.put("error", error);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        // Strings are always stored with putString, so no type check is needed.
        __result.putString("topErrorMessage", topErrorMessage);
      }
      if (arguments.containsKey("error")) {
        Fault error = (Fault) arguments.get("error");
        // Fault follows the same parcelable-or-serializable rule. A null error is written with
        // putParcelable as a null entry.
        if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
          __result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
        } else if (Serializable.class.isAssignableFrom(Fault.class)) {
          __result.putSerializable("error", (Serializable) Serializable.class.cast(error));
        } else {
          throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_SSSCheckoutWebViewFragment_to_shoppingCartFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Fault getError() {
      return (Fault) arguments.get("error");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSSSCheckoutWebViewFragmentToShoppingCartFragment that = (ActionSSSCheckoutWebViewFragmentToShoppingCartFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
        return false;
      }
      if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      // Mixes the Fault's own hashCode, so two equal actions need Fault to keep equals and
      // hashCode consistent.
      result = 31 * result + (getError() != null ? getError().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSSSCheckoutWebViewFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + ", error=" + getError()
          + "}";
    }
  }

  /**
   * Action to the secure checkout destination. Both of its arguments are optional and start unset.
   */
  public static class ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so the getters return null until a setter is called.
     */
    @SuppressWarnings("unchecked")
    private ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment setTabbyErrorMessage(
        @Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset cart value is still written as a null entry, so the destination always finds
        // the key in the Bundle.
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
        __result.putString("tabbyErrorMessage", tabbyErrorMessage);
      } else {
        // The same rule for the message: if it is absent, a null string entry is written.
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_SSSCheckoutWebViewFragment_to_secureCheckoutFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabbyErrorMessage() {
      return (String) arguments.get("tabbyErrorMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment that = (ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment) object;
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (arguments.containsKey("tabbyErrorMessage") != that.arguments.containsKey("tabbyErrorMessage")) {
        return false;
      }
      // Compares the messages by String.equals, so messages with the same text are equal even when
      // they are distinct objects.
      if (getTabbyErrorMessage() != null ? !getTabbyErrorMessage().equals(that.getTabbyErrorMessage()) : that.getTabbyErrorMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSSSCheckoutWebViewFragmentToSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }

  /**
   * Returns to the home destination, carrying only the top error message.
   */
  public static class ActionSSSCheckoutWebViewFragmentToHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSSSCheckoutWebViewFragmentToHomeFragment(String topErrorMessage) {
      // Always puts the key, so for any instance the containsKey check in getArguments passes.
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSSSCheckoutWebViewFragmentToHomeFragment setTopErrorMessage(String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        // A null message is written as a present key with a null value.
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_SSSCheckoutWebViewFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSSSCheckoutWebViewFragmentToHomeFragment that = (ActionSSSCheckoutWebViewFragmentToHomeFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a null message this gives 31*1+actionId, which is 31+actionId.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id and each argument's toString value.
      return "ActionSSSCheckoutWebViewFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }
  }
}
