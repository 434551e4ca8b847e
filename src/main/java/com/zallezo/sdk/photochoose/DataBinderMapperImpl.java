package com.zallezo.sdk.photochoose;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of this module, which other modules' mappers list; it has no binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
