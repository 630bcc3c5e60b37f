/*
 * Tests the bill list opened from Home's ic_zd view. setUp stores three expenses through
 * BillTestSupport.expense: 30 and 12.5 today, and 8 on the first of last month. Each test reads
 * the list's visible texts in order to check month headers and their totals, filtering by date and
 * category, and sorting by amount.
 */
package com.seldelix.new_record_bill_260212_1858.bill;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.clickText;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.BillListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** Home's bill button: the month-grouped list (J12), its filter (J13) and sort (J14). */
@RunWith(RobolectricTestRunner.class)
public class BillListTest {
    private DatabaseManager db;
    private BillListActivity list;

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshApp();
        // The 0 and 1 arguments are months back, so two expenses fall today and one falls last
        // month.
        BillTestSupport.expense(db, "food", 30f, 0, "午饭", null);
        BillTestSupport.expense(db, "traffic", 12.5f, 0, "地铁", null);
        BillTestSupport.expense(db, "food", 8f, 1, "早饭", null);
    }

    @Test
    public void recordsListUnderTheirMonthsWithTotals() {
        // A refund stored with a +6.0 amount, which the list shows as +¥6.0 but leaves out of the
        // month's 收 and 支 totals.
        FlowingWaterEntity refund = TestSupport.record(db, Calendar.getInstance(), "rf", 6f, null, null);
        refund.setAmount("+6.0"); // as RefundReimburseActivity stores it
        refund.setName("退款入账");
        refund.setRemarks("退款");
        db.getFlowingWaterDao().insertFlowingWater(refund);
        list = BillTestSupport.openFromHome(R.id.ic_zd);
        List<String> shown = texts(list.findViewById(R.id.rv_bill_list));
        // The current month's header must come before last month's, and each header's totals sit
        // on the line after it.
        int now = shown.indexOf(month(0));
        int before = shown.indexOf(month(1));
        assertTrue(shown.toString(), now >= 0 && before > now);
        // 支 sums today's expenses, 30 + 12.5 = 42.50, while 收 stays at 0.00 despite the refund.
        assertEquals("收:+¥0.00  支:-¥42.50", shown.get(now + 1));
        assertEquals("收:+¥0.00  支:-¥8.00", shown.get(before + 1));
        assertTrue(shown.subList(now, before).containsAll(List.of("| 备注: 午饭", "-¥30.0", "| 备注: 地铁", "-¥12.5", "| 备注: 退款", "+¥6.0")));
        assertTrue(shown.subList(before, shown.size()).contains("| 备注: 早饭"));
    }

    @Test
    public void filterOnCategoryAndDateRangeKeepsOnlyItsRows() {
        // Passing -1 months back moves this expense into next month on today's day, outside the
        // today-to-today range.
        BillTestSupport.expense(db, "food", 5f, -1, "下月饭", null);
        list = BillTestSupport.openFromHome(R.id.ic_zd);
        list.findViewById(R.id.ll_filter).performClick();
        idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        // both dates from the picker as it opens: today
        pickToday(filter, R.id.tv_start_time);
        pickToday(filter, R.id.tv_end_time);
        filter.findViewById(R.id.ll_filter_category).performClick();
        idle();
        // Records stored under the category key food appear as 餐饮 in the category picker.
        TestSupport.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "餐饮");
        assertEquals("餐饮", ((android.widget.TextView) filter.findViewById(R.id.tv_category_value)).getText().toString());
        filter.findViewById(R.id.tv_confirm_bottom).performClick();
        idle();
        List<String> shown = texts(list.findViewById(R.id.rv_bill_list));
        assertTrue(shown.toString(), shown.contains("| 备注: 午饭"));
        // Only today's 午饭 passes the filter, so the single group left is this month with a total
        // of 30.00.
        assertEquals(shown.toString(), List.of(month(0), "收:+¥0.00  支:-¥30.00"), shown.subList(0, 2));
        assertTrue(shown.toString(), !shown.contains("| 备注: 地铁") && !shown.contains("| 备注: 早饭") && !shown.contains("| 备注: 下月饭"));
    }

    @Test
    public void sortByAmountOrdersRowsWithinTheMonth() {
        list = BillTestSupport.openFromHome(R.id.ic_zd);
        List<String> shown = texts(list.findViewById(R.id.rv_bill_list));
        // Before sorting, the 12.5 row comes before the 30 row; choosing 金额从高到低 reverses that
        // order.
        assertTrue(shown.indexOf("-¥12.5") < shown.indexOf("-¥30.0"));
        list.findViewById(R.id.iv_title_right).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "金额从高到低");
        shown = texts(list.findViewById(R.id.rv_bill_list));
        assertTrue(shown.toString(), shown.indexOf("-¥30.0") < shown.indexOf("-¥12.5"));
    }

    /**
     * Opens the date picker for one field and confirms it unchanged, so the field must show today
     * as yyyy年MM月dd日 with zero padding.
     */
    private static void pickToday(Dialog filter, int field) {
        filter.findViewById(field).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        idle();
        Calendar c = Calendar.getInstance();
        assertEquals(String.format("%04d年%02d月%02d日", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)),
                ((android.widget.TextView) filter.findViewById(field)).getText().toString());
    }

    /**
     * Builds the month header with no zero padding; calendar month index 0 gives 1月, and going 1
     * month back from January yields the previous year's 12月.
     */
    private static String month(int monthsAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -monthsAgo);
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }
}
