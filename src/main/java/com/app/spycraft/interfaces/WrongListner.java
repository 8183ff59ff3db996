/*
 * Callback for a colour puzzle tap that misses, given the tile's adapter position.
 */
package com.app.spycraft.interfaces;

public interface WrongListner {
    void wrongClick(int position);
}
