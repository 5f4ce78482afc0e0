/*
 * One page of the multistage picker, listing IMultistageItem rows for a single level. newInstance
 * packs the rows and level into the arguments. onCreateView inflates the list, then initData reads
 * the arguments back, builds the LinkageAdapter and resolves the callback. A row tap marks that
 * row in the adapter and reports level, row and display name through IMultistageSelected.
 */
package com.galtedex.commonlib.widget.multistage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.adapter.LinkageAdapter;

import java.util.ArrayList;

public class MultistageItemFragment extends Fragment {

    private ListView listView;

    private LinkageAdapter adapter;
    private ArrayList<IMultistageItem> items;
    private int level;
    /**
     * Static, so all instances share it: each newInstance call overwrites it, and initData reads
     * whatever value is current when the view is built.
     */
    private static int sourceType; // 0 表示从dialog中请求的，1 表示从activity中请求的。
    /**
     * Resolved in initData by casting the parent fragment or the host to IMultistageSelected, so
     * that object must implement it.
     */
    private IMultistageSelected selectionCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_linkage, null);
        // The list must exist before initData, which sets its adapter.
        initListView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static MultistageItemFragment newInstance(int level, ArrayList<IMultistageItem> items) {
        // The two-argument form uses source type 0, taking the callback from the parent fragment,
        // as pages created under MultistageDialog's child fragment manager need.
        return newInstance(level,items,0);
    }
    public static MultistageItemFragment newInstance(int level, ArrayList<IMultistageItem> items,int type) {
        sourceType=type;
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", items);
        // The level is stored under the key index and read back under the same key.
        bundle.putInt("index", level);
        MultistageItemFragment fragment = new MultistageItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {

            items = (ArrayList<IMultistageItem>) bundle.getSerializable("list");
            level = bundle.getInt("index");

        }
        adapter = new LinkageAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        // A sourceType other than 0 or 1 leaves selectionCallback unset.
        switch (sourceType){
            case 0:
                selectionCallback = ((IMultistageSelected) getParentFragment());
                break;
            case 1:
                selectionCallback = ((IMultistageSelected) getHost());
                break;
        }

    }

    protected void initListView(View view) {
        listView = (ListView) view.findViewById(R.id.lv_address);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the row in the adapter before the callback, which may replace later pages
                // or close the dialog.
                adapter.setSelectedPosition(position);
                selectionCallback.onSelected(level, position, adapter.getItem(position).getDisplayName());
            }
        });
    }
}
