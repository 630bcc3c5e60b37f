/*
 * A Robolectric smoke test that finds the launcher activity by querying the package manager with a
 * MAIN/LAUNCHER intent for the app's package. It builds that activity through setup, drains the
 * main looper, walks the window's view tree to print every visible non-empty text, and checks that
 * "我的" is among them. TestSupport.texts reuses collectTexts to read other screens.
 */
package com.seldelix.new_record_bill_260212_1858;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command of the README: launches the manifest's launcher activity as Android would and
 * prints the texts of the visible views.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherActivityStartsAndShowsItsScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) takes the first match; if no launcher activity resolves, this throws
        // IndexOutOfBoundsException instead of failing an assertion.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs work posted during setup, so views filled after creation already show their texts.
        ShadowLooper.idleMainLooper();

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Started " + cls.getName() + "; the screen shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertTrue(texts.contains("我的"));
    }

    static void collectTexts(View view, List<String> out) {
        // A hidden or gone view skips its whole subtree, so texts under it are left out even when
        // the children are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
