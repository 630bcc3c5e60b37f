package com.seldelix.new_record_bill_260212_1858;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.common.IconCategoryRepository;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared steps of the Robolectric tests: a fresh database per test, synchronous Rx, view lookups. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs Rx work in place and gives each test its own database. */
    public static DatabaseManager freshApp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager old = (DatabaseManager) field.get(null);
        if (old != null) {
            old.close();
        }
        field.set(null, null);
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Lets posted work, background threads included, finish until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Texts of the visible TextViews under the view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        StartAppTest.collectTexts(view, out);
        return out;
    }

    /** The root view of the dialog shown last (popups and pickers show in dialogs). */
    public static View latestDialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The first visible view under root whose text equals the given text. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first visible view showing the text and lets the main looper run. */
    public static void clickText(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no visible view shows \"" + text + "\" in " + texts(root));
        }
        view.performClick();
        idle();
    }

    /** Clicks the nearest clickable ancestor of the view showing the text (list rows). */
    public static void clickRow(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Builds and sets up the activity the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
            T started = Robolectric.buildActivity(cls, next).setup().get();
            idle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Inserts an account with the given id, created now. */
    public static AssetEntity account(DatabaseManager db, long id, int type, String name, float amount) {
        AssetEntity a = new AssetEntity();
        a.setId(id);
        a.setType(type);
        a.setName(name);
        a.setAmount(amount);
        a.setCreateTime(System.currentTimeMillis());
        db.getAssetDao().insert(a);
        return a;
    }

    /** A record as AddEntryActivity stores it in the seeded ledger 日常账单, not yet inserted; key and account may be null. */
    public static FlowingWaterEntity record(DatabaseManager db, Calendar day, String type, float amount, String key, AssetEntity account) {
        LedgerEntity ledger = db.getLedgerDao().getAll().get(0);
        String date = String.format(Locale.US, "%tF", day);
        FlowingWaterEntity w = new FlowingWaterEntity();
        w.setType(type);
        w.setAmount(("ex".equals(type) ? "-" : "") + amount);
        w.setAmount2(amount);
        w.setBelongingDate(date);
        w.setBelongingMonth(date.substring(0, 7));
        w.setBelongingYear(date.substring(0, 4));
        w.setDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        w.setTime(day.getTimeInMillis());
        w.setLedgerId(ledger.getId());
        w.setTitleType(ledger.getTitleType());
        if (key != null) {
            IconCategoryRepository.getExpenseCategories(RuntimeEnvironment.getApplication()); // seeds the categories
            IconCategoryEntity c = db.getIconCategoryDao().findByKey(key);
            w.setKey(key);
            w.setName(c.getName());
            w.setCategoryId(c.getId());
        }
        if (account != null) {
            w.setAccountId(account.getId());
            w.setAccountName(account.getName());
        }
        return w;
    }

    /** Opens a year picker with the view, turns its year wheel one row back and confirms. */
    public static void pickLastYear(View opener) {
        pick(opener, -1, 0);
    }

    /** Opens a month picker with the view and picks last month. */
    public static void pickLastMonth(View opener) {
        boolean january = Calendar.getInstance().get(Calendar.MONTH) == Calendar.JANUARY;
        pick(opener, january ? -1 : 0, january ? 11 : -1);
    }

    private static void pick(View opener, int years, int months) {
        opener.performClick();
        idle();
        View dialog = latestDialogView();
        spin(dialog.findViewById(R.id.rec_year), years);
        spin(dialog.findViewById(R.id.rec_month), months);
        dialog.findViewById(R.id.iv_confirm).performClick();
        idle();
    }

    /** Turns a picker wheel by whole rows and lets it settle. */
    private static void spin(RecyclerView wheel, int rows) {
        if (rows != 0) {
            wheel.smoothScrollBy(0, rows * wheel.getChildAt(0).getHeight());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
    }
}
