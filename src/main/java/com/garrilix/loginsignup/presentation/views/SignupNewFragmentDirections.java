/*
 * Creates the navigation actions that leave the signup screen, each as a NavDirections carrying an
 * action id and a Bundle of arguments. The three actions without arguments use
 * ActionOnlyNavDirections. The shopping-cart action carries an error message string and a Fault,
 * and the home action carries only the message. The two argument-carrying classes keep their
 * values in a raw HashMap that the factory fills at construction and fluent setters may overwrite.
 * getArguments turns that map into a Bundle each time it is called.
 */
package com.garrilix.loginsignup.presentation.views;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class SignupNewFragmentDirections {
	/**
	 * The private constructor keeps the class from being instantiated; only the static factories
	 * are used.
	 */
	private SignupNewFragmentDirections() {
	}

	@NonNull
    public static NavDirections actionSignupNewFragmentToConsent() {
		return new ActionOnlyNavDirections(R.id.action_signupNewFragment_to_consent);
	}

	@NonNull
    public static NavDirections actionSignupNewFragmentToMyAccountFragment() {
		return new ActionOnlyNavDirections(R.id.action_signupNewFragment_to_myAccountFragment);
	}

	@NonNull
    public static ActionSignupNewFragmentToShoppingCartFragment actionSignupNewFragmentToShoppingCartFragment(
			String topErrorMessage, Fault error) {
		// Both values are stored as given, including null, since nothing here checks them.
		return new ActionSignupNewFragmentToShoppingCartFragment(topErrorMessage, error);
	}

	@NonNull
    public static ActionSignupNewFragmentToHomeFragment actionSignupNewFragmentToHomeFragment(
			String topErrorMessage) {
		return new ActionSignupNewFragmentToHomeFragment(topErrorMessage);
	}

	@NonNull
    public static NavDirections actionSignupNewFragmentToForgotPasswordNewFragment() {
		return new ActionOnlyNavDirections(R.id.action_signupNewFragment_to_forgotPasswordNewFragment);
	}

	public static class ActionSignupNewFragmentToShoppingCartFragment implements NavDirections {
		/**
		 * Both keys are always present, because the only constructor puts them. A setter can
		 * replace a value but never removes a key.
		 */
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionSignupNewFragmentToShoppingCartFragment(String topErrorMessage, Fault error) {
			this.arguments.put("topErrorMessage", topErrorMessage);
			this.arguments.put("error", error);
		}

		@SuppressWarnings("unchecked")
		@NonNull
        public ActionSignupNewFragmentToShoppingCartFragment setTopErrorMessage(
				String topErrorMessage) {
			this.arguments.put("topErrorMessage", topErrorMessage);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
        public ActionSignupNewFragmentToShoppingCartFragment setError(Fault error) {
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
				__result.putString("topErrorMessage", topErrorMessage);
			}
			if (arguments.containsKey("error")) {
				Fault error = (Fault) arguments.get("error");
				// Fault is written according to the interface its class implements, with
				// Parcelable tried first and Serializable second. A null error takes the
				// Parcelable branch, because casting null succeeds for any type. If Fault
				// implements neither interface, UnsupportedOperationException is thrown whenever
				// getArguments runs, not when the action is built.
				if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
					__result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
				}
				else if (Serializable.class.isAssignableFrom(Fault.class)) {
					__result.putSerializable("error", (Serializable) Serializable.class.cast(error));
				}
				else {
					throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}
			return __result;
		}

		@Override
        public int getActionId() {
            return R.id.action_signupNewFragment_to_ShoppingCartFragment;
        }

		@SuppressWarnings("unchecked")
		public String getTopErrorMessage() {
			return (String) arguments.get("topErrorMessage");
		}

		@SuppressWarnings("unchecked")
		public Fault getError() {
			return (Fault) arguments.get("error");
		}

		@Override
        @SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionSignupNewFragmentToShoppingCartFragment that = (ActionSignupNewFragmentToShoppingCartFragment) object;
			// Two instances of this class always agree on key presence, since the constructor sets
			// both keys, so equality rests on the values and the action id.
			if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
				return false;
			}
			if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
				return false;
			}
			if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
				return false;
			}
			// Errors are compared with Fault.equals, so two distinct Fault objects match only if
			// that method says so.
			if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
        @SuppressWarnings("unchecked")
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
			result = 31 * result + (getError() != null ? getError().hashCode() : 0);
			// Example: a null message and a null error give 31 * (31 * (31 * 1 + 0) + 0) + id =
			// 29791 + id.
			result = 31 * result + getActionId();
			return result;
		}

		@Override
        @SuppressWarnings("unchecked")
		public String toString() {
			return "ActionSignupNewFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
					+ "topErrorMessage=" + getTopErrorMessage()
					+ ", error=" + getError()
					+ "}";
		}
	}

	public static class ActionSignupNewFragmentToHomeFragment implements NavDirections {
		/**
		 * Like the shopping-cart action, but with a single key, topErrorMessage, that the
		 * constructor always sets.
		 */
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionSignupNewFragmentToHomeFragment(String topErrorMessage) {
			this.arguments.put("topErrorMessage", topErrorMessage);
		}

		@SuppressWarnings("unchecked")
		@NonNull
        public ActionSignupNewFragmentToHomeFragment setTopErrorMessage(
				String topErrorMessage) {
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
				// A null message is still written under its key, so the receiving Bundle holds the
				// key with a null value.
				__result.putString("topErrorMessage", topErrorMessage);
			}
			return __result;
		}

		@Override
        public int getActionId() {
            return R.id.action_signupNewFragment_to_HomeFragment;
        }

		@SuppressWarnings("unchecked")
		public String getTopErrorMessage() {
			return (String) arguments.get("topErrorMessage");
		}

		@Override
        @SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionSignupNewFragmentToHomeFragment that = (ActionSignupNewFragmentToHomeFragment) object;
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
        @SuppressWarnings("unchecked")
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
			// With a null message the hash is 31 * (31 * 1 + 0) + id = 961 + id.
			result = 31 * result + getActionId();
			return result;
		}

		@Override
        @SuppressWarnings("unchecked")
		public String toString() {
			return "ActionSignupNewFragmentToHomeFragment(actionId=" + getActionId() + "){"
					+ "topErrorMessage=" + getTopErrorMessage()
					+ "}";
		}
	}
}
