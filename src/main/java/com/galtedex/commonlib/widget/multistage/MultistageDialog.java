/*
 * Bottom-anchored dialog that walks a user down a tree of IMultistageItem nodes, with one tab and
 * one MultistageItemFragment per level. setItems must supply the root list before the view is
 * created, because setupViews builds the first page from it. Each page calls onSelected with its
 * level and row. The dialog records that row in selectedIndexes and rebuilds every tab past that
 * level. It then either opens a page for the chosen node's children or, for a node without
 * children, hands the whole row path to OnSelectedListener and closes. The titles and fragments
 * lists stay parallel, one entry per tab.
 */
package com.galtedex.commonlib.widget.multistage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultistageDialog extends DialogFragment implements IMultistageSelected {
    private ImageView closeButton;
    private TabLayout tabLayout;
    private ShipViewPager viewPager;
    private TextView titleView;
    Unbinder unbinder;
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Root level; set by setItems and read by onSelected as the start of every descent.
     */
    private ArrayList<IMultistageItem> items;
    /**
     * Row chosen at each level, entry i holding the row tapped at level i; its length is the depth
     * of the current path.
     */
    private List<Integer> selectedIndexes;
    /**
     * Title held until titleView exists; setupViews applies it.
     */
    private String title;
    private ViewPagerAdapter adapter;
    private OnSelectedListener listener;

    /**
     * Copies the array's elements into a new list and returns this for chaining; must run before
     * the view is built.
     */
    public MultistageDialog setItems(IMultistageItem[] items){
        this.items=new ArrayList<>();
        this.items.addAll(Arrays.asList(items));
        return this;
    }

    public MultistageDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MultistageDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_linkage, container);
        // Views are also looked up by bindViews below; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        bindViews(view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the dialog to the bottom edge at full width, with its height taken from
        // ScreenUtils.dipToPx2 for 400.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.dipToPx2(getActivity(),400);

        window.setAttributes(layoutParams);
    }

    private void bindViews(View view) {
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        tabLayout = (TabLayout) view.findViewById(R.id.tlTitle);
        viewPager = (ShipViewPager) view.findViewById(R.id.vp_content);
        titleView = (TextView) view.findViewById(R.id.tv_title);
    }

    private void setupViews() {
        fragments = new ArrayList<>();
        // First page lists the root items at level 0 under the placeholder tab title.
        MultistageItemFragment fragment = MultistageItemFragment.newInstance(0, items);
        fragments.add(fragment);

        titles = new ArrayList<>();
        titles.add("请选择");

        selectedIndexes = new ArrayList<>();
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive while the user moves
        // between level tabs.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);

        // Only a non-empty title stored before the view existed replaces the layout's own text.
        if(!TextUtils.isEmpty(title))
            titleView.setText(title);

        closeButton.setOnClickListener(v -> getDialog().dismiss());
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int position, String name) {

        // Descends along the path already chosen; for index 2 with selectedIndexes [3, 1], it
        // takes the children of root row 3, then the children of row 1 in that list.
        List<IMultistageItem> data = items;
        for (int i = 0; i < index; ++i) {
            IMultistageItem select = data.get(selectedIndexes.get(i));
            data = Arrays.asList(select.getChildren());
        }

        if (data == null) {
            LogUtils.logDebug("onSelected(), children is null.");
            return;
        }
        IMultistageItem select = data.get(position);
        if (select == null) {
            LogUtils.logDebug("onSelected(), child is null.");
            return;
        }

        // Drops every recorded row at this level and deeper, so choosing again on an earlier tab
        // discards the old path; [3, 1, 4] with index 1 becomes [3], then [3, position].
        while (index <= selectedIndexes.size() - 1) {
            selectedIndexes.remove(selectedIndexes.size() - 1);
        }
        selectedIndexes.add(index, position);

        // A node with children opens the next level; a leaf ends the selection.
        if (select.getChildren() != null && select.getChildren().length > 0) {
            ArrayList<IMultistageItem> newChildren = new ArrayList<>(Arrays.asList(select.getChildren()));
            // Cuts titles back to the first index entries, then puts the tapped name at index;
            // titles [A, B, 请选择] with index 0 become [name], and then [name, 请选择] below.
            titles.remove(index);
            while (index <= titles.size() - 1) {
                titles.remove(titles.size() - 1);
            }
            titles.add(index, name);

            // Keeps pages 0 through index and drops the deeper pages that belonged to the old
            // path.
            while (index < fragments.size() - 1) {
                fragments.remove(fragments.size() - 1);
            }
            // Placeholder tab for the new level, matching the page added next so both lists keep
            // the same length.
            titles.add("请选择");

            fragments.add(MultistageItemFragment.newInstance(index + 1, newChildren));

            adapter.setData(fragments, titles);
            adapter.notifyDataSetChanged();

            // Switches to the new level's tab, which the refreshed adapter has just added.
            tabLayout.getTabAt(index + 1).select();
        } else {
            if (null != listener) {
                // Passes the live selectedIndexes list, one row per level from root to leaf, e.g.
                // [3, 1, 0].
                listener.onSelectionFinished(selectedIndexes);
            }
            dismiss();
        }
    }

    /**
     * Receives the full row path once a leaf is picked.
     */
    public interface OnSelectedListener {
        void onSelectionFinished(List<Integer> selectedPositionList);
    }

    /**
     * Before onCreateView the title is only stored for setupViews; afterwards it is shown at once.
     */
    public void setTitle(String title) {
        if(titleView==null) this.title=title;
        else titleView.setText(title);

    }
}
