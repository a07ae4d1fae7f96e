package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.databinding.TextItemBinding;
import com.jalnenor.LayoutIdMapper;
import com.solrenix.film.video.R;

import kotlin.jvm.functions.Function1;

// The app's data-binding mapper, which the data-binding compiler would generate (there is none here): a layout id
// gives the hand-written binding of that layout; a layout's tag ("layout/<name>_0") gives its id.
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseArray<Function1<View, ViewDataBinding>> binders = new SparseArray<>();

    // The search screen's rows (one text view each): their tags and bindings.
    static {
        String[] names = {"item_vod_search", "item_vod_search_history", "item_vod_search_hot_key", "item_vod_search_suggest", "item_vod_search_tab"};
        int[] ids = {R.layout.item_vod_search, R.layout.item_vod_search_history, R.layout.item_vod_search_hot_key, R.layout.item_vod_search_suggest, R.layout.item_vod_search_tab};
        for (int i = 0; i < ids.length; i++) {
            LayoutIdMapper.layoutIds.put("layout/" + names[i] + "_0", ids[i]);
            binders.put(ids[i], TextItemBinding::new);
        }
    }

    static {
        LayoutIdMapper.layoutIds.put("layout/item_vod_release_0", R.layout.item_vod_release);
        binders.put(R.layout.item_vod_release, com.databinding.ItemVodReleaseBinding::new);
        LayoutIdMapper.layoutIds.put("layout/item_vod_detail_episode_0", R.layout.item_vod_detail_episode);
        binders.put(R.layout.item_vod_detail_episode, TextItemBinding::new);
    }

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
