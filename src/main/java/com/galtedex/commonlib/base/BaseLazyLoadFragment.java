/*
 * Lazy loading rests on two flags that must both be true. flag_CreateView is set after initData in
 * onActivityCreated and cleared in onDestroyView. flag_UIVisible mirrors setUserVisibleHint. Each
 * of those two events calls lazyLoad, so whichever comes second triggers lazyInitData. Nothing
 * clears the flags after a load, so lazyInitData runs again on each later visible hint while the
 * view exists.
 */
package com.galtedex.commonlib.base;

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
 * Base fragment that inflates getLayoutId(), binds ButterKnife views, runs initData once the
 * activity is created and lazyInitData only when the view exists and the fragment is visible to
 * the user.
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    /**
     * The host activity; null before onAttach and after onDetach.
     */
    protected Activity activity;
    private Unbinder unbinder;
    /**
     * True from the end of onActivityCreated until onDestroyView, that is, while a bound view
     * exists.
     */
    public boolean flag_CreateView = false;
    /**
     * Last user visible hint; false until the host first sets it.
     */
    public boolean flag_UIVisible = false;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void lazyInitData();

    public void initArguments(Bundle arguments) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        // Set only after initData, so lazyInitData never runs before initData for this view.
        flag_CreateView = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: if the hint is false when the view is created, only initData runs; a later
        // setUserVisibleHint(true) then reaches lazyLoad with both flags true and calls
        // lazyInitData.
        flag_UIVisible = getUserVisibleHint();
        lazyLoad();
    }

    public void lazyLoad() {
        if (flag_CreateView && flag_UIVisible) {
            lazyInitData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so a visible hint that arrives while no view exists does not
        // run lazyInitData.
        flag_CreateView = false;
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
