/*
 * A generic RecyclerView adapter for one row layout. It keeps its own list of items and has
 * subclasses bind each row through onBindItem. Each row view is tagged with its item, so that one
 * shared click handler can pass that item back to a listener. onCreateViewHolder inflates the
 * layout and registers the adapter as the row's click listener. onBindViewHolder sets the tag, and
 * onClick reads it back. setItems replaces the list contents and redraws every row.
 */
package app.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<com.velvara.ui.swipeLayout.SwipeViewHolder> implements View
        .OnClickListener {
    /**
     * 日志标签
     */
    private final String           TAG               = BaseRecyclerAdapter.class.getSimpleName();
    /**
     * 上下文
     */
    protected Context              context           = null;
    /**
     * item点击回调
     */
    private OnItemClickListener<T> itemClickListener = null;

    private int layoutId;

    protected List<T> items;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(com.velvara.ui.swipeLayout.SwipeViewHolder holder, int position) {
        // A position past the end of the list is logged rather than thrown, and that row is left
        // unbound.
        if (position < items.size()) {
            onBindItem(holder.itemView, items.get(position), position);
            // The tag is set after onBindItem, so any tag that onBindItem puts on itemView is
            // overwritten. onClick depends on this tag to find the clicked item.
            holder.itemView.setTag(items.get(position));
        } else {
            Log.e(TAG, "onBindViewHolder error,position is" + position);
        }
    }

    public abstract void onBindItem(View itemView, T item, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares view type 0, which matches the single layoutId inflated in
        // onCreateViewHolder.
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            Object tag = v.getTag();
            if (tag != null) {
                // This cast is unchecked and relies on onBindViewHolder having tagged the row with
                // a T. A view with no tag is ignored.
                itemClickListener.onItemClick((T) tag);
            }
        }
    }

    @Override
    public com.velvara.ui.swipeLayout.SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);

        com.velvara.ui.swipeLayout.SwipeViewHolder holder = new com.velvara.ui.swipeLayout.SwipeViewHolder(v);
        // The adapter is the one click listener shared by all rows, and it tells them apart by
        // their tags.
        holder.itemView.setOnClickListener(this);

        return holder;
    }

    public void setItems(List<T> items) {
        if (this.items != null) {
            this.items.clear();
            // The contents are copied into the adapter's own list, so later changes to the
            // caller's list do not reach the adapter until setItems is called again.
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    /**
     * 点击事件回调接口
     *
     * @param <T> item数据类型
     */
    public interface OnItemClickListener<T> {
        /**
         * 当item被点击时调用
         * @param object the user-defined data structure
         */
        void onItemClick(T object);
    }

    /**
     * 设置点击事件回调
     * @param listener 点击事件回调接口
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }
}
