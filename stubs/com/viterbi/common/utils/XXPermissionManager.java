// Stand-in for the maker's XXPermissionManager (com.viterbi.common), written from this app's calls; not the maker's code.
// Answers true at once when everything is granted; otherwise asks in a confirm dialog, then makes the
// system request through the activity's ActivityResultRegistry and answers with the outcome.
package com.viterbi.common.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class XXPermissionManager {
    private static int sRequestCount;

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean b1, boolean b2,
            String title, String content, boolean b3, String prompt, PermissionListener listener,
            String... permissions) {
        String[] wanted = permissions.clone();
        for (int i = 0; i < wanted.length; i++) {
            // from Android 13 on, apps targeting it read pictures through READ_MEDIA_IMAGES
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(wanted[i]) && Build.VERSION.SDK_INT >= 33
                    && activity.getApplicationInfo().targetSdkVersion >= 33) {
                wanted[i] = Manifest.permission.READ_MEDIA_IMAGES;
            }
        }
        if (granted(activity, wanted)) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? null : title)
                .setMessage(content)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .setPositiveButton("确定", (dialog, which) -> request(activity, prompt, listener, wanted))
                .show();
    }

    @SuppressWarnings("unchecked")
    private static void request(FragmentActivity activity, String prompt, PermissionListener listener, String[] permissions) {
        if (!TextUtils.isEmpty(prompt)) Toast.makeText(activity, prompt, Toast.LENGTH_LONG).show();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager#" + (sRequestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    listener.requestResult(granted(activity, permissions));
                });
        launcher[0].launch(permissions);
    }

    private static boolean granted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
