// Stand-in for the maker's BaseActivity (com.viterbi.common), written from this app's calls; not the maker's code.
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.utils.ToastUtils;

public abstract class BaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected V binding;
    protected Context mContext;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ToastUtils.init(getApplicationContext());
    }

    /** Binds the layout as this screen's content, then runs initView, bindEvent and initData. */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
        initData();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public void initData() {
    }

    public abstract void onClickCallback(View v);

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void showLoadingDialog(String message) {
        hideLoadingDialog();
        mLoadingDialog = ProgressDialog.show(this, null, message, true, false);
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }
}
