/*
 * Behaves exactly like HomeSelectAdapter; the constructor just forwards the starting selection.
 */
package app.adapter;

/*虚拟卡*/
public class CardAdapter extends HomeSelectAdapter {
    public CardAdapter(int selectedPosition) {
        super(selectedPosition);
    }
}
