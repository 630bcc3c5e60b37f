/*
 * Robolectric tests for the statistics screen reached from the main screen's second tab. setUp
 * stores four accounts and one expense, opens MainActivity and clicks ic_search. Each test then
 * taps one of three tabs through page() and checks that page's line chart, pie chart and rank
 * list. pickLastYear moves a page's year picker back one year and confirms the label first, so
 * every check after it reads last year's figures.
 */
package com.seldelix.new_record_bill_260212_1858.statistics;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.MainActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.TwoMainFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics.DataStatisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The second tab's statistics: net-asset trend, positive-asset and debt distributions (jobs J27-J29). */
@RunWith(RobolectricTestRunner.class)
public class AssetStatisticsTest {
    /**
     * Read once per test instance; month and lastYear come from it, so the expected entry counts
     * follow the day the tests run.
     */
    private final Calendar now = Calendar.getInstance();
    /**
     * Calendar.MONTH counts from 0, so month is 1 in January; getEntryForIndex(month - 1) is this
     * month's point, for example index 2 in March.
     */
    private final int month = now.get(Calendar.MONTH) + 1;
    /**
     * The previous year's number followed by 年, which is the text tv_date must show once
     * pickLastYear has run.
     */
    private final String lastYear = (now.get(Calendar.YEAR) - 1) + "年";
    private DatabaseManager db;
    private DataStatisticsActivity stats;

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshApp();
        // The bank card held 1000 before this month's expense of 50 (stored balance 950).
        TestSupport.account(db, 1, 101, "现金", 200f);
        AssetEntity bank = TestSupport.account(db, 2, 105, "招商银行", 950f);
        TestSupport.account(db, 3, 501, "房贷", 300f);
        TestSupport.account(db, 4, 201, "信用卡", -100f);
        db.getFlowingWaterDao().insertFlowingWater(TestSupport.record(db, now, "ex", 50f, null, bank));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The click goes to the view of the TwoMainFragment that main holds; requireView throws
        // IllegalStateException if that fragment has no view yet.
        TestSupport.fragment(main, TwoMainFragment.class).requireView().findViewById(R.id.ic_search).performClick();
        stats = TestSupport.startNext(main);
    }

    @Test
    public void netAssetTrendShowsThisMonthAndFollowsTheYearPicker() {
        View page = page(0, R.id.tv_tab_net);
        LineDataSet set = ((LineChart) page.findViewById(R.id.chart_net_asset)).getData().getDataSetByIndex(0);
        // The line ends at this month, so in March it has 3 entries.
        assertEquals(month, set.getEntryCount());
        // 800 is the positive total of 1200 (the bank's 1000 plus 200) minus the debt of 400 (300
        // plus the card's 100 below zero).
        assertEquals(800f, set.getEntryForIndex(month - 1).getY(), 0.01f);
        // The first row of the month rank holds its label, then the net, positive and debt totals,
        // each with two decimals.
        assertEquals(Arrays.asList(month + "月", "800.00", "1200.00", "400.00"),
                texts(((RecyclerView) page.findViewById(R.id.recycler_month_rank)).getChildAt(0)));

        pickLastYear(page);
        set = ((LineChart) page.findViewById(R.id.chart_net_asset)).getData().getDataSetByIndex(0);
        // For last year the line holds all 12 months, and December (index 11) is expected at 0.
        assertEquals(12, set.getEntryCount());
        assertEquals(0f, set.getEntryForIndex(11).getY(), 0.01f);
    }

    @Test
    public void positiveAssetDistributionListsTheAccountsWithBalance() {
        View page = page(1, R.id.tv_tab_pos);
        LineDataSet set = ((LineChart) page.findViewById(R.id.chart_pos_asset_line)).getData().getDataSetByIndex(0);
        assertEquals(1200f, set.getEntryForIndex(month - 1).getY(), 0.01f);
        PieChart pie = page.findViewById(R.id.chart_pos_asset_pie);
        // Slices run largest first: 1000/1200 is 83.3% and 200/1200 is 16.7%, and the labels round
        // these to whole percents.
        assertEquals(Arrays.asList("83% 招商银行", "17% 现金"), Arrays.asList(pie.getSliceLabel(0), pie.getSliceLabel(1)));
        assertEquals("正资产\n¥1200.00", pie.getCenterText().toString());
        List<String> rows = texts(page.findViewById(R.id.recycler_account_rank));
        // The rank rows give the same shares with one decimal, and they show the bank at 1000.00
        // rather than its stored 950.
        assertEquals(Arrays.asList("招商银行", "83.3%", "1000.00", "现金", "16.7%", "200.00"), rows);

        pickLastYear(page);
        assertNull(pie.getData());
    }

    @Test
    public void positiveAssetLineUndoesEveryLaterFlow() {
        // A card opened two years ago took in 100 last June and spent it last December.
        AssetEntity card = TestSupport.account(db, 5, 102, "支付宝", 0f);
        // 2 * 366 * 24 * 3600 = 63,244,800 still fits an int; the trailing 1000L makes the last
        // product long, because 63,244,800,000 would overflow an int.
        card.setCreateTime(System.currentTimeMillis() - 2 * 366 * 24 * 3600 * 1000L);
        db.getAssetDao().update(card);
        int year = now.get(Calendar.YEAR) - 1;
        Calendar june = Calendar.getInstance(), december = Calendar.getInstance();
        // set(year, month, day) leaves the time-of-day fields from getInstance() as they were.
        june.set(year, Calendar.JUNE, 15);
        december.set(year, Calendar.DECEMBER, 15);
        db.getFlowingWaterDao().insertFlowingWater(TestSupport.record(db, june, "in", 100f, null, card));
        db.getFlowingWaterDao().insertFlowingWater(TestSupport.record(db, december, "ex", 100f, null, card));

        View page = page(1, R.id.tv_tab_pos);
        pickLastYear(page);
        LineDataSet set = ((LineChart) page.findViewById(R.id.chart_pos_asset_line)).getData().getDataSetByIndex(0);
        // Index 5 is June and index 6 is July. June's point is 0 even though its income is dated
        // the 15th, so a month's point leaves out that month's own flows, just as this month's 50
        // is left out in setUp.
        assertEquals(0f, set.getEntryForIndex(5).getY(), 0.01f);
        assertEquals(100f, set.getEntryForIndex(6).getY(), 0.01f);
    }

    @Test
    public void debtDistributionCountsLoansAndOverdrawnAccounts() {
        View page = page(2, R.id.tv_tab_debt);
        LineDataSet set = ((LineChart) page.findViewById(R.id.chart_debt_line)).getData().getDataSetByIndex(0);
        // The debt is 300 plus the card's 100 below zero, 400 in all, and the slices split it 75%
        // and 25%.
        assertEquals(400f, set.getEntryForIndex(month - 1).getY(), 0.01f);
        PieChart pie = page.findViewById(R.id.chart_debt_pie);
        assertEquals(Arrays.asList("75% 房贷", "25% 信用卡"), Arrays.asList(pie.getSliceLabel(0), pie.getSliceLabel(1)));
        assertEquals("总负债\n¥400.00", pie.getCenterText().toString());

        pickLastYear(page);
        assertNull(pie.getData());
        // The account rank on this page has no rows for last year.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_account_rank)).getAdapter().getItemCount());
    }

    /** Taps the tab and returns the page the pager then shows. */
    private View page(int index, int tabId) {
        stats.findViewById(tabId).performClick();
        // Idling one second lets the work posted by the tab switch run before the page's fragment
        // is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The page is found by the tag "f" + index; requireView throws if that fragment has no
        // view yet.
        return stats.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    /** Picks last year on the page's year picker. */
    private void pickLastYear(View page) {
        TestSupport.pickLastYear(page.findViewById(R.id.ll_date_picker));
        // Checking the label here makes a failed year change show up at the pick rather than at a
        // later chart check.
        assertEquals(lastYear, TestSupport.text(page, R.id.tv_date));
    }
}
