/*
 * Robolectric tests of the third tab's weekly, monthly and yearly report pages and of the
 * BillStatActivity breakdown. setUp stores, on one account, a 20 food expense today and a 30
 * traffic expense on a neighbouring day of this week and month (or today when there is none). It
 * also stores a 40 food expense on the 1st of last month and 100 salary income today, then opens
 * the tab. Tests reach each page through its pager tag "f" plus index and compare totals, calendar
 * cells, line chart points, the ranking list and pie labels. Expected numbers branch on oneDay()
 * and on whether last month falls in this year.
 */
package com.seldelix.new_record_bill_260212_1858.report;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.text;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.MainActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics.BillStatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The third tab's weekly, monthly and yearly reports and the breakdown (jobs J30-J33). */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private DatabaseManager db;
    private MainActivity main;
    private Fragment three;
    /**
     * Both are captured when the test instance is built; lastMonth is moved back in setUp.
     */
    private final Calendar today = Calendar.getInstance();
    private final Calendar lastMonth = Calendar.getInstance();
    private Calendar other;
    /**
     * This week's and month's expenses: traffic 30 of 50 is 60% and food 20 of 50 is 40%.
     */
    private static final List<String> RANKING = Arrays.asList("交通", "[60%]", "¥30.00", "餐饮", "[40%]", "¥20.00");

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshApp();
        AssetEntity bank = TestSupport.account(db, 1, 105, "招商银行", 1000f);
        other = otherDayOfThisWeekAndMonth();
        // Going to the 1st before stepping back a month keeps the date in last month and at least
        // 28 days away from this week.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        record(today, "ex", 20, "food", bank);
        record(other, "ex", 30, "traffic", bank);
        record(lastMonth, "ex", 40, "food", bank);
        record(today, "in", 100, "salary", bank);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Opens the report tab so its fragment and pages exist before the tests look them up.
        main.findViewById(R.id.rb_three).performClick();
        idle();
        three = TestSupport.fragment(main, ThreeMainFragment.class);
    }

    @Test
    public void weeklyReportShowsTheWeekAndFollowsTogglesAndWeekPicker() {
        View page = page(R.id.rb_weekly, 0);
        // Expense 20 + 30 = 50, income 100, balance 100 − 50 = 50.
        assertEquals(Arrays.asList("¥50.00", "¥100.00", "¥50.00"), sums(page));
        RecyclerView cal = page.findViewById(R.id.rv_calendar_days);
        int t = weekIndex(today), o = weekIndex(other);
        // When other is today, both expenses share today's cell and it shows -50.
        assertTrue(texts(cell(cal, t)).containsAll(Arrays.asList("+100", oneDay() ? "-50" : "-20")));
        assertTrue(texts(cell(cal, o)).contains(oneDay() ? "-50" : "-30"));
        LineChart line = page.findViewById(R.id.chart_weekly_line);
        // The line chart plots expense per weekday until the income toggle is tapped.
        assertEquals(oneDay() ? 50f : 20f, y(line, t), 0.01f);
        assertEquals(oneDay() ? 50f : 30f, y(line, o), 0.01f);
        assertEquals(RANKING, texts(page.findViewById(R.id.rv_bill_outcome_rank)));
        assertEquals("100% 招商银行", ((PieChart) page.findViewById(R.id.chart_method_pie)).getSliceLabel(0));

        page.findViewById(R.id.tv_toggle_income).performClick();
        idle();
        assertEquals(100f, y(line, t), 0.01f);

        Calendar monday = (Calendar) today.clone();
        // Stepping back t days from today gives this week's Monday.
        monday.add(Calendar.DAY_OF_MONTH, -t);
        TestSupport.pickLastYear(page.findViewById(R.id.tv_date_year_month));
        // The label is checked against Monday's year, since the week shown may begin in the
        // previous year.
        assertTrue(text(page, R.id.tv_date_year_month)
                .startsWith((monday.get(Calendar.YEAR) - 1) + "年"));
        assertEquals(Arrays.asList("¥0.00", "¥0.00", "¥0.00"), sums(page));
        // With no records, the totals read 0 and the line chart has no data at all.
        assertNull(line.getData());
    }

    @Test
    public void monthlyReportCountsTheMonthOnly() {
        View page = page(R.id.rb_monthly, 1);
        assertEquals(Arrays.asList("¥50.00", "¥100.00", "¥50.00"), sums(page));
        // This month has 2 expenses and 1 income; last month's 40 is not counted.
        assertEquals("本月支出(2)", text(page, R.id.tv_outcome_count_label));
        assertEquals("本月收入(1)", text(page, R.id.tv_income_count_label));
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blanks are the cells before the 1st in a Sunday-first grid; if the 1st is a Wednesday
        // (4), there are 3 blanks, so day 10 sits at 3 + 10 − 1 = 12.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - 1, day = today.get(Calendar.DAY_OF_MONTH);
        assertTrue(texts(cell(page.findViewById(R.id.rv_calendar_days), blanks + day - 1)).contains(oneDay() ? "-50" : "-20"));
        LineChart line = page.findViewById(R.id.chart_monthly_line);
        assertEquals(oneDay() ? 50f : 20f, y(line, day - 1), 0.01f);
        assertEquals(RANKING, texts(page.findViewById(R.id.rv_bill_outcome_rank)));

        page.findViewById(R.id.tv_toggle_income).performClick();
        idle();
        assertEquals(100f, y(line, day - 1), 0.01f);

        TestSupport.pickLastYear(page.findViewById(R.id.tv_date_year_month));
        assertEquals(Arrays.asList("¥0.00", "¥0.00", "¥0.00"), sums(page));
        assertEquals("本月支出(0)", text(page, R.id.tv_outcome_count_label));
    }

    @Test
    public void yearlyReportAddsUpTheMonths() {
        View page = page(R.id.rb_yearly, 2);
        // Last month's 40 counts toward this year's totals unless today is in January.
        int early = lastMonth.get(Calendar.YEAR) == today.get(Calendar.YEAR) ? 40 : 0;
        // The expense total is 50 + 40 = 90, or 50 in January.
        assertEquals("¥" + (50 + early) + ".00", text(page, R.id.tv_outcome_sum));
        assertEquals("本年支出(" + (early == 0 ? 2 : 3) + ")",
                text(page, R.id.tv_outcome_count_label));
        LineChart line = page.findViewById(R.id.chart_yearly_line);
        // The yearly line has one point per month, indexed from 0 by Calendar.MONTH.
        assertEquals(50f, y(line, today.get(Calendar.MONTH)), 0.01f);
        assertEquals(early, y(line, lastMonth.get(Calendar.MONTH)), 0.01f);
        // The food ranking row sums today's 20 and last month's 40 when both fall in this year.
        assertTrue(texts(page.findViewById(R.id.rv_bill_outcome_rank)).contains("¥" + (20 + early) + ".00"));

        TestSupport.pickLastYear(page.findViewById(R.id.tv_date_year));
        // Last year holds the 40 only when last month lies there, i.e. when today is in January.
        assertEquals("¥" + (40 - early) + ".00", text(page, R.id.tv_outcome_sum));
    }

    @Test
    public void breakdownSumsTheChosenTypeByCategoryOnEveryPage() {
        // ic_jl opens BillStatActivity, whose first page is the weekly breakdown.
        three.requireView().findViewById(R.id.ic_jl).performClick();
        BillStatActivity stat = TestSupport.startNext(main);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View week = stat.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        PieChart pie = week.findViewById(R.id.chart_method_pie);
        // Compared as a set, since the test does not fix the order of the two slices.
        assertEquals(new HashSet<>(Arrays.asList("40% 餐饮", "60% 交通")),
                new HashSet<>(Arrays.asList(pie.getSliceLabel(0), pie.getSliceLabel(1))));
        assertEquals(RANKING, texts(week.findViewById(R.id.rv_bill_outcome_rank)));

        // The income toggle sits on the activity, not on a page, so it applies to every page.
        stat.findViewById(R.id.tv_toggle_income).performClick();
        idle();
        assertEquals("100% 工资", pie.getSliceLabel(0));
        // The toggle holds for the page switched to.
        stat.findViewById(R.id.rb_monthly).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View month = stat.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        PieChart monthPie = month.findViewById(R.id.chart_method_pie);
        assertEquals("100% 工资", monthPie.getSliceLabel(0));
        // The pie's centre shows the total of the chosen type, here the 100 salary.
        assertEquals("总额\n¥100.00", monthPie.getCenterText().toString());

        TestSupport.pickLastYear(month.findViewById(R.id.tv_date_year_month));
        // Last year's month has nothing, so the pie has no data and the empty-state view is shown.
        assertNull(monthPie.getData());
        assertEquals(View.VISIBLE, month.findViewById(R.id.tv_empty).getVisibility());
        stat.findViewById(R.id.rb_yearly).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View year = stat.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        assertEquals("100% 工资", ((PieChart) year.findViewById(R.id.chart_method_pie)).getSliceLabel(0));
    }

    /** Taps the report tab and returns the page the pager then shows. */
    private View page(int tabId, int index) {
        three.requireView().findViewById(tabId).performClick();
        // Idling a full second lets the pager create and attach the page's fragment.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which here matches
        // the position.
        return three.getChildFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    /**
     * Returns the expense, income and balance totals in that order.
     */
    private static List<String> sums(View page) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.tv_outcome_sum, R.id.tv_income_sum, R.id.tv_balance_sum}) {
            out.add(text(page, id));
        }
        return out;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a cell that is not laid out, so this needs
     * the position on screen.
     */
    private static View cell(RecyclerView calendar, int position) {
        return calendar.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the y value of the index-th entry in the chart's first data set.
     */
    private static float y(LineChart chart, int index) {
        return chart.getData().getDataSetByIndex(0).getEntryForIndex(index).getY();
    }

    /**
     * Maps Calendar's Sunday = 1 to Saturday = 7 onto Monday-first positions: Monday (2) gives 0
     * and Sunday (1) gives 6.
     */
    private static int weekIndex(Calendar day) {
        return (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * Compares identity: true only when otherDayOfThisWeekAndMonth fell back to returning today
     * itself.
     */
    private boolean oneDay() {
        return other == today;
    }

    /** Yesterday or tomorrow when it lies in this week and month, else today. */
    private Calendar otherDayOfThisWeekAndMonth() {
        // Yesterday is skipped on a Monday and tomorrow on a Sunday, because those cross into
        // another week; the month check skips crossing a month. On a Monday the 31st both fail and
        // today is returned.
        for (int step : new int[]{-1, 1}) {
            Calendar c = (Calendar) today.clone();
            c.add(Calendar.DAY_OF_MONTH, step);
            boolean sameWeek = step < 0 ? today.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY
                    : today.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY;
            if (sameWeek && c.get(Calendar.MONTH) == today.get(Calendar.MONTH)) return c;
        }
        return today;
    }

    /**
     * Stores one record on the given day and account; the int amount is widened to a float.
     */
    private void record(Calendar day, String type, int amount, String key, AssetEntity account) {
        db.getFlowingWaterDao().insertFlowingWater(TestSupport.record(db, day, type, amount, key, account));
    }
}
