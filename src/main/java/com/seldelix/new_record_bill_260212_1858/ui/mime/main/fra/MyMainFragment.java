/*
 * Routes two taps on fra_main_my to their list activities; clicks on other views are ignored.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra;

import android.view.View;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMainMyBinding;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.my.UserPersonalInformationListActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.my.UserPersonalInformationListShareActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

/**
 * 我的：个人信息收集清单、第三方信息共享清单
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    /**
     * Takes no arguments, so each call returns a fresh fragment with no state to restore.
     */
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View v) {
        // Matched by view id; a click on any other view falls through without action.
        if (v.getId() == R.id.tv_personal_info) {
            skipAct(UserPersonalInformationListActivity.class);
        } else if (v.getId() == R.id.tv_third_share) {
            skipAct(UserPersonalInformationListShareActivity.class);
        }
    }
}
