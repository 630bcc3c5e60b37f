// Stand-in for com.library.middle.DataBinderMapperImpl, written from this app's calls; not the library's code.
// That library binds none of this app's layouts either, so it answers as the base-adapters mapper does.
package com.library.middle;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
