/*
 * Shows one form that either creates a new asset from an AccountEntity passed under KEY_ACCOUNT or
 * edits an AssetEntity passed under KEY_ASSET. When both extras are present, the edit extra wins.
 * initView reads the extras, fills the fields and works out currentType and currentCategory.
 * setupFormLayouts then uses those two values to choose the visible rows and labels, so it must
 * run after them. Clicks go through onClickCallback: the date pickers keep only the chosen day,
 * and saveData validates the text, builds or updates the entity, writes it on an IO thread, and
 * closes the screen with RESULT_OK on success.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityAddAssetBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AccountEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddAssetActivity extends BaseActivity<ActivityAddAssetBinding, BasePresenter> {
    public static final String KEY_ACCOUNT = "key_account";
    public static final String KEY_ASSET = "key_asset";
    
    /**
     * Used only in add mode, where it supplies the type and icon resource of the new AssetEntity.
     */
    private AccountEntity mAccountEntity;
    /**
     * In edit mode this same object is changed in place by saveData and passed to the DAO update.
     */
    private AssetEntity mEditAssetEntity;

    /**
     * Decides in saveData whether the DAO update or insert runs, and whether an existing entity is
     * reused.
     */
    private boolean isEditMode = false;
    private int currentType;
    /**
     * Derived from currentType through AccountPresets.getAccountGroupType. Category 2 is the
     * credit form, whose amount is stored negated; 3, 4 and 5 and all other values each choose a
     * different layout branch.
     */
    private int currentCategory;
    
    // 日期存储
    private int mBillDate = 1;
    /**
     * Both days start at 1, so a credit asset saved without opening either picker stores day 1. In
     * edit mode they are replaced by the stored values.
     */
    private int mRepayDate = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_asset);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mAccountEntity = (AccountEntity) intent.getSerializableExtra(KEY_ACCOUNT);
        mEditAssetEntity = (AssetEntity) intent.getSerializableExtra(KEY_ASSET);
        
        // The edit extra is checked first, so mAccountEntity is ignored whenever an asset to edit
        // was passed.
        if (mEditAssetEntity != null) {
            isEditMode = true;
            currentType = mEditAssetEntity.getType();
            currentCategory = AccountPresets.getAccountGroupType(currentType);
            
            // 回显基础数据
            binding.etName.setText(mEditAssetEntity.getName());
            binding.etRemark.setText(mEditAssetEntity.getRemark());
            if (!TextUtils.isEmpty(mEditAssetEntity.getNumber())) {
                binding.etCardNum.setText(mEditAssetEntity.getNumber());
            }
            
            // 回显金额逻辑
            float amount = mEditAssetEntity.getAmount();
            // Credit balances are stored negative to mean debt, so they are negated back for
            // display: a stored -300.5 appears as "300.5".
            if (currentCategory == 2) {
                amount = -amount;
            }
            String numStr = String.valueOf(amount);
            // Float.toString always gives at least one decimal, so whole numbers are trimmed:
            // 1200.0 becomes "1200", while 99.5 stays "99.5".
            if (numStr.endsWith(".0")) {
                numStr = numStr.substring(0, numStr.length() - 2);
            }
            binding.etAmount.setText(numStr);
            
            if (currentCategory == 2) {
                // 回显信贷数据
                String limitStr = String.valueOf(mEditAssetEntity.getCreditLimit());
                if (limitStr.endsWith(".0")) {
                    limitStr = limitStr.substring(0, limitStr.length() - 2);
                }
                binding.etCreditLimit.setText(limitStr);
                
                mBillDate = mEditAssetEntity.getBillDate();
                mRepayDate = mEditAssetEntity.getRepayDate();
                
                // Only days above zero replace the label text; a stored 0 leaves the layout's
                // default text in place.
                if (mBillDate > 0) binding.tvBillDate.setText("每月" + mBillDate + "号");
                if (mRepayDate > 0) binding.tvRepayDate.setText("每月" + mRepayDate + "号");
            }
            
            binding.setTitle("编辑" + AccountPresets.getGroupName(currentCategory));
        } else {
            // With neither extra there is no type to build the form from, so the screen closes;
            // the return also skips setupFormLayouts.
            if (mAccountEntity == null) {
                ToastUtils.showShort("参数错误");
                finish();
                return;
            }
            isEditMode = false;
            currentType = mAccountEntity.getType();
            currentCategory = AccountPresets.getAccountGroupType(currentType);
            
            binding.etName.setText(mAccountEntity.getName());
            binding.setTitle("添加" + AccountPresets.getGroupName(currentCategory));
        }
        
        // Must come after both branches have set currentType and currentCategory, because every
        // layout decision reads them.
        setupFormLayouts();
    }

    /**
     * First hides every optional row and shows the divider, then lets one branch reveal its own
     * rows. This keeps the result the same whatever the XML defaults are.
     */
    private void setupFormLayouts() {
        // 初始状态：隐藏所有动态字段，重置样式
        binding.llCategoryContainer.setVisibility(View.GONE);
        binding.llCardNumContainer.setVisibility(View.GONE);
        binding.llCreditLimitContainer.setVisibility(View.GONE);
        binding.llBillDateContainer.setVisibility(View.GONE);
        binding.llRepayDateContainer.setVisibility(View.GONE);
        binding.viewAmountDivider.setVisibility(View.VISIBLE); // 默认显示分割线

        // 根据分类和类型配置表单
        if (currentCategory == 2) {
            // === 信贷表单 ===
            if (currentType == 201) {
                // 名称标签改为【银行名称】，显示卡号
                binding.tvNameLabel.setText("银行名称");
                binding.etName.setHint("请输入银行名称");
                binding.llCardNumContainer.setVisibility(View.VISIBLE);
            } else {
                // 名称标签改为【账户名称】，隐藏卡号
                binding.tvNameLabel.setText("账户名称");
            }
            
            // In the credit form the amount field is the debt. Type 201 also shows the card-number
            // row, which saveData then requires to hold exactly four characters.
            binding.tvAmountLabel.setText("欠款");
            binding.llCreditLimitContainer.setVisibility(View.VISIBLE);
            binding.llBillDateContainer.setVisibility(View.VISIBLE);
            binding.llRepayDateContainer.setVisibility(View.VISIBLE);
            
            binding.viewAmountDivider.setVisibility(View.VISIBLE); 
            
        } else if (currentCategory == 3 || currentCategory == 4) {
            // Categories 3 and 4 share a layout: the read-only category row shows the preset
            // account name for the type, and the amount divider is hidden.
            binding.llCategoryContainer.setVisibility(View.VISIBLE); // 显示分类
            binding.tvCategoryVal.setText(AccountPresets.getAccountName(currentType));
            
            // 标签为【账户名称】
            binding.tvNameLabel.setText("账户名称");
            binding.tvAmountLabel.setText("金额");

            binding.viewAmountDivider.setVisibility(View.GONE);
            
        } else if (currentCategory == 5) {
            // === 借贷 ===
            binding.llCategoryContainer.setVisibility(View.VISIBLE); // 显示分类
            // In category 5 the name field holds the borrower. saveData gives new records of this
            // category status 1.
            binding.tvCategoryVal.setText(AccountPresets.getAccountName(currentType));
            
            // 标签为【借款人】
            binding.tvNameLabel.setText("借款人");
            binding.etName.setHint("请输入借款人");
            binding.tvAmountLabel.setText("金额");
            
            binding.viewAmountDivider.setVisibility(View.GONE);
            
        } else {
            // In the remaining categories, only type 105 gets the bank-name label and the
            // card-number row, matching the four-character check in saveData.
            if (currentType == 105) {
                binding.tvNameLabel.setText("银行名称");
                binding.etName.setHint("请输入银行名称");
                binding.llCardNumContainer.setVisibility(View.VISIBLE);
            } else {
                binding.tvNameLabel.setText("账户名称");
            }
            
            binding.tvAmountLabel.setText("金额");
            binding.viewAmountDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
        // A single data-binding listener serves every clickable view, and onClickCallback
        // dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.btn_save) {
            saveData();
        } else if (id == R.id.tv_bill_date) {
            // The callback gives year, month and day, but only the day is kept, because the bill
            // date is stored as a day of the month.
            new XPopup.Builder(this)
                    .asCustom(new SelectDatePopup(this, true, (year, month, day) -> {
                        mBillDate = day;
                        binding.tvBillDate.setText("每月" + day + "号");
                    }))
                    .show();
        } else if (id == R.id.tv_repay_date) {
            new XPopup.Builder(this)
                    .asCustom(new SelectDatePopup(this, true, (year, month, day) -> {
                        mRepayDate = day;
                        binding.tvRepayDate.setText("每月" + day + "号");
                    }))
                    .show();
        }
    }

    /**
     * Checks run in order (name, amount, card number, number format), and the first failure shows
     * a toast and returns before anything is built.
     */
    private void saveData() {
        String name = binding.etName.getText().toString().trim();
        String remark = binding.etRemark.getText().toString().trim();
        String amountStr = binding.etAmount.getText().toString().trim();
        String cardNumStr = binding.etCardNum.getText().toString().trim();
        String creditLimitStr = binding.etCreditLimit.getText().toString().trim();
        
        // 校验逻辑
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入" + (currentCategory == 5 ? "借款人" : "名称"));
            return;
        }
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        // Only types 201 and 105 need a card number, and its length must be exactly 4; "12345" and
        // "123" are both rejected.
        if ((currentType == 201 || currentType == 105) && (TextUtils.isEmpty(cardNumStr) || cardNumStr.length() != 4)) {
            ToastUtils.showShort("请输入后4位卡号");
            return;
        }

        // Both numbers are parsed in one try, so a badly formed credit limit also blocks saving
        // with the amount message. An empty limit stays 0.
        float amount = 0;
        float creditLimit = 0;
        try {
            amount = Float.parseFloat(amountStr);
            if (!TextUtils.isEmpty(creditLimitStr)) {
                creditLimit = Float.parseFloat(creditLimitStr);
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("金额格式不正确");
            return;
        }
        
        // 创建或更新实体
        AssetEntity entity;
        // Reusing the passed entity keeps its existing type, creation time and status; only the
        // update time is refreshed here.
        if (isEditMode) {
            entity = mEditAssetEntity;
            entity.setUpdateTime(System.currentTimeMillis());
        } else {
            entity = new AssetEntity();
            entity.setType(mAccountEntity.getType()); // 保存具体类型
            entity.setResId(mAccountEntity.getResId());
            entity.setCreateTime(System.currentTimeMillis());
            entity.setUpdateTime(System.currentTimeMillis());
            
            // 设置借贷默认状态
            if (currentCategory == 5) {
                // New loan records start with status 1, and all other new records start with 0.
                // Edited records keep their current status.
                entity.setStatus(1);
            } else {
                entity.setStatus(0);
            }
        }
        
        // Name and remark are always overwritten, so clearing the remark field saves an empty
        // remark.
        entity.setName(name);
        entity.setRemark(remark);
        
        // 金额存储
        if (currentCategory == 2) {
            // 信贷存负数表示欠款
            entity.setAmount(-amount);
        } else {
            // Categories other than credit store the amount exactly as typed, including any minus
            // sign the user enters.
            entity.setAmount(amount);
        }
        
        // 信贷额外字段
        if (currentCategory == 2) {
            // Limit and dates are written only for credit. The card number is written only for
            // types 201 and 105, so an edit leaves the other fields as they were stored.
            entity.setCreditLimit(creditLimit);
            entity.setBillDate(mBillDate);
            entity.setRepayDate(mRepayDate);
            if (currentType == 201) {
                entity.setNumber(cardNumStr);
            }
        } else if (currentType == 105) {
             entity.setNumber(cardNumStr);
        }
        
        // 保存数据库 (使用单例)
        Observable.create(emitter -> {
            // subscribeOn runs this block on an IO thread, keeping the database write off the main
            // thread; isEditMode chooses update or insert.
            if (isEditMode) {
                DatabaseManager.getInstance(AddAssetActivity.this).getAssetDao().update(entity);
            } else {
                DatabaseManager.getInstance(AddAssetActivity.this).getAssetDao().insert(entity);
            }
            // The single emission triggers the success callback, which observeOn delivers on the
            // main thread so it can touch the UI.
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
            ToastUtils.showShort("保存成功");
            // Lets the calling screen know that a record changed.
            setResult(RESULT_OK);
            finish();
        }, throwable -> {
            // Any exception from the DAO ends here; the activity stays open with the form intact,
            // so the user can try again.
            ToastUtils.showShort("保存失败: " + throwable.getMessage());
        });
    }
}
