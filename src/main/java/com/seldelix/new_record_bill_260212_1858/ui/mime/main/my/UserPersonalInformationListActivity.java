/*
 * Lists the kinds of data the app collects and opens the detail screen for a tapped row. ITEMS
 * serves both screens: the tapped index is passed as EXTRA_INDEX, and the detail screen uses it to
 * read its title from ITEMS and to pick its item rows. Reordering or adding entries here therefore
 * needs the matching change in UserPersonalInformationDetailActivity.rowsOf. Arrays.asList gives a
 * fixed-size list, so rows can't be added or removed at run time.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityUserPersonalInformationListBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.PersonalInformationEntity;
import com.seldelix.new_record_bill_260212_1858.ui.adapter.PersonalInformationAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

/**
 * 个人信息收集清单：本应用自己收集并保存的信息，点击一行查看明细
 */
public class UserPersonalInformationListActivity extends BaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    /**
     * One row per kind of data; UserPersonalInformationDetailActivity lists the items of row i.
     */
    static final List<PersonalInformationEntity> ITEMS = Arrays.asList(
            new PersonalInformationEntity("账单图片",
                    "使用目的：作为账单凭证，在账单详情中显示",
                    "使用场景：记一笔、查看账单、退款或报销时添加图片",
                    "收集方式：您主动从相册选择，需要存储（相册）权限",
                    "保存方式：仅在本机数据库中保存图片的路径",
                    "对外提供：不提供"),
            new PersonalInformationEntity("账单记录",
                    "使用目的：记录收支，生成首页概览、账单列表和报表",
                    "使用场景：记一笔、转账、编辑账单、退款或报销",
                    "收集方式：您手动输入",
                    "保存方式：保存在本机数据库中",
                    "对外提供：不提供"),
            new PersonalInformationEntity("账户",
                    "使用目的：记录各账户余额，统计资产与负债",
                    "使用场景：添加、编辑账户，记账时选择账户，还款",
                    "收集方式：您手动输入",
                    "保存方式：保存在本机数据库中",
                    "对外提供：不提供"),
            new PersonalInformationEntity("账本",
                    "使用目的：按账本区分账单",
                    "使用场景：新建、切换账本",
                    "收集方式：您手动输入",
                    "保存方式：保存在本机数据库中",
                    "对外提供：不提供"),
            new PersonalInformationEntity("预算",
                    "使用目的：在首页显示本月预算的花费与剩余",
                    "使用场景：在首页设置月预算",
                    "收集方式：您手动输入",
                    "保存方式：保存在本机数据库中",
                    "对外提供：不提供"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        // The title is fixed here, while the detail screen takes its title from ITEMS.
        binding.include.setTitleStr("个人信息收集清单");
        PersonalInformationAdapter adapter = new PersonalInformationAdapter(this, ITEMS,
                R.layout.item_base_personal_information_list);
        // The adapter receives ITEMS unchanged, so position is the ITEMS index that the detail
        // screen reads back.
        adapter.setOnItemClickLitener((view, position, item) -> {
            // The index travels as an int extra, and the detail screen reads it with getIntExtra.
            Intent intent = new Intent(mContext, UserPersonalInformationDetailActivity.class);
            intent.putExtra(UserPersonalInformationDetailActivity.EXTRA_INDEX, position);
            startActivity(intent);
        });
        // A vertical LinearLayoutManager; without a layout manager the RecyclerView shows no rows.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Clicks routed through the binding reach onClickCallback, which finishes the screen only
        // for the back icon.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
