/*
 * onCreateView inflates the subclass's layout and builds the view model before any hook runs.
 * onViewCreated then routes the view model's loading and finish signals to a dialog made on first
 * use and to the host activity, so subclass hooks can rely on both binding and viewModel.
 */
package com.jalmebex.libcore.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmebex.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;

/**
 * Page with a data-bound layout and a view model of the type named by the subclass. Once the view
 * exists it calls initView, initData and initListeners.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;
    public VM viewModel;
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initView() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        binding.setLifecycleOwner(this);
        // Reads the second type argument of the direct superclass, for example SomeViewModel from
        // BaseFragment<SomeBinding, SomeViewModel>. A deeper subclass, or missing type arguments,
        // makes this cast throw.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(vmClass);
        viewModel.setLifecycleProvider(new LifecycleEventProvider(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view's lifecycle, so these observers go away with the view and are not
        // doubled when it is recreated.
        viewModel.loadingLive.observe(getViewLifecycleOwner(), show -> {
            if (show) {
                showLoading(false);
            } else {
                hideLoading();
            }
        });
        // Any value, true or false, finishes the whole host activity, not only this fragment.
        viewModel.finishLive.observe(getViewLifecycleOwner(), finish -> requireActivity().finish());
        initView();
        initData();
        initListeners();
    }

    public void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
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
        // When nothing has focus, the root view's window token is used instead.
        View view = requireActivity().getCurrentFocus() != null ? requireActivity().getCurrentFocus() : binding.getRoot();
        ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not outlive it.
        hideLoading();
        super.onDestroyView();
    }
}
