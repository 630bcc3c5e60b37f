// Stand-in for the maker's BaseCoreManager (com.viterbi.basecore ad hooks), written from this app's calls; not the maker's code.
// No ads are served here: every hook does nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForPage(Activity activity, String pageKey) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void loadForActivity(Activity activity) {
    }
}
