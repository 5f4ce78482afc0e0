package com.galtedex.commonlib.widget;

/**
 * <p>
 * desc: 空页面状态控制接口 <br>
 * </p>
 */
public interface EmptyViewController {

    /**
     * 显示正在加载
     */
    void showLoading();

    /**
     * 显示暂无数据
     */
    void showNoData();

    /**
     * 显示网络不可用
     */
    void showNetworkUnavailable();

    /**
     * 显示网络连接失败
     */
    void showNetworkLost();

    /**
     * 显示其他异常
     *
     * @param message 提示信息
     */
    void onError(String message);
}
