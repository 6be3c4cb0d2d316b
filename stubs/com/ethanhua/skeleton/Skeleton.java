// Stand-in for Skeleton (com.ethanhua.skeleton.Skeleton): entry point that binds a skeleton (placeholder rows)
// to a RecyclerView. It is a stand-in because the library is not served by the package registry here.
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;

public class Skeleton {

    private Skeleton() {
    }

    /** Starts building a skeleton for this list: .adapter(real).load(rowLayout).count(n).show(). */
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
