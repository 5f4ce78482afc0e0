/*
 * Skeleton for page fragments: a subclass supplies a layout id and two hooks, and the fragment
 * lifecycle calls them in a fixed order. onAttach keeps the host Activity, and onCreateView
 * inflates and binds the layout. onDestroyView unbinds the views, and onDetach clears the host.
 * Unlike BaseFragment, it keeps the inflated view in rootView and reads no arguments.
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
 * Base of the home pages: rootView from getLayoutId() bound by ButterKnife, then initViews on it,
 * then initData.
 */
public abstract class AbstractBasePageFragment extends Fragment {

    /**
     * The host activity; null before onAttach and after onDetach.
     */
    protected Activity context;
    protected View rootView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initViews(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only an Activity host is kept; any other Context leaves the field null.
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // initData runs after initViews, so it can fill the views that initViews has set up.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the ButterKnife view references along with the view; bound fields must
        // not be used again until the next onCreateView binds them.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }
}
