/*
 * Adds nothing to HomeSelectAdapter; the constructor only forwards the starting selection.
 */
package app.adapter;

/*拟打电话时间*/
public class CallAtTimeAdapter extends HomeSelectAdapter {
    public CallAtTimeAdapter(int selectedPosition) {
        super(selectedPosition);
    }
}
