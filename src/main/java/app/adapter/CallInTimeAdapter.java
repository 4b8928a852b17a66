/*
 * Pure subclass of HomeSelectAdapter; only the initial selected position is passed up.
 */
package app.adapter;

/*通话时长*/
public class CallInTimeAdapter extends HomeSelectAdapter {
    public CallInTimeAdapter(int selectedPosition) {
        super(selectedPosition);
    }
}
