/*
 * Robolectric tests of MainActivity on a 360 by 800 dp screen. They cover tab switching and the
 * two-press back exit, and a background pass that fills in account names on records. They also
 * check Home's month totals, day groups, month picker, budget dialog and ledger switching, and the
 * lists on the My tab. Each test starts from a fresh database, inserts its records first and then
 * calls start() or startHome(), so the screen loads with those records in place. Dates come from
 * day(), which places records on fixed days of the current month.
 */
package com.seldelix.new_record_bill_260212_1858.main;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.clickText;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.findText;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.latestDialogView;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.text;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.texts;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.MainActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.OneMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The main screen (J1, J2), Home (J3, J4, J5, J7) and the "My" tab (J34), started from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainHomeTest {
    /**
     * Read once when the class loads; YEAR and MONTH build the expected month label and the budget
     * key.
     */
    private static final Calendar NOW = Calendar.getInstance();
    /**
     * MONTH is 1-based because Calendar.MONTH counts January as 0.
     */
    private static final int YEAR = NOW.get(Calendar.YEAR), MONTH = NOW.get(Calendar.MONTH) + 1;

    private DatabaseManager db;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshApp();
    }

    @Test
    public void tabsSwitchPagesAndTwoBackPressesExit() {
        MainActivity activity = start();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        // Clicked in this order, the expected page (i + 1) % 4 runs 1, 2, 3, 0, so the last click
        // returns to the first page.
        int[] tabs = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            idle();
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }
        // The first back press only shows a toast; the second one finishes the activity.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundPassFillsMissingAccountNames() throws Exception {
        TestSupport.account(db, 1, 101, "招商银行", 0);
        TestSupport.account(db, 2, 101, "现金", 0);
        // Both records get account ids but no names; the transfer also names 2 as its receiving
        // account.
        FlowingWaterEntity ex = record("ex", 30, day(1), "food");
        ex.setAccountId(1);
        FlowingWaterEntity tf = record("tf", 50, day(1), null);
        tf.setName("转账");
        tf.setAccountId(1);
        tf.setTransferInAccountId(2);
        db.getFlowingWaterDao().insertFlowingWater(ex);
        db.getFlowingWaterDao().insertFlowingWater(tf);
        start();
        // The pass runs in the background, so the test waits for the last field it fills; get(1)
        // relies on the listing keeping insertion order.
        waitUntil(() -> db.getFlowingWaterDao().listAllFlowingWater().get(1).getTransferInAccountName() != null);
        List<FlowingWaterEntity> all = db.getFlowingWaterDao().listAllFlowingWater();
        assertEquals("招商银行", all.get(0).getAccountName());
        assertEquals("招商银行", all.get(1).getAccountName());
        assertEquals("现金", all.get(1).getTransferInAccountName());
    }

    @Test
    public void homeShowsTheMonthsRecordsByDayAndOtherMonthsThroughThePicker() {
        // Set to the 1st before going back a month, so the record falls inside last month.
        Calendar lastMonth = day(1);
        lastMonth.add(Calendar.MONTH, -1);
        insert(record("ex", 30, day(1), "food"));
        insert(record("in", 100, day(2), "salary"));
        insert(record("ex", 70, lastMonth, "traffic"));
        View home = startHome();
        // The label shows the year and a two-digit month, e.g. "2024年03月" for March.
        assertEquals(String.format(Locale.getDefault(), "%d年%02d月", YEAR, MONTH), text(home, R.id.tv_year_month));
        assertEquals("¥30.00", text(home, R.id.tv_month_expense));
        assertEquals("¥100.00", text(home, R.id.tv_month_income));
        // The balance is income less expense: 100 − 30 = 70.
        assertEquals("¥70.00", text(home, R.id.tv_month_balance));
        RecyclerView list = home.findViewById(R.id.data_rec);
        // One group per day that has records; last month's 70 is not counted.
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 0 holds day 1's 30 expense and child 1 holds day 2's 100 income.
        List<String> day1 = texts(list.getChildAt(0)), day2 = texts(list.getChildAt(1));
        assertTrue(day1.toString(), day1.get(0).contains(MONTH + "月1日"));
        assertTrue(day1.containsAll(List.of("支:¥30.00", "餐饮", "- ¥30.00")));
        assertTrue(day2.get(0).contains(MONTH + "月2日"));
        assertTrue(day2.containsAll(List.of("收:¥100.00", "工资", "+ ¥100.00")));
        assertNull(findText(home, "交通"));

        // Moving the picker back a month swaps the totals and list to last month, where only the
        // 70 traffic expense exists.
        TestSupport.pickLastMonth(home.findViewById(R.id.tv_year_month));
        assertEquals(String.format(Locale.getDefault(), "%d年%02d月",
                lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH) + 1), text(home, R.id.tv_year_month));
        assertEquals("¥70.00", text(home, R.id.tv_month_expense));
        assertEquals("¥0.00", text(home, R.id.tv_month_income));
        assertTrue(texts(home).contains("交通"));
        assertNull(findText(home, "餐饮"));
    }

    @Test
    public void budgetIsSavedAndShownWithWhatRemains() {
        insert(record("ex", 30, day(1), "food"));
        View home = startHome();
        home.findViewById(R.id.tv_budget_amount).performClick();
        idle();
        View popup = latestDialogView();
        ((EditText) popup.findViewById(R.id.et_budget)).setText("500");
        popup.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("预算设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("¥500.00", text(home, R.id.tv_budget_amount));
        // Remaining budget is 500 − 30 = 470, written with a space after the currency sign.
        assertEquals("¥ 470.00", text(home, R.id.tv_stat_remain));
        // The budget is saved as the string "500" under a yyyy-MM key for this month.
        assertEquals("500", db.getMonthBudgetDao().queryByMonth(String.format(Locale.US, "%d-%02d", YEAR, MONTH)).getAmount());
        // Reloading Home reads the saved budget back and shows the same values.
        main.pause().resume();
        idle();
        assertEquals("¥500.00", text(home, R.id.tv_budget_amount));
        assertEquals("¥ 470.00", text(home, R.id.tv_stat_remain));
    }

    @Test
    public void emptyBudgetIsRefused() {
        View home = startHome();
        // The budget label opens the same dialog as the amount; confirming it empty keeps the
        // dialog open and saves nothing.
        home.findViewById(R.id.tv_budget_label).performClick();
        idle();
        latestDialogView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("请输入预算金额", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(db.getMonthBudgetDao().queryByMonth(String.format(Locale.US, "%d-%02d", YEAR, MONTH)));
    }

    @Test
    public void newLedgerIsListedAndChosenBecomesTheOneInUse() {
        insert(record("ex", 30, day(1), "food"));
        View home = startHome();
        assertEquals("日常账单", text(home, R.id.tv_ledger_name));
        home.findViewById(R.id.tv_ledger_name).performClick();
        idle();
        View select = latestDialogView();
        select.findViewById(R.id.ll_create_ledger).performClick();
        idle();
        View create = latestDialogView();
        ((EditText) create.findViewById(R.id.et_ledger_name)).setText("旅行");
        create.findViewById(R.id.iv_confirm).performClick();
        idle();
        assertEquals("账本已创建", ShadowToast.getTextOfLatestToast());
        // The selection dialog lists the new ledger next to the default one without being
        // reopened.
        assertTrue(texts(select).containsAll(List.of("日常账单", "旅行")));
        TestSupport.clickRow(select, "旅行");
        select.findViewById(R.id.iv_confirm).performClick();
        idle();
        assertEquals("旅行", text(home, R.id.tv_ledger_name));
        // After choosing, 旅行 is the only ledger marked in use; the titleType is the assertion
        // message.
        for (LedgerEntity l : db.getLedgerDao().getAll()) {
            assertEquals(l.getTitleType(), "旅行".equals(l.getTitleType()), l.isUsed());
        }
        // The 30 expense belongs to the default ledger, so the new ledger's month shows no
        // expense.
        assertEquals("¥0.00", text(home, R.id.tv_month_expense));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_qsy).getVisibility());
    }

    @Test
    public void myTabOpensBothListsAndARowOpensItsDetail() {
        MainActivity activity = start();
        activity.findViewById(R.id.rb_my).performClick();
        idle();
        View my = page(MyMainFragment.class);
        clickText(my, "第三方信息共享清单");
        // The first list opens a page that states there is no third-party sharing.
        assertTrue(texts(TestSupport.startNext(activity).getWindow().getDecorView()).contains("无第三方共享"));
        clickText(my, "个人信息收集清单");
        Activity list = TestSupport.startNext(activity);
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(List.of("账单图片", "账单记录", "账户")));
        // A row of the personal-information list opens a detail page for that item.
        TestSupport.clickRow(list.getWindow().getDecorView(), "账户");
        List<String> detail = texts(TestSupport.startNext(list).getWindow().getDecorView());
        assertTrue(detail.toString(), detail.containsAll(List.of("账户", "名称与类型", "卡号后四位")));
    }

    // ---- shared steps ----

    private MainActivity start() {
        // setup() runs create, start and resume; idle lets the first loads post their results.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    private View startHome() {
        start();
        return page(OneMainFragment.class);
    }

    /**
     * Finds the tab's fragment in the activity by class and returns its view.
     */
    private View page(Class<? extends Fragment> cls) {
        return TestSupport.fragment(main.get(), cls).getView();
    }

    /** This month's given day. */
    private static Calendar day(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Days 1 and 2 exist in every month, so this never rolls into the next month.
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return c;
    }

    /**
     * Builds a record without storing it and with no account; callers may change it before
     * inserting.
     */
    private FlowingWaterEntity record(String type, float amount, Calendar c, String key) {
        return TestSupport.record(db, c, type, amount, key, null);
    }

    private void insert(FlowingWaterEntity w) {
        db.getFlowingWaterDao().insertFlowingWater(w);
    }
}
