package com.seldelix.new_record_bill_260212_1858.bill;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.MainActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.AddEntryActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.ImageShowActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.RefundReimburseActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** A record's detail page opened from its row on Home (J15) and the changes made there (J9, J11, J16-J19). */
@RunWith(RobolectricTestRunner.class)
public class WaterDetailTest {
    private DatabaseManager db;
    private AssetEntity bank;
    private AssetEntity cash;
    private FlowingWaterEntity lunch;
    private ActivityController<MainActivity> main;
    private WaterDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshApp();
        bank = TestSupport.account(db, 1, 105, "招商银行", 970f);
        cash = TestSupport.account(db, 2, 105, "现金", 200f);
        lunch = BillTestSupport.expense(db, "food", 30f, 0, "午饭", bank);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        TestSupport.clickRow(main.get().findViewById(R.id.data_rec), "备注: 午饭");
        detail = TestSupport.startNext(main.get());
    }

    @Test
    public void detailShowsTheRecordsFields() {
        assertEquals(List.of("餐饮 | 详情", "类型", "支出", "时间", VTBTimeUtils.formatDateTime(lunch.getTime(), "yyyy-MM-dd HH:mm"),
                "金额", "-30.00(计入预算)", "账本", "日常账单", "账户", "招商银行", "备注", "午饭", "图片", "+", "添加图片"),
                texts(detail.getWindow().getDecorView()));
    }

    @Test
    public void editOpensAddEntryWithTheRecord() throws Exception {
        more("编辑");
        assertTrue(detail.isFinishing());
        AddEntryActivity add = TestSupport.startNext(detail);
        TextView account = add.findViewById(R.id.tv_account);
        TestSupport.waitUntil(() -> "招商银行".contentEquals(account.getText()));
        assertEquals("招商银行", account.getText().toString());
        assertEquals("30.0", ((TextView) add.findViewById(R.id.et_input)).getText().toString());
        assertEquals("午饭", ((TextView) add.findViewById(R.id.et_note)).getText().toString());
    }

    @Test
    public void refundOfTenOffsetsTheExpenseAndReturnsTenToTheAccount() throws Exception {
        RefundReimburseActivity refund = openRefund();
        ((TextView) refund.findViewById(R.id.et_amount)).setText("10");
        refund.findViewById(R.id.rl_account).performClick();
        idle();
        TestSupport.waitUntil(() -> TestSupport.findText(TestSupport.latestDialogView(), "招商银行") != null);
        TestSupport.clickRow(TestSupport.latestDialogView(), "招商银行");
        refund.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("已生成", ShadowToast.getTextOfLatestToast());
        assertTrue(refund.isFinishing());
        assertEquals(980f, db.getAssetDao().findById(bank.getId()).getAmount(), 0.001f);
        main.pause().resume();
        idle();
        List<String> home = homeList();
        assertTrue(home.toString(), home.containsAll(List.of("退款入账", "退单账单: 餐饮", "+ ¥10.00", "- ¥20.00", "-¥10.00", "已抵销10.00")));
    }

    @Test
    public void refundWithNoAmountIsRefused() throws Exception {
        RefundReimburseActivity refund = openRefund();
        refund.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((TextView) refund.findViewById(R.id.et_amount)).setText("0");
        refund.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertFalse(refund.isFinishing());
        assertEquals(1, db.getFlowingWaterDao().listAllFlowingWater().size());
        assertEquals(30f, db.getFlowingWaterDao().findFlowingWaterById(lunch.getId()).getAmount2(), 0.001f);
    }

    @Test
    public void deleteGivesTheAmountBackToItsAccount() {
        more("删除");
        TestSupport.clickRow(TestSupport.latestDialogView(), "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertTrue(db.getFlowingWaterDao().listAllFlowingWater().isEmpty());
        assertEquals(1000f, db.getAssetDao().findById(bank.getId()).getAmount(), 0.001f);
    }

    @Test
    public void changingTheAccountMovesTheExpenseToTheNewAccount() throws Exception {
        detail.findViewById(R.id.rl_account).performClick();
        idle();
        TestSupport.waitUntil(() -> TestSupport.findText(TestSupport.latestDialogView(), "现金") != null);
        TestSupport.clickRow(TestSupport.latestDialogView(), "现金");
        assertEquals("已同步更新关联资产", ShadowToast.getTextOfLatestToast());
        assertEquals("现金", ((TextView) detail.findViewById(R.id.tv_account)).getText().toString());
        assertEquals(1000f, db.getAssetDao().findById(bank.getId()).getAmount(), 0.001f);
        assertEquals(170f, db.getAssetDao().findById(cash.getId()).getAmount(), 0.001f);
        assertEquals(cash.getId(), db.getFlowingWaterDao().findFlowingWaterById(lunch.getId()).getAccountId());
    }

    @Test
    public void changingTheTimeUpdatesTheRecord() {
        detail.findViewById(R.id.rl_time).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 5);
        BillTestSupport.find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 5);
        TimePicker time = BillTestSupport.find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setHour(8);
        time.setMinute(15);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        String date = String.format(Locale.US, "%tF", day);
        assertEquals(date + " 08:15", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        FlowingWaterEntity stored = db.getFlowingWaterDao().findFlowingWaterById(lunch.getId());
        assertEquals(date + " 08:15", VTBTimeUtils.formatDateTime(stored.getTime(), "yyyy-MM-dd HH:mm"));
        // this month's list and totals on Home no longer count it
        main.pause().resume();
        idle();
        assertFalse(homeList().contains("备注: 午饭"));
        assertEquals("¥0.00", ((TextView) main.get().findViewById(R.id.tv_month_expense)).getText().toString());
    }

    @Test
    public void imageIsAddedPreviewedAndRemoved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        File photo = File.createTempFile("receipt", ".png");
        detail.findViewById(R.id.ll_add_image).performClick();
        idle();
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertEquals(photo.getPath(), db.getFlowingWaterDao().findFlowingWaterById(lunch.getId()).getImageUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_remark_image).getVisibility());

        detail.findViewById(R.id.iv_remark_image).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(photo.getPath(), preview.getStringExtra("image_path"));
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class, preview).setup().get();
        idle();
        TestSupport.clickRow(show.getWindow().getDecorView(), "删除");
        TestSupport.clickRow(TestSupport.latestDialogView(), "确定");
        assertTrue(show.isFinishing());
        shadowOf(detail).receiveResult(preview, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
        idle();
        assertEquals("", db.getFlowingWaterDao().findFlowingWaterById(lunch.getId()).getImageUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_add_image).getVisibility());
    }

    private List<String> homeList() {
        return texts(main.get().findViewById(R.id.data_rec));
    }

    private void more(String action) {
        detail.findViewById(R.id.iv_title_right).performClick();
        idle();
        TestSupport.clickRow(TestSupport.latestDialogView(), action);
    }

    private RefundReimburseActivity openRefund() {
        more("退款");
        return TestSupport.startNext(detail);
    }
}
