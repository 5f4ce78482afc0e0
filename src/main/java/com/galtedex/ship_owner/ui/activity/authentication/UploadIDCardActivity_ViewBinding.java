/*
 * Binds UploadIDCardActivity's fields to views found under a root view and sends clicks on six of
 * them to the activity's onViewClicked, using ButterKnife's Utils and debouncing listener. The
 * constructor must run first and unbind at most once: unbind nulls every bound field on the
 * activity and detaches the click listeners. The six clickable views are also held in this
 * binding's own fields. This lets unbind remove their listeners after the activity's fields are
 * cleared.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class UploadIDCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the bindings
     * were already cleared.
     */
    private UploadIDCardActivity target;

    /**
     * Kept separately from the activity's fields so unbind can reach these views to remove their
     * listeners, whatever the activity has done with its own fields.
     */
    private View viewUploadIdcardFacedImg;
    private View viewUploadIdcardFacedBtn;
    private View viewUploadIdcardIdentityImg;
    private View viewUploadIdcardIdentityBtn;
    private View viewIvUploadImgFaceDelete;
    private View viewIvUploadImgIdentityDelete;

    @UiThread
    public UploadIDCardActivity_ViewBinding(UploadIDCardActivity target) {
        // Searches the activity's whole window decor view, so the layout must already be set on
        // the window or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadIDCardActivity_ViewBinding(final UploadIDCardActivity target, View source) {
        this.target = target;

        // The title bar id comes from the commonlib R class and the rest from ship_owner's R. Each
        // required lookup fails at bind time if the id is missing or the view is not of the given
        // class.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.rlBack = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rlFrom = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_from, "field 'rlFrom'", RelativeLayout.class);
        View view;
        // The description string names both the field and the click method, so a lookup failure
        // reports what the view was needed for.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.upload_idcard_faced_img, "field 'uploadIdcardFacedImg' and method 'onViewClicked'");
        target.uploadIdcardFacedImg = Utils.castView(view, com.galtedex.ship_owner.R.id.upload_idcard_faced_img, "field 'uploadIdcardFacedImg'", ImageView.class);
        viewUploadIdcardFacedImg = view;
        // The debouncing listener drops a repeat click that arrives before the current one has
        // been handled, so one tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six views share this one handler, so the activity must tell them apart by
                // the clicked view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.upload_idcard_faced_btn, "field 'uploadIdcardFacedBtn' and method 'onViewClicked'");
        target.uploadIdcardFacedBtn = Utils.castView(view, com.galtedex.ship_owner.R.id.upload_idcard_faced_btn, "field 'uploadIdcardFacedBtn'", LinearLayout.class);
        viewUploadIdcardFacedBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.upload_idcard_Identity_img, "field 'uploadIdcardIdentityImg' and method 'onViewClicked'");
        target.uploadIdcardIdentityImg = Utils.castView(view, com.galtedex.ship_owner.R.id.upload_idcard_Identity_img, "field 'uploadIdcardIdentityImg'", ImageView.class);
        viewUploadIdcardIdentityImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.upload_idcard_Identity_btn, "field 'uploadIdcardIdentityBtn' and method 'onViewClicked'");
        target.uploadIdcardIdentityBtn = Utils.castView(view, com.galtedex.ship_owner.R.id.upload_idcard_Identity_btn, "field 'uploadIdcardIdentityBtn'", LinearLayout.class);
        viewUploadIdcardIdentityBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_upload_img_face_delete, "field 'ivUploadImgFaceDelete' and method 'onViewClicked'");
        target.ivUploadImgFaceDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_upload_img_face_delete, "field 'ivUploadImgFaceDelete'", ImageView.class);
        viewIvUploadImgFaceDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_upload_img_Identity_delete, "field 'ivUploadImgIdentityDelete' and method 'onViewClicked'");
        target.ivUploadImgIdentityDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_upload_img_Identity_delete, "field 'ivUploadImgIdentityDelete'", ImageView.class);
        viewIvUploadImgIdentityDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadIDCardActivity target = this.target;
        // A second unbind, or one on a binding whose target was cleared, fails here instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as released even if a later step throws.
        this.target = null;

        target.mytitlebar = null;
        target.rlBack = null;
        target.rlFrom = null;
        target.uploadIdcardFacedImg = null;
        target.uploadIdcardFacedBtn = null;
        target.uploadIdcardIdentityImg = null;
        target.uploadIdcardIdentityBtn = null;
        target.ivUploadImgFaceDelete = null;
        target.ivUploadImgIdentityDelete = null;

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // activity reachable after unbind.
        viewUploadIdcardFacedImg.setOnClickListener(null);
        viewUploadIdcardFacedImg = null;
        viewUploadIdcardFacedBtn.setOnClickListener(null);
        viewUploadIdcardFacedBtn = null;
        viewUploadIdcardIdentityImg.setOnClickListener(null);
        viewUploadIdcardIdentityImg = null;
        viewUploadIdcardIdentityBtn.setOnClickListener(null);
        viewUploadIdcardIdentityBtn = null;
        viewIvUploadImgFaceDelete.setOnClickListener(null);
        viewIvUploadImgFaceDelete = null;
        viewIvUploadImgIdentityDelete.setOnClickListener(null);
        viewIvUploadImgIdentityDelete = null;
    }
}
