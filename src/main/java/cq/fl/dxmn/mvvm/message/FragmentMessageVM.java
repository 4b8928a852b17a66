/*
 * Gives the message page two click targets: onCancel finishes the host activity through
 * BaseViewModel, and onReset passes the clicked view to handleViewClick.
 */
package cq.fl.dxmn.mvvm.message;

import android.app.Application;
import android.view.View;

import com.jalmebex.libcore.mvvm.BaseViewModel;

/**
 * Click handlers of the message page's binding (MessageFragmentBindingImpl).
 */
public class FragmentMessageVM extends BaseViewModel {

    public FragmentMessageVM(Application application) {
        super(application);
    }

    public void onCancel(View view) {
        finishActivity();
    }

    public void onReset(View view) {
        handleViewClick(view);
    }
}
