// Stand-in for the maker's obfuscated I1I hook (com.viterbi.basecore), written from this app's calls; not the maker's code.
// No ads are served here: the hook does nothing.
package com.viterbi.basecore;

import android.app.Activity;

public class I1I {
    private static final I1I INSTANCE = new I1I();

    public static I1I I丨L() {
        return INSTANCE;
    }

    public void ILL(Activity activity) {
    }
}
