// Stands in for the swipe-layout library's list row holder: a plain RecyclerView holder of the row;
// no swipe menu is offered.
package com.velvara.ui.swipeLayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeViewHolder extends RecyclerView.ViewHolder {

    public SwipeViewHolder(View itemView) {
        super(itemView);
    }
}
