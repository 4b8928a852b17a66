/*
 * Redirects to the login route and finishes when no user is signed in. Otherwise it fetches the
 * app config into storage and wires a pager of three fragments to a one-row grid of tab buttons.
 * currentTab is the shared state: the tab adapter colors each cell and picks its icon by comparing
 * the cell's position with it, and a tab click updates it, moves the pager and redraws all tabs.
 * It also forwards a picked contact to the home page over EventBus.
 */
package cq.fl.dxmn.mvvm.main;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.MessageEvent;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;
import com.jalmebex.libcore.mvvm.BaseViewModel;
import com.jalmebex.libcore.net.rx.RequestHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.RetrofitClient;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.R;
import app.databinding.ListPageBinding;
import app.home.HomeFragment;
import app.ui.mine.MineFragment;
import app.ui.records.RecordsFragment;

/**
 * The launcher: a pager with the home, records and mine pages, switched by the bottom tabs.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseNewMVVMActivity<ListPageBinding, BaseViewModel> {

    /**
     * Titles, icons, selected icons and the fragment list are parallel by index: tab i shows page
     * i.
     */
    public final List<String> tabTitles = Arrays.asList("首页", "记录", "我的");
    public final int[] tabIcons = {R.mipmap.img_main_btn_home, R.mipmap.img_main_btn_records, R.mipmap.img_main_btn_mine};
    public final int[] tabIconsSelected = {R.mipmap.img_main_btn_home_s, R.mipmap.img_main_btn_records_s, R.mipmap.img_main_btn_mine_s};
    public int currentTab = 0;
    public BaseQuickAdapter<String, BaseViewHolder> tabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    // The home page's contact pick (request 0x30) comes back here: the picked number and name go to
    // the home page.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x30 && resultCode == RESULT_OK) {
            // The projection fixes the column order: 0 is the display name and 1 the number.
            // try-with-resources closes the cursor.
            try (Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    // Only the first row is read, and the event carries the number before the
                    // name, the reverse of the projection order.
                    EventBus.getDefault().post(new MessageEvent("FragmentHome", "TXL", cursor.getString(1), cursor.getString(0)));
                }
            }
        }
    }

    @Override
    public void initData() {
        // Every page reads the signed-in user: without one, the login screen opens instead.
        if (!CommonUtils.isLogin()) {
            // finish removes this screen from the back stack, and return skips all the page setup
            // below.
            ARouter.getInstance().build("/app_login/login").navigation();
            finish();
            return;
        }
        // The pages read the app config (pay and audit switches, customer-service link).
        RequestHelper.bind(viewModel.getLifecycleProvider(), RetrofitClient.getRetrofit().create(ApiService.class).getAppConfig(new HashMap<>()))
                .subscribe(bean -> {
                    // The answer reaches storage only on code 1; errors are only printed, and the
                    // pages are set up without waiting for the answer.
                    if (bean.getCode() == 1) {
                        AppHelper.getInstance().getStorage().setAppConfig(bean.getData());
                    }
                }, Throwable::printStackTrace);

        List<Fragment> fragments = Arrays.asList(new HomeFragment(), new RecordsFragment(), new MineFragment());
        // A limit equal to the page count keeps all three fragments alive instead of recreating
        // them when pages change.
        binding.pager.setOffscreenPageLimit(fragments.size());
        // With this behavior, only the page on screen is resumed; the others go no further than
        // started.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instances every time, created once above.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_main_grid_btn_style, tabTitles) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String title) {
                // The highlight is decided when an item is bound, so a change of currentTab shows
                // only after the items are bound again.
                boolean selected = holder.getLayoutPosition() == currentTab;
                holder.setText(R.id.tv_tab_title, title);
                holder.setTextColor(R.id.tv_tab_title, ContextCompat.getColor(getContext(), selected ? R.color.colorAppThemeBlue : R.color.tab_text));
                holder.setImageResource(R.id.iv_tab_icon, selected ? tabIconsSelected[holder.getLayoutPosition()] : tabIcons[holder.getLayoutPosition()]);
            }
        };
        // The span count equals the tab count, which puts all tabs in a single row.
        binding.listView.setLayoutManager(new GridLayoutManager(this, tabTitles.size()));
        binding.listView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentTab = position;
            // false jumps straight to the page without the scroll animation.
            binding.pager.setCurrentItem(position, false);
            // Redraws every tab so the old tab loses its highlight and the new one gets it.
            adapter.notifyDataSetChanged();
        });
    }
}
