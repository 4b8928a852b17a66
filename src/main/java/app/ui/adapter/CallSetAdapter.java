/*
 * Reuses HomeSelectAdapter unchanged, only passing the starting selected position through.
 */
package app.ui.adapter;

import app.adapter.HomeSelectAdapter;

/*通话界面尺寸*/
public class CallSetAdapter extends HomeSelectAdapter {
    public CallSetAdapter(int selectedPosition) {
        super(selectedPosition);
    }
}
