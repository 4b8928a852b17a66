/*
 * Gives the call settings and brand pages a view model holding one ApiService built from
 * RetrofitClient's Retrofit instance at construction.
 */
package cq.fl.dxmn.mvvm.other.callset;

import android.app.Application;

import com.jalmebex.libcore.mvvm.BaseViewModel;

import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.utils.RetrofitClient;

public class CallSetActVM extends BaseViewModel {
    public final ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

    public CallSetActVM(Application application) {
        super(application);
    }
}
