/*
 * Every call opens the same private preferences file by name, so put and contains share one store.
 */
package com.meltevia.minigame;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps values in the app's SharedPreferences, so they last from one start to the next.
 */
public class SPUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("SPUtils", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, boolean value) {
        // apply updates the in-memory map at once, so a contains right after already sees the key.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }
}
