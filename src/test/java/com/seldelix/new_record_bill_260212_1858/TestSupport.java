package com.seldelix.new_record_bill_260212_1858;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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
}
