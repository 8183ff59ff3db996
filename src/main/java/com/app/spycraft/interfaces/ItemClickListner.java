/*
 * Callback for a tap on a list item, given the item's adapter position.
 */
package com.app.spycraft.interfaces;

public interface ItemClickListner {
    void click(int position);
}
