// Stand-in for the maker's CoreManager (com.viterbi.basecore ad hooks), written from this app's calls; not the maker's code.
// No ads are served here: every hook does nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForPage(Activity activity, String pageKey) {
    }
}
