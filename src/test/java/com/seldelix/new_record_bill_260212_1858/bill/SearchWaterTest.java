/*
 * Tests the note search screen opened from Home's ic_search view against three stored expenses.
 * The computation scheduler is swapped for a trampoline in setUp and restored in tearDown, so
 * typed text is searched in place. Each test types a word and reads the result list's texts, views
 * or icon.
 */
package com.seldelix.new_record_bill_260212_1858.bill;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static com.seldelix.new_record_bill_260212_1858.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.WaterDetailActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.search.SearchWaterActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

/** Home's search button: records found by a word of their note (J20). */
@RunWith(RobolectricTestRunner.class)
public class SearchWaterTest {
    private DatabaseManager db;
    /**
     * Kept so that the detail-screen intent can be checked against its stored id.
     */
    private FlowingWaterEntity lunch;
    private SearchWaterActivity search;

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshApp();
        // the typing debounce waits in place
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // expense returns the row re-read from the DAO, so lunch carries its generated id.
        lunch = BillTestSupport.expense(db, "food", 30f, 0, "和同事午饭", null);
        BillTestSupport.expense(db, "traffic", 12.5f, 0, "地铁", null);
        BillTestSupport.expense(db, "food", 8f, 1, "早饭", null);
        search = BillTestSupport.openFromHome(R.id.ic_search);
    }

    @After
    public void tearDown() {
        // Restores the default computation scheduler so the trampoline does not carry over into
        // other test classes.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void wordInANoteFindsThatRecordOnly() {
        // Only the note 和同事午饭 contains 午饭; 早饭 shares just one character with it.
        type("午饭");
        List<String> shown = texts(search.findViewById(R.id.rv_search_result));
        assertTrue(shown.toString(), shown.containsAll(List.of("餐饮", "备注: 和同事午饭", "- ¥30.00")));
        assertTrue(shown.toString(), !shown.contains("备注: 地铁") && !shown.contains("备注: 早饭"));
        TestSupport.clickRow(search.findViewById(R.id.rv_search_result), "备注: 和同事午饭");
        // Tapping a result starts WaterDetailActivity with the record's id in extra_water_id.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(WaterDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lunch.getId(), next.getIntExtra("extra_water_id", -1));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyView() {
        type("火锅");
        // With no match, the result list is hidden and ll_empty is shown in its place.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rv_search_result).getVisibility());
        assertTrue(texts(search.getWindow().getDecorView()).contains("没有找到相关记录"));
    }

    @Test
    public void refundRowKeepsTheRefundIcon() throws Exception {
        // a refund as RefundReimburseActivity stores it
        FlowingWaterEntity refund = TestSupport.record(db, Calendar.getInstance(), "rf", 10f, null, null);
        // Although it is labelled 餐饮, has key in and is linked to lunch through parentId, the
        // refund row must show the refund icon rather than a category icon.
        refund.setName("退款入账");
        refund.setKey("in");
        refund.setLabel("餐饮");
        refund.setParentId(lunch.getId());
        db.getFlowingWaterDao().insertFlowingWater(refund);
        type("退款");
        ImageView icon = ((ViewGroup) search.findViewById(R.id.rv_search_result)).getChildAt(0).findViewById(R.id.iv_icon);
        // a category icon looked up late would land by now
        TestSupport.waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() != R.mipmap.aa_sy_icon_tk);
        // getCreatedFromResId reports which resource built the drawable, so this checks that the
        // row still holds aa_sy_icon_tk.
        assertEquals(R.mipmap.aa_sy_icon_tk, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private void type(String word) {
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
        idle();
    }
}
