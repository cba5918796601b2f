package com.garrilix.libsbaselibrary.presentation.chat.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Utils {

    /**
     * Unlike Arrays.asList, this returns a new ArrayList that can grow and shrink. Calling it with
     * no arguments gives an empty list.
     */
    @SafeVarargs
    public static <T> List<T> asMutableList(T... array) {
        List<T> list = new ArrayList<>();
        Collections.addAll(list, array);
        return list;
    }

    /**
     * Retrieve a string stored within SharedPreferences at given key,
     * or a specified value if null.
     *
     * @param context the outer context
     * @param key the pref key
     * @param defaultVal the default value for the key
     *
     * @return a string value
     */
    static String getStringPref(Context context, String key, String defaultVal) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, defaultVal);
    }

    /**
     * A missing key reads as false, so the boxed result is never null.
     */
    public static Boolean getBooleanPref(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }
}
