/*
 * Answers only BR id 0; its inherited chain is empty, so layout and binding lookups return 0 or
 * null.
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

/**
 * The base adapters' own mapper: it has no layouts, and its only BR id is 0, "_all".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
