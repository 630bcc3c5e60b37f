// Stand-in for com.viterbi.common.DataBinderMapperImpl, written from this app's calls; not the library's code.
// That library binds none of this app's layouts either, so it answers as the base-adapters mapper does.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
