package com.seldelix.new_record_bill_260212_1858.bill;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.common.IconCategoryRepository;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Records stored as AddEntryActivity stores them, and screens opened from Home's buttons. */
final class BillTestSupport {
    private BillTestSupport() {
    }

    static AssetEntity asset(DatabaseManager db, String name, float amount) {
        AssetEntity a = new AssetEntity();
        a.setName(name);
        a.setType(105);
        a.setAmount(amount);
        db.getAssetDao().insert(a);
        List<AssetEntity> all = db.getAssetDao().getAll();
        return all.get(all.size() - 1);
    }

    /** An expense of category key in ledger 日常账单: today, or day 1 of the month monthsAgo months back (> 0). */
    static FlowingWaterEntity expense(DatabaseManager db, String key, float amount, int monthsAgo, String note, AssetEntity account) {
        IconCategoryEntity category = null;
        for (IconCategoryEntity c : IconCategoryRepository.getExpenseCategories(RuntimeEnvironment.getApplication())) {
            if (c.getKey().equals(key)) category = c;
        }
        LedgerEntity ledger = db.getLedgerDao().getAll().get(0);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.add(Calendar.MONTH, -monthsAgo);
        if (monthsAgo > 0) day.set(Calendar.DAY_OF_MONTH, 1);
        FlowingWaterEntity e = new FlowingWaterEntity();
        e.setType("ex");
        e.setAmount("-" + amount);
        e.setAmount2(amount);
        e.setKey(category.getKey());
        e.setName(category.getName());
        e.setCategoryId(category.getId());
        String date = String.format(Locale.US, "%tF", day);
        e.setBelongingYear(date.substring(0, 4));
        e.setBelongingMonth(date.substring(0, 7));
        e.setBelongingDate(date);
        e.setDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        e.setTime(day.getTimeInMillis());
        e.setRemarks(note);
        e.setLedgerId(ledger.getId());
        e.setTitleType(ledger.getTitleType());
        if (account != null) {
            e.setAccountId(account.getId());
            e.setAccountName(account.getName());
        }
        db.getFlowingWaterDao().insertFlowingWater(e);
        List<FlowingWaterEntity> all = db.getFlowingWaterDao().listAllFlowingWater();
        return all.get(all.size() - 1);
    }

    /** Taps the list row (the nearest clickable parent) that shows the text. */
    static void clickRow(View root, String text) {
        View v = TestSupport.findText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + TestSupport.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Starts MainActivity, taps the Home view and starts the screen it opens. */
    static <T extends Activity> T openFromHome(int viewId, Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(viewId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        T screen = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return screen;
    }
}
