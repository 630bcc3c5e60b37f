// Stand-in for the maker's BaseFragment (com.viterbi.common), written from this app's calls; not the maker's code.
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.viterbi.common.utils.ToastUtils;

public abstract class BaseFragment<V extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected V binding;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
        ToastUtils.init(context.getApplicationContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
        initData();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    /** Hands onClickCallback to the layout's onClickListener variable (BR id 1). */
    public void bindEvent() {
        binding.setVariable(1, (View.OnClickListener) this::onClickCallback);
    }

    public void initData() {
    }

    public abstract void onClickCallback(View v);

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
