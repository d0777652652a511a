/*
 * Stand-in for the data binding runtime (android.databinding, not served; only its annotations are).
 * What the project's generated DataBinderMapperImpl implements: layout id <-> root tag <-> binding.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
