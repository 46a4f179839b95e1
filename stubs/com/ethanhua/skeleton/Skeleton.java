/*
 * Stand-in for ethanhua Skeleton (com.ethanhua.skeleton), which no registry serves. Only the members
 * this app calls, written from its calls: while shown, a placeholder layout stands where the real
 * content will be; hide() puts the content back. The shimmer settings are accepted and the
 * placeholder is drawn without the moving highlight.
 */
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
