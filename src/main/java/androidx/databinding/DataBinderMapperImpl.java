package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.jalnenor.LayoutIdMapper;

import kotlin.jvm.functions.Function1;

// The app's data-binding mapper, which the data-binding compiler would generate (there is none here): a layout id
// gives the hand-written binding of that layout; a layout's tag ("layout/<name>_0") gives its id.
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseArray<Function1<View, ViewDataBinding>> binders = new SparseArray<>();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Function1<View, ViewDataBinding> binder = binders.get(layoutId);
        return binder == null ? null : binder.invoke(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = (Integer) LayoutIdMapper.layoutIds.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
