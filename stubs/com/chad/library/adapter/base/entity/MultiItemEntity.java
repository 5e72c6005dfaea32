/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base; Maven Central
 * serves only the androidx-based 3.x, which does not fit the app's android.support RecyclerView):
 * an item that tells its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
