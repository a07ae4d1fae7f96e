package com.loadmore;

import androidx.recyclerview.widget.RecyclerView;

// List adapter whose last row is a "load more" footer showing loadState.
public abstract class LoadMoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final LoadMoreHelper loadMoreHelper = new LoadMoreHelper();
    public int loadState;

    public void setLoadState(int state, boolean notify) {
        loadState = state;
        if (notify) {
            notifyItemChanged(getItemCount() - 1);
        }
    }
}
