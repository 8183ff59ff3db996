/*
 * One number cell: the value shown and whether it is visible.
 */
package com.app.spycraft.models;

public class NumerModel {
    public int value;
    public boolean isVisible;
}
