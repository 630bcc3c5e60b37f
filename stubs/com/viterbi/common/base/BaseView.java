// Stand-in for the maker's BaseView (com.viterbi.common), written from this app's calls; not the maker's code.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    void networkstateChange(boolean isConnected);
}
