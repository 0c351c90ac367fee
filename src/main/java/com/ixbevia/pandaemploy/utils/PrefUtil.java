/*
 * Wraps the private preferences file pref_default, reached through Utils.getApp(), which must be
 * initialised first.
 */
package com.ixbevia.pandaemploy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * SharedPreferences 读写
 */
public class PrefUtil {

    private final SharedPreferences mPreferences;

    private PrefUtil(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * Each call builds a new wrapper, but all share the same preferences file.
     */
    public static PrefUtil getDefault() {
        return new PrefUtil(Utils.getApp().getSharedPreferences("pref_default", Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns the editor unsaved; the caller must apply() or commit() it, possibly after chaining
     * more puts.
     */
    public SharedPreferences.Editor putString(String key, String value) {
        return mPreferences.edit().putString(key, value);
    }
}
