/*
 * Holds the navigation arguments of a signup screen: an optional isFrom string and a required
 * isLogin boolean, kept in a raw HashMap under those key names. Instances come from a Bundle or a
 * SavedStateHandle, or from the Builder, whose constructor demands isLogin. When reading a Bundle
 * or handle, a missing isLogin throws IllegalArgumentException and a missing isFrom is stored as
 * null. toBundle and toSavedStateHandle write the same keys back, so a round trip keeps both
 * values.
 */
package com.garrilix.loginsignup.presentation.views;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignupNewFragmentArgs implements NavArgs {
	/**
	 * After fromBundle or fromSavedStateHandle, isFrom is always a key here, possibly mapped to
	 * null. An instance built from Builder(boolean) may lack the key entirely.
	 */
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	private SignupNewFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private SignupNewFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static SignupNewFragmentArgs fromBundle(Bundle bundle) {
		SignupNewFragmentArgs result = new SignupNewFragmentArgs();
		// Sets the class loader before any value is read from the bundle.
		bundle.setClassLoader(SignupNewFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("isFrom")) {
			String isFrom;
			isFrom = bundle.getString("isFrom");
			result.arguments.put("isFrom", isFrom);
		}
		else {
			result.arguments.put("isFrom", null);
		}
		if (bundle.containsKey("isLogin")) {
			boolean isLogin;
			isLogin = bundle.getBoolean("isLogin");
			result.arguments.put("isLogin", isLogin);
		}
		else {
			// isLogin has no default value, so a bundle without it is rejected rather than filled
			// in.
			throw new IllegalArgumentException("Required argument \"isLogin\" is missing and does not have an android:defaultValue");
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
    public static SignupNewFragmentArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		SignupNewFragmentArgs result = new SignupNewFragmentArgs();
		if (savedStateHandle.contains("isFrom")) {
			String isFrom;
			isFrom = savedStateHandle.get("isFrom");
			result.arguments.put("isFrom", isFrom);
		}
		else {
			result.arguments.put("isFrom", null);
		}
		if (savedStateHandle.contains("isLogin")) {
			boolean isLogin;
			// The generic get returns a Boolean that is unboxed here, so isLogin mapped to null in
			// the handle throws NullPointerException.
			isLogin = savedStateHandle.get("isLogin");
			result.arguments.put("isLogin", isLogin);
		}
		else {
			throw new IllegalArgumentException("Required argument \"isLogin\" is missing and does not have an android:defaultValue");
		}
		return result;
	}

	@SuppressWarnings("unchecked")
    @Nullable
    public String getIsFrom() {
		return (String) arguments.get("isFrom");
	}

	@SuppressWarnings("unchecked")
	public boolean getIsLogin() {
		// The unboxing cast needs isLogin in the map. Every construction path puts it there,
		// either through the required check or through a Builder constructor.
		return (boolean) arguments.get("isLogin");
	}

	@SuppressWarnings("unchecked")
    public Bundle toBundle() {
		Bundle result = new Bundle();
		if (arguments.containsKey("isFrom")) {
			String isFrom = (String) arguments.get("isFrom");
			result.putString("isFrom", isFrom);
		}
		else {
			// A missing isFrom is written as an explicit null, so the key exists in the bundle and
			// fromBundle reads it back as null.
			result.putString("isFrom", null);
		}
		if (arguments.containsKey("isLogin")) {
			boolean isLogin = (boolean) arguments.get("isLogin");
			result.putBoolean("isLogin", isLogin);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
    public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle result = new SavedStateHandle();
		if (arguments.containsKey("isFrom")) {
			String isFrom = (String) arguments.get("isFrom");
			result.set("isFrom", isFrom);
		}
		else {
			result.set("isFrom", null);
		}
		if (arguments.containsKey("isLogin")) {
			boolean isLogin = (boolean) arguments.get("isLogin");
			result.set("isLogin", isLogin);
		}
		return result;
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
		SignupNewFragmentArgs that = (SignupNewFragmentArgs) object;
		// Key presence is compared as well as value, so an absent isFrom and an isFrom set to null
		// make equals false, though both hash alike.
		if (arguments.containsKey("isFrom") != that.arguments.containsKey("isFrom")) {
			return false;
		}
		if (getIsFrom() != null ? !getIsFrom().equals(that.getIsFrom()) : that.getIsFrom() != null) {
			return false;
		}
		if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
			return false;
		}
		if (getIsLogin() != that.getIsLogin()) {
			return false;
		}
		return true;
	}

	@Override
    @SuppressWarnings("unchecked")
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getIsFrom() != null ? getIsFrom().hashCode() : 0);
		// Example: isFrom null and isLogin true give 31 * (31 * 1 + 0) + 1 = 962.
		result = 31 * result + (getIsLogin() ? 1 : 0);
		return result;
	}

	@Override
    @SuppressWarnings("unchecked")
	public String toString() {
		return "SignupNewFragmentArgs{"
				+ "isFrom=" + getIsFrom()
				+ ", isLogin=" + getIsLogin()
				+ "}";
	}

	/**
	 * The Builder copies the source map, and build copies again into the new instance, so setters
	 * called after build do not change an already built object.
	 */
	public static final class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(SignupNewFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(boolean isLogin) {
			this.arguments.put("isLogin", isLogin);
		}

		@SuppressWarnings("unchecked")
		@NonNull
        public SignupNewFragmentArgs build() {
			SignupNewFragmentArgs result = new SignupNewFragmentArgs(arguments);
			return result;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public SignupNewFragmentArgs.Builder setIsFrom(@Nullable String isFrom) {
			this.arguments.put("isFrom", isFrom);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public SignupNewFragmentArgs.Builder setIsLogin(boolean isLogin) {
			this.arguments.put("isLogin", isLogin);
			return this;
		}

		@SuppressWarnings("unchecked")
        @Nullable
        public String getIsFrom() {
			return (String) arguments.get("isFrom");
		}

		@SuppressWarnings("unchecked")
		public boolean getIsLogin() {
			return (boolean) arguments.get("isLogin");
		}
	}
}
