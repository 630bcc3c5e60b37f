/*
 * Robolectric tests that open a bill record's detail page by tapping its row on Home, then check
 * the page's fields and what each action on it does to the stored records and account balances.
 * The actions covered are editing through AddEntryActivity, refunds, deletion, changing the
 * account or time, and adding and removing an image. setUp builds a fresh database with two
 * accounts and one 30 expense, starts MainActivity, taps that row and keeps the detail activity it
 * starts. The single scheduler is swapped for trampoline so the page's reads and saves finish
 * before the next assertion, and tearDown undoes that. Tests return to Home with pause and resume
 * followed by idle, which makes Home reload its list and totals.
 */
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.seldelix.new_record_bill_260212_1858.widget.view.FullScreenImageView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** A record's detail page opened from its row on Home (J15) and the changes made there (J9, J11, J16-J19). */
@RunWith(RobolectricTestRunner.class)
public class WaterDetailTest {
    private DatabaseManager db;
    /**
     * Starts at 970, which is 1000 less the 30 lunch expense; tests expect 1000 once that expense
     * is removed or moved away.
     */
    private AssetEntity bank;
    /**
     * Starts at 200 and is the target account when a record is moved or a transfer is credited.
     */
    private AssetEntity cash;
    /**
     * The 30 expense on bank noted 午饭; Home shows it as the row "备注: 午饭" that setUp taps.
     */
    private FlowingWaterEntity lunch;
    /**
     * Kept as a controller, not just an activity, so tests can pause and resume Home to make it
     * reload.
     */
    private ActivityController<MainActivity> main;
    /**
     * Reassigned whenever a test reopens a record from Home, so helpers like more act on the
     * current page.
     */
    private WaterDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshApp();
        // the detail page's reads and saves run in place too
        RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
        // The balances are written as if the expense had already been charged: 1000 − 30 = 970 on
        // bank.
        bank = TestSupport.account(db, 1, 105, "招商银行", 970f);
        cash = TestSupport.account(db, 2, 105, "现金", 200f);
        lunch = BillTestSupport.expense(db, "food", 30f, 0, "午饭", bank);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets Home finish loading its list; the row must exist before clickRow can find it.
        idle();
        TestSupport.clickRow(main.get().findViewById(R.id.data_rec), "备注: 午饭");
        // startNext picks up the activity started by the tap, which is the detail page for lunch.
        detail = TestSupport.startNext(main.get());
    }

    @After
    public void tearDown() {
        // Resets the handler so later tests get the normal single scheduler again.
        RxJavaPlugins.setSingleSchedulerHandler(null);
    }

    @Test
    public void detailShowsTheRecordsFields() {
        // The texts come in screen order; the amount carries the 计入预算 label, and "+" and "添加图片"
        // come from the empty image slot because lunch has no picture yet.
        assertEquals(List.of("餐饮 | 详情", "类型", "支出", "时间", VTBTimeUtils.formatDateTime(lunch.getTime(), "yyyy-MM-dd HH:mm"),
                "金额", "-30.00(计入预算)", "账本", "日常账单", "账户", "招商银行", "备注", "午饭", "图片", "+", "添加图片"),
                texts(detail.getWindow().getDecorView()));
    }

    @Test
    public void editOpensAddEntryWithTheRecord() throws Exception {
        // Editing finishes the detail page and hands the record to AddEntryActivity, which shows
        // the amount as a float, "30.0".
        AddEntryActivity add = edit();
        assertTrue(detail.isFinishing());
        assertEquals("招商银行", ((TextView) add.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("30.0", ((TextView) add.findViewById(R.id.et_input)).getText().toString());
        assertEquals("午饭", ((TextView) add.findViewById(R.id.et_note)).getText().toString());
        // a new amount takes the old one's place on the account
        BillTestSupport.press(add.findViewById(R.id.keyboard_temp), -100000, '4', '5', -4);
        // Replacing 30 with 45 on bank gives 1000 − 45 = 955; waitUntil polls because the save
        // lands after the key presses return.
        TestSupport.waitUntil(() -> db.getAssetDao().findById(bank.getId()).getAmount() == 955f);
        assertEquals(955f, db.getAssetDao().findById(bank.getId()).getAmount(), 0.001f);
        // on another account, the first one gets it all back
        main.pause().resume();
        idle();
        TestSupport.clickRow(main.get().findViewById(R.id.data_rec), "备注: 午饭");
        detail = TestSupport.startNext(main.get());
        // The record is reopened from the reloaded Home list, so this edit starts from the saved
        // 45.
        add = edit();
        add.findViewById(R.id.tv_account).performClick();
        idle();
        // The account dialog fills its list after it opens, so the test waits for the 现金 row
        // before tapping it.
        TestSupport.waitUntil(() -> TestSupport.findText(TestSupport.latestDialogView(), "现金") != null);
        TestSupport.clickRow(TestSupport.latestDialogView(), "现金");
        BillTestSupport.press(add.findViewById(R.id.keyboard_temp), -100000, '2', '0', -4);
        // Bank gets its 45 back, 955 + 45 = 1000, and cash pays the new 20, 200 − 20 = 180.
        TestSupport.waitUntil(() -> db.getAssetDao().findById(cash.getId()).getAmount() == 180f);
        assertEquals(1000f, db.getAssetDao().findById(bank.getId()).getAmount(), 0.001f);
        assertEquals(180f, db.getAssetDao().findById(cash.getId()).getAmount(), 0.001f);
    }

    /** Opens the record in AddEntryActivity through 编辑 and waits until it shows its account and category. */
    private AddEntryActivity edit() throws InterruptedException {
        more("编辑");
        AddEntryActivity add = TestSupport.startNext(detail);
        // Runs the new page's queued work for 200 ms so its account and category loads can post.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TextView account = add.findViewById(R.id.tv_account);
        // contentEquals compares against the CharSequence from getText without converting it
        // first.
        TestSupport.waitUntil(() -> "招商银行".contentEquals(account.getText()));
        return add;
    }

    @Test
    public void refundOfTenOffsetsTheExpenseAndReturnsTenToTheAccount() throws Exception {
        // Opens the refund form through the title-bar menu's 退款 entry.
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
        // The 10 refund goes back into bank: 970 + 10 = 980.
        assertEquals(980f, db.getAssetDao().findById(bank.getId()).getAmount(), 0.001f);
        main.pause().resume();
        idle();
        List<String> home = homeList();
        // Home lists the refund as its own +10 row, and the 30 expense now shows the 20 that is
        // left after the 10 is offset.
        assertTrue(home.toString(), home.containsAll(List.of("退款入账", "退单账单: 餐饮", "+ ¥10.00", "- ¥20.00", "-¥10.00", "已抵销10.00")));

        // a new time moves the refund under its new day
        TestSupport.clickRow(main.get().findViewById(R.id.data_rec), "退款入账");
        detail = TestSupport.startNext(main.get());
        more("编辑");
        // 编辑 on the refund record opens RefundReimburseActivity again rather than
        // AddEntryActivity.
        refund = TestSupport.startNext(detail);
        refund.findViewById(R.id.rl_time).performClick();
        idle();
        // The latest dialog is the date picker that the tap on rl_time opened.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        BillTestSupport.find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 5);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        refund.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("已修改", ShadowToast.getTextOfLatestToast());
        // get(1) takes the refund, relying on listAllFlowingWater returning it after the original
        // expense.
        FlowingWaterEntity moved = db.getFlowingWaterDao().listAllFlowingWater().get(1);
        day.set(Calendar.DAY_OF_MONTH, 5);
        // %tF formats as yyyy-MM-dd, so the refund's day key must be the 5th of last month.
        assertEquals(String.format(Locale.US, "%tF", day), moved.getBelongingDate());
        // The day key and the stored time must agree, so the record files under the day its time
        // falls on.
        assertEquals(moved.getBelongingDate(), VTBTimeUtils.formatDateTime(moved.getTime(), "yyyy-MM-dd"));
    }

    @Test
    public void refundWithNoAmountIsRefused() throws Exception {
        RefundReimburseActivity refund = openRefund();
        // The first save has an empty amount field; the second sets "0"; each is refused with its
        // own toast.
        refund.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((TextView) refund.findViewById(R.id.et_amount)).setText("0");
        refund.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("金额必须大于0", ShadowToast.getTextOfLatestToast());
        // Neither attempt leaves the form, adds a record or changes the expense's getAmount2,
        // which stays 30.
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
        // Deleting lunch returns its 30: 970 + 30 = 1000.
        assertEquals(1000f, db.getAssetDao().findById(bank.getId()).getAmount(), 0.001f);

        // a transfer of 100 with a fee of 2 gives each account back what it gave or took
        for (int payer = 0; payer < 2; payer++) {
            // Each round stores a transfer of 100 from bank to cash, with the fee of 2 paid by
            // side 0 or side 1.
            FlowingWaterEntity transfer = TestSupport.record(db, Calendar.getInstance(), "tf", 100f, null, bank);
            transfer.setTransferInAccountId(cash.getId());
            transfer.setTransferInAccountName(cash.getName());
            transfer.setFeeAmount(2f);
            transfer.setFeePayer(payer);
            transfer.setRemarks("互转" + payer);
            db.getFlowingWaterDao().insertFlowingWater(transfer);
            // Balances are written as if the transfer had run: with payer 0 bank pays 100 + 2
            // (898) and cash gets 100 (300); with payer 1 bank pays 100 (900) and cash gets 100 −
            // 2 (298).
            setAmount(bank.getId(), payer == 0 ? 898f : 900f);
            setAmount(cash.getId(), payer == 0 ? 300f : 298f);
            main.pause().resume();
            idle();
            // The remark carries the round number, so each round taps its own transfer's row.
            TestSupport.clickRow(main.get().findViewById(R.id.data_rec), "备注: 互转" + payer);
            detail = TestSupport.startNext(main.get());
            more("删除");
            TestSupport.clickRow(TestSupport.latestDialogView(), "确定");
            // Deleting the transfer must restore both accounts to 1000 and 200 in either round,
            // which also sets up the next round.
            assertEquals(1000f, db.getAssetDao().findById(bank.getId()).getAmount(), 0.001f);
            assertEquals(200f, db.getAssetDao().findById(cash.getId()).getAmount(), 0.001f);
        }
    }

    /**
     * Overwrites a stored balance directly, without going through any record, to match what a
     * saved transfer would have left.
     */
    private void setAmount(long id, float amount) {
        AssetEntity a = db.getAssetDao().findById(id);
        a.setAmount(amount);
        db.getAssetDao().update(a);
    }

    @Test
    public void changingTheAccountMovesTheExpenseToTheNewAccount() throws Exception {
        // Changing the account on the detail page saves at once and shows a toast that the linked
        // assets were updated.
        detail.findViewById(R.id.rl_account).performClick();
        idle();
        TestSupport.waitUntil(() -> TestSupport.findText(TestSupport.latestDialogView(), "现金") != null);
        TestSupport.clickRow(TestSupport.latestDialogView(), "现金");
        assertEquals("已同步更新关联资产", ShadowToast.getTextOfLatestToast());
        assertEquals("现金", ((TextView) detail.findViewById(R.id.tv_account)).getText().toString());
        // Bank gets the 30 back (970 + 30 = 1000), cash pays it (200 − 30 = 170), and the record
        // now points at cash.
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
        // day is set to the 5th before the picker, so the later %tF string matches the date that
        // is picked.
        day.set(Calendar.DAY_OF_MONTH, 5);
        BillTestSupport.find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 5);
        TimePicker time = BillTestSupport.find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setHour(8);
        time.setMinute(15);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        String date = String.format(Locale.US, "%tF", day);
        // Both the page label and the stored time read yyyy-MM-dd HH:mm, e.g. the 5th of last
        // month at 08:15.
        assertEquals(date + " 08:15", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        FlowingWaterEntity stored = db.getFlowingWaterDao().findFlowingWaterById(lunch.getId());
        assertEquals(date + " 08:15", VTBTimeUtils.formatDateTime(stored.getTime(), "yyyy-MM-dd HH:mm"));
        // this month's list and totals on Home no longer count it
        main.pause().resume();
        idle();
        assertFalse(homeList().contains("备注: 午饭"));
        // With its only expense moved to last month, this month's expense total on Home drops to
        // 0.
        assertEquals("¥0.00", ((TextView) main.get().findViewById(R.id.tv_month_expense)).getText().toString());
    }

    @Test
    public void imageIsAddedPreviewedAndRemoved() throws Exception {
        // Both read permissions are granted so that tapping add-image starts the picker at once,
        // without asking for permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // A real temporary file gives the picked image a file URI whose path can be compared.
        File photo = File.createTempFile("receipt", ".png");
        detail.findViewById(R.id.ll_add_image).performClick();
        idle();
        // Answers the picker request with the file URI, as if the user had chosen that picture.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        idle();
        // The page stores the file path, not the URI, as the record's image.
        assertEquals(photo.getPath(), db.getFlowingWaterDao().findFlowingWaterById(lunch.getId()).getImageUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_remark_image).getVisibility());

        detail.findViewById(R.id.iv_remark_image).performClick();
        // Tapping the thumbnail starts the preview for a result, passing the path under
        // image_path.
        Intent preview = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(photo.getPath(), preview.getStringExtra("image_path"));
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class, preview).setup().get();
        idle();
        TestSupport.clickRow(show.getWindow().getDecorView(), "删除");
        TestSupport.clickRow(TestSupport.latestDialogView(), "确定");
        assertTrue(show.isFinishing());
        // Passes the preview's result back to the detail page the way a finishing activity would.
        shadowOf(detail).receiveResult(preview, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
        idle();
        // After deletion the stored image is an empty string and the add-image slot is back.
        assertEquals("", db.getFlowingWaterDao().findFlowingWaterById(lunch.getId()).getImageUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_add_image).getVisibility());
    }

    @Test
    public void deletedImageStaysDeletedWhenTheReloadOnReturnReadsFirst() throws Exception {
        FlowingWaterEntity stored = db.getFlowingWaterDao().findFlowingWaterById(lunch.getId());
        stored.setImageUrl(File.createTempFile("receipt", ".png").getPath());
        db.getFlowingWaterDao().updateFlowingWater(stored);
        // The page is opened directly with EXTRA_WATER_ID, so the record already carries an image
        // when it loads.
        ActivityController<WaterDetailActivity> page = Robolectric.buildActivity(WaterDetailActivity.class,
                new Intent().putExtra(WaterDetailActivity.EXTRA_WATER_ID, lunch.getId())).setup();
        detail = page.get();
        detail.findViewById(R.id.iv_remark_image).performClick();
        // Pausing here means the resume below triggers the page's reload after the result arrives.
        page.pause();
        Intent preview = shadowOf(detail).getNextStartedActivityForResult().intent;
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class, preview).setup().get();
        idle();
        TestSupport.clickRow(show.getWindow().getDecorView(), "删除");
        TestSupport.clickRow(TestSupport.latestDialogView(), "确定");
        // back on the page, the save and the reload both start; io threads may finish the reload first
        List<Runnable> io = new ArrayList<>();
        // io work is queued into this list instead of running, so the test controls the order.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io::add));
        shadowOf(detail).receiveResult(preview, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
        page.resume();
        // Running the queue backwards runs the reload queued by resume before the save queued by
        // the result.
        for (int i = io.size() - 1; i >= 0; i--) io.remove(i).run();
        idle();
        // Even with the reload reading first, the image stays cleared in storage and the thumbnail
        // stays hidden.
        assertEquals("", db.getFlowingWaterDao().findFlowingWaterById(lunch.getId()).getImageUrl());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_remark_image).getVisibility());
    }

    @Test
    public void fullScreenViewFitsAPictureUnstretchedAndShowsEachNewOne() {
        // An empty intent is enough here; the activity is only used as a host with a laid-out
        // container.
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class, new Intent()).setup().get();
        idle();
        ViewGroup screen = (ViewGroup) show.findViewById(R.id.iv_image).getParent();
        // The container's laid-out size is the size the full-screen view gets.
        int w = screen.getWidth(), h = screen.getHeight();
        FullScreenImageView full = new FullScreenImageView(show);
        full.setImageBitmap(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        screen.addView(full, new FrameLayout.LayoutParams(w, h));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A picture exactly the view's size is shown at that size, without scaling.
        assertEquals(List.of(w, h), shownSize(full));
        // a square picture on the same view, already laid out
        full.setImageBitmap(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A square is fitted to the shorter side without stretching; for a 360 by 640 view it
        // shows as 360 by 360.
        assertEquals(List.of(Math.min(w, h), Math.min(w, h)), shownSize(full));
    }

    /**
     * Measures the bitmap the view ends up holding, not its bounds; the cast needs the drawable to
     * be a BitmapDrawable.
     */
    private static List<Integer> shownSize(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return List.of(shown.getWidth(), shown.getHeight());
    }

    /**
     * Visible texts of Home's record list, in screen order.
     */
    private List<String> homeList() {
        return texts(main.get().findViewById(R.id.data_rec));
    }

    /**
     * Opens the title-bar menu and taps the entry with the given label in the dialog it shows.
     */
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
