// Stand-in for the maker's PageKeys (com.viterbi.basecore), written from this app's calls; not the maker's code.
package com.viterbi.basecore;

public final class PageKeys {
    public static final String MAIN = "main";
}
