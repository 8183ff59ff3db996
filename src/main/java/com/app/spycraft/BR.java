/*
 * Binding-property index table; only _all exists, with index 0.
 */
package com.app.spycraft;

public class BR {
    public static final int _all = 0;
}
