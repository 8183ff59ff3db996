/*
 * Resolves layout bindings, layout tags and BR ids by asking a chain of mappers in turn and taking
 * the first answer. The base-class instance builds the chain when it is constructed: the app's
 * mapper comes first, then, depth-first, each mapper that collectDependencies() returns.
 * Subclasses keep an empty chain, so any lookup they don't override answers null or 0.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mapper DataBindingUtil creates. Made directly, it answers through the app's
 * DataBinderMapperImpl and every mapper that one's collectDependencies() lists; subclasses answer
 * for their own layouts.
 */
public class DataBinderMapper {
    /** The app's minSdkVersion; ViewDataBinding reads it. */
    public static final int TARGET_MIN_SDK = 16;

    /**
     * Queried in insertion order; duplicates are kept, so a mapper listed twice is asked twice.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapper() {
        // Every subclass constructor runs this one, so without the class check each new app mapper
        // would add another and recurse without end.
        if (getClass() == DataBinderMapper.class) {
            addMapper(new com.app.spycraft.DataBinderMapperImpl());
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The first non-null binding wins; the result is null when no mapper knows the layout.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
