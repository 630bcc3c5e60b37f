/*
 * A screen with a title bar and a vertical list holding one fixed row, built in initView from a
 * PersonalInformationEntity whose last two fields are null and drawn with the
 * item_base_personal_information_ex row layout. bindEvent sends the binding's clicks to
 * onClickCallback, where only the title bar's back icon acts, closing the screen.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityUserPersonalInformationListShareBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.PersonalInformationEntity;
import com.seldelix.new_record_bill_260212_1858.ui.adapter.PersonalInformationDetailAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Collections;

/**
 * 第三方信息共享清单：本应用未接入第三方服务，不向第三方共享信息
 */
public class UserPersonalInformationListShareActivity extends BaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("第三方信息共享清单");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The row texts are fixed strings rather than read from storage, and
        // Collections.singletonList gives an immutable one-item list, so the adapter's data cannot
        // grow or shrink.
        binding.recycler.setAdapter(new PersonalInformationDetailAdapter(this,
                Collections.singletonList(new PersonalInformationEntity("无第三方共享",
                        "本应用未接入任何第三方服务（SDK）",
                        "不向任何第三方共享您的个人信息",
                        "您的记账数据保存在您的设备上", null, null)),
                R.layout.item_base_personal_information_ex));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks on any other view id are ignored.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
