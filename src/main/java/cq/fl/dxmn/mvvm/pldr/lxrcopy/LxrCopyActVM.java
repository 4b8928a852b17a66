/*
 * View model for the contact-copy screen; it only builds an ApiService client from the shared
 * Retrofit instance when constructed.
 */
package cq.fl.dxmn.mvvm.pldr.lxrcopy;

import android.app.Application;

import com.jalmebex.libcore.mvvm.BaseViewModel;

import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.utils.RetrofitClient;

public class LxrCopyActVM extends BaseViewModel {

    public final ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);

    public LxrCopyActVM(Application application) {
        super(application);
    }

}
