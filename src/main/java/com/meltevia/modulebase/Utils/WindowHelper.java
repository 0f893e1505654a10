/*
 * Static fields shared app-wide; launching PrivacyActivity sets both to it.
 */
package com.meltevia.modulebase.Utils;

/**
 * Remembers which activity classes the app started with.
 */
public class WindowHelper {

    public static Class<?> outLineAct;
    public static Class<?> firstAct;
}
