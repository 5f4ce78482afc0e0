/*
 * Gives page fragments one lazily created loading dialog that showLoading and hideLoading share.
 */
package com.galtedex.commonbusiness;

import android.app.ProgressDialog;

import com.galtedex.commonlib.base.AbstractBasePageFragment;

public abstract class BasePageFragment extends AbstractBasePageFragment {

    private ProgressDialog progressDialog;

    /**
     * 懒加载确认 ProgressDialog
     */
    private void ensureProgressDialog() {
        // Builds the dialog once from the inherited context, so that context must be set before
        // the first showLoading or hideLoading call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context, R.style.Dialog_TranslateBackgroundDialog);
            progressDialog.setMessage("加载中...");
        }
    }

    /**
     * 隐藏进度条
     */
    public void hideLoading() {
        ensureProgressDialog();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示进度条
     */
    public void showLoading() {
        ensureProgressDialog();
        // Shows the dialog only while the fragment is visible to the user, and the isShowing check
        // keeps repeated calls from showing it again.
        if (getUserVisibleHint() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
