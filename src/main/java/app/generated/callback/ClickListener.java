/*
 * mListener and mSourceId are fixed at construction, so one ClickHandler can sit behind several
 * listeners and tell their clicks apart only by id.
 */
package app.generated.callback;

import android.view.View;

/**
 * The click callback that the data-binding compiler generates: hands a click on to its binding
 * with the source id the binding gave it.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    /**
     * Set once; the same id goes with every click.
     */
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
