/*
 * Builds a page of preset account kinds grouped into up to six headed sections, each shown as a
 * five-column grid. Tapping a kind opens AddAssetActivity with that preset under request code 100.
 * When that page returns RESULT_OK, this page passes RESULT_OK to its own caller and closes, so
 * the caller learns an asset was added.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivitySelectAccountTypeBinding;
import com.seldelix.new_record_bill_260212_1858.databinding.ItemAccountCategoryBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AccountEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

/**
 * 选择账户种类页面
 * 从数据源动态生成分类和列表
 */
public class SelectAccountTypeActivity extends BaseActivity<ActivitySelectAccountTypeBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_select_account_type);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("选择账户种类");

        // —— 六大类账户列表 ——
        addCategorySection(1, AccountPresets.getPaymentAccounts());
        // Sections are appended to llContainer in call order, so these calls fix the order on
        // screen; each group number also selects its heading through getCategoryName.
        addCategorySection(2, AccountPresets.getCreditAccounts());
        addCategorySection(3, AccountPresets.getMemberAccounts());
        addCategorySection(4, AccountPresets.getInvestmentAccounts());
        addCategorySection(5, AccountPresets.getDebtAccounts());
        addCategorySection(6, AccountPresets.getCustomAccounts());
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    /**
     * 动态添加一个账户分类区域
     */
    private void addCategorySection(int categoryGroup, List<AccountEntity> accounts) {
        // A null or empty preset list adds nothing, not even a heading.
        if (accounts == null || accounts.isEmpty()) {
            return;
        }

        // Inflated against llContainer for its layout params but not attached yet; it is added
        // once the grid is set up.
        ItemAccountCategoryBinding categoryBinding = ItemAccountCategoryBinding.inflate(
                LayoutInflater.from(this),
                binding.llContainer,
                false
        );
        categoryBinding.tvCategoryName.setText(AccountPresets.getCategoryName(categoryGroup));

        BaseRecylerAdapter adapter = new AccountTypeAdapter(this, accounts, R.layout.item_account_type);
        // Five columns per row, so for example seven kinds fill one full row and two items of a
        // second.
        categoryBinding.recAccountItems.setLayoutManager(new GridLayoutManager(this, 5));
        categoryBinding.recAccountItems.addItemDecoration(new ItemDecorationPading(10));
        categoryBinding.recAccountItems.setAdapter(adapter);
        // Items come from the AccountEntity list passed to the adapter, which is why the cast
        // holds.
        adapter.setOnItemClickLitener((itemView, position, item) -> onAccountSelected((AccountEntity) item));

        binding.llContainer.addView(categoryBinding.getRoot());
    }

    /**
     * 点击账户后，携带预设参数跳转到添加页
     */
    private void onAccountSelected(AccountEntity account) {
        Intent intent = new Intent(this, AddAssetActivity.class);
        intent.putExtra(AddAssetActivity.KEY_ACCOUNT, account);
        // Request code 100 is the value onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 closes this page; a cancelled add leaves the
        // user on the picker.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
