/*
 * Drives AddEntryActivity through Robolectric the way a user would. setUp seeds a fresh database
 * with two accounts, 招商银行 at 1000 and 现金 at 200. It then opens MainActivity, taps its add view and
 * waits until the ledger label shows 日常账单. Each test taps category rows, picks accounts from the
 * account sheet dialog and presses key codes on the entry keyboard through the helpers at the end.
 * It then checks toasts, the stored FlowingWaterEntity rows and account balances read back through
 * the DAO. Balances and home-list texts are polled with waitUntil rather than read once.
 */
package com.seldelix.new_record_bill_260212_1858.bill;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.latestDialogView;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.texts;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.MainActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.AddEntryActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.ImageShowActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.WaterDetailActivity;
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Recording entries from MainActivity's add button (jobs J6, J8, J9, J10). */
@RunWith(RobolectricTestRunner.class)
public class AddEntryTest {
    /**
     * Handle from TestSupport.freshApp that tests use to read back stored records and account
     * balances after each keypress.
     */
    private DatabaseManager db;
    /**
     * Kept as a controller so tests can pause and resume the home screen to make it list new
     * records.
     */
    private ActivityController<MainActivity> main;
    /**
     * The add-entry screen under test; reassigned when a test opens a new one from the detail
     * screen or rebuilds it after recreation.
     */
    private AddEntryActivity add;

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshApp();
        // These starting amounts, 1000 and 200, are the baselines that every balance assertion
        // subtracts from or adds to.
        TestSupport.account(db, 1, 105, "招商银行", 1000f);
        TestSupport.account(db, 2, 105, "现金", 200f);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.get().findViewById(R.id.ic_add).performClick();
        // startNext builds the activity that MainActivity asked to start, so add is the screen
        // opened by the tap.
        add = TestSupport.startNext(main.get());
        // Advances the main looper clock by 200 ms so that delayed posts run before the ledger
        // check.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Every test starts only once the default ledger 日常账单 is shown on the screen.
        waitUntil(() -> "日常账单".contentEquals(((TextView) add.findViewById(R.id.tv_Ledger)).getText()));
    }

    @Test
    public void expenseOnBankAccountLowersItAndShowsOnHome() throws Exception {
        // Choosing a category must bring up the entry keyboard, which the next line checks.
        clickItem(decor(), "交通");
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_keborad).getVisibility());
        pickAccount(R.id.tv_account, "招商银行");
        // Each tap flips a toggle to its other label, and the next assertion reads those labels:
        // 不报销 becomes 需报销 and 计入预算 becomes 不计入预算.
        TestSupport.clickText(decor(), "不报销");
        TestSupport.clickText(decor(), "计入预算");
        assertTrue(texts(decor()).containsAll(Arrays.asList("需报销", "不计入预算")));
        // Types 12.5 and presses the -4 done key, which saves the record and closes the screen.
        keys('1', '2', '.', '5', -4);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        FlowingWaterEntity saved = db.getFlowingWaterDao().listAllFlowingWater().get(0);
        // Expenses are stored with a negative amount, and the two flipped toggles are stored as
        // isReimburse 1 and isBudget 0.
        assertEquals("-12.5 交通 招商银行 1 0", saved.getAmount() + " " + saved.getName() + " "
                + saved.getAccountName() + " " + saved.getIsReimburse() + " " + saved.getIsBudget());
        // The balance is polled until it reaches 1000 - 12.5 = 987.5.
        waitUntil(() -> balance("招商银行") == 987.5f);
        assertEquals(987.5f, balance("招商银行"), 0.001f);
        // Pausing and resuming makes the home list reload, so the new record shows there formatted
        // as - ¥12.50.
        main.pause().resume();
        waitUntil(() -> texts(main.get().getWindow().getDecorView()).contains("- ¥12.50"));
        List<String> home = texts(main.get().getWindow().getDecorView());
        assertTrue(home.toString(), home.containsAll(Arrays.asList("交通", "招商银行", "- ¥12.50")));
    }

    @Test
    public void pickedCategoryRowAloneIsHighlighted() {
        clickItem(decor(), "交通");
        // Comparing constant states checks that the picked row uses a different background
        // drawable from an unpicked row such as 餐饮.
        Drawable picked = row(decor(), "交通").getBackground();
        assertNotNull(picked);
        assertNotSame(picked.getConstantState(), row(decor(), "餐饮").getBackground().getConstantState());
    }

    @Test
    public void editingAnExpenseReplacesItsAmountInTheLedger() throws Exception {
        // Ledger totals are taken before any entry, so the expected totals after the edit are
        // offsets from this snapshot.
        LedgerEntity before = db.getLedgerDao().getAll().get(0);
        clickItem(decor(), "交通");
        pickAccount(R.id.tv_account, "招商银行");
        keys('1', '2', '.', '5', -4);
        main.pause().resume();
        waitUntil(() -> texts(main.get().getWindow().getDecorView()).contains("- ¥12.50"));
        // Opens the record's detail screen, then its title-right menu, then the 编辑 option, which
        // starts a new add screen for the same record.
        TestSupport.clickRow(main.get().findViewById(R.id.data_rec), "- ¥12.50");
        WaterDetailActivity detail = TestSupport.startNext(main.get());
        detail.findViewById(R.id.iv_title_right).performClick();
        idle();
        TestSupport.clickRow(latestDialogView(), "编辑");
        add = TestSupport.startNext(detail);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The edit screen prefills the account; waiting for it ensures the record has loaded
        // before any keys are pressed.
        waitUntil(() -> "招商银行".contentEquals(((TextView) add.findViewById(R.id.tv_account)).getText()));
        // The -100000 code comes first, then 4, 5 and done. The expected 955 is 1000 - 45 rather
        // than 1000 - 12.5 - 45, which shows the edit replaces the 12.5.
        keys(-100000, '4', '5', -4);
        waitUntil(() -> balance("招商银行") == 955f
                && db.getLedgerDao().getAll().get(0).getTotalExpenses() == before.getTotalExpenses() + 45f);
        LedgerEntity after = db.getLedgerDao().getAll().get(0);
        // Against the snapshot taken before any entry, count rises by one and expenses by 45 only,
        // so the edited record is counted once and the old 12.5 is gone.
        assertEquals(before.getCount() + 1, after.getCount());
        assertEquals(before.getTotalExpenses() + 45f, after.getTotalExpenses(), 0.001f);
    }

    @Test
    public void recreatedScreenStillShowsAndSavesCategories() throws Exception {
        // A second controller built on the same intent and then recreated rebuilds the screen as
        // after a configuration change; the categories must load into the new instance.
        ActivityController<AddEntryActivity> screen = Robolectric.buildActivity(AddEntryActivity.class, add.getIntent()).setup();
        screen.recreate();
        add = screen.get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitUntil(() -> "日常账单".contentEquals(((TextView) add.findViewById(R.id.tv_Ledger)).getText()));
        assertTrue(texts(decor()).containsAll(Arrays.asList("餐饮", "交通", "购物")));
        clickItem(decor(), "交通");
        pickAccount(R.id.tv_account, "现金");
        keys('8', -4);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        FlowingWaterEntity saved = db.getFlowingWaterDao().listAllFlowingWater().get(0);
        // An 8 typed on an expense screen is saved as -8 along with the category name.
        assertEquals("-8 交通", saved.getAmount() + " " + saved.getName());
    }

    @Test
    public void incomeOnNoAccountOnPickedDayWithKeyboardSumSavesAndContinues() throws Exception {
        // rb_two switches the screen to income categories such as 奖金.
        add.findViewById(R.id.rb_two).performClick();
        idle();
        clickItem(decor(), "奖金");
        add.findViewById(R.id.tv_account).performClick();
        idle();
        // ll_no_account records the income without an account, so it is saved with account id 0
        // and no balance changes.
        latestDialogView().findViewById(R.id.ll_no_account).performClick();
        idle();
        // The date is three days back so that it differs from today; a fall-back to the current
        // time would then fail the date checks.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        add.findViewById(R.id.tv_date).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The date dialog's DatePicker has no id, so it is found by its type.
        DatePicker datePicker = BillTestSupport.find(picker.getWindow().getDecorView(), DatePicker.class);
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // While an expression such as 3+4 is pending, the done key is relabelled =. Pressing it
        // then evaluates the sum to 7 and restores 完成 instead of saving.
        keys('3', '+', '4');
        assertEquals("=", doneKey().label);
        keys(-4);
        assertEquals("7", input().getText().toString());
        assertEquals("完成", doneKey().label);
        // The -100 code saves the record, clears the input and keeps the screen open for the next
        // record.
        keys(-100);
        assertEquals("已保存，可继续记录", ShadowToast.getTextOfLatestToast());
        assertEquals("", input().getText().toString());
        assertFalse(add.isFinishing());
        FlowingWaterEntity saved = db.getFlowingWaterDao().listAllFlowingWater().get(0);
        assertEquals("in 7 奖金 0", saved.getType() + " " + saved.getAmount() + " " + saved.getName() + " " + saved.getAccountId());
        // %tF formats the Calendar as yyyy-MM-dd, the same shape in which belongingDate and the
        // formatted time are compared.
        String date = String.format(Locale.US, "%tF", day);
        assertEquals(date, saved.getBelongingDate());
        assertEquals(date, VTBTimeUtils.formatDateTime(saved.getTime(), "yyyy-MM-dd"));
        // The bank balance stays at 1000 because the income was recorded without an account.
        assertEquals(1000f, balance("招商银行"), 0.001f);
        // the next record keeps the picked day in every date field, and so does its time
        keys('6', '6', -100);
        // Index 1 is the second save; its year, month and day fields are zero-padded into the same
        // yyyy-MM-dd shape for comparison.
        FlowingWaterEntity next = db.getFlowingWaterDao().listAllFlowingWater().get(1);
        assertEquals("66 " + date, next.getAmount() + " " + next.getBelongingDate());
        assertEquals(date, String.format(Locale.US, "%04d-%02d-%02d", next.getYear(), next.getMonth(), next.getDay()));
        assertEquals(date, VTBTimeUtils.formatDateTime(next.getTime(), "yyyy-MM-dd"));
    }

    @Test
    public void combinedPaymentWritesOneRecordPerAccount() throws Exception {
        clickItem(decor(), "购物");
        View sheet = accountSheet(R.id.tv_account, "招商银行");
        // The sheet opens on the account grid; tv_tab_combine switches it to combined payment,
        // where each part adds one account with its own amount.
        sheet.findViewById(R.id.tv_tab_combine).performClick();
        combinePart(sheet, "招商银行", '3', '0');
        combinePart(sheet, "现金", '2', '0', '.', '5');
        sheet.findViewById(R.id.btn_combine_confirm).performClick();
        idle();
        // The label shows the sum of the parts: 30 + 20.5 = 50.5.
        assertEquals("组合支付(共50.5)", ((TextView) add.findViewById(R.id.tv_account)).getText().toString());
        keys(-4);
        // Done saves one record per part, each with the category name and that part's own negative
        // amount.
        assertEquals("组合添加成功", ShadowToast.getTextOfLatestToast());
        List<String> rows = new ArrayList<>();
        for (FlowingWaterEntity e : db.getFlowingWaterDao().listAllFlowingWater()) {
            rows.add(e.getAccountName() + " " + e.getAmount() + " " + e.getName());
        }
        assertEquals(Arrays.asList("招商银行 -30 购物", "现金 -20.5 购物"), rows);
        // Each account loses only its own part: 1000 - 30 = 970 and 200 - 20.5 = 179.5.
        waitUntil(() -> balance("现金") == 179.5f && balance("招商银行") == 970f);
        assertEquals(179.5f, balance("现金"), 0.001f);
        assertEquals(970f, balance("招商银行"), 0.001f);
    }

    @Test
    public void pickedImageIsSavedPreviewedAndRemoved() throws Exception {
        // Both read permissions are granted so that the tap on tv_image leads straight to the
        // picker intent read below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        File image = new File(add.getCacheDir(), "receipt.png");
        // A real 4x4 PNG in the cache dir gives the screen a file to load and a path to store.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickAccount(R.id.tv_account, "现金");
        add.findViewById(R.id.tv_image).performClick();
        idle();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // Hands back the picker's result carrying the file's URI, as the system would after a
        // choice.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_image).getVisibility());
        keys('8', -100);
        assertEquals(image.getPath(), db.getFlowingWaterDao().listAllFlowingWater().get(0).getImageUrl());

        // Tapping the preview starts ImageShowActivity for a result; the test builds it from that
        // intent so it can drive the preview screen.
        add.findViewById(R.id.iv_image).performClick();
        Intent show = shadowOf(add).getNextStartedActivityForResult().intent;
        ImageShowActivity preview = Robolectric.buildActivity(ImageShowActivity.class, show).setup().get();
        ImageView shown = preview.findViewById(R.id.iv_image);
        waitUntil(() -> shown.getDrawable() != null);
        assertNotNull(shown.getDrawable());
        TestSupport.clickText(preview.getWindow().getDecorView(), "删除");
        TestSupport.clickText(latestDialogView(), "确定");
        // Confirming 删除 finishes the preview, and the test feeds its result intent back to the add
        // screen by hand.
        assertTrue(preview.isFinishing());
        shadowOf(add).receiveResult(show, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        idle();
        // With the image removed, the tv_image entry shows again and the next saved record has no
        // image URL.
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_image).getVisibility());
        keys('9', -100);
        assertNull(db.getFlowingWaterDao().listAllFlowingWater().get(1).getImageUrl());
    }

    @Test
    public void transferWithFeePaidBySenderMovesAmountPlusFeeOut() throws Exception {
        // rb_three switches to transfer mode, which has separate out and in accounts and amount
        // fields.
        add.findViewById(R.id.rb_three).performClick();
        idle();
        pickAccount(R.id.rl_out_account, "招商银行");
        pickAccount(R.id.rl_in_account, "现金");
        // The focus views choose which amount the shared keyboard types into: 100 goes to the out
        // amount and 2 to the fee.
        add.findViewById(R.id.ll_out_amount_focus).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_keborad).getVisibility());
        keys('1', '0', '0');
        add.findViewById(R.id.ll_fee_amount_focus).performClick();
        keys('2');
        // ll_fee_out charges the fee to the sending account, so the received amount stays at 100.
        add.findViewById(R.id.ll_fee_out).performClick();
        assertEquals("100", ((TextView) add.findViewById(R.id.tv_in_amount_display)).getText().toString());
        keys(-4);
        // The test polls until the screen is finishing and only then reads the toast and balances.
        waitUntil(add::isFinishing);
        assertEquals("新增转账记录成功", ShadowToast.getTextOfLatestToast());
        // The sender pays the amount plus the fee, 1000 - 100 - 2 = 898, while the receiver gains
        // only the amount, 200 + 100 = 300.
        assertEquals(898f, balance("招商银行"), 0.001f);
        assertEquals(300f, balance("现金"), 0.001f);
        FlowingWaterEntity saved = db.getFlowingWaterDao().listAllFlowingWater().get(0);
        // A transfer is one record of type tf holding both account names, with amount2 as the
        // transferred sum and feeAmount as the fee.
        assertEquals("tf 招商银行 现金 100.0 2.0", saved.getType() + " " + saved.getAccountName() + " "
                + saved.getTransferInAccountName() + " " + saved.getAmount2() + " " + saved.getFeeAmount());
    }

    @Test
    public void refusedInputsSaveNothing() throws Exception {
        // With no account picked, the done key is refused with the toast 请选择账户.
        keys('5', -4);
        assertEquals("请选择账户", ShadowToast.getTextOfLatestToast());
        // Income with a combined payment of 20 from 现金 but no income category picked is refused
        // with 请先选择收入类型.
        add.findViewById(R.id.rb_two).performClick();
        idle();
        View sheet = accountSheet(R.id.tv_account, "现金");
        sheet.findViewById(R.id.tv_tab_combine).performClick();
        combinePart(sheet, "现金", '2', '0');
        sheet.findViewById(R.id.btn_combine_confirm).performClick();
        idle();
        keys(-4);
        assertEquals("请先选择收入类型.", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.rb_three).performClick();
        idle();
        // Picking 现金 for both ends of a transfer is refused even though an amount has been
        // entered.
        pickAccount(R.id.rl_out_account, "现金");
        pickAccount(R.id.rl_in_account, "现金");
        add.findViewById(R.id.ll_out_amount_focus).performClick();
        keys('5', -4);
        assertEquals("转出和转入不能是同一账户", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // None of the three attempts stored a record or moved the 200 cash balance.
        assertTrue(db.getFlowingWaterDao().listAllFlowingWater().isEmpty());
        assertEquals(200f, balance("现金"), 0.001f);
    }

    private float balance(String name) {
        // Looks up an account's amount by name in a fresh DAO read; an unknown name fails the test
        // with the name as the message.
        for (AssetEntity a : db.getAssetDao().getAll()) {
            if (a.getName().equals(name)) return a.getAmount();
        }
        throw new AssertionError(name);
    }

    private void pickAccount(int opener, String name) throws InterruptedException {
        // Opens the account sheet from the opener view and taps that account's row in it.
        clickItem(accountSheet(opener, name), name);
    }

    /** Taps the view that opens SelectAccountPopup and waits until its grids show the account. */
    private View accountSheet(int opener, String name) throws InterruptedException {
        add.findViewById(opener).performClick();
        idle();
        View sheet = latestDialogView();
        // The account name is polled for in the sheet before the caller taps it.
        waitUntil(() -> TestSupport.findText(sheet, name) != null);
        return sheet;
    }

    /** Adds a row to the combined payment: the account, then its amount on the popup's keyboard. */
    private void combinePart(View sheet, String name, int... codes) throws Exception {
        // ll_create_combine_account opens a second dialog that lists accounts, so latestDialogView
        // now returns that dialog, not the sheet.
        sheet.findViewById(R.id.ll_create_combine_account).performClick();
        idle();
        clickItem(latestDialogView(), name);
        BillTestSupport.press(latestDialogView().findViewById(R.id.keyboard_view), codes);
        // The -4 code confirms the part's amount on the popup's keyboard.
        BillTestSupport.press(latestDialogView().findViewById(R.id.keyboard_view), -4);
    }

    private View decor() {
        return add.getWindow().getDecorView();
    }

    private EditText input() {
        return add.findViewById(R.id.et_input);
    }

    private Keyboard.Key doneKey() {
        // Finds the key whose primary code is -4; its label reads 完成 or = depending on whether the
        // input holds a plain number or an expression.
        for (Keyboard.Key key : ((KeyboardView) add.findViewById(R.id.keyboard_temp)).getKeyboard().getKeys()) {
            if (key.codes[0] == -4) return key;
        }
        throw new AssertionError("no done key");
    }

    /** Taps the list row (RecyclerView child) that shows the text. */
    private static void clickItem(View root, String text) {
        row(root, text).performClick();
        idle();
    }

    /** The list row (RecyclerView child) that shows the text. */
    private static View row(View root, String text) {
        View v = TestSupport.findText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Presses keys on the add-entry keyboard. */
    private void keys(int... codes) throws Exception {
        // Keys go to keyboard_temp, the add screen's own keyboard, not to the combined-payment
        // popup's keyboard_view.
        BillTestSupport.press(add.findViewById(R.id.keyboard_temp), codes);
    }
}
