/*
 * Shows one stored money record (income, expense, refund or transfer, chosen by its type code
 * "in", "ex", "rf" or "tf") and lets the user change its time, account and image, or open the
 * editors and delete it. The record id comes from the launching intent; loadWaterDetail reads the
 * row and its category icon off the main thread, keeps the row in mWaterEntity, and updateUI draws
 * every section from that field. Each change first edits mWaterEntity in memory, then writes it
 * back through updateWaterEntityDb, or through updateWaterEntityDbWithAssetChange when account
 * balances must move too, and redraws when the write ends. Deleting reverses the record's effect
 * on its accounts and on a parent record before removing the row.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.kmkc.noqb.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityWaterDetailBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.CombineItemEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.WaterMorePopup;
import com.seldelix.new_record_bill_260212_1858.utils.GlideEngine;
import com.seldelix.new_record_bill_260212_1858.utils.VTBStringUtils;
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 流水详情页
 */
public class WaterDetailActivity extends BaseActivity<ActivityWaterDetailBinding, BasePresenter> {

    /**
     * Intent key for the record id. Callers may store it as a long or as an int, so onCreate tries
     * both types.
     */
    public static final String EXTRA_WATER_ID = "extra_water_id";
    private long mWaterId;
    private FlowingWaterEntity mWaterEntity;
    /**
     * Icon resource of the record's category, or 0 when no category matched. It is set on the
     * loader's background thread and read by updateUI on the main thread.
     */
    private int mCategoryIconResId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the extra was stored as an int, getLongExtra does not find a long under this key and
        // returns the default -1. The int read below then picks it up. -1 after both reads means
        // no usable id was passed.
        mWaterId = getIntent().getLongExtra(EXTRA_WATER_ID, -1);
        if (mWaterId == -1) {
            mWaterId = getIntent().getIntExtra(EXTRA_WATER_ID, -1);
        }
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_water_detail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made on pages opened from here, such as a new
        // refund or a deleted image. The reload runs on the same single thread as
        // updateWaterEntityDb, so a save started on return (onActivityResult comes before
        // onResume) is written before the reload reads the row.
        loadWaterDetail();
    }

    @Override
    public void initView() {
        // -1 is the value left when neither read found an id. The page closes at once, since
        // loadWaterDetail would look up a record that cannot exist.
        if (mWaterId == -1) {
            ToastUtils.showShort("记录参数错误");
            finish();
            return;
        }
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_sy_icon14);
        binding.include.tvTitle.setText("");
    }

    @Override
    public void bindEvent() {
        this.binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Shows the record with this id on the screen.
     */
    public void handleWaterId(Long waterId) {
        // The icon is reset so that a category icon from the record shown before is not kept when
        // the new record's category lookup finds nothing.
        mWaterId = waterId;
        mCategoryIconResId = 0;
        loadWaterDetail();
    }

    private void loadWaterDetail() {
        // Reads the record and its category on Schedulers.single and hands the row to the main
        // thread. A missing row becomes an error, which shows a toast and closes the page. Only a
        // successful read replaces mWaterEntity.
        Observable.create((ObservableOnSubscribe<FlowingWaterEntity>) emitter -> {
                    DatabaseManager dbManager = DatabaseManager.getInstance(mContext);
                    FlowingWaterEntity entity = dbManager.getFlowingWaterDao().findFlowingWaterById(mWaterId);
                    if (entity != null) {
                        // The category is matched by the record's key. When no category matches,
                        // mCategoryIconResId keeps its current value, and updateUI then falls back
                        // to an icon chosen by type.
                        IconCategoryEntity category = dbManager.getIconCategoryDao().findByKey(entity.getKey());
                        if (category != null) {
                            mCategoryIconResId = category.getResIcon();
                        }
                        emitter.onNext(entity);
                    } else {
                        emitter.onError(new Exception("找不到该笔记录"));
                    }
                    emitter.onComplete();
                }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    mWaterEntity = entity;
                    updateUI();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    finish();
                });
    }

    private void updateUI() {
        // Nothing is drawn until a load has filled mWaterEntity.
        if (mWaterEntity == null) return;

        // 标题区
        binding.tvCenterTitle.setText(mWaterEntity.getName() + " | 详情");
        // The icon is picked in this order: the category icon; then, for a refund, the
        // reimbursement icon when the name contains 报销 and the refund icon when it does not; the
        // refund icon for a transfer; and the launch icon for anything else.
        if (mCategoryIconResId != 0) {
            binding.ivCenterIcon.setImageResource(mCategoryIconResId);
        } else if ("rf".equals(mWaterEntity.getType()) && mWaterEntity.getName() != null) {
            if (mWaterEntity.getName().contains("报销")) {
                binding.ivCenterIcon.setImageResource(R.mipmap.aa_sy_icon_bx);
            } else {
                binding.ivCenterIcon.setImageResource(R.mipmap.aa_sy_icon_tk);
            }
        } else if ("tf".equals(mWaterEntity.getType())) {
            binding.ivCenterIcon.setImageResource(R.mipmap.aa_sy_icon_tk);
        } else {
            binding.ivCenterIcon.setImageResource(R.mipmap.aa_launch);
        }

        // Any type other than in, rf or tf, including a null type, is labelled as an expense.
        String typeStr = "in".equals(mWaterEntity.getType()) ? "收入" :
                "rf".equals(mWaterEntity.getType()) ? "退款/报销" :
                "tf".equals(mWaterEntity.getType()) ? "转账" : "支出";
        binding.tvType.setText(typeStr);

        // 时间与金额
        binding.tvTime.setText(VTBTimeUtils.formatDateTime(mWaterEntity.getTime(), "yyyy-MM-dd HH:mm"));

        // Only "ex" gets a minus sign; income, refunds and transfers show a plus. For example, an
        // expense with amount2 12.5 and isBudget 1 shows "-12.50(计入预算)".
        String sign = "ex".equals(mWaterEntity.getType()) ? "-" : "+";
        String amountStr = String.format("%s%.2f", sign, mWaterEntity.getAmount2());
        if (mWaterEntity.getIsBudget() == 1) {
            amountStr += "(计入预算)";
        } else {
            amountStr += "(不计入预算)";
        }
        binding.tvAmount.setText(amountStr);

        binding.tvLedger.setText(mWaterEntity.getTitleType());

        // 账户区（动态处理转账）
        if ("tf".equals(mWaterEntity.getType())) {
            binding.tvAccountLabel.setText("转出账户");
            binding.ivAccountIcon.setVisibility(View.GONE);
            binding.tvAccount.setText(mWaterEntity.getAccountName() != null ? mWaterEntity.getAccountName() : "未知转出");
            binding.tvAccount.setTextColor(Color.parseColor("#333333"));

            // 展示转入账户
            binding.rlTransferInAccount.setVisibility(View.VISIBLE);
            binding.tvTransferInAccount.setText(mWaterEntity.getTransferInAccountName() != null ? mWaterEntity.getTransferInAccountName() : "未知转入");

            // 展示手续费
            if (mWaterEntity.getFeeAmount() > 0) {
                binding.rlFee.setVisibility(View.VISIBLE);
                // Fee payer 0 means the out account paid the fee; any other value is shown as the
                // in account paying. A fee of 2.0 with payer 0 reads "2.0 (从转出户扣)", since the
                // float is joined to the text as is.
                String payerStr = mWaterEntity.getFeePayer() == 0 ? " (从转出户扣)" : " (从转入户扣)";
                binding.tvFee.setText(mWaterEntity.getFeeAmount() + payerStr);
            } else {
                binding.rlFee.setVisibility(View.GONE);
            }
        } else {
            binding.tvAccountLabel.setText("账户");
            binding.rlTransferInAccount.setVisibility(View.GONE);
            binding.rlFee.setVisibility(View.GONE);

            // The literal text "null" counts as no account, the same as an empty name.
            // onAssetSelected stores that text when the account is cleared.
            if (!android.text.TextUtils.isEmpty(mWaterEntity.getAccountName()) && !"null".equals(mWaterEntity.getAccountName())) {
                binding.ivAccountIcon.setVisibility(View.VISIBLE);
                binding.tvAccount.setText(mWaterEntity.getAccountName());
                binding.tvAccount.setTextColor(Color.parseColor("#333333"));
            } else {
                binding.ivAccountIcon.setVisibility(View.GONE);
                binding.tvAccount.setText("不计入账户");
                binding.tvAccount.setTextColor(Color.parseColor("#999999"));
            }
        }

        // 备注区
        String remarks = mWaterEntity.getRemarks();
        if (android.text.TextUtils.isEmpty(remarks)) {
            binding.tvRemark.setText("无备注");
            binding.tvRemark.setTextColor(Color.parseColor("#999999"));
        } else {
            binding.tvRemark.setText(remarks);
            binding.tvRemark.setTextColor(Color.parseColor("#333333"));
        }

        // 图片区
        if (!android.text.TextUtils.isEmpty(mWaterEntity.getImageUrl())) {
            binding.ivRemarkImage.setVisibility(View.VISIBLE);
            binding.llAddImage.setVisibility(View.GONE);
            binding.ivDeleteImage.setVisibility(View.GONE);
            Glide.with(mContext).load(mWaterEntity.getImageUrl()).into(binding.ivRemarkImage);
        } else {
            binding.ivRemarkImage.setVisibility(View.GONE);
            // 退款/报销流水不可添加图片
            if ("rf".equals(mWaterEntity.getType())) {
                binding.llAddImage.setVisibility(View.GONE);
            } else {
                binding.llAddImage.setVisibility(View.VISIBLE);
            }
            binding.ivDeleteImage.setVisibility(View.GONE);
        }

        // 关联原账单区
        if ("rf".equals(mWaterEntity.getType()) && mWaterEntity.getParentId() != 0) {
            binding.rlOriginalBill.setVisibility(View.VISIBLE);
            binding.lineOriginalBill.setVisibility(View.VISIBLE);
            if (!android.text.TextUtils.isEmpty(mWaterEntity.getLabel())) {
                binding.tvOriginalBill.setText(mWaterEntity.getLabel());
            } else {
                binding.tvOriginalBill.setText("点击查看原消费");
            }
        } else {
            binding.rlOriginalBill.setVisibility(View.GONE);
            binding.lineOriginalBill.setVisibility(View.GONE);
        }
    }

    /**
     * 更新流水，并处理对应的资产科目扣减/增加，保证账目同步
     */
    private void updateWaterEntityDbWithAssetChange(long oldAccountId, long newAccountId, float amount, String oldType) {
        // Writes the record, then takes the amount back out of the old account and puts it into
        // the new one. A status-0 account lost money on an expense, so undoing the expense adds
        // the amount back; any other status is handled the opposite way. Example: moving a 30
        // expense between status-0 accounts holding 100 and 50 leaves them at 130 and 20. Refunds
        // and income are reversed the other way round. An id of 0 on either side skips that side.
        showLoadingDialog("");
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    DatabaseManager dbManager = DatabaseManager.getInstance(mContext);
                    
                    // 1. 更新当前流水实体
                    dbManager.getFlowingWaterDao().updateFlowingWater(mWaterEntity);
                    
                    // 2. 将旧科目对应的余额回退
                    if (oldAccountId != 0) {
                        AssetEntity oldAsset = dbManager.getAssetDao().findById(oldAccountId);
                        if (oldAsset != null) {
                            float oldAmount = oldAsset.getAmount();
                            boolean isExpense = "ex".equals(oldType);
                            // A refund brings money in, so it is balanced like income.
                            if ("rf".equals(oldType)) isExpense = false; 
                            
                            if (isExpense) {
                                oldAsset.setAmount(oldAsset.getStatus() == 0 ? oldAmount + amount : oldAmount - amount);
                            } else {
                                oldAsset.setAmount(oldAsset.getStatus() == 0 ? oldAmount - amount : oldAmount + amount);
                            }
                            dbManager.getAssetDao().update(oldAsset);
                        }
                    }
                    
                    // 3. 将新科目对应的余额扣减/增加
                    if (newAccountId != 0) {
                        AssetEntity newAsset = dbManager.getAssetDao().findById(newAccountId);
                        if (newAsset != null) {
                            float newAssetAmount = newAsset.getAmount();
                            // The record's type does not change here, so the same expense test
                            // decides the new account's direction, mirroring the old account's
                            // reversal.
                            boolean isExpense = "ex".equals(oldType);
                            if ("rf".equals(oldType)) isExpense = false;

                            if (isExpense) {
                                newAsset.setAmount(newAsset.getStatus() == 0 ? newAssetAmount - amount : newAssetAmount + amount);
                            } else {
                                newAsset.setAmount(newAsset.getStatus() == 0 ? newAssetAmount + amount : newAssetAmount - amount);
                            }
                            dbManager.getAssetDao().update(newAsset);
                        }
                    }
                    
                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("已同步更新关联资产");
                    // mWaterEntity already holds the new account, so the page is redrawn from
                    // memory without reading the row again.
                    updateUI();
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("资产同步修改异常：" + throwable.getMessage());
                });
    }

    /**
     * Saves the whole in-memory record, with no balance changes. It runs on Schedulers.single, the
     * same thread loadWaterDetail uses, so saves and reloads run one after another in the order
     * they were started.
     */
    private void updateWaterEntityDb() {
        showLoadingDialog("");
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            DatabaseManager.getInstance(mContext).getFlowingWaterDao().updateFlowingWater(mWaterEntity);
            emitter.onNext(true);
            emitter.onComplete();
        })
        .subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(success -> {
            hideLoadingDialog();
            updateUI();
        }, throwable -> {
            hideLoadingDialog();
            ToastUtils.showShort("修改失败：" + throwable.getMessage());
        });
    }

    /**
     * Undoes the record's effect, then deletes it. It refuses when refunds still point at it, then
     * restores account balances and any parent record's refundable amount, and removes the row
     * last. On success the page closes.
     */
    private void deleteWaterEntity(FlowingWaterEntity entity) {
        showLoadingDialog("正在删除...");
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            DatabaseManager dbManager = DatabaseManager.getInstance(mContext);
            
            // 如果是被报销/退款过的原流水，校验是否存在关联的退款流水
            if (entity.getRefundState() > 0 && entity.getRefundState() < 3) {
                int refundCount = dbManager.getFlowingWaterDao().countByParentId(entity.getId());
                if (refundCount > 0) {
                   emitter.onError(new Exception("已有相关的退款报销流水关联至此单，请先删除对应退款单。"));
                   return; 
                }
            }
            
            // 1. 归还账户余额（如果关联了有效账户）
            if (entity.getAccountId() != 0) {
                AssetEntity asset = dbManager.getAssetDao().findById(entity.getAccountId());
                if (asset != null) {
                    float amount = entity.getAmount2();
                    // 根据类型判断是加钱还是减钱
                    boolean isExpense = "ex".equals(entity.getType());
                    if ("rf".equals(entity.getType())) isExpense = false;
                    
                    if ("tf".equals(entity.getType())) {
                        // A transfer gives the out account back the amount and the fee it paid
                        // (fee payer 0), as AddEntryActivity.persistTransfer took them.
                        asset.setAmount(asset.getAmount() + amount + (entity.getFeePayer() == 0 ? entity.getFeeAmount() : 0f));
                    } else if (isExpense) {
                        // 删除支出：按账户状态回退金额
                        asset.setAmount(asset.getStatus() == 0 ? asset.getAmount() + amount : asset.getAmount() - amount);
                    } else {
                        // 删除收入/退款：按账户状态回退金额
                        asset.setAmount(asset.getStatus() == 0 ? asset.getAmount() - amount : asset.getAmount() + amount);
                    }
                    dbManager.getAssetDao().update(asset);
                }
            }
            
            // A transfer takes back from its in account what that account received (less the fee
            // when the in account paid it, fee payer 1).
            if ("tf".equals(entity.getType())) {
                AssetEntity in = dbManager.getAssetDao().findById(entity.getTransferInAccountId());
                if (in != null) {
                    // Example: a 100 transfer with a 2 fee paid by the out account gives the out
                    // account back 102 and takes 100 from the in account. With fee payer 1, the
                    // out account gets 100 back and the in account loses 98.
                    in.setAmount(in.getAmount() - entity.getAmount2() + (entity.getFeePayer() == 1 ? entity.getFeeAmount() : 0f));
                    dbManager.getAssetDao().update(in);
                }
            }

            // 删除退款流水时，将金额还原到原流水并更新退款状态
            if ("rf".equals(entity.getType()) && entity.getParentId() != 0) {
                // Deleting a refund returns its amount to the parent's refundable amount. For
                // example, a parent left at 70 after a 30 refund goes back to 100.
                FlowingWaterEntity parentWater = dbManager.getFlowingWaterDao().findFlowingWaterById(entity.getParentId());
                if (parentWater != null) {
                    // 恢复原流水剩余可退额度
                    parentWater.setAmount2(parentWater.getAmount2() + entity.getAmount2());
                    // 如果没有其他关联退款了，把状态还原为 0
                    int remainingRefunds = dbManager.getFlowingWaterDao().countByParentId(parentWater.getId());
                    if (remainingRefunds <= 1) {
                        parentWater.setRefundState(0);
                    }
                    dbManager.getFlowingWaterDao().updateFlowingWater(parentWater);
                }
            }
            
            // 2. 删除流水本身
            dbManager.getFlowingWaterDao().deleteFlowingWater(entity);
            
            emitter.onNext(true);
            emitter.onComplete();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(deleteSuccess -> {
            hideLoadingDialog();
            ToastUtils.showShort("删除成功");
            // 返回流水列表
            finish();
        }, throwable -> {
            hideLoadingDialog();
            ToastUtils.showShort("删除受阻：" + throwable.getMessage());
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Each tap is handled by the id of the view that was tapped.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_title_right) {
            // 弹出底部更多操作菜单
            XPopup.Builder builder = new XPopup.Builder(mContext);
            // The popup is built around the record currently held in mWaterEntity, and its
            // callbacks act on the entity it passes back.
            WaterMorePopup popup = new WaterMorePopup(mContext, mWaterEntity, new WaterMorePopup.WaterMoreListener() {
                @Override
                public void onEdit(FlowingWaterEntity entity) {
                    // 退款单进入退款编辑页
                    if ("rf".equals(entity.getType())) {
                        android.content.Intent intent = new android.content.Intent(mContext, RefundReimburseActivity.class);
                        // extra_edit_water_id 是当前流水自身的 ID
                        intent.putExtra("extra_edit_water_id", entity.getId());
                        // extra_water_id 是父级账单ID
                        intent.putExtra("extra_water_id", entity.getParentId());
                        
                        // A refund counts as a reimbursement when its name contains 报销; action
                        // type 1 is reimbursement and 2 is refund, the same codes onReimburse and
                        // onRefund send.
                        boolean isReimburse = (entity.getName() != null && entity.getName().contains("报销"));
                        intent.putExtra("extra_action_type", isReimburse ? 1 : 2);
                        startActivity(intent);
                        // This page closes, so leaving the editor does not come back to a detail
                        // view showing the old values.
                        finish(); // 关闭当前详情页
                        return;
                    }
                    
                    // 跳转到 AddEntryActivity 进入编辑模式
                    android.content.Intent intent = new android.content.Intent(mContext, AddEntryActivity.class);
                    intent.putExtra("flowingWater", entity);
                    if ("tf".equals(entity.getType())) {
                        // The transfer flag is sent only for transfers; other types go to the
                        // editor with just the record.
                        intent.putExtra("isTransferEdit", true);
                    }
                    startActivity(intent);
                    finish(); // 关闭当前详情页
                }

                @Override
                public void onDelete(FlowingWaterEntity entity) {
                    // 二次确认
                    new XPopup.Builder(mContext).asConfirm("提示", "确定要删除该条流水吗？",
                            () -> confirmDelete(entity)).show();
                }

                private void confirmDelete(FlowingWaterEntity entity) {
                    deleteWaterEntity(entity);
                }

                @Override
                public void onReimburse(FlowingWaterEntity entity) {
                    android.content.Intent intent = new android.content.Intent(mContext, RefundReimburseActivity.class);
                    // This record is sent as the parent of the new reimbursement. This page stays
                    // open, and onResume reloads it when the user returns, showing the changed
                    // amount and state.
                    intent.putExtra("extra_water_id", entity.getId());
                    intent.putExtra("extra_action_type", 1); // 1代表报销
                    startActivity(intent);
                }

                @Override
                public void onRefund(FlowingWaterEntity entity) {
                    android.content.Intent intent = new android.content.Intent(mContext, RefundReimburseActivity.class);
                    intent.putExtra("extra_water_id", entity.getId());
                    intent.putExtra("extra_action_type", 2); // 2代表退款
                    startActivity(intent);
                }
            });
            builder.asCustom(popup).show();
        } else if (view.getId() == R.id.ll_add_image) {
            // The add-image row is shown only when there is no image and the record is not a
            // refund.
            addPicture();
        } else if (view.getId() == R.id.iv_remark_image) {
            android.content.Intent intent = new android.content.Intent(mContext, ImageShowActivity.class);
            intent.putExtra("image_path", mWaterEntity.getImageUrl());
            // The request code is matched in onActivityResult to learn whether the image was
            // deleted.
            startActivityForResult(intent, ImageShowActivity.REQUEST_IMAGE_DELETE);
        } else if (view.getId() == R.id.rl_original_bill) {
            // 点击查看原消费，跳转到父流水详情
            if ("rf".equals(mWaterEntity.getType()) && mWaterEntity.getParentId() != 0) {
                // The parent record opens in a new instance of this page, on top of the refund's
                // page.
                android.content.Intent intent = new android.content.Intent(mContext, WaterDetailActivity.class);
                intent.putExtra(WaterDetailActivity.EXTRA_WATER_ID, mWaterEntity.getParentId());
                startActivity(intent);
            }
        } else if (view.getId() == R.id.rl_time) {
            // 退款/报销流水不允许修改时间
            if ("rf".equals(mWaterEntity.getType())) {
                ToastUtils.showShort("退款/报销流水不支持修改时间");
                return;
            }

            // 弹出时间选择器
            new CardDatePickerDialog.Builder(mContext)
                    .setTitle("选择时间")
                    .ILL(false)
                    .Ll丨1(true)
                    .setDisplayType(0, 1, 2, 3, 4)
                    .setOnChoose("确定", time -> {
                        // The chosen time is stored, and the year, month, day and belonging fields
                        // are all derived from that same value, so they agree with each other.
                        mWaterEntity.setTime(time);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(time);
                        mWaterEntity.setYear(calendar.get(Calendar.YEAR));
                        // Calendar months start at 0, so 1 is added to store 1 to 12. year, month
                        // and day, and the belonging date the lists key on, are stored next to the
                        // timestamp and must be rewritten with it every time.
                        mWaterEntity.setMonth(calendar.get(Calendar.MONTH) + 1);
                        mWaterEntity.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        // belongingDate has the form yyyy-MM-dd, so its first 7 characters give
                        // yyyy-MM and its first 4 give yyyy.
                        String date = VTBTimeUtils.formatDateTime(time, "yyyy-MM-dd");
                        mWaterEntity.setBelongingDate(date);
                        mWaterEntity.setBelongingMonth(date.substring(0, 7));
                        mWaterEntity.setBelongingYear(date.substring(0, 4));
                        updateWaterEntityDb();
                        // The picker's callback must return a value, so null is returned once the
                        // save has been started.
                        return null;
                    })
                    .build()
                    .show();
        } else if (view.getId() == R.id.rl_account) {
            // 退款/报销流水的账户应与原单一致，不允许修改
            if ("rf".equals(mWaterEntity.getType())) {
                ToastUtils.showShort("退款/报销流水不支持在详情页修改账户");
                return;
            }
            // 转账流水不能在此修改账户，提示用户重新编辑
            if ("tf".equals(mWaterEntity.getType())) {
                ToastUtils.showShort("转账流水不支持在详情页修改账户，请点击右上角重新编辑");
                return;
            }
            // 弹出选择账户弹窗
            XPopup.Builder builder = new XPopup.Builder(mContext);
            SelectAccountPopup popup = new SelectAccountPopup(mContext, null, null, new SelectAccountPopup.AccountSelectListener() {
                @Override
                public void onAssetSelected(AssetEntity asset) {
                    long oldAccountId = mWaterEntity.getAccountId();
                    // Choosing no asset means the record will have no account, stored as id 0.
                    long newAccountId = asset == null ? 0 : asset.getId();
                    
                    // Picking the current account, or clearing an account that is already empty (0
                    // to 0), writes nothing and moves no balance.
                    if (oldAccountId == newAccountId) return;

                    if (asset == null) {
                        mWaterEntity.setAccountId(0);
                        // The text "null" is what updateUI treats as no account.
                        mWaterEntity.setAccountName("null");
                    } else {
                        mWaterEntity.setAccountId(asset.getId());
                        mWaterEntity.setAccountName(asset.getName());
                    }
                    // 更新流水并同步关联资产余额
                    updateWaterEntityDbWithAssetChange(oldAccountId, newAccountId, mWaterEntity.getAmount2(), mWaterEntity.getType());
                }

                @Override
                public void onCombineConfirmed(List<CombineItemEntity> items) {
                    // 不支持组合
                }
            });
            // Combined payments are switched off, which is why onCombineConfirmed does nothing.
            popup.setSupportCombine(false);
            builder.asCustom(popup).show();
        }
    }

    private void addPicture() {
        // Allows one image. Only the first result is used, and when its path cannot be resolved
        // nothing changes.
        start(1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) return;
                String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                if (path != null) {
                    // The image is shown at once from the local path, and the record is then saved
                    // with that path.
                    mWaterEntity.setImageUrl(path);
                    binding.llAddImage.setVisibility(View.GONE);
                    binding.ivRemarkImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(path).into(binding.ivRemarkImage);
                    updateWaterEntityDb();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 申请存储权限后选择图片
     */
    private void start(int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        // Asks for storage permission through a confirm prompt and then opens the image-only
        // gallery, with the camera tile hidden. If permission is refused, the gallery is not
        // opened and the listener is never called.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this,
                true,
                true,
                "",
                "当前功能需要使用存储权限用于获取相册照片用于添加到清单标记,点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean status) {
                        if (status) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(maxSelectNum)
                                    .isDisplayCamera(false).forResult(listener);
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * onActivityResult 回调处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the image page that reports the image as deleted is handled; any
        // other result leaves the record as it is.
        if (requestCode == ImageShowActivity.REQUEST_IMAGE_DELETE && resultCode == android.app.Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("image_deleted", false)) {
                // 在 UI 中清除图片并恢复“添加图片”按钮
                mWaterEntity.setImageUrl("");
                binding.ivRemarkImage.setVisibility(View.GONE);
                // 退款/报销流水不显示“添加图片”按钮
                if (!"rf".equals(mWaterEntity.getType())) {
                    binding.llAddImage.setVisibility(View.VISIBLE);
                }
                // The cleared image path is saved. This runs before onResume, so the reload that
                // follows reads the saved row.
                updateWaterEntityDb();
            }
        }
    }
}
