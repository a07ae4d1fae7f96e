// Stand-in for skeletonlayout's SkeletonRecyclerView (renamed; the library is not served): swaps a list's adapter for masked placeholder rows and back.
package com.skeleton;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.style.SkeletonConfig;

public class RecyclerSkeleton {
    public final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> original;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeleton;

    public RecyclerSkeleton(RecyclerView recyclerView, int layoutId, SkeletonConfig config) {
        this.recyclerView = recyclerView;
        this.original = recyclerView.getAdapter();
        this.skeleton = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                GradientDrawable mask = new GradientDrawable();
                mask.setColor(config.maskColor);
                mask.setCornerRadius(config.maskCornerRadius);
                // One mask over the whole row, no shimmer; the library masks each child view.
                row.setForeground(mask);
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            // Fixed at three; the library takes the row count as an argument.
            @Override public int getItemCount() { return 3; }
        };
    }

    public void showSkeleton() { recyclerView.setAdapter(skeleton); }

    public void showOriginal() { recyclerView.setAdapter(original); }

    public boolean isSkeleton() { return recyclerView.getAdapter() == skeleton; }
}
