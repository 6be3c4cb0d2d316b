// Stand-in for Skeleton's com.ethanhua.skeleton.RecyclerViewSkeletonScreen: while shown, the RecyclerView holds a
// placeholder adapter of N rows of a given layout; hide() puts the real adapter back. It is a stand-in because the
// library is not served by the package registry here.
package com.ethanhua.skeleton;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerViewSkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final PlaceholderAdapter mSkeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new PlaceholderAdapter(builder.mItemResID, builder.mItemCount);
    }

    /** Puts the placeholder rows in the list. */
    public void show() {
        // This only swaps the adapter, so the placeholder rows stay still. The library's skeleton
        // rows shimmer by default unless the builder gets shimmer(false).
        mRecyclerView.setAdapter(mSkeletonAdapter);
    }

    /** Puts the real adapter back in the list. */
    public void hide() {
        if (mRecyclerView.getAdapter() != mActualAdapter) {
            mRecyclerView.setAdapter(mActualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemResID;
        private int mItemCount = 10;

        public Builder(RecyclerView recyclerView) {
            this.mRecyclerView = recyclerView;
        }

        /** The real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter adapter) {
            this.mActualAdapter = adapter;
            return this;
        }

        /** Layout of one placeholder row. */
        public Builder load(@LayoutRes int skeletonLayoutResID) {
            this.mItemResID = skeletonLayoutResID;
            return this;
        }

        /** Number of placeholder rows. */
        public Builder count(int itemCount) {
            this.mItemCount = itemCount;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** N rows of the same placeholder layout (a plain grey bar when no layout was given). */
    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutResId;
        private final int count;

        PlaceholderAdapter(int layoutResId, int count) {
            this.layoutResId = layoutResId;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row;
            if (layoutResId != 0) {
                row = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            } else {
                row = new View(parent.getContext());
                float density = parent.getResources().getDisplayMetrics().density;
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density));
                lp.setMargins((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
                row.setLayoutParams(lp);
                row.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // placeholder rows show their layout as it is
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
