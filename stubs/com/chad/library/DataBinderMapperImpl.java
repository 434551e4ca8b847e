package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper's module, which the app's
 * mappers list but the served AAR (3.0.14) does not carry; that module has no binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
