// Stand-in for the maker's BasePresenter (com.viterbi.common), written from this app's calls; not the maker's code.
package com.viterbi.common.base;

public class BasePresenter {
}
