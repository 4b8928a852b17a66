/*
 * Records list screen that loads entries from RecordDao into a RecyclerView with a fixed header.
 * It reloads them on pull-to-refresh or when an EventBus message "FragmentRecords" arrives.
 * initData registers for events and builds the list, and onDestroyView unregisters. Both reloads
 * run on a delayed Handler and replace the adapter's whole list.
 */
package app.ui.records;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmebex.libcore.bean.RecordsBean;

import cq.fl.dxmn.mvvm.records.FragmentRecordsVM;

import com.jalmebex.libcore.mvvm.BaseFragment;
import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.libcore.bean.MessageEvent;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.ScreenUtils;

import app.R;
import app.adapter.records.RecordsAdapter;
import app.databinding.RecordsFragmentBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/fragment_records")
public class RecordsFragment extends BaseFragment<RecordsFragmentBinding, FragmentRecordsVM> {
    public RecordsAdapter recordsAdapter;

    /**
     * Each call makes a new adapter and adds one header view. An empty DAO result skips setList,
     * leaving the adapter with only its header.
     */
    public final void initRecyclerView() {
        recordsAdapter = new RecordsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(recordsAdapter);
        recordsAdapter.addHeaderView(View.inflate(getContext(), R.layout.view_records_head,
                null));
        ArrayList<RecordsBean> recordsBeans = RecordDao.getAllRecords();
        if (recordsBeans.size() > 0) {
            recordsAdapter.setList(recordsBeans);
        }
    }

    /**
     * Runs on the main thread. Null events and empty messages return early, and only the exact
     * message "FragmentRecords" triggers a reload. Any exception is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent messageEvent) {
        try {
            if (CommonUtils.isEmpty(messageEvent)) return;
            if (CommonUtils.isEmpty(messageEvent.getMessage())) return;
            if (messageEvent.getMessage().equals("FragmentRecords")) {
                Log.d("FragmentRecords", "FragmentRecords");
                // The no-argument Handler binds to the current thread's looper, which is the main
                // thread here, so the runnable can update the adapter; the reload starts 1500 ms
                // later.
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void run() {
                        ArrayList<RecordsBean> recordsBeans = RecordDao.getAllRecords();
                        // The null check keeps the delayed reload from touching an adapter that
                        // initRecyclerView has not yet created.
                        if (null != recordsAdapter) {
                            recordsAdapter.setList(recordsBeans);
                            recordsAdapter.notifyDataSetChanged();
                        }
                    }
                }, 1500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stays visible through the 2000 ms delay and is stopped only
                // after the list has been replaced.
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void run() {
                        ArrayList<RecordsBean> recordsBeans = RecordDao.getAllRecords();
                        if (null != recordsAdapter) {
                            recordsAdapter.setList(recordsBeans);
                            recordsAdapter.notifyDataSetChanged();
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering is wrapped so that any exception from it cannot stop super.onDestroyView
        // from running.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {
        // Registration happens here and is undone in onDestroyView, pairing each built view with
        // one subscription.
        if (!CommonUtils.isEmpty(binding)) EventBus.getDefault().register(this);
        CommonUtils.setMargins(binding.topBar, 0, ScreenUtils.getStatusBarHeight(getContext()),
                0, 0);
        initRecyclerView();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_records;
    }


}
