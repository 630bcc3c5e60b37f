/*
 * Robolectric tests for the assets tab and the account screens it leads to. Each test starts from
 * a fresh database and seeds accounts and records through the DAOs. It drives MainActivity's
 * second tab by clicking visible texts, follows started activities by building them from their
 * recorded intents, and checks screen texts, toasts and stored rows. main holds the controller of
 * the MainActivity built last; openTab replaces it on every call.
 */
package com.seldelix.new_record_bill_260212_1858.asset;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.clickRow;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.clickText;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.findText;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.latestDialogView;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.startNext;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.text;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.MainActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.AddAssetActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.TwoMainFragment;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Jobs of the assets tab (J21-J26), each driven from MainActivity's second tab. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {
    /**
     * Read once when the class loads, so YEAR and MONTH (1-based, 12 for December) stay fixed for
     * every test in the run.
     */
    private static final Calendar NOW = Calendar.getInstance();
    private static final int YEAR = NOW.get(Calendar.YEAR), MONTH = NOW.get(Calendar.MONTH) + 1;

    private DatabaseManager db;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // freshApp makes Rx run in place and replaces the DatabaseManager singleton, so rows from
        // an earlier test never show.
        db = TestSupport.freshApp();
    }

    @Test
    public void tabSumsAccountsByKind() {
        // As the asserted headings show, type 105 lands under 资金账户, 201 under 信贷账户, and 501 and
        // 502 under 借贷账户.
        account(1, 105, "工商银行", "1234", 1000, 0);
        account(2, 201, "招商银行", "5678", -200, 5000);
        account(3, 501, "张三", null, 300, 0);
        account(4, 502, "李四", null, 100, 0);
        View tab = openTab();
        // Traced sums: assets are 1000 (bank) + 100 (type 502) = 1100; debts are 200 owed on the
        // credit card + 300 (type 501) = 500; net is 1100 - 500 = 600. So 501 counts as money owed
        // and 502 as money lent.
        assertEquals("¥600.00", text(tab, R.id.tv_net_asset));
        assertEquals("¥1100.00", text(tab, R.id.tv_pos_asset));
        assertEquals("¥500.00", text(tab, R.id.tv_debt));
        assertEquals("¥300.00", text(tab, R.id.tv_debt_amount));
        assertEquals("¥100.00", text(tab, R.id.tv_lend_amount));
        List<String> shown = texts(tab);
        // The credit card's -200 shows as "- ¥ 200.00" with 5000 - 200 = 4800 available. The
        // helper sets the bill day to today's day of month, which the card is expected to show as
        // 今日出账单.
        for (String s : new String[]{"资金账户", "工商银行(1234)", "¥ 1000.00", "信贷账户", "招商银行(5678)",
                "- ¥ 200.00", "可用额度: 4800.00", "今日出账单", "借贷账户", "张三", "李四"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void addAccountThroughPresetGridAndForm() {
        View tab = openTab();
        clickText(tab, "添加账户");
        Activity types = startNext(main.get());
        clickRow(types.getWindow().getDecorView(), "银行卡");
        // The preset screen starts the form for a result, so the intent is taken from that record
        // and the form is built here by hand.
        Intent form = shadowOf(types).getNextStartedActivityForResult().intent;
        Activity add = Robolectric.buildActivity(AddAssetActivity.class, form).setup().get();
        fill(add, R.id.et_name, "工商银行");
        fill(add, R.id.et_card_num, "1234");
        fill(add, R.id.et_amount, "1000");
        add.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        AssetEntity saved = db.getAssetDao().getAll().get(0);
        // Type 105 comes from the 银行卡 preset picked above; the form has no type field.
        assertEquals(105, saved.getType());
        assertEquals(1000f, saved.getAmount(), 0.001);
        // Passes the form's result code back to the preset screen, which is expected to close in
        // turn.
        shadowOf(types).receiveResult(form, shadowOf(add).getResultCode(), null);
        assertTrue(types.isFinishing());
        // The tab is expected to reload its accounts on resume, which is what makes the new card
        // appear.
        main.pause().resume();
        idle();
        assertTrue(texts(tab).contains("工商银行(1234)"));
    }

    @Test
    public void accountWithoutNameIsRefused() {
        View tab = openTab();
        clickText(tab, "添加账户");
        Activity types = startNext(main.get());
        clickRow(types.getWindow().getDecorView(), "欠款");
        Activity add = Robolectric.buildActivity(AddAssetActivity.class,
                shadowOf(types).getNextStartedActivityForResult().intent).setup().get();
        // A name made only of a space must count as empty. For the 欠款 preset the prompt names the
        // borrower.
        fill(add, R.id.et_name, " ");
        fill(add, R.id.et_amount, "50");
        add.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("请输入借款人", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAssetDao().getAll().isEmpty());
    }

    @Test
    public void detailShowsRecordsAndBalanceByMonth() {
        // In January, last month is December of the previous year, so both the record's date and
        // the picker handle the year change.
        boolean january = MONTH == 1;
        account(1, 105, "工商银行", "1234", 950, 0);
        record(1, "ex", 50, YEAR, MONTH, "午餐");
        record(1, "ex", 70, january ? YEAR - 1 : YEAR, january ? 12 : MONTH - 1, "晚餐");
        Activity detail = openDetail("工商银行(1234)");
        View page = detail.getWindow().getDecorView();
        assertEquals("¥ 950.00", text(page, R.id.tv_normal_balance));
        assertTrue(texts(page).containsAll(Arrays.asList("午餐", "- ¥50.00")));
        // Only records of the month on show are listed.
        assertNull(findText(page, "晚餐"));

        TestSupport.pickLastMonth(page.findViewById(R.id.tv_month_selector));
        // Traced: the balance for last month is today's 950 with this month's 50 expense added
        // back, giving 1000. Last month's own 70 is not undone, so the figure is the balance at
        // that month's end.
        assertEquals("¥ 1000.00", text(page, R.id.tv_normal_balance));
        assertTrue(texts(page).containsAll(Arrays.asList("晚餐", "- ¥70.00")));
        assertNull(findText(page, "午餐"));
    }

    @Test
    public void detailRollsBackLiabilityTheOtherWay() {
        account(1, 501, "房贷", "", 550, 0);
        record(1, "ex", 50, YEAR, MONTH, "利息");
        Activity detail = openDetail("房贷");
        TestSupport.pickLastMonth(detail.findViewById(R.id.tv_month_selector));
        // For a liability (type 501) the roll-back runs the other way: 550 - 50 = 500, not 600.
        assertEquals("¥ 500.00", text(detail.getWindow().getDecorView(), R.id.tv_normal_balance));
    }

    @Test
    public void detailRefundRowKeepsItsIcon() {
        // Icon lookups post back to the main looper, as on a device.
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        account(1, 105, "工商银行", "1234", 950, 0);
        record(1, "rf", 20, YEAR, MONTH, "退款");
        View row = findText(openDetail("工商银行(1234)").getWindow().getDecorView(), "退款");
        // Runs the posted icon lookup so the row's image is set before the check.
        idle();
        while (row.findViewById(R.id.iv_icon) == null) row = (View) row.getParent();
        ImageView icon = row.findViewById(R.id.iv_icon);
        // The rf record's row is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.aa_sy_icon_tk, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void editAccountNameShowsOnTab() {
        account(1, 105, "工商银行", "1234", 1000, 0);
        Activity detail = openDetail("工商银行(1234)");
        // The edit row of the more popup starts the edit screen, which startNext then builds.
        more(detail, R.id.ll_edit);
        Activity edit = startNext(detail);
        fill(edit, R.id.et_name, "建设银行");
        edit.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("建设银行", db.getAssetDao().findById(1).getName());
        main.pause().resume();
        idle();
        View tab = tab();
        assertTrue(texts(tab).contains("建设银行(1234)"));
        // The old label must be gone, not just joined by the new one.
        assertNull(findText(tab, "工商银行(1234)"));
    }

    @Test
    public void deleteAccountRemovesItsRecords() {
        account(1, 105, "工商银行", "1234", 1000, 0);
        account(2, 101, "现金", null, 80, 0);
        record(1, "ex", 50, YEAR, MONTH, "午餐");
        record(2, "ex", 20, YEAR, MONTH, "早餐");
        Activity detail = openDetail("工商银行(1234)");
        // Deleting takes effect with no further tap, since the toast and finishing are checked
        // straight after.
        more(detail, R.id.ll_delete);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertNull(db.getAssetDao().findById(1));
        // Only account 2's 早餐 record may remain: deleting account 1 removes its records and leaves
        // other accounts' records alone.
        List<FlowingWaterEntity> left = db.getFlowingWaterDao().listAllFlowingWater();
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getAccountId());
        main.pause().resume();
        idle();
        assertNull(findText(tab(), "工商银行(1234)"));
    }

    @Test
    public void repayCreditAccountFromCard() {
        account(1, 105, "工商银行", "1234", 1000, 0);
        account(2, 201, "招商银行", "5678", -250, 5000);
        Activity detail = openDetail("招商银行(5678)");
        detail.findViewById(R.id.btn_repay_now).performClick();
        Activity repay = startNext(detail);
        repay.findViewById(R.id.ll_select_pay_account).performClick();
        idle();
        View popup = latestDialogView();
        // The pay-from list leaves out the account being repaid.
        assertNull(findText(popup, "招商银行(5678)"));
        clickRow(popup, "工商银行(1234)");
        assertEquals("工商银行(1234)", text(repay.getWindow().getDecorView(), R.id.tv_pay_name));
        fill(repay, R.id.et_amount, "200");
        repay.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("还款记录已生成", ShadowToast.getTextOfLatestToast());
        // A repayment is stored as two records: an expense of 200 on the paying card and an income
        // of 200 on the credit account.
        assertEquals(200f, db.getFlowingWaterDao().sumAmountByMonth(1, YEAR, MONTH, "ex"), 0.001);
        assertEquals(200f, db.getFlowingWaterDao().sumAmountByMonth(2, YEAR, MONTH, "in"), 0.001);
        assertEquals(2, db.getFlowingWaterDao().listAllFlowingWater().size());
        // Balances traced: 1000 - 200 = 800 on the card and -250 + 200 = -50 on the credit
        // account, shown without a currency sign as "-50.00".
        assertEquals(800f, db.getAssetDao().findById(1).getAmount(), 0.001f);
        assertEquals(-50f, db.getAssetDao().findById(2).getAmount(), 0.001f);
        assertEquals("-50.00", text(openDetail("招商银行(5678)").getWindow().getDecorView(), R.id.tv_credit_balance));
    }

    @Test
    public void sumAmountByMonthAddsOneAccountsTypeInOneMonth() {
        record(1, "ex", 10, 2024, 3, "a");
        record(1, "ex", 15.5f, 2024, 3, "b");
        record(1, "in", 40, 2024, 3, "c");
        record(1, "ex", 7, 2024, 4, "d");
        record(2, "ex", 9, 2024, 3, "e");
        // Only account 1's ex rows from March 2024 count: 10 + 15.5 = 25.5. The in row, April's 7
        // and account 2's 9 are left out.
        assertEquals(25.5f, db.getFlowingWaterDao().sumAmountByMonth(1, 2024, 3, "ex"), 0.001);
        assertEquals(40f, db.getFlowingWaterDao().sumAmountByMonth(1, 2024, 3, "in"), 0.001);
        assertEquals(7f, db.getFlowingWaterDao().sumAmountByMonth(1, 2024, 4, "ex"), 0.001);
        // Account 2 has no April row, so the sum is 0 rather than a failure.
        assertEquals(0f, db.getFlowingWaterDao().sumAmountByMonth(2, 2024, 4, "ex"), 0.001);
    }

    // ---- shared steps ----

    private void account(long id, int type, String name, String number, float amount, float limit) {
        AssetEntity a = TestSupport.account(db, id, type, name, amount);
        a.setNumber(number);
        a.setCreditLimit(limit);
        // Sets the bill day to today's day of month.
        a.setBillDate(NOW.get(Calendar.DAY_OF_MONTH));
        a.setResId(AccountPresets.getAccountIconRes(type));
        // Status is 1 for type codes in the 500s (501 / 100 = 5 by integer division) and 0 for all
        // others.
        a.setStatus(type / 100 == 5 ? 1 : 0);
        // The update is needed because TestSupport.account inserted the row before these fields
        // were set.
        db.getAssetDao().update(a);
    }

    private void record(long accountId, String type, float amount, int year, int month, String name) {
        FlowingWaterEntity w = new FlowingWaterEntity();
        w.setAccountId(accountId);
        w.setType(type);
        w.setName(name);
        // Expenses store a signed text amount such as "-50.0" (string concatenation of a float)
        // beside the plain float in amount2.
        w.setAmount(("ex".equals(type) ? "-" : "") + amount);
        w.setAmount2(amount);
        // Every record falls on the first of its month; its time field is now, independent of that
        // date.
        w.setDate(year, month, 1);
        w.setTime(System.currentTimeMillis());
        db.getFlowingWaterDao().insertFlowingWater(w);
    }

    /** Starts MainActivity and switches to the assets tab. */
    private View openTab() {
        // Builds a new MainActivity each call and replaces main, so tab() and
        // startNext(main.get()) read from the latest one.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.get().findViewById(R.id.rb_two).performClick();
        idle();
        return tab();
    }

    private View tab() {
        return TestSupport.fragment(main.get(), TwoMainFragment.class).getView();
    }

    /** Taps the account's card on the tab and opens its detail page. */
    private Activity openDetail(String shownName) {
        // clickRow climbs to the card's clickable ancestor, because the name's own text view has
        // no click listener.
        clickRow(openTab(), shownName);
        return startNext(main.get());
    }

    /** Opens the detail page's more popup and taps one of its rows. */
    private void more(Activity detail, int row) {
        // The title bar's right icon opens the more popup, which shows in a dialog and is found
        // through latestDialogView.
        detail.findViewById(R.id.iv_title_right).performClick();
        idle();
        latestDialogView().findViewById(row).performClick();
        idle();
    }

    /**
     * Sets the text directly, without focus or any keyboard.
     */
    private static void fill(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}
