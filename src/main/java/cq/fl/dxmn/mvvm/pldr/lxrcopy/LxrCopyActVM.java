package cq.fl.dxmn.mvvm.pldr.lxrcopy;

import android.app.Application;

import com.jalmebex.libcore.mvvm.BaseViewModel;

import base.lib.core.api.ApiService;
import base.lib.core.utils.RetrofitClient;

public class LxrCopyActVM extends BaseViewModel {

    /**
     * The service is created from the RetrofitClient instance when this view model is constructed.
     */
    public final ApiService service = RetrofitClient.getInstance().create(ApiService.class);

    public LxrCopyActVM(Application application) {
        super(application);
    }

}
