/*
 * Sheets call fill with their RecyclerView, the titles and a scroll Runnable; fill sets a vertical
 * LinearLayoutManager only if none is set, attaches a new adapter, and posts the Runnable.
 */
package com.sheet;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Fills a player sheet's or panel's list with the episodes' titles, and runs its scroll to the chosen one once the
// list is laid out.
public final class EpisodeRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<? extends CharSequence> titles;

    private EpisodeRows(List<? extends CharSequence> titles) {
        this.titles = titles;
    }

    public static void fill(RecyclerView list, List<? extends CharSequence> titles, Runnable scroll) {
        if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new EpisodeRows(titles));
        // Posting instead of running now lets the new rows be laid out first, so a scroll to a row
        // can find it.
        list.post(scroll);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Width -1 is MATCH_PARENT; height is 48 dp in pixels, for example 144 px at density 3.
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) (48 * parent.getResources().getDisplayMetrics().density)));
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(titles.get(position));
    }
}
