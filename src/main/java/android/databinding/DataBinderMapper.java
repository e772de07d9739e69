package android.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil of data binding library 1.3.1 creates (generated code in that
 * version). It hands every call on to the program's DataBinderMapperImpl, which extends it and is
 * therefore created only on the first call.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 19;

    private DataBinderMapper mapper;

    private DataBinderMapper mapper() {
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return mapper().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return mapper().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return mapper().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return mapper().convertBrIdToString(id);
    }
}
