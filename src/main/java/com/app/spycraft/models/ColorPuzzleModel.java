/*
 * Mutable state of one puzzle tile, changed in place by the adapter on a hit.
 */
package com.app.spycraft.models;

public class ColorPuzzleModel {
    /** The tile's place in the deal: tiles with number below the round's count are the ones to find. */
    public int number;
    public boolean isClickable;
    /** Lit. */
    public boolean isEnable;
}
