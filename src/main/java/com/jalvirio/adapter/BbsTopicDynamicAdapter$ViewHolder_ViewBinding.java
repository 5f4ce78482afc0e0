/*
 * Connects BbsTopicDynamicAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each id in the given view and stores it, with its type checked, in the matching holder
 * field, and unbind nulls every field again. ButterKnife.bind in the holder's constructor reaches
 * this class by its name, so the class name and the holder's field names must stay in step.
 */
package com.jalvirio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.showpic.MyNineGridLayout;

public class BbsTopicDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; its null state is what marks the
     * binding as released.
     */
    private BbsTopicDynamicAdapter.ViewHolder target;

    @UiThread
    public BbsTopicDynamicAdapter$ViewHolder_ViewBinding(BbsTopicDynamicAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails at once when an id is absent or has another view type, and the quoted
        // field text is what the failure message names, so a layout lacking any of these ids
        // cannot produce a row.
        viewHolder.llBoot = Utils.findRequiredViewAsType(view, R.id.ll_boot, "field 'llBoot'", LinearLayout.class);
        viewHolder.bbs_user_role = Utils.findRequiredViewAsType(view, R.id.bbs_user_role, "field 'bbs_user_role'", TextView.class);
        viewHolder.bbs_head_vip = Utils.findRequiredViewAsType(view, R.id.bbs_head_vip, "field 'bbs_head_vip'", ImageView.class);
        viewHolder.bbs_head_photo = Utils.findRequiredViewAsType(view, R.id.bbs_head_photo, "field 'bbs_head_photo'", ImageView.class);
        viewHolder.bbs_user_address = Utils.findRequiredViewAsType(view, R.id.bbs_user_address, "field 'bbs_user_address'", TextView.class);
        viewHolder.bbs_content_type = Utils.findRequiredViewAsType(view, R.id.bbs_content_type, "field 'bbs_content_type'", TextView.class);
        // The field tv_content takes the view with id bbs_content, and view_btMore below takes
        // bbs_content_bt_more; these ids differ from the field names.
        viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.bbs_content, "field 'tv_content'", TextView.class);
        viewHolder.rlBbsItemTop = Utils.findRequiredViewAsType(view, R.id.rl_bbs_item_top, "field 'rlBbsItemTop'", RelativeLayout.class);
        viewHolder.bbs_user_time = Utils.findRequiredViewAsType(view, R.id.bbs_user_time, "field 'bbs_user_time'", TextView.class);
        viewHolder.bbs_talk_number = Utils.findRequiredViewAsType(view, R.id.bbs_talk_number, "field 'bbs_talk_number'", TextView.class);
        viewHolder.bbs_look_number = Utils.findRequiredViewAsType(view, R.id.bbs_look_number, "field 'bbs_look_number'", TextView.class);
        viewHolder.bbs_praise_number = Utils.findRequiredViewAsType(view, R.id.bbs_praise_number, "field 'bbs_praise_number'", TextView.class);
        viewHolder.rl_praise_number_v = Utils.findRequiredViewAsType(view, R.id.rl_praise_number_v, "field 'rl_praise_number_v'", RelativeLayout.class);
        viewHolder.nineGridview = Utils.findRequiredViewAsType(view, R.id.nine_gridview, "field 'nineGridview'", MyNineGridLayout.class);
        viewHolder.rl_talk_number_v = Utils.findRequiredViewAsType(view, R.id.rl_talk_number_v, "field 'rl_talk_number_v'", RelativeLayout.class);
        viewHolder.bbs_user_name = Utils.findRequiredViewAsType(view, R.id.bbs_user_name, "field 'bbs_user_name'", TextView.class);
        viewHolder.view_btMore = Utils.findRequiredViewAsType(view, R.id.bbs_content_bt_more, "field 'view_btMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // clearing an already empty holder.
        BbsTopicDynamicAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field drops the holder's hold on the row's views; this list must match the
        // constructor's, field for field.
        viewHolder.llBoot = null;
        viewHolder.bbs_user_role = null;
        viewHolder.bbs_head_vip = null;
        viewHolder.bbs_head_photo = null;
        viewHolder.bbs_user_address = null;
        viewHolder.bbs_content_type = null;
        viewHolder.tv_content = null;
        viewHolder.rlBbsItemTop = null;
        viewHolder.bbs_user_time = null;
        viewHolder.bbs_talk_number = null;
        viewHolder.bbs_look_number = null;
        viewHolder.bbs_praise_number = null;
        viewHolder.rl_praise_number_v = null;
        viewHolder.nineGridview = null;
        viewHolder.rl_talk_number_v = null;
        viewHolder.bbs_user_name = null;
        viewHolder.view_btMore = null;
    }
}
