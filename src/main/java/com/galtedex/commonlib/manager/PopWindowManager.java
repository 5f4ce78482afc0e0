/*
 * Builds and shows the app's popup menus and overlays on top of Android's PopupWindow. Each show
 * method inflates a layout, finds its items, and wires click handlers that call a caller-supplied
 * listener interface and then dismiss. It then sizes the window, shows it by drop-down or absolute
 * placement, and usually dims the host Activity window through setWindowAlpha. Most of them
 * restore full opacity in the window's dismiss listener. The shared state is the context, the two
 * hit rectangles written by the affiliation popup's layout listener and read by its touch
 * listener, and one spinner window that is created lazily and then reused.
 */
package com.galtedex.commonlib.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.spinerPWAbout.AbstractSpinerAdapter;
import com.galtedex.commonlib.widget.spinerPWAbout.SpinerPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面弹出窗体类
 */
public class PopWindowManager {
    /**
     * Used to inflate every layout and convert dp values. setWindowAlpha casts it to Activity, so
     * any method that dims the window needs an Activity here or it throws ClassCastException.
     */
    private Context context;
    /**
     * Screen-coordinate hit areas for the affiliation popup. They are instance fields, so a second
     * affiliation popup shown from the same manager overwrites the rectangles the first one's
     * touch listener reads.
     */
    Rect topRect;
    Rect bottomRect;

    /**
     * Only showMapTypePopup compares against these values. Any other value takes the switch
     * default there and selects the sea item, like MAP_TYPE_SEA.
     */
    public static final int MAP_TYPE_SEA = 0;
    public static final int MAP_TYPE_GENERAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /**
     * Created on the first showSpinerPopup call and kept. Every later call replaces its data,
     * selection and listener instead of building a new window.
     */
    SpinerPopWindow spinerPopWindow;

    /**
     * Dim level used by the waybill, inspection order, entrust inspection, ship agent and map type
     * popups. The others pass literals of 0.9, 0.8 or 0.3 instead.
     */
    private final float dimAlpha = 0.6f;

    /**
     * Only stores the context; nothing is inflated or shown until a show method runs.
     */
    public PopWindowManager(Context context) {
        this.context = context;
    }

    /**
     * Same as calling the constructor, so a caller can write create(ctx).showXxx(...) in one
     * expression.
     */
    public static PopWindowManager create(Context context) {
        return new PopWindowManager(context);
    }

    /**
     * 论坛归属弹窗：点击顶部区域关闭，点击底部区域回调
     */
    public PopupWindow showAffiliationPopup(View parent, final View.OnClickListener onClickListener) {
        // Full-screen transparent popup with no dimming. Its only interactive parts are two
        // rectangles drawn over the background image, tested in the touch listener below.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_bbs_affiliation, null);
        ImageView ivBg = view.findViewById(R.id.bbs_affiliation_bg);

        // The image's screen position is known only after layout, so the rectangles are computed
        // in a global layout listener. That listener is never removed and recomputes them on each
        // layout pass. The offsets are dp converted by ScreenUtils.dipToPx: the top area is
        // 220–270 dp right of the image's left edge and 0–50 dp below its top; the bottom area is
        // 20–250 dp across and 338–388 dp down.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int[] loc = new int[2];
            ivBg.getLocationOnScreen(loc);
            int location_x = loc[0];
            int location_y = loc[1];
            topRect = new Rect(location_x + ScreenUtils.dipToPx(context, 220), location_y, location_x + ScreenUtils.dipToPx(context, 270), location_y + ScreenUtils.dipToPx(context, 50));
            bottomRect = new Rect(location_x + ScreenUtils.dipToPx(context, 20), location_y + ScreenUtils.dipToPx(context, 338), location_x + ScreenUtils.dipToPx(context, 250), location_y + ScreenUtils.dipToPx(context, 388));

        });
        // Raw screen coordinates are used so they match the rectangles built from
        // getLocationOnScreen. Only ACTION_DOWN is tested. A top hit just dismisses, while a
        // bottom hit passes the image view to the listener and then dismisses. Returning false for
        // other touches leaves them unconsumed.
        ivBg.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                if (topRect.contains(x, y)){
                    popWindow.dismiss();
                    return true;
                } else if (bottomRect.contains(x, y)){
                    onClickListener.onClick(v);
                    popWindow.dismiss();
                    return true;
                }
            }
            return false;
        });
        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both axes with bottom gravity makes the popup cover the parent's window.
        // The window is returned so the caller can dismiss it.
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popWindow;
    }

    /**
     * 交互消息右上角
     * @param parent:控件
     * @return PopupWindow
     */
    public PopupWindow showInteractionPopup(View parent, final bbsInfoOnClickListener clickListener) {

        // Single-item drop-down built from the bbs info layout, with its label overwritten in
        // code. showDeletePopup and showBbsInfoPopup follow the same steps and differ only in the
        // label.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_bbs_info_righttop, null);
        TextView infoTv = view.findViewById(R.id.group_tv_1);
        infoTv.setText("互动消息");

        // The caller's callback runs before dismiss, so the alpha-restoring dismiss listener fires
        // after the caller's handler has returned.
        infoTv.setOnClickListener(v -> {
            clickListener.onItemClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        // The window is dimmed before showing and restored by the dismiss listener registered
        // after showAsDropDown. The listener is still in place for any later close, whether from
        // the item tap or an outside touch.
        setWindowAlpha(0.9f);
        popWindow.showAsDropDown(parent);
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        return popWindow;
    }

    /**
     * 论坛删除
     * @param parent:控件
     * @return PopupWindow
     */
    public PopupWindow showDeletePopup(View parent, final bbsInfoOnClickListener clickListener) {

        // Same single-item popup as showInteractionPopup, but the label is set to 删除. Tapping it
        // forwards to onItemClick and closes.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_bbs_info_righttop, null);
        TextView infoTv = view.findViewById(R.id.group_tv_1);
        infoTv.setText("删除");

        infoTv.setOnClickListener(v -> {
            clickListener.onItemClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(0.9f);
        popWindow.showAsDropDown(parent);
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        return popWindow;
    }

    /**
     * 电子验单右上角更多
     * @param parent 父控件
     */
    public PopupWindow showInspectionInfoPopup(View parent, final bbsInfoOnClickListener clickListener) {

        // Uses its own layout and keeps that layout's label, since no text is set here. Otherwise
        // it matches the other single-item drop-downs.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_inspection_info_righttop, null);
        TextView bindShipTv = view.findViewById(R.id.group_tv_1);

        bindShipTv.setOnClickListener(v -> {
            clickListener.onItemClick();
            popWindow.dismiss();
        });
        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(0.9f);
        popWindow.showAsDropDown(parent);
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        return popWindow;
    }

    /**
     * 右上角编辑系统日志
     */
    public void showLogbookPopup(View parent, final ChatPopOnClickListener chatListener) {

        // The group_tv_1 view triggers onFirstClick and group_tv_2 triggers onSecondClick. Nothing
        // is returned, so only a tap, an outside touch or the window itself can close it.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_logbook_righttop, null);
        TextView handwrittenTv = view.findViewById(R.id.group_tv_1);
        TextView scanTv = view.findViewById(R.id.group_tv_2);

        handwrittenTv.setOnClickListener(v -> {
            chatListener.onFirstClick();
            popWindow.dismiss();
        });
        scanTv.setOnClickListener(v ->{
            chatListener.onSecondClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(66000000));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(ScreenUtils.dipToPx2(context,140));
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(0.9f);
        // With TOP|RIGHT gravity the x offset is measured from the right edge. The popup therefore
        // sits 5 dp in from the right and 64 dp down from the top of the parent's window, 140 dp
        // wide. The waybill, inspection, entrust and ship agent popups use the same placement.
        popWindow.showAtLocation(parent, Gravity.TOP|Gravity.RIGHT, ScreenUtils.dipToPx2(context, 5f), ScreenUtils.dipToPx2(context, 64f));
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }


    /**
     * Full-screen share sheet with no dimming. Of its three tappable views, only two notify the
     * listener.
     */
    public PopupWindow showSharePopup(View parent, final SharePopOnClickListener onClickListener) {
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_share_bottom, null);
        LinearLayout ll_weixin = view.findViewById(R.id.p_share_weixin);
        RelativeLayout rl_dis = view.findViewById(R.id.rl_dis);
        TextView tv_cacel = view.findViewById(R.id.p_share_cacel);

        // Tapping rl_dis closes without calling the listener, unlike the cancel text. A caller
        // relying on onCancelClick will not hear about this close.
        rl_dis.setOnClickListener(v -> {
            popWindow.dismiss();
        });
        tv_cacel.setOnClickListener(v -> {
            onClickListener.onCancelClick();
            popWindow.dismiss();
        });
        ll_weixin.setOnClickListener(v -> {
            onClickListener.onWeixinClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popWindow;
    }

    /**
     * 论坛发布窗口
     * @param parent 父窗口
     * @param onClickListener 回调
     * @return PopupWindow
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public PopupWindow showBbsPublishPopup(View parent, final BbsPublishBtsClickListener onClickListener) {
        // Full-screen publish chooser, dimmed to 0.9. Tapping the root view closes it without a
        // specific callback; onDismissed still fires.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_bbs_publish, null);
        ImageView btnQuestion = view.findViewById(R.id.iv_pop_question);
        ImageView btnDynamic = view.findViewById(R.id.iv_pop_dynamic);
        ImageView ivClose = view.findViewById(R.id.iv_pop_close);
        // 点击空白处隐藏弹出窗
        view.setOnClickListener(v -> popWindow.dismiss());


        // Each button reports its own callback before dismissing. The dismiss listener then adds
        // onDismissed, so a question tap produces onQuestionClick followed by onDismissed.
        btnQuestion.setOnClickListener(v -> {
            onClickListener.onQuestionClick();
            popWindow.dismiss();
        });
        btnDynamic.setOnClickListener(v -> {
            onClickListener.onDynamicClick();
            popWindow.dismiss();
        });
        ivClose.setOnClickListener(v -> {
            onClickListener.onCloseClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(0.9f);
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // The dismiss listener runs on every close path: the buttons, the root view and outside
        // touches. That makes onDismissed the one place a caller sees every closing.
        popWindow.setOnDismissListener(() -> {
            setWindowAlpha(1.0f);
            onClickListener.onDismissed();
        });

        return popWindow;
    }

    /**
     * 群聊窗口
     */
    public PopupWindow showGroupRightTopPopup(View parent, boolean isOwner, final ChatPopOnClickListener chatListener) {

        // Three-item drop-down for group chat. The middle item's behaviour depends on isOwner; the
        // first and third always forward and close.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_group_righttop, null);
        TextView tv_person = view.findViewById(R.id.group_tv_1);
        TextView tv_invite = view.findViewById(R.id.group_tv_2);
        TextView tv_back = view.findViewById(R.id.group_tv_3);

        // Owners get the invite item styled as active and wired to onSecondClick. Non-owners get
        // no background, a grey colour and a no-op listener, so tapping it neither calls the
        // listener nor closes the popup.
        if (isOwner){
            tv_invite.setBackgroundResource(R.drawable.ease_common_tab_bg);
            tv_invite.setTextColor(context.getResources().getColor(R.color.text_black));
            tv_invite.setOnClickListener(v -> {
                chatListener.onSecondClick();
                popWindow.dismiss();
            });
        }else {
            tv_invite.setBackgroundResource(0);
            tv_invite.setTextColor(context.getResources().getColor(R.color.gray_text_light));
            tv_invite.setOnClickListener(v -> {});
        }
        tv_person.setOnClickListener(v -> {
            chatListener.onFirstClick();
            popWindow.dismiss();
        });
        tv_back.setOnClickListener(v -> {
            chatListener.onThirdClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(0.9f);
        popWindow.showAsDropDown(parent);
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        return popWindow;
    }

    /**
     * 群聊邀请弹窗
     * @param parent parent
     * @param chatListener listener
     * @return popWindon
     */
    public PopupWindow showGroupInvitePopup(View parent, final ChatPopOnClickListener chatListener) {

        // Unlike showGroupRightTopPopup, all three items are always active, mapped in order to the
        // first, second and third callbacks.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_group_invite, null);
        TextView tv_person = view.findViewById(R.id.group_tv_1);
        TextView tv_invite = view.findViewById(R.id.group_tv_2);
        TextView tv_back = view.findViewById(R.id.group_tv_3);

        tv_person.setOnClickListener(v -> {
            chatListener.onFirstClick();
            popWindow.dismiss();
        });
        tv_invite.setOnClickListener(v -> {
            chatListener.onSecondClick();
            popWindow.dismiss();
        });
        tv_back.setOnClickListener(v -> {
            chatListener.onThirdClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(0.9f);
        popWindow.showAsDropDown(parent);
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        return popWindow;
    }

    /**
     * 分享提单信息右上角
     */
    public PopupWindow showBbsInfoPopup(View parent, final bbsInfoOnClickListener clickListener) {

        // Same single-item popup as showInteractionPopup, but it keeps the label from the layout.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_bbs_info_righttop, null);
        TextView infoTv = view.findViewById(R.id.group_tv_1);

        infoTv.setOnClickListener(v -> {
            clickListener.onItemClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(0.9f);
        popWindow.showAsDropDown(parent);
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        return popWindow;
    }

    /**
     * 右上角编辑提单
     */
    public void showWaybillPopup(View parent, int waybillState, String waybillType, final ChatPopOnClickListener chatListener) {

        // Right-top waybill menu with two items. The first item calls onFirstClick and the second
        // calls onSecondClick; the two switches below only change visibility and enabled state.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_waybill_righttop, null);
        TextView scanTv = view.findViewById(R.id.group_tv_1);
        TextView handwrittenTv = view.findViewById(R.id.group_tv_2);

        // The switch is on the string form of waybillType. "0", "1" and "2" show both items; "3"
        // hides both. Any other string leaves the layout's own visibility untouched.
        switch (waybillType){
            case "0":
            case "1":
            case "2":
                //可以编辑扫描和手写
                scanTv.setVisibility(View.VISIBLE);
                handwrittenTv.setVisibility(View.VISIBLE);
                break;

            case "3":
                //不可编辑扫描和手写
                scanTv.setVisibility(View.GONE);
                handwrittenTv.setVisibility(View.GONE);
                break;
        }

        // Only the first item reacts to waybillState. A value of 1 disables it and turns it
        // #888888; 0 and 2 enable it in #333333; other values keep the layout defaults. A disabled
        // view does not deliver clicks, so onFirstClick cannot fire when the state is 1.
        switch (waybillState){
            case 0:
                scanTv.setEnabled(true);
                scanTv.setTextColor(Color.parseColor("#333333"));
                break;

            case 1:
                //unable
                scanTv.setEnabled(false);
                scanTv.setTextColor(Color.parseColor("#888888"));
                break;

            case 2:
                //enable
                scanTv.setEnabled(true);
                scanTv.setTextColor(Color.parseColor("#333333"));
                break;

        }

        scanTv.setOnClickListener(v -> {
            chatListener.onFirstClick();
            popWindow.dismiss();
        });
        handwrittenTv.setOnClickListener(v -> {
            chatListener.onSecondClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(66000000));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(ScreenUtils.dipToPx2(context,140));
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        // Dims to dimAlpha (0.6), deeper than the 0.9 used by the logbook popup, which has the
        // same placement and size.
        setWindowAlpha(dimAlpha);
        popWindow.showAtLocation(parent, Gravity.TOP|Gravity.RIGHT, ScreenUtils.dipToPx2(context, 5f), ScreenUtils.dipToPx2(context, 64f));
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }


    /**
     * 右上角编辑运单
     */
    public void showWaybillEditPopup(View parent, int waybillState, String voyageId,
                                     String waybillType, final ChatPopOnClickListener chatListener) {

        // Same menu and rules as showWaybillPopup, plus a third item whose label depends on
        // voyageId and which calls onThirdClick.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_waybill_righttop, null);
        TextView scanTv = view.findViewById(R.id.group_tv_1);
        TextView handwrittenTv = view.findViewById(R.id.group_tv_2);
        TextView editTv = view.findViewById(R.id.group_tv_3);

        // TextUtils.isEmpty treats null and "" alike, so both give the add label. Any other
        // string, even whitespace, gives the modify label.
        if (TextUtils.isEmpty(voyageId)){
            editTv.setText("添加航次");
        }else {
            editTv.setText("修改航次");
        }
        switch (waybillType){
            case "0":
            case "1":
            case "2":
                //可以编辑扫描和手写
                scanTv.setVisibility(View.VISIBLE);
                handwrittenTv.setVisibility(View.VISIBLE);
                break;

            case "3":
                //不可编辑扫描和手写
                scanTv.setVisibility(View.GONE);
                handwrittenTv.setVisibility(View.GONE);
                break;
        }

        // Same state mapping as showWaybillPopup: 1 disables the first item, while 0 and 2 enable
        // it.
        switch (waybillState){
            case 0:
                scanTv.setEnabled(true);
                scanTv.setTextColor(Color.parseColor("#333333"));
                break;

            case 1:
                //unable
                scanTv.setEnabled(false);
                scanTv.setTextColor(Color.parseColor("#888888"));
                break;

            case 2:
                //enable
                scanTv.setEnabled(true);
                scanTv.setTextColor(Color.parseColor("#333333"));
                break;

        }

        scanTv.setOnClickListener(v -> {
            chatListener.onFirstClick();
            popWindow.dismiss();
        });
        handwrittenTv.setOnClickListener(v -> {
            chatListener.onSecondClick();
            popWindow.dismiss();
        });
        editTv.setOnClickListener(v -> {
            chatListener.onThirdClick();
            popWindow.dismiss();
        });
        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(66000000));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(ScreenUtils.dipToPx2(context,140));
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(dimAlpha);
        popWindow.showAtLocation(parent, Gravity.TOP|Gravity.RIGHT, ScreenUtils.dipToPx2(context, 5f), ScreenUtils.dipToPx2(context, 64f));
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    /**
     * 登轮委托订单右上角
     *
     * @param parent 控件
     * @param onClickListener 回调
     * @return PopupWindow
     */
    public PopupWindow showInspectionOrderPopup(View parent, int state, final SharePopOnClickListener onClickListener) {
        // Right-top menu for an inspection order. Only the cancel item is wired here, and its
        // enabled state comes from state.
        final PopupWindow popWindow = new PopupWindow(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.popw_inspection_order_righttop, null);
        TextView tv_cancel = view.findViewById(R.id.tv_inspection_cancel);
        TextView tv_history = view.findViewById(R.id.tv_inspection_history);

        // States -1 and 2 disable and grey the cancel item; 0 and 1 enable it. Any other value
        // keeps the layout default. While disabled, onCancelClick cannot be reached.
        switch (state){
            case -1:
                //不可取消
                tv_cancel.setEnabled(false);
                tv_cancel.setTextColor(Color.parseColor("#888888"));
                break;
            case 0:
                //可取消
                tv_cancel.setEnabled(true);
                tv_cancel.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                //可取消
                tv_cancel.setEnabled(true);
                tv_cancel.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                //不可取消
                tv_cancel.setEnabled(false);
                tv_cancel.setTextColor(Color.parseColor("#888888"));
                break;
        }

        tv_cancel.setOnClickListener(v -> {
            onClickListener.onCancelClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(66000000));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(ScreenUtils.dipToPx2(context,140));
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(dimAlpha);
        popWindow.showAtLocation(parent, Gravity.TOP|Gravity.RIGHT, ScreenUtils.dipToPx2(context, 5f), ScreenUtils.dipToPx2(context, 64f));
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        return popWindow;
    }

    /**
     * 登轮委托右上角
     */
    public PopupWindow showEntrustInspectionPopup(View parent, boolean refuseFlag,
                                                  boolean orderRefuseFlag, boolean orderCancelFlag,
                                                  int orderState, boolean inspectionRefuseRed,
                                                  boolean orderCancelFlagRed, String permitStatus, final entrustInspectionOnClickListener listener) {

        // Builds the entrust inspection menu. Which rows show is decided from refuseFlag,
        // orderState, two flags and permitStatus. Views not touched by any branch keep the
        // visibility set in the layout.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.popw_inspection_order_righttop, null);
        TextView tv_cancel = view.findViewById(R.id.tv_inspection_cancel);
        TextView tv_history = view.findViewById(R.id.tv_inspection_history);
        LinearLayout ll_refuse = view.findViewById(R.id.ll_inspection_refuse);
        LinearLayout ll_cancel = view.findViewById(R.id.ll_inspection_cancel);
        ImageView iv_red = view.findViewById(R.id.iv_history_red);
        View line_refuse = view.findViewById(R.id.line_refuse);

        // When refuseFlag is true, states -1 and 2 show history. State 0 shows only the refuse row
        // and hides its divider. State 1 shows the cancel row only if orderRefuseFlag is set, and
        // shows history. Example: refuseFlag true, state 1, orderRefuseFlag false,
        // inspectionRefuseRed true gives cancel hidden, history shown and the red dot shown.
        if (refuseFlag){

            switch (orderState){
                case -1:
                    tv_history.setVisibility(View.VISIBLE);

                    // The red dot is only ever made visible, never hidden, so when
                    // inspectionRefuseRed is false it keeps whatever visibility the layout gives
                    // it.
                    if (inspectionRefuseRed){
                        iv_red.setVisibility(View.VISIBLE);
                    }
                    break;

                // This is the only case that shows the refuse row; no case hides it, so elsewhere
                // it keeps its layout visibility.
                case 0:
                    ll_refuse.setVisibility(View.VISIBLE);
                    line_refuse.setVisibility(View.GONE);
                    break;

                case 1:

                    if (orderRefuseFlag){
                        ll_cancel.setVisibility(View.VISIBLE);
                    }else {
                        ll_cancel.setVisibility(View.GONE);
                    }

                    tv_history.setVisibility(View.VISIBLE);

                    if (inspectionRefuseRed){
                        iv_red.setVisibility(View.VISIBLE);
                    }

                    break;

                case 2:
                    tv_history.setVisibility(View.VISIBLE);

                    if (inspectionRefuseRed){
                        iv_red.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        }else {

            // When refuseFlag is false, states 0 and 1 show the cancel row only if
            // orderCancelFlagRed is set, and both show history. States -1 and 2 show only history.
            // Example: state 0 with orderCancelFlagRed true and inspectionRefuseRed false shows
            // cancel and history but no red dot.
            switch (orderState){
                case -1:
                    tv_history.setVisibility(View.VISIBLE);

                    if (inspectionRefuseRed){
                        iv_red.setVisibility(View.VISIBLE);
                    }
                    break;

                case 0:
                    if (orderCancelFlagRed){
                        ll_cancel.setVisibility(View.VISIBLE);
                    }else {
                        ll_cancel.setVisibility(View.GONE);
                    }

                    tv_history.setVisibility(View.VISIBLE);

                    if (inspectionRefuseRed){
                        iv_red.setVisibility(View.VISIBLE);
                    }
                    break;

                case 1:
                    if (orderCancelFlagRed){
                        ll_cancel.setVisibility(View.VISIBLE);
                    }else {
                        ll_cancel.setVisibility(View.GONE);
                    }

                    tv_history.setVisibility(View.VISIBLE);

                    if (inspectionRefuseRed){
                        iv_red.setVisibility(View.VISIBLE);
                    }

                    break;

                case 2:
                    tv_history.setVisibility(View.VISIBLE);

                    if (inspectionRefuseRed){
                        iv_red.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        }

        //permitStatus为3时隐藏取消登轮委托
        if (!TextUtils.isEmpty(permitStatus) && "3".equals(permitStatus)){
            // Runs after both switches, so it overrides any cancel row they showed. Example:
            // refuseFlag true, state 1 and orderRefuseFlag true still end with the cancel row
            // hidden when permitStatus is "3".
            ll_cancel.setVisibility(View.GONE);
        }

        // Listeners are attached regardless of visibility; a hidden row simply cannot be tapped.
        // The cancel callback sits on tv_cancel, while its visibility is toggled through
        // ll_cancel.
        tv_cancel.setOnClickListener(v -> {
            listener.onCancel();
            popWindow.dismiss();
        });

        tv_history.setOnClickListener(v -> {
            listener.onHistoryClick();
            popWindow.dismiss();
        });

        ll_refuse.setOnClickListener(v -> {
            listener.onRefuseClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(66000000));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(ScreenUtils.dipToPx2(context,140));
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(dimAlpha);
        popWindow.showAtLocation(parent, Gravity.TOP|Gravity.RIGHT, ScreenUtils.dipToPx2(context, 5f), ScreenUtils.dipToPx2(context, 64f));
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        return popWindow;
    }

    /**
     * 代理登轮登记详情右上角
     */
    public PopupWindow showShipAgentProgressPopup(View parent, final shipAgentOnClickListener listener) {

        // Two-action ship agent menu. The add row calls onAddProgressClick, the error text calls
        // onErrorClick, and each then closes the popup.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.pop_ship_agent_progress_righttop, null);
        LinearLayout ll_add = view.findViewById(R.id.ll_ship_agent_add_progress);
        TextView tv_error = view.findViewById(R.id.tv_ship_agent_error);

        ll_add.setOnClickListener(v -> {
            listener.onAddProgressClick();
            popWindow.dismiss();
        });

        tv_error.setOnClickListener(v -> {
            listener.onErrorClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(66000000));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(ScreenUtils.dipToPx2(context,140));
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(dimAlpha);
        popWindow.showAtLocation(parent, Gravity.TOP|Gravity.RIGHT, ScreenUtils.dipToPx2(context, 5f), ScreenUtils.dipToPx2(context, 64f));
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        return popWindow;
    }

    /**
     * pop监听事件
     */
    public interface onDismissListener{
        void onDismiss();
    }

    /**
     * Single-callback listener shared by the interaction, delete, inspection info and bbs info
     * popups.
     */
    public interface bbsInfoOnClickListener {
        void onItemClick();
    }

    /**
     * Positional callbacks whose meaning depends on the popup. In the map type popup they mean
     * sea, general and satellite; in the waybill menus they follow group_tv_1, group_tv_2 and
     * group_tv_3.
     */
    public interface ChatPopOnClickListener{
        void onFirstClick();
        void onSecondClick();
        void onThirdClick();
    }

    /**
     * showSharePopup uses both callbacks. showInspectionOrderPopup uses only onCancelClick.
     */
    public interface SharePopOnClickListener{
        void onWeixinClick();
        void onCancelClick();
    }

    /**
     * onDismissed comes from the window's dismiss listener, so it follows whichever of the other
     * three callbacks fired, or stands alone when the user taps outside the buttons.
     */
    public interface BbsPublishBtsClickListener{
        void onDismissed();
        void onCloseClick();
        void onQuestionClick();
        void onDynamicClick();
    }

    /**
     * Used by showShipDetailPopup: the first item calls onFirstClick and the second calls
     * onSecondClick.
     */
    public interface ShipDetailOnClickListener{
        void onFirstClick();
        void onSecondClick();
    }

    /**
     * onConfirmFilter receives the codes of the checked boxes. onDismiss runs on every close, just
     * before the alpha is restored.
     */
    public interface WaybillDetailOnClickListener{
        void onResetClick();
        void onConfirmFilter(List<Integer> list);
        void onDismiss();
    }

    /**
     * onCancel and onHistoryClick are wired to text views, while onRefuseClick is wired to the
     * whole refuse row.
     */
    public interface entrustInspectionOnClickListener{
        void onRefuseClick();
        void onHistoryClick();
        void onCancel();
    }

    public interface shipAgentOnClickListener{
        void onErrorClick();
        void onAddProgressClick();
    }

    /**
     * 设置窗体透明度
     *
     * @param alpha 透明度
     */
    private void setWindowAlpha(Float alpha) {
        // Changes the alpha of the entire Activity window, not the popup. The value is therefore
        // shared by all popups, and the latest call wins.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Name/value/id item for the drop-down spinner. showSpinerPopup matches the requested value
     * against getValue to pick the selected row.
     */
    public static class SpinerItemInfo {
        private String name;
        private String value;
        private int id;

        public SpinerItemInfo(String name, String value, int id) {
            this.name = name;
            this.value = value;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public int getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setId(int id) {
            this.id = id;
        }

    }

    /**
     * 下拉菜单
     */
    public SpinerPopWindow showSpinerPopup(List<SpinerItemInfo> list, View parent, String value, AbstractSpinerAdapter.IOnItemSelectListener listener) {
        // Created once and reused, so listeners and data from the previous call are replaced
        // rather than added.
        if (spinerPopWindow == null) {
            spinerPopWindow = new SpinerPopWindow(context);
        }
        spinerPopWindow.setData(list, 0);
        // Shown before the selection loop runs, so the selection is applied to a list that is
        // already visible.
        spinerPopWindow.showAsDropDown(parent);

        // 设置已选中的值
        for (int i = 0; i < list.size(); i++) {
            // Only the requested value is trimmed; item values are compared as they are. Each
            // match calls setSelection, so with duplicates the last matching index is set last.
            // Example: " B " against [A, B, B] calls setSelection(1) and then setSelection(2).
            if (value.trim().equals(list.get(i).getValue()))
                spinerPopWindow.setSelection(i);
        }

        // Set after the programmatic selection. It also replaces the listener left from any
        // earlier call on the reused window.
        spinerPopWindow.setOnItemSelectListener(listener);

        return spinerPopWindow;
    }

    /**
     * 切换地图类型
     * @param mapType 地图类型
     * @param parent 所依附的组件
     * @return Pop
     */
    public PopupWindow showMapTypePopup(int mapType, View parent, final ChatPopOnClickListener chatListener) {
        // Three-choice map type picker. It is aligned to the parent, and the window is dimmed
        // after it is shown.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.layout_map_change_type, null);
        LinearLayout llSea = view.findViewById(R.id.ll_map_change_type_sea);
        LinearLayout llGeneral = view.findViewById(R.id.ll_map_change_type_general);
        LinearLayout llSatellite = view.findViewById(R.id.ll_map_change_type_satellite);
        final ImageView ivSea = view.findViewById(R.id.iv_map_change_type_sea);
        final ImageView ivGeneral = view.findViewById(R.id.iv_map_change_type_general);
        final ImageView ivSatellite = view.findViewById(R.id.iv_map_change_type_satellite);


        // Exactly one icon ends up selected. Values other than the three constants select sea, the
        // same as MAP_TYPE_SEA.
        switch (mapType) {
            case MAP_TYPE_SEA:
                ivSea.setSelected(true);
                ivGeneral.setSelected(false);
                ivSatellite.setSelected(false);
                break;
            case MAP_TYPE_GENERAL:
                ivSea.setSelected(false);
                ivGeneral.setSelected(true);
                ivSatellite.setSelected(false);
                break;
            case MAP_TYPE_SATELLITE:
                ivSea.setSelected(false);
                ivGeneral.setSelected(false);
                ivSatellite.setSelected(true);
                break;
            default:
                ivSea.setSelected(true);
                ivGeneral.setSelected(false);
                ivSatellite.setSelected(false);
                break;
        }

        // Sea uses the nested listener class, while general and satellite use lambdas. All three
        // set the matching icon selected, call the matching callback (first, second or third),
        // then dismiss.
        llSea.setOnClickListener(new MapTypeSeaClickListener(ivSea, ivGeneral, ivSatellite, chatListener, popWindow));

        llGeneral.setOnClickListener(v -> {
            ivSea.setSelected(false);
            ivGeneral.setSelected(true);
            ivSatellite.setSelected(false);
            chatListener.onSecondClick();
            popWindow.dismiss();
        });

        llSatellite.setOnClickListener(v -> {
            ivSea.setSelected(false);
            ivGeneral.setSelected(false);
            ivSatellite.setSelected(true);
            chatListener.onThirdClick();
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景,为了响应点击事件，必须设置
        popWindow.setBackgroundDrawable(new ColorDrawable(66000000));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);
        //计算弹出菜单的x坐标
        int x_axis = ScreenUtils.getScreenWidth(context) - parent.getRight();
        // 计算弹出菜单的y坐标
        view.measure(0, 0);
        // measure(0, 0) uses UNSPECIFIED on both axes to get the popup's natural height before it
        // is shown. With TOP|RIGHT gravity, x is the gap from the right edge and y puts the
        // popup's bottom at the parent's bottom. Example: screen 1080, parent right 1040, top 200,
        // height 100, popup height 300 gives x 40 and y 0. getRight and getTop are relative to the
        // parent's container.
        int y_axis = parent.getTop() + parent.getHeight() - view.getMeasuredHeight();
        // 设置PopupWindow的显示位置
        popWindow.showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, x_axis, y_axis);

        // This popup dims after showing, unlike most of the others.
        setWindowAlpha(dimAlpha);

        // 设置PopupWindow的监听
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // The dim was applied after showing, but the restore still happens only here on
                // dismiss.
                setWindowAlpha(1.0f);
            }
        });
        return popWindow;
    }

    /**
     * 切换地图类型的海图
     */
    static class MapTypeSeaClickListener implements View.OnClickListener{
        /**
         * The three icons are held so onClick can reset all of them, not just the sea icon.
         */
        private ImageView ivSea;
        private ImageView ivGeneral;
        private ImageView ivSatellite;
        private ChatPopOnClickListener chatListener;
        private PopupWindow popWindow;

        public MapTypeSeaClickListener(ImageView ivSea, ImageView ivGeneral, ImageView ivSatellite, ChatPopOnClickListener chatListener, PopupWindow popWindow) {
            this.ivSea = ivSea;
            this.ivGeneral = ivGeneral;
            this.ivSatellite = ivSatellite;
            this.chatListener = chatListener;
            this.popWindow = popWindow;
        }

        /**
         * Same effect as the general and satellite lambdas, for the first position: sea selected,
         * onFirstClick called, window dismissed.
         */
        @Override
        public void onClick(View v) {
            ivSea.setSelected(true);
            ivGeneral.setSelected(false);
            ivSatellite.setSelected(false);
            chatListener.onFirstClick();
            popWindow.dismiss();
        }
    }

    /**
     * PopItemClickListener的点击：被点击的项（或包含它的布局）选中，回调对应方法后关闭
     */
    static void handleChatPopClick(ImageView firstView, ImageView secondView, ImageView thirdView, ChatPopOnClickListener listener, PopupWindow popupWindow, View view) {
        // view.findViewById(id) returns the icon when view is the icon itself or a layout
        // containing it, so either one can be passed. If view contains more than one icon, all of
        // them are marked selected, but the if/else calls only the first match's callback. The
        // popup is dismissed even when none match.
        boolean first = view.findViewById(firstView.getId()) == firstView;
        boolean second = view.findViewById(secondView.getId()) == secondView;
        boolean third = view.findViewById(thirdView.getId()) == thirdView;
        firstView.setSelected(first);
        secondView.setSelected(second);
        thirdView.setSelected(third);
        if (first) {
            listener.onFirstClick();
        } else if (second) {
            listener.onSecondClick();
        } else if (third) {
            listener.onThirdClick();
        }
        popupWindow.dismiss();
    }

    /**
     * 选择条件筛选运单
     */
    public PopupWindow showWaybillFilterPopup(View parent, final ArrayList<Integer> waybillTypeLists
            , final WaybillDetailOnClickListener listener) {

        // Checkbox filter for waybill types, shown as a drop-down nearly the screen's width. The
        // confirm handler reads the same codes back out of the checkboxes.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.layout_waybill_detail_filter, null);
        TextView tvReset = view.findViewById(R.id.btnWaybillFilterReset);
        TextView tvConfirm = view.findViewById(R.id.btnWaybillFilterConfirm);
        CheckBox cbFilterPort = view.findViewById(R.id.cbFilterPort);
        CheckBox cbFilterDaily = view.findViewById(R.id.cbFilterDaily);
        CheckBox cbFilterCargo = view.findViewById(R.id.cbFilterCargo);
        CheckBox cbFilterOwner = view.findViewById(R.id.cbFilterOwner);
        CheckBox cbFilterInspection = view.findViewById(R.id.cbFilterInspection);
        CheckBox cbFilterShipAgent = view.findViewById(R.id.cbFilterShipAgent);

        //给复选框设置值
        for (int checkValue : waybillTypeLists) {
            // Codes map to boxes as 6 port, 7 daily, 5 cargo, 0 owner, 8 inspection and 9 ship
            // agent. Unknown codes are ignored and repeats are harmless. The confirm handler below
            // uses the same mapping in reverse, so both must change together.
            switch (checkValue){
                case 6:
                    cbFilterPort.setChecked(true);
                    break;

                case 7:
                    cbFilterDaily.setChecked(true);
                    break;

                case 5:
                    cbFilterCargo.setChecked(true);
                    break;


                case 0:
                    cbFilterOwner.setChecked(true);
                    break;

                case 8:
                    cbFilterInspection.setChecked(true);
                    break;

                case 9:
                    cbFilterShipAgent.setChecked(true);
                    break;
            }
        }

        // Reset checks only the daily box and calls onResetClick, but leaves the popup open and
        // sends no list. The caller gets a list only when confirm is pressed.
        tvReset.setOnClickListener(v -> {
            cbFilterOwner.setChecked(false);
            cbFilterCargo.setChecked(false);
            cbFilterPort.setChecked(false);
            cbFilterDaily.setChecked(true);
            cbFilterInspection.setChecked(false);
            cbFilterShipAgent.setChecked(false);
            listener.onResetClick();
        });

        tvConfirm.setOnClickListener(v -> {
            // The order of the list comes from this if sequence (6, 7, 5, 0, 8, 9), not from the
            // input. Example: input [0, 6] confirmed unchanged gives [6, 0]. With no box checked
            // the list is empty.
            List<Integer> list = new ArrayList<>();
            if (cbFilterPort.isChecked()){
                list.add(6);
            }
            if (cbFilterDaily.isChecked()){
                list.add(7);
            }
            if (cbFilterCargo.isChecked()){
                list.add(5);
            }
            if (cbFilterOwner.isChecked()){
                list.add(0);
            }
            if (cbFilterInspection.isChecked()){
                list.add(8);
            }
            if (cbFilterShipAgent.isChecked()){
                list.add(9);
            }
            listener.onConfirmFilter(list);
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx(context, 20));
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 获取焦点
        popWindow.setTouchable(true);
        // Focusable lets the popup take key input, and with the background set an outside touch
        // closes it. Both paths reach the dismiss listener and so onDismiss.
        popWindow.setFocusable(true);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);
        // 显示PopupWindow
        popWindow.showAsDropDown(parent);
        //设置窗口透明度
        setWindowAlpha(0.8f);

        // Runs on every close, so a confirm produces onConfirmFilter and then onDismiss.
        popWindow.setOnDismissListener(() -> {
            listener.onDismiss();
            setWindowAlpha(1.0f);
        });
        // Set after showAsDropDown, so it takes effect on the next show or update of this window
        // rather than the current appearance.
        popWindow.setAnimationStyle(0);
        return popWindow;
    }


    /**
     * 地图找船导说明
     * @param parent:控件
     * @return PopupWindow
     */
    public PopupWindow showMapFindShipGuide(View parent) {

        // Guide overlay that dims the window to 0.3 and closes only by its button or the back key,
        // never by an outside tap.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.layout_map_find_ship_guide, null);
        ImageView btnConfirm = view.findViewById(R.id.btn_map_find_ship_guide);

        btnConfirm.setOnClickListener(v -> {
            popWindow.dismiss();
        });

        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        setWindowAlpha(0.3f);
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches are off and the background is cleared to null afterwards. Without a
        // background the window gives no built-in back or outside handling, which is why the key
        // listener and touch interceptor below exist.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        // 去掉背景
        popWindow.setBackgroundDrawable(null);
        // 获取焦点
        popWindow.getContentView().setFocusable(true);
        popWindow.getContentView().setFocusableInTouchMode(true);
        // The content view is made focusable so it receives keys itself. It dismisses on
        // KEYCODE_BACK for any key action and consumes the event.
        popWindow.getContentView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popWindow.dismiss();
                return true;
            }
            return false;
        });
        // 拦截内容区域外的触摸，点击外部不消失
        popWindow.setTouchInterceptor((v, event) -> {
            // Coordinates are relative to the content, so anything outside its measured width and
            // height counts as outside. Returning true consumes that ACTION_DOWN, and any
            // ACTION_OUTSIDE, so the popup stays open. Example: measured width 1000 and a tap at x
            // 1010 is consumed.
            int x=(int)event.getX();
            int y=(int)event.getY();
            return (event.getAction() == MotionEvent.ACTION_DOWN)
                    && ((x < 0) || (x >= popWindow.getContentView().getMeasuredWidth()) || (y < 0) || (y >= popWindow.getContentView().getMeasuredHeight()))
                    || event.getAction() == MotionEvent.ACTION_OUTSIDE;
        });
        // An x offset of 10 px and a y offset of minus the parent's height place the popup's top
        // level with the parent's top instead of below it.
        popWindow.showAsDropDown(parent,10,-parent.getHeight());
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        // Applies the current settings to the window that is already showing.
        popWindow.update();
        return popWindow;
    }

    /**
     * 地图船舶详情信息右上角
     */
    public PopupWindow showShipDetailPopup(View parent, ShipDetailOnClickListener listener) {

        // Two-item drop-down for ship details. The first item calls onFirstClick and the second
        // calls onSecondClick, then each closes; the dim is restored on dismiss.
        final PopupWindow popWindow = new PopupWindow(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.pop_ship_detail, null);
        TextView loc = view.findViewById(R.id.group_tv_1);
        TextView manage = view.findViewById(R.id.group_tv_2);

        loc.setOnClickListener(v -> {
            listener.onFirstClick();
            popWindow.dismiss();
        });
        manage.setOnClickListener(v -> {
            listener.onSecondClick();
            popWindow.dismiss();
        });
        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow的View
        popWindow.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        setWindowAlpha(0.9f);
        popWindow.showAsDropDown(parent);
        popWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        return popWindow;
    }
}
