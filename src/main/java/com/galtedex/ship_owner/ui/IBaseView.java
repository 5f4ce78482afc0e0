/*
 * Contract for a screen that shows a loading state, data of type T and text messages.
 */
package com.galtedex.ship_owner.ui;

public interface IBaseView<T> {

    void showLoading();

    void showData(T entity);

    void showMessage(String msg);

    void hideLoading();
}
