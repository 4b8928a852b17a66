/*
 * View model that only creates an ApiService from RetrofitClient; the contact state lives in
 * TxlSelectAct itself.
 */
package cq.fl.dxmn.mvvm.pldr.txlselect;

import android.app.Application;

import com.jalmebex.libcore.mvvm.BaseViewModel;

import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.utils.RetrofitClient;

public class TxlSelectActVM extends BaseViewModel {
	public final ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

	public TxlSelectActVM(Application application) {
		super(application);
	}
}
