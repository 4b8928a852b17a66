package cq.fl.dxmn.mvvm.pldr.txlselect;

import android.app.Application;

import com.jalmebex.libcore.mvvm.BaseViewModel;

import lib.core.common.api.ApiService;
import lib.core.common.utils.RetrofitClient;

/**
 * Holds only an ApiService; this screen keeps its state in the activity.
 */
public class TxlSelectActVM extends BaseViewModel {
	public final ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

	public TxlSelectActVM(Application application) {
		super(application);
	}
}
