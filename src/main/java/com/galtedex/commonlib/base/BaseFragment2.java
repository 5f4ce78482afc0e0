/*
 * Base fragment that inflates getLayoutId, binds views with ButterKnife and runs lazyInitData only
 * when both the view exists and the fragment is visible. onCreateView and setUserVisibleHint are
 * routed through FragmentAspectj's hooks, using join points built once in the static initializer.
 * The inflating itself sits in onCreateViewBody, which is reached through OnCreateViewClosure. The
 * public flags flag_CreateView and flag_UIVisible are the shared state that lazyLoad checks.
 * onViewCreated and setUserVisibleHint each set one flag and then call lazyLoad, so the order of
 * those two callbacks does not matter. onActivityCreated then calls setListener and initData.
 */
package com.galtedex.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.runtime.FragmentAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseFragment2 extends Fragment implements UiCallback {

    /**
     * The static parts describe the two intercepted methods by signature and kind. They are made
     * once in the static block, so each call only has to build a per-call join point.
     */
    private static JoinPoint.StaticPart onCreateViewPart = null;
    private static JoinPoint.StaticPart setUserVisibleHintPart = null;
    protected Activity mContext;
    private Unbinder unbinder;
    public boolean flag_CreateView = false;
    public boolean flag_UIVisible = false;

    static {
        initJoinPoints();
    }

    // FragmentAspectj 埋点切面所用的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseFragment2.java", BaseFragment2.class);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.galtedex.commonlib.base.BaseFragment2",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 32);
        setUserVisibleHintPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserVisibleHint", "com.galtedex.commonlib.base.BaseFragment2", "boolean",
                        "isVisibleToUser", "", "void"), 58);
    }

    /**
     * This is the body of onCreateView. It is static and package-visible so OnCreateViewClosure
     * can call it when the aspect proceeds. The join point argument is not read here. The Unbinder
     * is kept so that onDestroyView can release the bindings.
     */
    static final View onCreateViewBody(BaseFragment2 fragment, LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(fragment.getLayoutId(), container, false);
        fragment.unbinder = ButterKnife.bind(fragment, view);
        return view;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreateViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] args = {this, inflater, container, savedInstanceState, point};
            // The aspect receives the closure. When it proceeds, the closure calls
            // onCreateViewBody with the arguments packed above in the same order, and the result
            // returned by the aspect becomes the fragment's view.
            return (View) aspectj.fragmentOnCreateViewMethod(new OnCreateViewClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave the method unchanged without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Subclasses get setListener before initData. Both run only after the view has been
        // created.
        setListener();
        initData(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready and then tries the lazy load. If visibility was already
        // reported, this is the call that runs lazyInitData.
        flag_CreateView = true;
        lazyLoad();

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setBundle(Bundle bundle) {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            JoinPoint point = Factory.makeJP(setUserVisibleHintPart, this, this,
                    Conversions.booleanObject(isVisibleToUser));
            try {
                // The super call comes first so that getUserVisibleHint reflects the new value.
                super.setUserVisibleHint(isVisibleToUser);
                if (getUserVisibleHint()) {
                    flag_UIVisible = true;
                    lazyLoad();
                } else {
                    flag_UIVisible = false;
                }
            } finally {
                // This runs in finally, so the tracking hook sees every call, including ones where
                // lazyLoad throws.
                FragmentAspectj.aspectOf().setUserVisibleHintMethod(point);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    public void lazyLoad() {
        // Example: the view is created but the hint is false, so nothing runs. A later
        // setUserVisibleHint(true) sets flag_UIVisible, and this call then runs lazyInitData. Each
        // call that finds both flags true runs lazyInitData again.
        if (flag_CreateView && flag_UIVisible) {
            lazyInitData();
        }
    }

    public abstract void lazyInitData();// 初始化数据


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null when the host is not an Activity. onDetach clears it, so it holds a
        // value only between attach and detach.
        if (context instanceof Activity) {
            this.mContext = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops lazyLoad until onViewCreated sets it again. unbind releases the
        // bindings made in onCreateViewBody.
        flag_CreateView = false;
        unbinder.unbind();
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown as it is. The RuntimeException
        // return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
