package com.loadmore;

// Load-more state of a LoadMoreAdapter: whether a page is loading, and who loads the next one.
public final class LoadMoreHelper {
    public boolean loading;
    public Callback callback;

    public interface Callback {
        void onLoadMore();
    }
}
