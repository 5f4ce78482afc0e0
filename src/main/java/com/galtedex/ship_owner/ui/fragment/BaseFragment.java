package com.galtedex.ship_owner.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment of the app's pages, in the two forms its pages are written in. Form A:
 * initData(savedInstanceState) in onCreate, the layout of getLayoutId(), initViews, then loadData;
 * the host activity in context. Form B: setBundle(arguments) in onCreate, the layout of
 * getLayoutRes(), initView, then initData(); the host activity in mContext. A page overrides the
 * methods of its form; the others do nothing.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity context;
    protected Activity mContext;
    private Unbinder unbinder;

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    public void initData(Bundle savedInstanceState) {
    }

    protected void initViews(View view) {
    }

    protected void loadData() {
    }

    public void setBundle(Bundle bundle) {
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    /**
     * The page's current filter arguments; its own arguments unless the page keeps others.
     */
    public Bundle getSavedArguments() {
        return getArguments();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
            this.mContext = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        setBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId() != 0 ? getLayoutId() : getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        mContext = null;
    }
}
