/*
 * Enters a new money record or edits an existing one: an expense, an income, or a transfer between
 * two accounts. A three-page pager (expense categories, income categories, transfer form) is kept
 * in step with the radio tabs. A custom keypad fills the amount field: its submit callback saves
 * and resets for another entry, and its done callback saves and closes. Saving writes the row
 * through the flowing-water DAO, then changes asset balances and ledger totals on worker threads,
 * first reversing what an edited record had applied. waterEntity is the shared draft; initView
 * sets it before the keypad, the page selection and the date picker read it.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.kmkc.noqb.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.common.IconCategoryRepository;
import com.seldelix.new_record_bill_260212_1858.dao.AssetDao;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.dao.FlowingWaterDao;
import com.seldelix.new_record_bill_260212_1858.dao.LedgerDao;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityAddEntryBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.CombineItemEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.SelectLedgerPopup;
import com.seldelix.new_record_bill_260212_1858.utils.GlideEngine;
import com.seldelix.new_record_bill_260212_1858.utils.VTBStringUtils;
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;
import com.seldelix.new_record_bill_260212_1858.widget.view.KeyboardHelper;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the tab listener so that checking a tab in appTabbar moves the pager, while the pager
 * callback in initViewPager checks the matching tab, so tabs and pages stay in step in both
 * directions.
 */
public class AddEntryActivity extends WrapperBaseActivity<ActivityAddEntryBinding, BasePresenter>
        implements RadioGroup.OnCheckedChangeListener {
    /**
     * Log tag used by the balance update in updateAccountBalance.
     */
    private static final String TAG = "AddEntryActivity";
    /**
     * Matched in onActivityResult, where a returned calculator result replaces the amount text.
     */
    private static final int REQUEST_CODE_CALCULATOR = 1003;
    /**
     * Single account picked in the account popup; the popup callbacks clear it whenever a
     * combination is confirmed, and clear the combination whenever an account is picked.
     */
    private AssetEntity selectedAsset;
    private FlowingWaterDao flowingWaterDao;
    /**
     * Custom keypad bound to etInput in initKey; it must exist before initKeyboardCallbacks
     * registers the listener on it.
     */
    private KeyboardHelper helper;

    private NewContentFragment oneFra, twoFra;
    private TransferFragment transferFra;

    private static final String FRAGMENT_TAG_PREFIX = "android:switcher:2131297511:";

    /**
     * New fragments are built from these same lists, and handleExpense and handleIncome index them
     * directly with the fragment's getSe position.
     */
    List<IconCategoryEntity> expenseCategories = new ArrayList<>();
    private List<IconCategoryEntity> incomeCategories = new ArrayList<>();

    private TimePickerView pvTime;
    /**
     * The draft record: either the one passed in for editing or a fresh one. A non-zero id marks
     * an edit, which chooses update over insert and makes the save reverse the old amounts first.
     */
    private FlowingWaterEntity waterEntity;

    /**
     * Local path of the attached image; null or empty means no image, and the single-account save
     * then stores null as the image URL.
     */
    private String path;
    private static final int REQUEST_IMAGE_SHOW = 1001;
    /**
     * Lines of a split payment from the account popup; when non-empty, submitRecord saves one row
     * per line instead of one record.
     */
    private List<CombineItemEntity> currentCombineItems;

    private LedgerDao ledgerDao;
    /**
     * Ledger the record is filed under. It is written from the worker thread in loadCurrentLedger
     * and from the ledger popup, and read by every save.
     */
    private LedgerEntity currentLedger;

    /**
     * Each request code is checked separately, so only the branch whose code matches can run; any
     * result other than RESULT_OK changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            ToastUtils.showShort("资产列表已更新");
        }
        // 添加图片显示返回处理
        if (requestCode == REQUEST_IMAGE_SHOW && resultCode == Activity.RESULT_OK) {
            // A missing intent or a false "image_deleted" flag leaves the current image and path
            // in place.
            if (data != null && data.getBooleanExtra("image_deleted", false)) {
                // 图片被删除，恢复显示添加图片按钮
                binding.tvImage.setVisibility(View.VISIBLE);
                binding.ivImage.setVisibility(View.GONE);
                path = null;
            }
        }
        // 处理计算器页面返回
        if (requestCode == REQUEST_CODE_CALCULATOR && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("CALCULATOR_RESULT");
                if (result != null) {
                    binding.etInput.setText(result);
                    // Cursor goes to the end so further keypad input is appended after the
                    // calculator result.
                    binding.etInput.setSelection(result.length());
                }
            }
        }
    }

    /**
     * Handles only the first two tabs, mapping them to pages 0 and 1; the transfer tab moves the
     * pager through its click listener in bindEvent.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_one) {
            binding.pageNew.setCurrentItem(0);
        } else if (checkedId == R.id.rb_two) {
            binding.pageNew.setCurrentItem(1);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.appTabbar.setOnCheckedChangeListener(this);
        // Tab clicks switch pages without animation, while onCheckedChanged uses setCurrentItem's
        // default smooth scroll.
        binding.rbOne.setOnClickListener(v -> binding.pageNew.setCurrentItem(0, false));
        binding.rbTwo.setOnClickListener(v -> binding.pageNew.setCurrentItem(1, false));
        binding.rbThree.setOnClickListener(v -> binding.pageNew.setCurrentItem(2, false));

    }

    @Override
    public void initView() {
        flowingWaterDao = DatabaseManager.getInstance(mContext).getFlowingWaterDao();
        ledgerDao = DatabaseManager.getInstance(mContext).getLedgerDao();
        // Order matters: the fragments must exist before initViewPager hands them to the adapter,
        // and waterEntity must be set before autoNavigateToTypePage, initKey and initTimePicker
        // read its type, amount and date.
        initFragments();
        initViewPager();



        initOrGetWaterEntity();
        // Runs on a worker thread, so the ledger label fills in after initView returns; each save
        // reads currentLedger again when the user submits.
        loadCurrentLedger();
        autoNavigateToTypePage();
        // 统一先初始化键盘+给输入框赋值
        initKey();
        // 再初始化时间选择器
        initTimePicker();

        com.viterbi.basecore.CoreManager.getInstance().attach(this);

    }

    /////////////////////////自定义/////////////////////////////////////////////////

    /**
     * 初始化或获取waterEntity
     */
    private void initOrGetWaterEntity() {
        // The "flowingWater" extra carries a record to edit; without it a new record dated today
        // is started.
        waterEntity = (FlowingWaterEntity) getIntent().getSerializableExtra("flowingWater");
        if (waterEntity == null) {
            // 新增记录
            waterEntity = new FlowingWaterEntity();
            // The substrings below assume the string starts with a yyyy-MM-dd date: 0..4 is the
            // year, 0..7 the year-month, 5..7 the month and 8..10 the day.
            String curDate = VTBTimeUtils.getCurrentTimeG();

            waterEntity.setBelongingYear(curDate.substring(0,4));
            waterEntity.setBelongingMonth(curDate.substring(0, 7));
            waterEntity.setBelongingDate(curDate);
            waterEntity.setDate(Integer.parseInt(curDate.substring(0, 4)),
                    Integer.parseInt(curDate.substring(5, 7)),
                    Integer.parseInt(curDate.substring(8, 10)));

            // Applies only if currentLedger is already known at this moment; the save methods set
            // the ledger id and title again from currentLedger.
            if (currentLedger != null) {
                waterEntity.setLedgerId(currentLedger.getId());
                waterEntity.setTitleType(currentLedger.getTitleType());
            }
        } else {
            // 修改记录
            // 初始化所有字段显示
            initAllFieldsDisplay();

            // Stored image paths are loaded as files here, while an image picked in this session
            // is loaded from the path string in addPicture.
            if (!TextUtils.isEmpty(waterEntity.getImageUrl())) {
                path = waterEntity.getImageUrl();
                binding.tvImage.setVisibility(View.GONE);
                binding.ivImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(new File(path)).into(binding.ivImage);
            }

            // An account id of 0 means the record has no account, so no lookup is made. The lookup
            // runs off the main thread, and its result is applied on the UI thread, where it also
            // sets selectedAsset so that saving again adjusts that same account.
            if (waterEntity.getAccountId() != 0) {
                new Thread(() -> {
                    AssetEntity asset = DatabaseManager.getInstance(mContext)
                            .getAssetDao().findById(waterEntity.getAccountId());
                    runOnUiThread(() -> {
                        if (asset != null) {
                            binding.tvAccount.setText(asset.getName());
                            selectedAsset = asset;
                        }
                    });
                }).start();
            }
        }
    }

    // 初始化所有字段显示
    private void initAllFieldsDisplay() {
        // 金额
        if (!TextUtils.isEmpty(waterEntity.getAmount())) {
            // Expense amounts are stored with a leading minus (see handleExpense), so removing
            // every "-" shows the magnitude, e.g. "-12.5" is shown as "12.5".
            String cleanAmount = waterEntity.getAmount().replace("-", "");
            binding.etInput.setText(cleanAmount);
            binding.etInput.setSelection(cleanAmount.length());
        }

        // 备注
        if (!TextUtils.isEmpty(waterEntity.getRemarks())) {
            binding.etNote.setText(waterEntity.getRemarks());
        }

        // 账户
        if (waterEntity.getAccountId() != 0) {
            loadAndDisplayAccount();
        }

        // 图片
        initImageDisplay();
    }

    // 加载并显示账户信息
    private void loadAndDisplayAccount() {
        // A missing asset leaves both the account label and selectedAsset unchanged.
        new Thread(() -> {
            AssetEntity asset = DatabaseManager.getInstance(mContext)
                    .getAssetDao().findById(waterEntity.getAccountId());
            runOnUiThread(() -> {
                if (asset != null) {
                    binding.tvAccount.setText(asset.getName());
                    selectedAsset = asset;
                }
            });
        }).start();
    }

    // 初始化图片显示
    private void initImageDisplay() {
        if (!TextUtils.isEmpty(waterEntity.getImageUrl())) {
            path = waterEntity.getImageUrl();
            binding.tvImage.setVisibility(View.GONE);
            binding.ivImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(new File(path)).into(binding.ivImage);
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // The picker opens on the record's own date. Calendar months are zero-based, hence the
        // minus one, and substring(8) takes everything from the day position on, so the date
        // string must end right after the day.
        Calendar selectedDate = Calendar.getInstance();
        String date = waterEntity.getBelongingDate();

        selectedDate.set(
                Integer.parseInt(date.substring(0, 4)),
                Integer.parseInt(date.substring(5, 7)) - 1,
                Integer.parseInt(date.substring(8))
        );

        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 1);

        // The selectable range ends at the moment the picker is built, so later days can't be
        // chosen.
        Calendar endDate = Calendar.getInstance();

        // On a pick, all four date fields are rewritten together using the same substring layout
        // as a new record, and the label shows only MM-dd. Only the year, month and day wheels are
        // enabled by setType.
        pvTime = new TimePickerBuilder(mContext, (pickedDate, v) -> {
            String selectedDateStr = VTBTimeUtils.dateToStrOnPattern(pickedDate, "yyyy-MM-dd");

            waterEntity.setBelongingYear(selectedDateStr.substring(0,4));
            waterEntity.setBelongingMonth(selectedDateStr.substring(0, 7));
            waterEntity.setBelongingDate(selectedDateStr);

            waterEntity.setDate(
                    Integer.parseInt(selectedDateStr.substring(0, 4)),
                    Integer.parseInt(selectedDateStr.substring(5, 7)),
                    Integer.parseInt(selectedDateStr.substring(8, 10))
            );

            // A picked earlier day also gets its time; today keeps 0, so the save stamps now.
            waterEntity.setTime(selectedDateStr.equals(VTBTimeUtils.getCurrentTimeG()) ? 0 : pickedDate.getTime());

            binding.tvDate.setText(selectedDateStr.substring(5));

        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorBlack333))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .setTitleText("选择时间")
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * 初始化键盘和输入框
     * 先准备好数据，再统一初始化键盘+给输入框赋值
     */
    private void initKey() {
        // 禁用系统键盘，只使用自定义键盘
        binding.etInput.setFocusable(false);
        // Keeping etInput unfocusable stops the system keyboard from opening, so only
        // KeyboardHelper edits the amount.
        binding.etInput.setFocusableInTouchMode(false);

        // 初始化自定义键盘
        helper = new KeyboardHelper(this, binding.keyboardTemp);
        // The amount and note from waterEntity are written after bindInput, so the text goes into
        // the field the keypad is bound to, and the listener is registered last.
        helper.bindInput(binding.etInput);

        // 统一在键盘初始化时给输入框赋值（回显金额和备注）
        initInputFields();

        // 设置键盘监听
        initKeyboardCallbacks();
    }

    /**
     * 初始化输入字段（在键盘赋值时调用）
     */
    private void initInputFields() {
        // 回显备注
        if (!TextUtils.isEmpty(waterEntity.getRemarks())) {
            binding.etNote.setText(waterEntity.getRemarks());
        }

        // 回显金额
        if (!TextUtils.isEmpty(waterEntity.getAmount())) {
            // 如果金额为负数，去掉负号显示
            if (waterEntity.getAmount().startsWith("-")) {
                // A stored "-12.5" is shown as "12.5"; the cursor position is the stored length
                // minus one, for the single sign removed.
                binding.etInput.setText(waterEntity.getAmount().replace("-", ""));
                binding.etInput.setSelection(waterEntity.getAmount().length() - 1);
            } else {
                binding.etInput.setText(waterEntity.getAmount());
                binding.etInput.setSelection(waterEntity.getAmount().length());
            }
        }
    }

    /**
     * 初始化键盘回调
     */
    private void initKeyboardCallbacks() {
        helper.setKeyboardListener(new KeyboardHelper.KeyboardListener() {
            @Override
            public void onInputChanged(CharSequence input) {
                // Only the transfer page forwards keypad input; on the expense and income pages
                // the text of etInput is read directly at save time.
                if (binding.pageNew.getCurrentItem() == 2 && transferFra != null) {
                    transferFra.onKeyboardInputChanged(input);
                }
            }

            @Override
            public void onKeyPressed(int keyCode, String keyText) {
                // Keys with an empty label are ignored. Codes 43 and 45 relabel the done key to
                // "=", and pressing the done key sets its label back to "完成".
                if (!keyText.isEmpty()) {
                    if (keyCode == 43 || keyCode == 45) {
                        // The keypad layout must contain a key with code KEYCODE_DONE, since its
                        // label is changed directly on the returned key.
                        Keyboard.Key doneKey = helper.findKey(Keyboard.KEYCODE_DONE);
                        doneKey.label = "=";
                        Log.i("=coed ", keyCode + "  " + doneKey.label);

                    }

                    if (keyCode == Keyboard.KEYCODE_DONE) {
                        Keyboard.Key doneKey = helper.findKey(Keyboard.KEYCODE_DONE);
                        doneKey.label = "完成";
                        Log.i("=--coed ", keyCode + "   " + doneKey.label);

                    }

                }

            }

            @Override
            public void onSubmit() {
                // Submit saves with shouldFinish false so the screen stays open for the next
                // entry; on the transfer page the screen still closes, from persistTransfer.
                String note = binding.etNote.getText().toString().trim();
                String inputText = binding.etInput.getText().toString().trim();

                // On success the inputs are cleared and waterEntity is replaced, so the next save
                // inserts a new row. Only the date fields carry over. Account, image and
                // combination choices stay in their own fields.
                if (submitRecord(note, inputText, false)) {
                    // 保存成功后重置输入框
                    binding.etInput.setText("");
                    binding.etNote.setText("");

                    // 保留必要信息，重置其他信息用于下一条记录
                    String savedDate = waterEntity.getBelongingDate();
                    String savedYear = waterEntity.getBelongingYear();
                    String savedMonth = waterEntity.getBelongingMonth();
                    FlowingWaterEntity saved = waterEntity;

                    waterEntity = new FlowingWaterEntity();
                    waterEntity.setBelongingDate(savedDate);
                    waterEntity.setBelongingYear(savedYear);
                    waterEntity.setBelongingMonth(savedMonth);
                    waterEntity.setDate(saved.getYear(), saved.getMonth(), saved.getDay());
                    // Time 0 makes the next save on today stamp the current time; an earlier day
                    // keeps the time that falls on it. Reimburse and budget go back to their
                    // defaults, and the UI is refreshed to match.
                    waterEntity.setTime(savedDate.equals(VTBTimeUtils.getCurrentTimeG()) ? 0 : saved.getTime());
                    waterEntity.setIsReimburse(0);
                    waterEntity.setIsBudget(1);

                    updateReimburseUI();
                    updateBudgetUI();

                    ToastUtils.showShort("已保存，可继续记录");
                }
            }

            @Override
            public void onDone() {
                // Done saves and closes; if a check fails, submitRecord returns false after its
                // toast and the screen stays open.
                String note = binding.etNote.getText().toString().trim();
                String inputText = binding.etInput.getText().toString().trim();
                submitRecord(note, inputText, true);
            }
        });
    }

    /**
     * 自动跳转到对应的类型页面
     */
    private void autoNavigateToTypePage() {
        // 默认为支出
        if (waterEntity.getType() == null) {
            waterEntity.setType("ex");
        }

        // A record with no type is treated as an expense; "in" maps to page 1, "tf" to page 2, and
        // anything else to page 0.
        int targetPage = 0; // 默认支出
        if ("in".equals(waterEntity.getType())) {
            targetPage = 1;
        } else if ("tf".equals(waterEntity.getType())) {
            targetPage = 2;
        }
        binding.pageNew.setCurrentItem(targetPage, false);


        // 确保fragment已初始化
        if (expenseCategories.isEmpty() || incomeCategories.isEmpty()) {
            // Reloads the category lists when either one is empty.
            initFragments();
        }

        // 延迟设置选中状态，确保页面切换完成
        if (binding.pageNew.getCurrentItem() == targetPage) {
            final int finalTargetPage = targetPage;
            // The selection is applied 100 ms later through the pager's message queue, and only
            // when the pager already reports the target page.
            binding.pageNew.postDelayed(() -> {
                if (finalTargetPage == 2) {
                    if (transferFra != null) {
                        float orgAmt = 0f;
                        // A blank or unparsable stored amount leaves orgAmt at 0.
                        try { orgAmt = Float.parseFloat(waterEntity.getAmount()); } catch (Exception ignore) {}
                        // The transfer form gets amount2 when it is positive, otherwise the
                        // absolute stored amount, e.g. amount2 0 with amount "-50" gives 50. The
                        // keypad is then shown for editing.
                        transferFra.setInitData(
                                waterEntity.getAccountId(),
                                waterEntity.getAccountName(),
                                waterEntity.getTransferInAccountId(),
                                waterEntity.getTransferInAccountName(),
                                waterEntity.getAmount2()>0? waterEntity.getAmount2(): Math.abs(orgAmt),
                                waterEntity.getFeeAmount(),
                                waterEntity.getFeePayer()
                        );
                        // 唤起自定义键盘
                        showKeyBorad();
                    }

                } else {
                    setSelectedCategory(finalTargetPage);
                }
            }, 100);
        }
    }

    /**
     * Linear search by id in the expense list for type 0, or the income list for any other type;
     * returns the first matching index, or -1.
     */
    private int findCategoryPosition(long categoryId, int type) {
        List<IconCategoryEntity> categories = (type == 0) ? expenseCategories : incomeCategories;

        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId() == categoryId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置选中的分类
     * @param type 0表示支出，1表示收入
     */
    private void setSelectedCategory(int type) {
        List<IconCategoryEntity> categories = (type == 0) ? expenseCategories : incomeCategories;

        if (categories.isEmpty()) {
            ToastUtils.showShort("分类数据未初始化");
            return;
        }

        // 根据categoryId找到对应的position
        int position = findCategoryPosition(waterEntity.getCategoryId(), type);
        // An id not found in the list falls back to the first category, and that id is written
        // into waterEntity so that it matches the highlighted item.
        if (position == -1) {
            // 如果没找到匹配的categoryId，默认选择第一个
            IconCategoryEntity defaultCategory = categories.get(0);
            waterEntity.setCategoryId(defaultCategory.getId());
            position = 0;
        }

        // Type 0 selects in the expense fragment, and any other type in the income fragment.
        if (type == 0) {
            oneFra.setSelectedPosition(position);
        } else {
            twoFra.setSelectedPosition(position);
        }

        showKeyBorad();
    }

    /**
     * 加载并显示当前账本
     */
    private void loadCurrentLedger() {
        // Runs on a worker thread. Priority is the ledger already chosen (re-read, so a repeat call
        // refreshes it), else the record's own ledger, then the first titled "日常账单", then the
        // first used one, then the first of all. currentLedger is not cleared before the search.
        new Thread(() -> {
            List<LedgerEntity> ledgers = ledgerDao.listAllLedgers();
            long wantedId = currentLedger != null ? currentLedger.getId() : (waterEntity != null ? waterEntity.getLedgerId() : 0);

            // 优先选择已选中或waterEntity关联的账本
            if (wantedId != 0) {
                for (LedgerEntity ledger : ledgers) {
                    if (ledger.getId() == wantedId) {
                        currentLedger = ledger;
                        break;
                    }
                }
            }

            // 如果没有找到，选择"日常账单"类型
            if (currentLedger == null) {
                for (LedgerEntity ledger : ledgers) {
                    if ("日常账单".equals(ledger.getTitleType())) {
                        currentLedger = ledger;
                        break;
                    }
                }
            }

            // 如果还是没有，选择已使用的账本
            if (currentLedger == null) {
                for (LedgerEntity ledger : ledgers) {
                    if (ledger.isUsed()) {
                        currentLedger = ledger;
                        break;
                    }
                }
            }

            // 如果还是没有，取第一个账本并标记为已使用
            if (currentLedger == null && !ledgers.isEmpty()) {
                currentLedger = ledgers.get(0);
                currentLedger.setUsed(true);
                ledgerDao.updateLedger(currentLedger);
            }

            runOnUiThread(() -> {
                if (currentLedger != null && binding.tvLedger != null) {
                    binding.tvLedger.setText(currentLedger.getTitleType());
                }
            });
        }).start();
    }

    /**
     * 显示账本选择弹窗
     */
    private void showLedgerDialog() {
        new Thread(() -> {
            List<LedgerEntity> ledgers = DatabaseManager.getInstance(mContext)
                    .getLedgerDao().listAllLedgers();

            runOnUiThread(() -> {
                // The popup marks currentLedger's id as chosen, or -1 when none is set. A chosen
                // ledger replaces currentLedger, so the next save files the record under it; a
                // null choice changes nothing.
                SelectLedgerPopup popup = new SelectLedgerPopup(mContext, ledgers,
                        currentLedger != null ? currentLedger.getId() : -1);
                popup.setOnLedgerSelectedListener(ledger -> {
                    if (ledger != null) {
                        currentLedger = ledger;
                        binding.tvLedger.setText(ledger.getTitleType());
                    }
                });
                new XPopup.Builder(mContext).asCustom(popup).show();
            });
        }).start();
    }

    /**
     * 显示图片选择提示
     */
    private void showImageSelection() {
        // On grant, addPicture opens the gallery through start, which runs its own permission
        // prompt before the picker.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限以获取相册照片用于添加到清单标记，点击确认前往获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            addPicture();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void addPicture() {
        start(1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first selected item is used; start is called with a maximum of one.
                if (result == null || result.isEmpty()) return;

                path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                // The views switch to the preview only when a path was resolved.
                if (path != null) {
                    binding.tvImage.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(path).into(binding.ivImage);
                }
            }

            @Override
            public void onCancel() {
                // 取消操作
            }
        });
    }

    private void start(int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        // Opens the image gallery, with no camera tile, for up to maxSelectNum images once storage
        // permission is granted; on denial the listener is never called.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限用于获取相册照片用于添加到清单标记,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(maxSelectNum)
                                    .isDisplayCamera(false)
                                    .forResult(listener);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout that every binding field used in this class comes from.
        setDataBindingLayout(R.layout.activity_add_entry);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新账本（因为可能在其他页面修改了账本）
        if (mContext != null) {
            loadCurrentLedger();
        }
    }

    /**
     * 选择账户对话框
     */
    public void showAccountDialog() {
        if (selectedAsset == null && currentCombineItems != null) {
            currentCombineItems.isEmpty();
        }
        new XPopup.Builder(mContext)
                .asCustom(new SelectAccountPopup(mContext,
                                selectedAsset,
                                currentCombineItems,
                                new SelectAccountPopup.AccountSelectListener() {
                                    @Override
                                    public void onAssetSelected(AssetEntity asset) {
                                        // Picking an account, or none, clears any combination. A
                                        // null asset shows "不计入账户", the label submitRecord accepts
                                        // as an explicit choice of no account.
                                        selectedAsset = asset;
                                        currentCombineItems = null;
                                        if (asset == null) {
                                            binding.tvAccount.setText("不计入账户");
                                        } else {
                                        binding.tvAccount.setText(asset.getName());
                                        }
                                    }

                                    @Override
                                    public void onCombineConfirmed(List<CombineItemEntity> items) {
                                        currentCombineItems = items;
                                        selectedAsset = null;
                                        // 计算总金额
                                        BigDecimal total = BigDecimal.ZERO;
                                        // Totals with BigDecimal so the sum has no float rounding,
                                        // skipping blank amounts; e.g. "30" and "20.5" show as
                                        // "组合支付(共50.5)". A non-numeric amount makes new BigDecimal
                                        // throw NumberFormatException.
                                        for (CombineItemEntity it : items) {
                                            if (!TextUtils.isEmpty(it.getAmount())) {
                                                total = total.add(new BigDecimal(it.getAmount()));
                                            }
                                        }
                                        binding.tvAccount.setText("组合支付(共" + total.toString() + ")");
                                    }

                                }
                        )
                )
                .show();
    }

    /**
     * 点击事件回调
     * @param view 点击的view
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();

        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_Ledger) {
            // 打开账本选择弹窗
            showLedgerDialog();
        } else if (id == R.id.view_keborad) {
            toggleKeyboard();
        } else if (id == R.id.tv_date) {
            if (pvTime != null) pvTime.show(view);
        } else if (id == R.id.tv_reimburse) {
            // 切换报销状态
            waterEntity.setIsReimburse(1 - waterEntity.getIsReimburse());
            // Repaints after the flip above, where 1 - value turns 0 into 1 and 1 into 0; the same
            // happens for the budget flag below.
            updateReimburseUI();
        } else if (id == R.id.tv_budget) {
            // 切换预算状态
            waterEntity.setIsBudget(1 - waterEntity.getIsBudget());
            updateBudgetUI();
        } else if (id == R.id.tv_image) {
            // 点击空白区域添加照片
            showImageSelection();
        } else if (id == R.id.tv_account) {
            showAccountDialog();
        } else if (id == R.id.iv_image) {
            // 已上传图片，点击预览
            Intent intent = new Intent(mContext, ImageShowActivity.class);
            intent.putExtra("image_path", path); // 直接传 path
            // The preview screen is started for a result so that a deletion there can clear the
            // image here, through the REQUEST_IMAGE_SHOW branch of onActivityResult.
            startActivityForResult(intent, REQUEST_IMAGE_SHOW);
        }
    }


    /**
     * 更新报销UI
     */
    private void updateReimburseUI() {
        // Only the value 1 gets the highlighted style; 0 or any other value gets the off style.
        // updateBudgetUI follows the same rule.
        if (waterEntity.getIsReimburse() == 1) {
            binding.tvReimburse.setText("需报销");
            binding.tvReimburse.setTextColor(ContextCompat.getColor(mContext, R.color.colorThemeRed));
            binding.tvReimburse.setBackgroundResource(R.drawable.shape_tab_selected);
        } else {
            binding.tvReimburse.setText("不报销");
            binding.tvReimburse.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey999));
            binding.tvReimburse.setBackgroundResource(R.drawable.shape_tab_unselected);
        }
    }

    /**
     * 更新预算UI
     */
    private void updateBudgetUI() {
        if (waterEntity.getIsBudget() == 1) {
            binding.tvBudget.setText("计入预算");
            binding.tvBudget.setTextColor(ContextCompat.getColor(mContext, R.color.colorThemeRed));
            binding.tvBudget.setBackgroundResource(R.drawable.shape_tab_selected);
        } else {
            binding.tvBudget.setText("不计入预算");
            binding.tvBudget.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey999));
            binding.tvBudget.setBackgroundResource(R.drawable.shape_tab_unselected);
        }
    }

    /**
     * 初始化Fragments
     */
    private void initFragments() {
        // Null lists from the repository become empty lists, so the later isEmpty checks and index
        // lookups never see null.
        expenseCategories = IconCategoryRepository.getExpenseCategories(mContext);
        incomeCategories = IconCategoryRepository.getIncomeCategories(mContext);

        if (expenseCategories == null ) {
            expenseCategories = new ArrayList<>();
        }
        if (incomeCategories == null) {
            incomeCategories = new ArrayList<>();
        }

        // After the system re-creates the screen, the pager shows the fragments it restored
        // (tagged "f" + position), so those are used instead of new ones.
        Fragment restoredExpense = getSupportFragmentManager().findFragmentByTag("f0");
        Fragment restoredIncome = getSupportFragmentManager().findFragmentByTag("f1");
        Fragment restoredTransfer = getSupportFragmentManager().findFragmentByTag("f2");
        oneFra = restoredExpense instanceof NewContentFragment ? (NewContentFragment) restoredExpense : NewContentFragment.newInstance(expenseCategories);
        twoFra = restoredIncome instanceof NewContentFragment ? (NewContentFragment) restoredIncome : NewContentFragment.newInstance(incomeCategories);
        transferFra = restoredTransfer instanceof TransferFragment ? (TransferFragment) restoredTransfer : TransferFragment.newInstance();
        // On the transfer page, focusing one of the fragment's amount fields copies that field's
        // amount into etInput so the keypad edits it, and shows the keypad.
        transferFra.setOnFocusChangeListener(new TransferFragment.FocusChangeListener() {
            @Override
            public void onFocusChanged(int focusedField, CharSequence currentAmount) {
                if (binding.pageNew.getCurrentItem() == 2) {
                    binding.etInput.setText(currentAmount);
                    binding.etInput.setSelection(currentAmount.length());
                    // 保证键盘展示
                    showKeyBorad();
                }
            }
        });
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Page order 0 expense, 1 income, 2 transfer is the order that every page index in this
        // class relies on.
        MainPager2Adapter adapter =
                new MainPager2Adapter(this,
                        Arrays.asList(oneFra, twoFra, transferFra));

        // A limit of 3 keeps all three pages alive once created, so each fragment's selection
        // survives switching tabs.
        binding.pageNew.setOffscreenPageLimit(3);
        binding.pageNew.setAdapter(adapter);

        binding.pageNew.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Checking the tab here keeps the tab bar in step with swipes.
                getRadioButton(position).setChecked(true);

                if (position == 2) {
                    // 转账页
                    binding.tvLedger.setVisibility(View.GONE);
                    binding.tvAccount.setVisibility(View.GONE);
                    binding.tvReimburse.setVisibility(View.GONE);
                    binding.tvBudget.setVisibility(View.GONE);
                    // The transfer page clears the amount field, because its amounts live in
                    // TransferFragment and come back through the focus listener.
                    binding.etInput.setText("");
                } else {
                    binding.tvLedger.setVisibility(View.VISIBLE);
                    binding.tvAccount.setVisibility(View.VISIBLE);
                    binding.tvReimburse.setVisibility(View.VISIBLE);
                    binding.tvBudget.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Any position other than 0 or 1 maps to the transfer tab.
     */
    private RadioButton getRadioButton(int pos) {
        if (pos == 0) return binding.rbOne;
        if (pos == 1) return binding.rbTwo;
        return binding.rbThree;
    }

    /**
     * 统一的提交处理方法
     * @param note 备注
     * @param inputText 输入金额文本
     * @param shouldFinish 是否关闭页面
     */
    private boolean submitRecord(String note, String inputText, boolean shouldFinish) {
        // 转账走独立分支
        if (binding.pageNew.getCurrentItem() == 2) {
            // Transfers skip the ledger and account checks below and use TransferFragment's own
            // fields.
            return saveTransferRecord(note, shouldFinish);
        }
        if (currentLedger == null) {
            ToastUtils.showShort("请先选择账本");
            return false;
        }
        // 校验账户（组合支付或单账户其一必填）
        if (selectedAsset == null && (currentCombineItems == null || currentCombineItems.isEmpty())) {
            // With no account and no combination, saving is allowed only when the label reads
            // "不计入账户", the text set when no account was chosen in the popup.
            if (!"不计入账户".equals(binding.tvAccount.getText().toString())) {
                ToastUtils.showShort("请选择账户");
                return false;
            }
        }

        // The checked state of the expense tab, not the current page, decides expense versus
        // income for both save paths.
        boolean isExpense = binding.rbOne.isChecked();
        // What an edited record applied before, for updateAccountBalance and updateLedgerStats to
        // undo.
        long oldAccountId = waterEntity.getId() != 0 ? waterEntity.getAccountId() : 0;
        long oldLedgerId = waterEntity.getId() != 0 ? waterEntity.getLedgerId() : 0;
        boolean oldIsExpense = "ex".equals(waterEntity.getType());
        float oldAmount = waterEntity.getAmount2();

        // 组合支付保存
        if (currentCombineItems != null && !currentCombineItems.isEmpty()) {
            for (int i = 0; i < currentCombineItems.size(); i++) {
                CombineItemEntity it = currentCombineItems.get(i);
                // Blank line amounts count as 0. Each row's amount is its line amount, not
                // etInput, e.g. lines "30" and "20" on the expense tab save rows "-30" and "-20".
                java.math.BigDecimal amount = new BigDecimal(TextUtils.isEmpty(it.getAmount()) ? "0" : it.getAmount());
                FlowingWaterEntity entity = new FlowingWaterEntity();
                // On edit the first line reuses the edited record's id, so it updates that row;
                // every other line is inserted as a new row.
                if (i == 0 && waterEntity.getId() != 0) entity.setId(waterEntity.getId());
                // 起始拷贝公共字段
                entity.setBelongingDate(waterEntity.getBelongingDate());
                entity.setBelongingYear(waterEntity.getBelongingYear());
                entity.setBelongingMonth(waterEntity.getBelongingMonth());
                // 时间字段
                entity.setDate(waterEntity.getYear(), waterEntity.getMonth(), waterEntity.getDay());
                // 收支字段
                if (isExpense) {
                    // The category check gives the same result for every line, so a missing
                    // category stops at the first line before any row is saved.
                    if (!handleExpenseForEntity(entity, amount)) return false;
                } else {
                    if (!handleIncomeForEntity(entity, amount)) return false;
                }
                // 时间
                entity.setTime(waterEntity.getTime() == 0
                        ? VTBTimeUtils.currentDateParserLong()
                        : waterEntity.getTime());

                // 其他
                entity.setRemarks(note);
                // Every row gets the current ledger, the shared note, image and flags, and the
                // draft's time, or the current time when the draft's time is 0.
                entity.setLedgerId(currentLedger.getId());
                entity.setTitleType(currentLedger.getTitleType());
                entity.setImageUrl(TextUtils.isEmpty(path) ? null : path);
                entity.setIsReimburse(waterEntity.getIsReimburse());
                entity.setIsBudget(waterEntity.getIsBudget());
                if (it.getAsset() != null) {
                    entity.setAccountId(it.getAsset().getId());
                    entity.setAccountName(it.getAsset().getName());
                    // Each item's asset balance is adjusted on its own worker thread, using that
                    // item's amount. The first item also undoes an edited record's old amount.
                    updateAccountBalanceByEntity(it.getAsset(), isExpense, amount.floatValue(), i == 0 ? oldAccountId : 0, oldIsExpense, oldAmount);
                }
                // Each row is written on the calling thread, while its balance and ledger updates
                // run on threads of their own.
                if (entity.getId() == 0) flowingWaterDao.insertFlowingWater(entity); else flowingWaterDao.updateFlowingWater(entity);
                // The ledger count grows by one per item, so a three-item combination adds 3. The
                // first item takes an edited record's row, so it undoes that record's stats.
                updateLedgerStats(isExpense, amount.floatValue(), i == 0 ? oldLedgerId : 0, oldIsExpense, oldAmount);
            }
            ToastUtils.showShort("组合添加成功");
            if (shouldFinish) finish();
            return true;
        }

        // 单账户路径
        BigDecimal amount = new BigDecimal(TextUtils.isEmpty(inputText) ? "0" : inputText);
        // 分类未选或金额非法时不保存
        if (isExpense ? !handleExpense(amount) : !handleIncome(amount)) return false;
        // 时间
        waterEntity.setTime(waterEntity.getTime() == 0
                ? VTBTimeUtils.currentDateParserLong()
                : waterEntity.getTime());
        // By now handleExpense or handleIncome has parsed etInput (blank counts as 0, and
        // non-decimal text makes new BigDecimal throw NumberFormatException before this point) and
        // written amount, type and category into waterEntity. A draft time of 0 was just replaced
        // with the current time.
        waterEntity.setRemarks(note);
        waterEntity.setLedgerId(currentLedger.getId());
        waterEntity.setTitleType(currentLedger.getTitleType());
        // Storing null when path is empty also removes an edited record's image after it was
        // deleted in the preview screen.
        if (!TextUtils.isEmpty(path)) {
            waterEntity.setImageUrl(path);
        } else {
            // 没有图片就清空
            waterEntity.setImageUrl(null);
        }

        // Balances change only when an asset is selected; updateAccountBalance reads selectedAsset
        // on its own thread.
        if (selectedAsset != null) {
            waterEntity.setAccountId(selectedAsset.getId());
            waterEntity.setAccountName(selectedAsset.getName());
            updateAccountBalance(isExpense, amount.floatValue(), oldAccountId, oldIsExpense, oldAmount);
        }
        // The row is written on the calling thread; the balance thread started just above may
        // still be running.
        if (waterEntity.getId() == 0) flowingWaterDao.insertFlowingWater(waterEntity); else flowingWaterDao.updateFlowingWater(waterEntity);
        updateLedgerStats(isExpense, amount.floatValue(), oldLedgerId, oldIsExpense, oldAmount);
        ToastUtils.showShort("添加成功");
        if (shouldFinish) finish();
        return true;
    }

    // 简单保存转账
    private boolean saveTransferRecord(String note, boolean finishAfterSave) {
        // Checks run in this order and stop at the first failure: out account, in account, same
        // account, amount not positive. Returning true means the checks passed and the write
        // thread started, not that the write finished.
        long outAccountId = transferFra.getOutAccountId();
        long inAccountId = transferFra.getInAccountId();
        float amount = transferFra.getOutAmount();
        float feeAmount = transferFra.getFeeAmount();
        int feePayer = transferFra.getFeePayer();

        if (outAccountId == 0) { ToastUtils.showShort("请选择转出账户"); return false; }
        if (inAccountId == 0) { ToastUtils.showShort("请选择转入账户"); return false; }
        if (outAccountId == inAccountId) { ToastUtils.showShort("转出和转入不能是同一账户"); return false; }
        if (amount <= 0f) { ToastUtils.showShort("请输入正常的转账金额"); return false; }

        long nowMillis = System.currentTimeMillis() ;
        boolean isEdit = waterEntity.getId() != 0;
        long oldOut = isEdit ? waterEntity.getAccountId() : 0;
        long oldIn = isEdit ? waterEntity.getTransferInAccountId() : 0;
        float oldAmount = isEdit ? waterEntity.getAmount2() : 0f;
        float oldFeeAmount = isEdit ? waterEntity.getFeeAmount() : 0f;
        int oldFeePayer = isEdit ? waterEntity.getFeePayer() : 0;

    // 基础策略：手续费0=由转出人承担，计入转出账户支出；1=由转入人承担，从转入金额中扣除
        float outDelta = amount + (feePayer == 0 ? feeAmount : 0f);
        // Worked example with amount 100 and fee 2: payer 0 gives outDelta 102 and inDelta 100;
        // payer 1 gives outDelta 100 and inDelta 98. The old deltas repeat this with the edited
        // record's stored values and are 0 for a new transfer.
        float inDelta = (feePayer == 1) ? amount - feeAmount : amount;
        float oldOutDelta = oldAmount + (oldFeePayer == 0 ? oldFeeAmount : 0f);
        float oldInDelta = (oldFeePayer == 1) ? oldAmount - oldFeeAmount : oldAmount;

        FlowingWaterEntity transferEntity;
        // An edit reuses waterEntity, keeping its id, date and time; a new transfer takes the
        // draft's date and the current time.
        if (isEdit) {
            transferEntity = waterEntity;
        } else {
            transferEntity = new FlowingWaterEntity();
        }

        if (!isEdit) {
            transferEntity.setBelongingDate(waterEntity.getBelongingDate());
            transferEntity.setBelongingYear(waterEntity.getBelongingYear());
            transferEntity.setBelongingMonth(waterEntity.getBelongingMonth());
            transferEntity.setDate(
                    Integer.parseInt(waterEntity.getBelongingDate().substring(0, 4)),
                    Integer.parseInt(waterEntity.getBelongingDate().substring(5, 7)),
                    Integer.parseInt(waterEntity.getBelongingDate().substring(8, 10))
            );
            transferEntity.setTime(nowMillis);
        }

        transferEntity.setType("tf");
        transferEntity.setAccountId(outAccountId);
        transferEntity.setAccountName(transferFra.getOutAccountName());
        transferEntity.setTransferInAccountId(inAccountId);
        transferEntity.setTransferInAccountName(transferFra.getInAccountName());
        // Transfers store the amount unsigned, unlike expenses.
        transferEntity.setAmount(String.valueOf(amount));
        transferEntity.setAmount2(amount);
        transferEntity.setFeeAmount(feeAmount);
        transferEntity.setFeePayer(feePayer);
        transferEntity.setName("转账");
        // An empty note is saved as "账户互转".
        transferEntity.setRemarks(TextUtils.isEmpty(note) ? "账户互转" : note);
        transferEntity.setCategoryId(-2);
        transferEntity.setResId(R.mipmap.aa_sy_icon_tk);
        transferEntity.setImageUrl(path);
        // With no current ledger the row gets ledger id 0 and the title "日常账单". Transfers never
        // change ledger totals.
        transferEntity.setLedgerId(currentLedger != null ? currentLedger.getId() : 0);
        transferEntity.setTitleType(currentLedger != null ? currentLedger.getTitleType() : "日常账单");
        transferEntity.setIsReimburse(0);
        transferEntity.setIsBudget(1);
        transferEntity.setRefundState(3);

        // The database work runs on a new thread; persistTransfer closes the screen from the UI
        // thread when it is done.
        new Thread(() -> persistTransfer(isEdit, transferEntity, oldOut, oldOutDelta, oldIn, oldInDelta,
                outAccountId, inAccountId, outDelta, inDelta, finishAfterSave)).start();
        return true;
    }

    /**
     * Runs on a worker thread. It writes the row first, then for an edit reverses the old deltas
     * on the old accounts, then applies the new ones. Each step re-reads its asset with findById,
     * so when old and new accounts are the same, both changes add up. Example: editing A→B 100
     * with fee 2 paid by the sender into A→B 50 with no fee gives A +102 then −50, and B −100 then
     * +50.
     */
    public void persistTransfer(boolean isEdit, FlowingWaterEntity transferEntity,
                                long oldOut, float oldOutDelta, long oldIn, float oldInDelta,
                                long outAccountId, long inAccountId,
                                float outDelta, float inDelta, boolean finishAfterSave) {

        // 直接保存或更新记录
        if (isEdit) {
            flowingWaterDao.updateFlowingWater(transferEntity);
        } else {
            flowingWaterDao.insertFlowingWater(transferEntity);
        }

        // 更新资产
        AssetDao assetDao = DatabaseManager.getInstance(mContext).getAssetDao();

        if (isEdit) {
            // 恢复旧的转账数据
            if (oldOut != 0) {
                // Amounts go through String.valueOf so BigDecimal gets the float's short decimal
                // form, e.g. 0.1f adds as 0.1 and not as its long binary expansion; each sum is
                // turned back into a float.
                AssetEntity oldOutAsset = assetDao.findById(oldOut);
                if (oldOutAsset != null) {
                    // 恢复转出账户：加上减少的金额
                    oldOutAsset.setAmount(
                            new BigDecimal(String.valueOf(oldOutAsset.getAmount()))
                                    .add(new BigDecimal(String.valueOf(oldOutDelta)))
                                    .floatValue()
                    );
                    assetDao.update(oldOutAsset);
                }
            }
            if (oldIn != 0) {
                AssetEntity oldInAsset = assetDao.findById(oldIn);
                if (oldInAsset != null) {
                    // 恢复转入账户：减去增加的金额
                    oldInAsset.setAmount(
                            new BigDecimal(String.valueOf(oldInAsset.getAmount()))
                                    .subtract(new BigDecimal(String.valueOf(oldInDelta)))
                                    .floatValue()
                    );
                    assetDao.update(oldInAsset);
                }
            }
        }

        // 验证资产存在性
        AssetEntity newOutAsset = assetDao.findById(outAccountId);
        // A missing asset is skipped; the row itself is already saved.
        AssetEntity newInAsset = assetDao.findById(inAccountId);

        // 应用新的转账数据
        if (newOutAsset != null) {
            // 新的转出：减去金额
            newOutAsset.setAmount(
                    new BigDecimal(String.valueOf(newOutAsset.getAmount()))
                            .subtract(new BigDecimal(String.valueOf(outDelta)))
                            .floatValue()
            );
            assetDao.update(newOutAsset);
        }
        if (newInAsset != null) {
            // 新的转入：加上金额
            newInAsset.setAmount(
                    new BigDecimal(String.valueOf(newInAsset.getAmount()))
                            .add(new BigDecimal(String.valueOf(inDelta)))
                            .floatValue()
            );
            assetDao.update(newInAsset);
        }

        // Both branches set RESULT_OK and close, so a saved transfer always ends the screen.
        runOnUiThread(() -> {
            ToastUtils.showShort(isEdit ? "修改转账记录成功" : "新增转账记录成功");
            if (finishAfterSave) {
                setResult(RESULT_OK);
                finish();
            }else {
                // 转账保存不清空，统一返回上一页
                setResult(RESULT_OK);
                finish();
            }

        });
    }

    /**
     * Returns false with a toast when no expense category is selected (getSe gives -1). A positive
     * amount is stored with a leading minus, e.g. 12.5 becomes "-12.5", while 0 stays "0"; amount2
     * holds the entered value as a float, 12.5.
     */
    private boolean handleExpense(BigDecimal amount) {
        if (oneFra.getSe() == -1) {
            ToastUtils.showShort("请先选择支出类型.");
            return false;
        }

        IconCategoryEntity selectedCategory = expenseCategories.get(oneFra.getSe());
        String amountStr = amount.compareTo(BigDecimal.ZERO) > 0 ? "-" + amount.toString() : amount.toString();

        waterEntity.setAmount(amountStr);
        waterEntity.setAmount2(amount.floatValue());
        waterEntity.setType("ex");
        waterEntity.setKey(selectedCategory.getKey());
        waterEntity.setName(selectedCategory.getName());
        waterEntity.setCategoryId(selectedCategory.getId());
        return true;
    }

    private boolean handleExpenseForEntity(FlowingWaterEntity entity, BigDecimal amount) {
        if (oneFra.getSe() == -1) {
            ToastUtils.showShort("请先选择支出类型.");
            return false;
        }

        IconCategoryEntity selectedCategory = expenseCategories.get(oneFra.getSe());
        // Same sign rule as handleExpense. Returns false without touching the entity when no
        // category is selected.
        String amountStr = amount.compareTo(BigDecimal.ZERO) > 0 ? "-" + amount.toString() : amount.toString();

        entity.setAmount(amountStr);
        entity.setAmount2(amount.floatValue());
        entity.setType("ex");
        entity.setKey(selectedCategory.getKey());
        entity.setName(selectedCategory.getName());
        entity.setCategoryId(selectedCategory.getId());
        return true;
    }

    /**
     * Needs a selected income category and a non-negative amount; the amount is stored unsigned,
     * e.g. 12.5 stays "12.5", with the same value in amount2.
     */
    private boolean handleIncome(BigDecimal amount) {
        if (twoFra.getSe() == -1) {
            ToastUtils.showShort("请先选择收入类型.");
            return false;
        }
        if (amount.signum() == -1) {
            ToastUtils.showShort("收入不能为负数");
            return false;
        }

        IconCategoryEntity selectedCategory = incomeCategories.get(twoFra.getSe());

        waterEntity.setAmount(amount.toString());
        waterEntity.setAmount2(amount.floatValue());
        waterEntity.setType("in");
        waterEntity.setKey(selectedCategory.getKey());
        waterEntity.setName(selectedCategory.getName());
        waterEntity.setCategoryId(selectedCategory.getId());
        return true;
    }

    /**
     * Like handleIncome, but fills the given combination row instead of waterEntity.
     */
    private boolean handleIncomeForEntity(FlowingWaterEntity entity, BigDecimal amount) {
        if (twoFra.getSe() == -1) {
            ToastUtils.showShort("请先选择收入类型.");
            return false;
        }

        IconCategoryEntity selectedCategory = incomeCategories.get(twoFra.getSe());

        entity.setAmount(amount.toString());
        entity.setAmount2(amount.floatValue());
        entity.setType("in");
        entity.setKey(selectedCategory.getKey());
        entity.setName(selectedCategory.getName());
        entity.setCategoryId(selectedCategory.getId());
        return true;
    }

    // 键盘操作
    private void toggleKeyboard() {
        // A visible keypad is hidden and a GONE one is shown; INVISIBLE also counts as not GONE
        // and leads to hiding.
        binding.llKeborad.setVisibility(binding.llKeborad.getVisibility() == View.GONE ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Balance rule by asset status: 0 is an asset account, where expenses subtract and income
     * adds; any other status is a liability, where expenses add and income subtracts. Example: a
     * liability at 200 with a 50 expense becomes 250.
     */
    private void updateAccountBalance(boolean isExpense, float amount, long oldAccountId, boolean oldIsExpense, float oldAmount) {
        new Thread(() -> {
            AssetDao assetDao = DatabaseManager.getInstance(mContext).getAssetDao();
            // On edit the old amount first goes back to the old account under the status rule
            // below, on this same thread, so both updates land when the account is the same.
            undoOldAmount(assetDao, oldAccountId, oldIsExpense, oldAmount);
            // selectedAsset is read when this thread runs, and the asset is fetched again so the
            // newest stored balance is used.
            AssetEntity asset = assetDao.findById(selectedAsset.getId());
            if (asset == null) {
                return;
            }

            int assetStatus = asset.getStatus();

            if (assetStatus == 0) {
                // 资产类账户
                if (isExpense) {
                    asset.setAmount(asset.getAmount() - amount);
                } else {
                    asset.setAmount(asset.getAmount() + amount);
                }
            } else {
                // 负债类账户
                if (isExpense) {
                    asset.setAmount(asset.getAmount() + amount);
                } else {
                    asset.setAmount(asset.getAmount() - amount);
                }
            }

            // 调试日志
            Log.d(TAG, "更新账户余额: " + asset.getName() + " | 类型: " + (assetStatus == 0 ? "资产" : "负债") + " | 新余额: " + asset.getAmount());

            assetDao.update(asset);
        }).start();
    }

    /**
     * Gives an edited record's old amount back to its old account under the status rule. Runs on
     * the caller's worker thread; an id of 0 means there is nothing to undo.
     */
    private void undoOldAmount(AssetDao assetDao, long oldAccountId, boolean oldIsExpense, float oldAmount) {
        if (oldAccountId == 0) return;
        AssetEntity old = assetDao.findById(oldAccountId);
        if (old == null) return;
        // Reverses the status rule: an asset with an expense, or a liability with an income, gets
        // the old amount added back; the other two cases subtract it. Example: an asset at 470
        // after a 30 expense returns to 500.
        old.setAmount((old.getStatus() == 0) == oldIsExpense ? old.getAmount() + oldAmount : old.getAmount() - oldAmount);
        assetDao.update(old);
    }

    /**
     * Same rule as updateAccountBalance, but for the given asset instead of selectedAsset, so each
     * combination line changes its own account.
     */
    private void updateAccountBalanceByEntity(AssetEntity assetEntity,boolean isExpense, float amount, long oldAccountId, boolean oldIsExpense, float oldAmount) {
        new Thread(() -> {
            AssetDao assetDao = DatabaseManager.getInstance(mContext).getAssetDao();
            undoOldAmount(assetDao, oldAccountId, oldIsExpense, oldAmount);
            AssetEntity asset = assetDao.findById(assetEntity.getId());
            if (asset == null) return;
            int assetStatus = asset.getStatus();
            if (assetStatus == 0) {
                // 资产类账户
                if (isExpense) asset.setAmount(asset.getAmount() - amount); else asset.setAmount(asset.getAmount() + amount);
            } else {
                // 负债类账户
                if (isExpense) asset.setAmount(asset.getAmount() + amount); else asset.setAmount(asset.getAmount() - amount);
            }
            assetDao.update(asset);
        }).start();
    }

    /**
     * Reads currentLedger on the worker thread. Each call adds one to the count and adds the
     * amount to either expenses or income. On edit the old record first comes off its old ledger,
     * on this same thread, so an edit leaves the count as it was.
     */
    private void updateLedgerStats(boolean isExpense, float amount, long oldLedgerId, boolean oldIsExpense, float oldAmount) {
        new Thread(() -> {
            // Example: moving a 30 expense from ledger A to ledger B leaves A with one record
            // fewer and 30 less expense, and B with one record more plus the new amount.
            if (oldLedgerId != 0) {
                LedgerEntity old = ledgerDao.findLedgerById(oldLedgerId);
                if (old != null) {
                    old.setCount(old.getCount() - 1);
                    if (oldIsExpense) old.setTotalExpenses(old.getTotalExpenses() - oldAmount); else old.setTotalIncome(old.getTotalIncome() - oldAmount);
                    ledgerDao.updateLedger(old);
                }
            }
            // currentLedger must not be null here; submitRecord checks it before any non-transfer
            // save reaches this.
            LedgerEntity finalLedger = ledgerDao.findLedgerById(currentLedger.getId());
            if (finalLedger == null) return;
            finalLedger.setCount(finalLedger.getCount() + 1);
            if (isExpense) finalLedger.setTotalExpenses(finalLedger.getTotalExpenses() + amount); else finalLedger.setTotalIncome(finalLedger.getTotalIncome() + amount);
            ledgerDao.updateLedger(finalLedger);
        }).start();
    }

    /**
     * 显示自定义键盘
     */
    public void showKeyBorad() {
        // Only shows the keypad; hiding is left to toggleKeyboard.
        binding.llKeborad.setVisibility(View.VISIBLE);
    }

}
