/*
 * Horizontal RecyclerView that shows the items a user has picked, backed by the
 * MultiSelectListHeaderAdapter built in initView. Add, remove, clear and set calls pass through to
 * the adapter and then adjust visibility. The strip hides itself once empty and shows itself,
 * scrolled to the last item, when items arrive. A tap on an item comes back from the adapter to
 * onItemClick here and is forwarded with that item to OnHeaderItemClickListener.
 */
package com.galtedex.commonlib.widget.selectheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.List;

/**
 * description: 显示选择后的多个集合的面板适配的RecylerView(模仿android listview的适配器模式)
 */
public class MultiSelectListHeaderView<T extends MultiSelectListHeaderItem> extends RecyclerView implements AdapterView.OnItemClickListener {

    private MultiSelectListHeaderAdapter adapter;

    private OnHeaderItemClickListener itemClickListener;

    public MultiSelectListHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public MultiSelectListHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        //设置可以横向移动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);

        //设置页面头部分割线
        int headerSpace = ScreenUtils.dipToPx2(context, 12);
        // Both SpacesItemDecoration arguments are 12 converted by ScreenUtils.dipToPx2.
        addItemDecoration(new SpacesItemDecoration(headerSpace, ScreenUtils.dipToPx2(context, 12)));

        //设置适配器
        adapter = new MultiSelectListHeaderAdapter(context, null);
        // Set before setAdapter, so every view holder the adapter creates carries this listener.
        adapter.setItemClickListener(this);
        setAdapter(adapter);
    }

    /**
     * 集合是否包含此元素
     */
    public boolean containsItem(T t) {
        // Matches by getItemId alone, so a different object with the same id counts as present.
        for (MultiSelectListHeaderItem item : adapter.getItems()) {
            if (item.getItemId() == t.getItemId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除元素
     *
     * @param data 待删除的对象
     */
    public <F extends MultiSelectListHeaderItem> void removeItem(F data) {
        adapter.removeById(data);

        // Hides the strip once the last item is gone; it stays hidden until addItem or a non-empty
        // setData.
        if (adapter.getItemCount() == 0) {
            setVisibility(View.GONE);
        }
    }

    public List<T> getData() {
        // Unchecked cast of the adapter's live list, so callers see and can change the adapter's
        // own data.
        return (List<T>) adapter.getItems();
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (itemClickListener != null) {
            // Takes the item at the clicked position from the adapter's current list.
            itemClickListener.onItemClick(view, position, adapter.getItems().get(position));
        }
    }

    public void removeAt(int position) {

        // For an out-of-range position the adapter shows a toast and removes nothing.
        adapter.removeAt(position);

        if (adapter.getItemCount() == 0) {
            setVisibility(GONE);
        }
    }

    public void clearItems() {
        adapter.clearItems();
        if (adapter.getItemCount() == 0) {
            setVisibility(GONE);
        }
    }

    public <F extends MultiSelectListHeaderItem> void addItem(F data) {

        if (data != null) {
            adapter.addItem(data);
            setVisibility(VISIBLE);
            // Scrolls to the new last item; with three items that is position 2.
            smoothScrollToPosition(adapter.getItemCount() - 1);
        } else {
            // A null item adds nothing and shows a toast instead.
            ToastUtils.showToast(getContext(), "addData(), param T is null");
        }
    }

    public <F extends MultiSelectListHeaderItem> void setData(List<F> datas) {
        adapter.setItems(datas);

        // Null or empty input clears the adapter and hides the strip.
        if (datas != null && !datas.isEmpty()) {
            setVisibility(VISIBLE);
            smoothScrollToPosition(adapter.getItemCount() - 1);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Raw type; the item passed to onItemClick is the adapter's entry at the tapped position.
     */
    public void setOnItemClickListener(OnHeaderItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * item点击事件的回调接口
     *
     * @param <L> 元素类型
     */
    public interface OnHeaderItemClickListener<L extends MultiSelectListHeaderItem> {
        void onItemClick(View view, int position, L data);
    }
}
