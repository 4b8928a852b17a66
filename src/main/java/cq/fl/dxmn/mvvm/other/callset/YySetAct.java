/*
 * Supplies only the layout id to BaseNewMVVMActivity, which is typed with ActivityYySetBinding and
 * CallSetActVM; everything else comes from the base class.
 */
package cq.fl.dxmn.mvvm.other.callset;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

import app.R;
import app.databinding.ActivityYySetBinding;

/**
 * The voice settings page that the home screen opens; the code sets no voice options for it yet.
 */
@Route(path = "/app/ROUTER_ACT_YY_SET")
public class YySetAct extends BaseNewMVVMActivity<ActivityYySetBinding, CallSetActVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_yy_set;
    }
}
