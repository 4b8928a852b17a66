/*
 * Inherits all behaviour from HomeSelectAdapter; the constructor only passes up the starting
 * selection.
 */
package app.adapter;

/*响铃方式*/
public class RingTypeAdapter extends HomeSelectAdapter {
    public RingTypeAdapter(int selectedPosition) {
        super(selectedPosition);
    }
}
