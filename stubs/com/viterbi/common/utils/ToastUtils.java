// Stand-in for the maker's ToastUtils (com.viterbi.common), written from this app's calls; not the maker's code.
// BaseActivity/BaseFragment hand it the application context.
package com.viterbi.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showShort(String text) {
        if (sContext == null || text == null) return;
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
