/*
 * Creates or edits a refund or reimbursement income entry tied to an earlier expense record, and
 * keeps the linked account balance, the ledger's total expenses and the original expense amount in
 * step with it. onCreate reads the origin id, the action type and an optional edit id from the
 * intent. onResume then loads the origin record, and the record being edited if there is one, on
 * an IO thread and fills the form on the main thread. The save button sends edit mode to
 * doEditRefundReimburse and create mode to doGenerateRefundReimburse. Both do their database
 * writes in one background Observable and close the screen on success.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityRefundReimburseBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.CombineItemEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.utils.GlideEngine;
import com.seldelix.new_record_bill_260212_1858.utils.VTBStringUtils;
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RefundReimburseActivity extends BaseActivity<ActivityRefundReimburseBinding, BasePresenter> {

    public static final String EXTRA_ACTION_TYPE = "extra_action_type";
    public static final String EXTRA_EDIT_WATER_ID = "extra_edit_water_id";
    public static final String EXTRA_WATER_ID = "extra_water_id";

    /**
     * Filled only in edit mode, by loadOriginData on the IO thread; it stays null when creating a
     * new entry.
     */
    private FlowingWaterEntity mEditEntity;
    /**
     * 1 gives the reimbursement wording and any other value gives the refund wording; the generate
     * path also stores it as the origin's refundState.
     */
    private int mActionType;

    /**
     * Zero means no category icon was found, and updateOriginUI then shows the launcher mipmap
     * instead.
     */
    private int mCategoryIconResId = 0;

    /**
     * -1 is the sentinel for create mode, set in onCreate when no edit id extra is present.
     */
    private long mEditWaterId;
    private long mOriginWaterId;
    private FlowingWaterEntity mOriginEntity;
    /**
     * Zero means the entry is not counted against any account, so both save paths skip the balance
     * update; the name is then the literal string "null".
     */
    private long mSelectAccountId = 0;
    private String mSelectAccountName = "null";
    private long mSelectTime;

    /**
     * An empty string means no image is attached; it is saved as the entry's imageUrl on both save
     * paths.
     */
    private String path = "";

    private void addPicture() {
        start(1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                // The local path shadows the field, so the field is set through the qualified
                // this.path. A null result leaves the previous image and visibility unchanged.
                String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                if (path != null) {
                    RefundReimburseActivity.this.path = path;
                    binding.llAddImage.setVisibility(View.GONE);
                    binding.ivRemarkImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(RefundReimburseActivity.this.path).into(binding.ivRemarkImage);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 编辑退款/报销流水
     */
    private void doEditRefundReimburse() {
        String amountStr = binding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        Float newAmount;
        try {
            newAmount = Float.parseFloat(amountStr);
            if (newAmount <= 0) {
                ToastUtils.showShort("金额必须大于0");
                return;
            }
        } catch (Exception e) {
            ToastUtils.showShort("金额格式异常");
            return;
        }

        String remark = binding.etRemark.getText().toString().trim();

        showLoadingDialog("处理中...");
        Observable.create(emitter -> {
            // amountDelta is taken from the stored amount2 before anything is changed. For
            // example, editing a 20 entry to 30 gives a delta of 10, which is applied to the
            // ledger and the origin below.
            DatabaseManager db = DatabaseManager.getInstance(mContext);

            // 新旧金额的差额
            float amountDelta = newAmount - mEditEntity.getAmount2();

            // 1. 恢复原来的账户金额变化
            if (mEditEntity.getAccountId() != 0) {
                AssetEntity oldAccount = db.getAssetDao().findById(mEditEntity.getAccountId());
                if (oldAccount != null) {
                    float oldEntityAmount = mEditEntity.getAmount2();
                    // Status 0 accounts gain on income, so the old amount is taken back out;
                    // accounts with any other status are moved the opposite way. This mirrors the
                    // rule used when the entry was applied.
                    if (oldAccount.getStatus() == 0) {
                        oldAccount.setAmount(oldAccount.getAmount() - oldEntityAmount);
                    } else {
                        oldAccount.setAmount(oldAccount.getAmount() + oldEntityAmount);
                    }
                    db.getAssetDao().update(oldAccount);
                }
            }

            // 2. 应用新的账户金额变化
            if (mSelectAccountId != 0) {
                // The new account can be the same as the old one, so undoing first and then
                // applying gives the right net change.
                AssetEntity newAccount = db.getAssetDao().findById(mSelectAccountId);
                if (newAccount != null) {
                    if (newAccount.getStatus() == 0) {
                        newAccount.setAmount(newAccount.getAmount() + newAmount);
                    } else {
                        newAccount.setAmount(newAccount.getAmount() - newAmount);
                    }
                    db.getAssetDao().update(newAccount);
                }
            }

            // 3. 更新账本总支出
            LedgerEntity ledger = db.getLedgerDao().findLedgerById(mOriginEntity.getLedgerId());
            if (ledger != null) {
                // A larger refund means lower net spending: a delta of 10 lowers totalExpenses by
                // 10, and a negative delta raises it.
                ledger.setTotalExpenses(ledger.getTotalExpenses() - amountDelta);
                db.getLedgerDao().updateLedger(ledger);
            }

            // 4. 按差额调整原账单金额
            float restoreOriginAmount = mOriginEntity.getAmount2() - amountDelta;
            // The origin amount is floored at zero. With an origin of 5 and a delta of 10 it
            // becomes 0, not -5.
            if (restoreOriginAmount < 0) restoreOriginAmount = 0;
            mOriginEntity.setAmount2(restoreOriginAmount);
            db.getFlowingWaterDao().updateFlowingWater(mOriginEntity);

            // 5. 更新当前流水实体
            mEditEntity.setAmount("+" + newAmount);
            // The display string keeps a leading plus sign, while amount2 holds the numeric value
            // used in all of the arithmetic.
            mEditEntity.setAmount2(newAmount);
            mEditEntity.setRemarks(remark);
            mEditEntity.setTime(mSelectTime);
            mEditEntity.setImageUrl(path);

            // 时间戳更新
            Calendar c = Calendar.getInstance();
            // The date fields follow the time picked on screen. Calendar.MONTH is zero-based,
            // which is why one is added.
            c.setTimeInMillis(mSelectTime);
            mEditEntity.setYear(c.get(Calendar.YEAR));
            mEditEntity.setMonth(c.get(Calendar.MONTH) + 1);
            mEditEntity.setDay(c.get(Calendar.DAY_OF_MONTH));
            // The belonging date the lists key on moves with the time.
            String date = VTBTimeUtils.formatDateTime(mSelectTime, "yyyy-MM-dd");
            mEditEntity.setBelongingDate(date);
            // The first seven characters of the yyyy-MM-dd string are the year and month, and the
            // first four are the year.
            mEditEntity.setBelongingMonth(date.substring(0, 7));
            mEditEntity.setBelongingYear(date.substring(0, 4));

            mEditEntity.setAccountId(mSelectAccountId);
            mEditEntity.setAccountName(mSelectAccountName);

            db.getFlowingWaterDao().updateFlowingWater(mEditEntity);

            // The emitted value is ignored; only reaching onNext matters to the subscriber.
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("已修改");
                    finish();
                }, e -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("保存失败：" + e.getMessage());
                });
    }

    /**
     * 生成退款/报销流水
     */
    private void doGenerateRefundReimburse() {
        String amountStr = binding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        Float refundAmount;
        try {
            refundAmount = Float.parseFloat(amountStr);
            // Zero and negative values are rejected. Text that does not parse as a float falls to
            // the catch below.
            if (refundAmount <= 0) {
                ToastUtils.showShort("金额必须大于0");
                return;
            }
        } catch (Exception e) {
            ToastUtils.showShort("金额格式异常");
            return;
        }

        String remark = binding.etRemark.getText().toString().trim();


        //只有支出才能报销退款
        if (!"ex".equals(mOriginEntity.getType())) {
            ToastUtils.showShort("非支出消费不适用该流程");
            return;
        }

        showLoadingDialog("处理中...");
        Observable.create(emitter -> {
            // 1. 创建新的流水
            FlowingWaterEntity entity = new FlowingWaterEntity();
            entity.setType("rf");  // 报销退款类型
            entity.setAmount("+" + refundAmount);
            entity.setAmount2(refundAmount);
            entity.setRefundState(3);  // 标记状态
            entity.setParentId(mOriginEntity.getId());
            entity.setLabel(mOriginEntity.getName()); // 关联被引用的账单

            DatabaseManager db = DatabaseManager.getInstance(mContext);
            // The count is read before the insert, so the new entry is not part of it. A count of
            // 0 gives the plain name, 1 adds the "二次" prefix, 2 adds "三次", and 3 or more add "多次".
            int count = db.getFlowingWaterDao().countByParentId(mOriginEntity.getId());
            String typeText = (mActionType == 1) ? "报销" : "退款";
            String fullTypeText = typeText + "入账";
            if (count == 1) {
                fullTypeText = "二次" + fullTypeText;
            } else if (count == 2) {
                fullTypeText = "三次" + fullTypeText;
            } else if (count > 2) {
                fullTypeText = "多次" + fullTypeText;
            }
            entity.setName(fullTypeText);
            entity.setKey("in");
            entity.setImageUrl(path);
            entity.setRemarks(remark);

            // 时间戳：排在原消费之后，每多一次入账再顺延1秒
            entity.setTime(mOriginEntity.getTime() + 1000 + count * 1000);
            // The day fields and the ledger are copied from the origin rather than taken from
            // mSelectTime. This places the entry on the same day as the expense, and the time
            // picked on screen is not used on this path.
            entity.setYear(mOriginEntity.getYear());
            entity.setMonth(mOriginEntity.getMonth());
            entity.setDay(mOriginEntity.getDay());
            entity.setBelongingYear(mOriginEntity.getBelongingYear());
            entity.setBelongingMonth(mOriginEntity.getBelongingMonth());
            entity.setBelongingDate(mOriginEntity.getBelongingDate());
            entity.setLedgerId(mOriginEntity.getLedgerId());
            String titleType = mOriginEntity.getTitleType();
            // titleType 为空时从账本补取
            if (TextUtils.isEmpty(titleType)) {
                LedgerEntity originLedger = DatabaseManager.getInstance(mContext).getLedgerDao().findLedgerById(mOriginEntity.getLedgerId());
                if (originLedger != null) {
                    titleType = originLedger.getTitleType();
                    // The filled-in titleType is also written to the origin, and it is saved by
                    // the origin update further down.
                    mOriginEntity.setTitleType(titleType);
                }
            }
            entity.setTitleType(titleType); // 沿用原支出的 titleType

            entity.setAccountId(mSelectAccountId);
            entity.setAccountName(mSelectAccountName);


            // 2. 更新原支出流水
            mOriginEntity.setRefundState(mActionType);
            // Example: an origin of 100 with a refund of 30 becomes 70, and a refund of 120 would
            // leave it at 0.
            float newOriginAmount = mOriginEntity.getAmount2() - refundAmount;
            if (newOriginAmount < 0) newOriginAmount = 0;
            mOriginEntity.setAmount2(newOriginAmount);

            // 3. 数据库操作
            db.getFlowingWaterDao().insertFlowingWater(entity);
            db.getFlowingWaterDao().updateFlowingWater(mOriginEntity);

            // 4. 处理退款资产
            if (mSelectAccountId != 0) {
                AssetEntity asset = db.getAssetDao().findById(mSelectAccountId);
                if (asset != null) {
                    // This is the same status rule as in the edit path: status 0 accounts gain the
                    // refund and the others are reduced by it.
                    if (asset.getStatus() == 0) {
                        asset.setAmount(asset.getAmount() + refundAmount);
                    } else {
                        asset.setAmount(asset.getAmount() - refundAmount);
                    }
                    db.getAssetDao().update(asset);
                }
            }

            // 5. 处理账本总支出
            LedgerEntity ledger = db.getLedgerDao().findLedgerById(mOriginEntity.getLedgerId());
            if (ledger != null) {
                // The full refund amount is taken off the ledger's total expenses.
                ledger.setTotalExpenses(ledger.getTotalExpenses() - refundAmount);
                db.getLedgerDao().updateLedger(ledger);
            }

            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("已生成");
                    finish();
                }, e -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("保存失败：" + e.getMessage());
                });
    }

    /**
     * Runs both lookups on an IO thread. mEditEntity is assigned there and read later on the main
     * thread in the subscriber.
     */
    private void loadOriginData() {
        showLoadingDialog("");
        Observable.create(emitter -> {
            DatabaseManager db = DatabaseManager.getInstance(mContext);
            FlowingWaterEntity entity = db.getFlowingWaterDao().findFlowingWaterById(mOriginWaterId);
            // The edit record is looked up only in edit mode.
            if (mEditWaterId != -1) {
                mEditEntity = db.getFlowingWaterDao().findFlowingWaterById(mEditWaterId);
            }
            if (entity != null) {
                // The icon comes from the category that matches the origin record's key.
                IconCategoryEntity categoryEntity = db.getIconCategoryDao().findByKey(entity.getKey());
                if (categoryEntity != null) {
                    mCategoryIconResId = categoryEntity.getResIcon();
                }
                emitter.onNext(entity);
            } else {
                // A missing origin record ends in the error branch, which shows the message and
                // closes the screen.
                emitter.onError(new Exception("找不到原开销记录"));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    hideLoadingDialog();
                    mOriginEntity = (FlowingWaterEntity) o;
                    updateOriginUI();
                    // In edit mode the stored values replace the defaults set by initView, which
                    // are the current time and an empty amount.
                    if (mEditEntity != null) {
                        mSelectTime = mEditEntity.getTime();
                        binding.tvTime.setText(VTBTimeUtils.formatDateTime(mSelectTime, "yyyy-MM-dd HH:mm"));
                        binding.etAmount.setText(String.valueOf(mEditEntity.getAmount2()));
                        if (!TextUtils.isEmpty(mEditEntity.getRemarks())) {
                            binding.etRemark.setText(mEditEntity.getRemarks());
                        }
                        mSelectAccountId = mEditEntity.getAccountId();
                        mSelectAccountName = mEditEntity.getAccountName();
                        // An id of 0 leaves the account label as the layout shows it.
                        if (mSelectAccountId != 0) {
                            binding.tvAccount.setText(mSelectAccountName);
                            binding.tvAccount.setTextColor(Color.parseColor("#333333"));
                        }

                        // The image URL may be null or empty, and TextUtils.isEmpty treats both as
                        // "no image".
                        path = mEditEntity.getImageUrl();
                        if (!TextUtils.isEmpty(path)) {
                            binding.llAddImage.setVisibility(View.GONE);
                            binding.ivRemarkImage.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(path).into(binding.ivRemarkImage);
                        }
                    }
                }, e -> {
                    hideLoadingDialog();
                    ToastUtils.showShort(e.getMessage());
                    finish();
                });
    }

    private void start(int maxSelectNum, OnResultCallbackListener<LocalMedia> resultCallback) {
        // The gallery opens only when every requested permission is granted. A refusal leaves the
        // form unchanged and never calls the callback.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限用于获取相册照片用于添加到清单标记,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allPermissionsGranted) {
                if (allPermissionsGranted) {
                    // The picker shows images only, hides the camera entry, and allows at most
                    // maxSelectNum items.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(maxSelectNum)
                            .isDisplayCamera(false)
                            .forResult(resultCallback);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void updateOriginUI() {
        binding.tvOriginName.setText(mOriginEntity.getName());
        binding.tvOriginTime.setText(VTBTimeUtils.formatDateTime(mOriginEntity.getTime(), "yyyy-MM-dd HH:mm"));

        // Positive amounts get a plus sign and two decimals, so 70 shows as "+70.00" and 0 shows
        // as "0.00".
        String amountPrefix = mOriginEntity.getAmount2() > 0 ? "+" : "";
        binding.tvOriginAmount.setText(String.format("%s%.2f", amountPrefix, mOriginEntity.getAmount2()));

        // The icon is set inside try/catch so that a bad resource id is only logged and does not
        // crash the screen.
        try {
            if (mCategoryIconResId != 0) {
                binding.ivOriginIcon.setImageResource(mCategoryIconResId);
            } else {
                binding.ivOriginIcon.setImageResource(R.mipmap.aa_launch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // -1 means onCreate found no origin id extra as either a long or an int.
        if (mOriginWaterId == -1) {
            ToastUtils.showShort("未接收到原账单信息");
            finish();
            return;
        }

        String title = (mActionType == 1) ? "报销" : "退款";
        binding.include.setTitleStr(title);

        // The default time is now. In edit mode loadOriginData overwrites it later with the stored
        // time.
        mSelectTime = System.currentTimeMillis();
        binding.tvTime.setText(VTBTimeUtils.formatDateTime(mSelectTime, "yyyy-MM-dd HH:mm"));

        binding.etAmount.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This is the request code used when opening the image viewer. Deleting there clears the
        // stored path and shows the add button again.
        if (requestCode == ImageShowActivity.REQUEST_IMAGE_DELETE && resultCode == RESULT_OK) {
            // The image is cleared only when the viewer returns OK together with a true
            // "image_deleted" flag.
            if (data != null && data.getBooleanExtra("image_deleted", false)) {
                this.path = "";
                binding.ivRemarkImage.setVisibility(View.GONE);
                binding.llAddImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.rl_time) {
            // The chosen time is passed back through RefundLongCallback, which wraps this
            // activity.
            CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(mContext)
                    .setTitle("选择时间")
                    .ILL(false)
                    .Ll丨1(true)
                    .setDisplayType(0, 1, 2, 3, 4)
                    .setOnChoose("确定", new RefundLongCallback(this))
                    .build();

            dialog.show();
        } else if (id == R.id.rl_account) {
            new XPopup.Builder(mContext)
                    .asCustom(new SelectAccountPopup(mContext, null, null, new SelectAccountPopup.AccountSelectListener() {
                        @Override
                        public void onAssetSelected(AssetEntity entity) {
                            // A null asset means the user picked "不计入账户". The id goes back to 0,
                            // and the string "null" is what gets saved as the account name.
                            if (entity == null) {
                                mSelectAccountId = 0;
                                mSelectAccountName = "null";
                                binding.tvAccount.setText("不计入账户");
                                binding.tvAccount.setTextColor(Color.parseColor("#999999"));
                            } else {
                                mSelectAccountId = entity.getId();
                                mSelectAccountName = entity.getName();
                                binding.tvAccount.setText(mSelectAccountName);
                                binding.tvAccount.setTextColor(Color.parseColor("#333333"));
                            }

                        }

                        @Override
                        public void onCombineConfirmed(List<CombineItemEntity> selectedItems) {

                        }
                    }))
                    .show();
        } else if (id == R.id.btn_save) {
            // Edit mode is decided only by whether an edit id arrived in the intent.
            if (mEditWaterId != -1) {
                doEditRefundReimburse();
            } else {
                doGenerateRefundReimburse();
            }
        } else if (id == R.id.ll_add_image) {
            addPicture();
        } else if (id == R.id.iv_remark_image) {
            Intent intent = new Intent(mContext, ImageShowActivity.class);
            // The viewer receives the current path and is started for a result, so that
            // onActivityResult can handle a delete.
            intent.putExtra("image_path", this.path);
            startActivityForResult(intent, ImageShowActivity.REQUEST_IMAGE_DELETE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate and the layout binding, so the ids and the
        // mode are already set for initView. Bundle.getLongExtra returns the default when the
        // extra was stored as an int, which is why the int read follows.
        mOriginWaterId = getIntent().getLongExtra(EXTRA_WATER_ID, -1);
        if (mOriginWaterId == -1) {
            // Fallback to int
            mOriginWaterId = getIntent().getIntExtra(EXTRA_WATER_ID, -1);
        }
        // A missing action type defaults to 1, the reimbursement wording.
        mActionType = getIntent().getIntExtra(EXTRA_ACTION_TYPE, 1);

        mEditWaterId = getIntent().getLongExtra(EXTRA_EDIT_WATER_ID, -1);
        if (mEditWaterId == -1) {
            mEditWaterId = getIntent().getIntExtra(EXTRA_EDIT_WATER_ID, -1);
        }
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_refund_reimburse);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is loaded only while the origin is still null. Returning from the gallery or the
        // image viewer therefore does not reload, and the user's unsaved input is kept.
        if (mOriginEntity == null) {
            loadOriginData();
        }
    }

    /**
     * Stores the picked time and shows it. Only the edit path uses mSelectTime when saving, and
     * null is returned for the Kotlin Unit result.
     */
    public Unit onTimeSelected(Long timeMillis) {
        mSelectTime = timeMillis;
        binding.tvTime.setText(VTBTimeUtils.formatDateTime(mSelectTime, "yyyy-MM-dd HH:mm"));
        return null;
    }
}
