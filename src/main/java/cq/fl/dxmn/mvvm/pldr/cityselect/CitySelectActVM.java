/*
 * View model for the city picker; it only builds an ApiService client from the shared Retrofit
 * instance when constructed.
 */
package cq.fl.dxmn.mvvm.pldr.cityselect;

import android.app.Application;

import com.jalmebex.libcore.mvvm.BaseViewModel;

import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.utils.RetrofitClient;

public class CitySelectActVM extends BaseViewModel {

    public final ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);

    public CitySelectActVM(Application application) {
        super(application);
    }

}
