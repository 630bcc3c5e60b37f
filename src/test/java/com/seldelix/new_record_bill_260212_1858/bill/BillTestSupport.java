package com.seldelix.new_record_bill_260212_1858.bill;

import static com.seldelix.new_record_bill_260212_1858.TestSupport.idle;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;

import com.seldelix.new_record_bill_260212_1858.TestSupport;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

/** Expenses stored as AddEntryActivity stores them, and screens opened from Home's buttons. */
final class BillTestSupport {
    private BillTestSupport() {
    }

    /** An expense of category key in ledger 日常账单: today, or day 1 of the month monthsAgo months back (> 0). */
    static FlowingWaterEntity expense(DatabaseManager db, String key, float amount, int monthsAgo, String note, AssetEntity account) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.add(Calendar.MONTH, -monthsAgo);
        if (monthsAgo > 0) day.set(Calendar.DAY_OF_MONTH, 1);
        FlowingWaterEntity e = TestSupport.record(db, day, "ex", amount, key, account);
        e.setRemarks(note);
        db.getFlowingWaterDao().insertFlowingWater(e);
        List<FlowingWaterEntity> all = db.getFlowingWaterDao().listAllFlowingWater();
        return all.get(all.size() - 1);
    }

    /** Starts MainActivity, taps the Home view and starts the screen it opens. */
    static <T extends Activity> T openFromHome(int viewId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(viewId).performClick();
        return TestSupport.startNext(main);
    }

    /** Presses keys through the listener KeyboardHelper set on the keyboard view. */
    static void press(View keyboard, int... codes) throws Exception {
        Method m = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        m.setAccessible(true);
        KeyboardView.OnKeyboardActionListener l = (KeyboardView.OnKeyboardActionListener) m.invoke(keyboard);
        for (int c : codes) l.onKey(c, new int[]{c});
        idle();
    }

    /** The first view of the type under root (pickers' DatePicker and TimePicker have no ids). */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
