/*
 * Reports a drag from one adapter position to another; ItemTouchCallback calls it before swapping
 * the items.
 */
package app.callback;

public interface ItemMoveListener {

    void onMove(int originalPos, int newPos);
}
