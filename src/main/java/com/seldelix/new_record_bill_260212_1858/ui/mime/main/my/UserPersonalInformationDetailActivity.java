/*
 * Shows the items of one kind of data from the collection list. initView reads the row index from
 * the Intent, takes the title from ITEMS at that index, and fills a vertical RecyclerView with the
 * rows that rowsOf builds for the same index. The back icon finishes the screen. The index must
 * lie in 0..4, matching ITEMS, because ITEMS.get throws for any other value before rowsOf runs.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityUserPersonalInformationDetailBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.PersonalInformationEntity;
import com.seldelix.new_record_bill_260212_1858.ui.adapter.PersonalInformationDetailAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

/**
 * 个人信息明细：清单中一类信息具体包含的内容
 */
public class UserPersonalInformationDetailActivity extends BaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {

    /** Index of the row in UserPersonalInformationListActivity.ITEMS. */
    public static final String EXTRA_INDEX = "extra_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void initView() {
        // A missing extra falls back to 0, the bill image rows.
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        binding.include.setTitleStr(UserPersonalInformationListActivity.ITEMS.get(index).getText1());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // rowsOf gets the same index as the title above, so the heading and the rows describe the
        // same kind of data.
        binding.recycler.setAdapter(new PersonalInformationDetailAdapter(this, rowsOf(index),
                R.layout.item_base_personal_information_ex));
    }

    /** The items of one kind of data, in the order of the list rows. */
    private static List<PersonalInformationEntity> rowsOf(int index) {
        // The cases follow the order of ITEMS: 0 images, 1 bill records, 2 accounts and 3 ledgers.
        // default serves index 4, the budget, and would also serve any new ITEMS row that has no
        // case of its own.
        switch (index) {
            case 0:
                return Arrays.asList(
                        row("图片路径", "您选择的图片在本机上的位置", "在账单详情和编辑页显示凭证图片"),
                        row("图片", "您选择的凭证图片，只在本机读取和显示，不上传", "显示账单凭证"));
            case 1:
                return Arrays.asList(
                        row("金额与类型", "支出、收入、转账、退款或报销的金额，转账手续费", "计算收支、余额和报表"),
                        row("分类与时间", "账单分类、日期和时间", "按日、月、年分组统计"),
                        row("备注", "您填写的备注文字", "在账单中显示，按关键字搜索"),
                        row("关联信息", "所用账户、所属账本、是否计入预算、是否需报销", "统计账户、账本和预算"));
            case 2:
                return Arrays.asList(
                        row("名称与类型", "账户名称和账户种类", "区分和展示账户"),
                        row("余额与额度", "账户余额，信用账户的额度", "统计资产、负债和可用额度"),
                        row("卡号后四位", "您选填的卡号后四位", "区分同类账户"),
                        row("账单日与还款日", "信用账户的账单日和还款日", "显示距还款日的天数"),
                        row("备注", "您填写的账户备注", "在账户中显示"));
            case 3:
                return Arrays.asList(
                        row("账本名称", "您创建的账本名称", "区分不同账本的账单"),
                        row("账本统计", "账单笔数、支出与收入合计", "统计账本收支"));
            default:
                return Arrays.asList(
                        row("月预算金额", "您为某个月设置的预算金额", "计算预算花费与剩余"));
        }
    }

    private static PersonalInformationEntity row(String name, String content, String purpose) {
        // Adds the content and purpose prefixes and fixes the storage line to the device. text5
        // and text6 stay null, so any reader of those two gets null.
        return new PersonalInformationEntity(name, "内容：" + content, "用途：" + purpose,
                "保存位置：本机", null, null);
    }

    @Override
    public void bindEvent() {
        // Hands every click routed through the binding to onClickCallback, which acts only on the
        // back icon id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
