// Stand-in for the maker's PageKey (com.viterbi.basecore), written from this app's calls; not the maker's code.
package com.viterbi.basecore;

public final class PageKey {
    public static final String SECOND_TAB = "second_tab";
    public static final String THIRD_TAB = "third_tab";
}
