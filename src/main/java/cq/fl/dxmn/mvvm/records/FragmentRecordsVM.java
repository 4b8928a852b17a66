/*
 * Adds nothing to BaseViewModel but a constructor that passes the Application through.
 */
package cq.fl.dxmn.mvvm.records;

import android.app.Application;

import com.jalmebex.libcore.mvvm.BaseViewModel;

/**
 * The records page reads its list from RecordDao itself; its view model holds nothing more.
 */
public class FragmentRecordsVM extends BaseViewModel {

    public FragmentRecordsVM(Application application) {
        super(application);
    }
}
