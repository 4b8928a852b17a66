/*
 * Holds the random-contact screen's state and fetches contacts from the server.
 * requestRandomContacts sends the count, plus the city when it is enabled. A response with code 1
 * and non-empty data goes to convertToContacts, which numbers each contact, attaches the city,
 * replaces contactList and posts "success" for the activity to render. Errors and any other
 * response only show a toast with the message.
 */
package cq.fl.dxmn.mvvm.pldr;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.bean.TXLBean;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.livedata.EventLiveData;
import com.jalmebex.libcore.mvvm.BaseViewModel;
import com.jalmebex.libcore.net.rx.RequestHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.libcore.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RandomPersonNumActVM extends BaseViewModel {
    /**
     * Set by the activity. The city goes into requests and contacts only when this flag is on and
     * city is non-empty.
     */
    public boolean isCityEnabled = false;
    public String city = "";
    public String jsonContacts = "";
    public EventLiveData<String> resultLiveData = new EventLiveData<>();
    public ArrayList<TagTxlBean> contactList = new ArrayList<>();

    public RandomPersonNumActVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The Retrofit service is created once for each view model, when it is constructed.
     */
    public final ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

    /**
     * 请求生成随机联系人
     */
    public void requestRandomContacts(String num) {
        // hideLoading is called in both onNext and onError, so the spinner is cleared on either
        // outcome.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("num", num);
        if (isCityEnabled && !CommonUtils.isEmpty(city)) {
            params.put("city", city);
        }
        RequestHelper.bind(getLifecycleProvider(), api.getRandomContacts(params)).subscribe(new Observer<BaseBean<ArrayList<TXLBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<ArrayList<TXLBean>> baseBean) {
                hideLoading();
                // Success needs code 1 and at least one contact. An empty list counts as a failure
                // and shows the server's message.
                if (baseBean != null && baseBean.getCode() == 1 && baseBean.getData() != null && baseBean.getData().size() > 0) {
                    convertToContacts(baseBean.getData());
                } else {
                    ToastUtils.show("" + baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.show("" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 改造格式
     */
    public void convertToContacts(List<TXLBean> data) {
        ArrayList<TagTxlBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!CommonUtils.isEmpty(city) && isCityEnabled) {
                // Tags number the contacts from one, e.g. three results get "1", "2" and "3".
                list.add(new TagTxlBean("" + (i + 1), data.get(i).getName(), data.get(i).getPhone(), city));
            } else {
                list.add(new TagTxlBean("" + (i + 1), data.get(i).getName(), data.get(i).getPhone(), ""));
            }
        }
        // The list is cleared and refilled in place, so the activity keeps reading the same list
        // object.
        contactList.clear();
        contactList.addAll(list);
        // jsonContacts is built from the raw server data, not from the converted list.
        jsonContacts = JsonUtils.toJson(data);
        // postValue lets the update come from a non-main thread; the activity's observer then
        // renders the rows.
        resultLiveData.postValue("success");
    }
}
