/*
 * Wraps the header adapter in a horizontal RecyclerView with 12 dp item spacing. The view hides
 * itself when the list is empty and scrolls to the last item whenever items are set or added. It
 * registers itself as the adapter's click listener and turns each AdapterView-style callback into
 * an OnHeaderItemClickListener call carrying the item at the clicked position.
 */
package com.galtedex.ship.libs.widget.selectheader;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.commonlib.widget.selectheader.SpacesItemDecoration;
import com.galtedex.ship.libs.util.ScreenUtils;
import com.galtedex.ship.libs.util.ToastUtils;

import java.util.List;

public class MultiSelectListHeaderView<T extends MultiSelectListHeaderItem> extends RecyclerView implements AdapterView.OnItemClickListener {


    private MultiSelectListHeaderAdapter headerAdapter;
    private OnHeaderItemClickListener itemClickListener;

    /**
     * 点击监听
     */
    public static interface OnHeaderItemClickListener<L extends MultiSelectListHeaderItem> {
        void onItemClick(View view, int position, L bean);
    }

    public MultiSelectListHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public MultiSelectListHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2Px(context,12), ScreenUtils.dp2Px(context,12)));
        headerAdapter = new MultiSelectListHeaderAdapter(context, null);
        // Must run before setAdapter creates any row, since the adapter hands its listener to each
        // ViewHolder only when that holder is made.
        headerAdapter.setOnItemClickListener(this);
        setAdapter(headerAdapter);
    }

    public <F extends MultiSelectListHeaderItem> void setData(List<F> list) {
        headerAdapter.setData(list);

        // Visibility follows the list passed in: null or empty hides the view, otherwise it shows
        // and scrolls to count - 1, so 4 items scroll to position 3.
        if(list == null || list.isEmpty()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            smoothScrollToPosition(headerAdapter.getItemCount() - 1);
        }
    }

    public void removeItem(int position) {
        headerAdapter.removeItem(position);
        // The remove and clear paths only ever hide the view once the count reaches 0; they never
        // make it visible again.
        if (headerAdapter.getItemCount() == 0) {
            setVisibility(View.GONE);
        }
    }

    public <F extends MultiSelectListHeaderItem> void removeItem(F f) {
        headerAdapter.removeItem(f);
        if (headerAdapter.getItemCount() == 0) {
            setVisibility(View.GONE);
        }
    }

    public void clear() {
        headerAdapter.clear();
        if (headerAdapter.getItemCount() == 0) {
            setVisibility(View.GONE);
        }
    }

    public <F extends MultiSelectListHeaderItem> void addItem(F f) {
        if (f != null) {
            headerAdapter.addData(f);
            setVisibility(View.VISIBLE);
            smoothScrollToPosition(headerAdapter.getItemCount() - 1);
        }else {
            // A null item leaves the list and visibility unchanged and only shows a toast.
            ToastUtils.showToast(getContext(),"addData(), param T is null");
        }
    }


    public int getItemCount() {
        return headerAdapter.getItemCount();
    }

    public List<T> getData() {
        // Unchecked cast of the adapter's live list; element types are not checked here, so an
        // item of another subtype fails only when it is read as T.
        return (List<T>) headerAdapter.getData();
    }

    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(OnHeaderItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            // Looks the item up by the reported position in the adapter's current list.
            itemClickListener.onItemClick(view, position, (T)headerAdapter.getData().get(position));
        }
    }
}
