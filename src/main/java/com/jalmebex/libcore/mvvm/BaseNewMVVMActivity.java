/*
 * The view model's loading and finish signals are observed before the init hooks run, so a hook
 * can already trigger either one. The view model is linked to a lifecycle provider for this
 * activity, and the loading dialog is built on first use.
 */
package com.jalmebex.libcore.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalmebex.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;

/**
 * Screen with a data-bound layout and a view model of the type named by the subclass. onCreate
 * binds getLayoutId(), then calls initView, initData and initListeners.
 */
public abstract class BaseNewMVVMActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public B binding;
    public VM viewModel;
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and installs it as the activity's content.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        // Uses the same lookup as BaseFragment: the direct superclass must name concrete type
        // arguments, or this cast throws.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = new ViewModelProvider(this).get(vmClass);
        viewModel.setLifecycleProvider(new LifecycleEventProvider(this));
        // With the activity as owner, updates reach the dialog only while the activity is at least
        // started.
        viewModel.loadingLive.observe(this, show -> {
            if (show) {
                // Passing false keeps the user from cancelling a loading dialog raised by the view
                // model.
                showLoading(false);
            } else {
                hideLoading();
            }
        });
        // Any emitted value, false included, finishes the activity.
        viewModel.finishLive.observe(this, finish -> finish());
        initView();
        initData();
        initListeners();
    }

    public Context getContext() {
        return this;
    }

    public void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        // When nothing has focus, the decor view supplies the window's token.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Gives the status bar and the page's top view the colour colorRes.
     */
    public void setStatusBarView(View view, int colorRes) {
        // colorRes must be a colour resource id. It is resolved once and the result is used for
        // both the status bar and the view.
        int color = ContextCompat.getColor(this, colorRes);
        getWindow().setStatusBarColor(color);
        view.setBackgroundColor(color);
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the dialog's window does not outlive the activity.
        hideLoading();
        super.onDestroy();
    }
}
