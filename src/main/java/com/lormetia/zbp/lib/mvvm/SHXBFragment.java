/*
 * Fragment base that ties a DataBinding layout to a ViewModel in lifecycle order. onAttach keeps
 * the activity, and onCreate asks the subclass for the ViewModel and gives it this fragment as its
 * page. onCreateView then inflates getLayoutId() and binds the ViewModel into it. Binding reads
 * viewModel, so it depends on onCreate having run before onCreateView, as the Fragment lifecycle
 * does.
 */
package com.lormetia.zbp.lib.mvvm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lormetia.zbp.lib.viewmodel.MvmBaseViewModel;

/**
 * DataBinding + ViewModel 的 Fragment 基类。
 * mActivity 在 onAttach 里赋值，viewModel 在 onCreate 里取到并挂上页面，
 * viewDataBinding 在 onCreateView 里由 getLayoutId() 生成，子类在 super 之后即可使用。
 */
public abstract class SHXBFragment<V extends ViewDataBinding, VM extends MvmBaseViewModel> extends Fragment {

    protected V viewDataBinding;
    protected VM viewModel;
    protected Activity mActivity;

    protected abstract VM getViewModel();

    //绑定的变量 id，0 表示不绑定
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set here, so mActivity is available to subclasses from onAttach onward.
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
        // This fragment becomes the page that the ViewModel later returns from getPageView.
        viewModel.attachUi(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment adds the returned root to the container
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Only a positive id is bound; with 0 the layout gets no ViewModel and the subclass binds
        // whatever it needs. executePendingBindings pushes the values into the views now rather
        // than on the next frame.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            viewDataBinding.executePendingBindings();
        }
        return viewDataBinding.getRoot();
    }
}
