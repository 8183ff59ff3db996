/*
 * Holds one global flag, shared between screens through a static field.
 */
package com.app.spycraft.utils;

public class CommonUtils {
    /** Set while a finished game's reward panel waits for its points. */
    public static boolean isClick;
}
