/*
 * View model holding the contact list that LxrCopyEditAct fills from storage, edits row by row and
 * serializes on generate; it also creates an ApiService from RetrofitClient.
 */
package cq.fl.dxmn.mvvm.pldr.lxrcopy.lxrcopyedit;

import android.app.Application;

import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.mvvm.BaseViewModel;

import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.utils.RetrofitClient;

import java.util.ArrayList;

public class LxrCopyEditActVM extends BaseViewModel {
	public ArrayList<TagTxlBean> contacts = new ArrayList<>();
	public final ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

	public LxrCopyEditActVM(Application application) {
		super(application);
	}
}
