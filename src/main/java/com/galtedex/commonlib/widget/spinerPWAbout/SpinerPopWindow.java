/*
 * Shows a full-width drop-down list over a half-transparent backdrop. The constructor inflates the
 * layout and binds a ListView to an AbstractSpinerAdapter, with this window as the item-click
 * handler. An item click dismisses the window and then reports the position. Every call to
 * dismiss() also fires the listener's onDismiss. Positioning and dimming both cast context to
 * Activity.
 */
package com.galtedex.commonlib.widget.spinerPWAbout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.manager.PopWindowManager;

import java.util.List;

/**
 * @Describe popWindow创建
 */

public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private Context context;
    private ListView listView;
    private AbstractSpinerAdapter adapter;
    private AbstractSpinerAdapter.IOnItemSelectListener itemSelectListener;

    /**
     * 设置选中项
     *
     * @param position 选中项索引
     */
    public void setSelection(int position) {
        // adapter is created in the constructor through initView, so it is non-null here.
        adapter.setSelection(position);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Because this runs inside dismiss(), item clicks, backdrop taps and external dismiss
        // calls all reach onDismiss.
        if (itemSelectListener != null) {
            itemSelectListener.onDismiss();
        }
    }

    /**
     * 列表弹窗项目点击监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
        // Dismissing first means the listener gets onDismiss before onItemClick for the same tap.
        dismiss();
        if (itemSelectListener != null) {
            itemSelectListener.onItemClick(position);
        }
    }

    public SpinerPopWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(anchor);
        } else {
            // On API 24 and newer the window is placed at x 0, just below the anchor: the anchor's
            // window y plus its height, measured in the decor view.
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
            update();
        }
    }

    public void setOnItemSelectListener(AbstractSpinerAdapter.IOnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.spiner_window_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Color.TRANSPARENT is 0, so this evaluates to 0x80000000, a black backdrop at half alpha
        // behind the list.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT-0x80000000);
        setBackgroundDrawable(drawable);
        listView = (ListView) view.findViewById(R.id.listview);
        // Tapping the outer container, outside the list rows, closes the window.
        view.findViewById(R.id.ll_Lyout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter = new AbstractSpinerAdapter<>(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public void setData(List<PopWindowManager.SpinerItemInfo> list, int index) {
        // A null list or an index of -1 leaves the adapter's current data untouched.
        if (list == null || index == -1) {
            return;
        } else {
            adapter.setData(list, index);
        }
    }

    /**
     * PopWindow开关更改背景透明度
     * alpha = 0.7f 时为变暗
     * alpha = 1f 时为正常
     */
    public void setBackgroundAlpha(float alpha) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The alpha applies to the whole host window. It stays at this value until it is called
        // again, for example with 1f.
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
