/*
 * Wraps one private preferences file named "thin" behind a shared instance and reads and writes
 * booleans and strings in it.
 */
package com.garreza.thin.tool.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.garreza.thin.MyApplication;

public class UntilSP {
    private static final UntilSP INSTANCE = new UntilSP();

    public static UntilSP getInstance() {
        return INSTANCE;
    }

    /**
     * The preferences are fetched from the application instance on every call, so this class holds
     * no preferences object of its own.
     */
    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("thin", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read made right after sees the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
