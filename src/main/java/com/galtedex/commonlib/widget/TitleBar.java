/*
 * Builds a title bar by inflating layout_titlebar into this RelativeLayout and holding its back
 * icon, left text, title, action text, action image and red-dot views. The constructor looks up
 * each child once and hides the left text, action text, action image and red dot, so callers
 * reveal them through the setters. Several setters that assign text or a listener also make that
 * view visible. The back icon and the left text share a slot: the two visibility setters always
 * show one and make the other INVISIBLE.
 */
package com.galtedex.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtedex.commonlib.R;

public class TitleBar extends RelativeLayout {

    private TextView leftText;
    private ImageView backView;
    private TextView titleView;
    private TextView actionText;
    private ImageView actionImg;
    private Context context;
    private RelativeLayout rootLayout;
    //红点
    private TextView actionRedImg;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View.inflate(context, R.layout.layout_titlebar, this);
        leftText = findViewById(R.id.bar_back_text);
        backView = findViewById(R.id.bar_back);
        titleView = findViewById(R.id.bar_title);
        actionText = findViewById(R.id.bar_action);
        actionImg = findViewById(R.id.bar_action_img);
        actionRedImg = findViewById(R.id.bar_red_img);
        rootLayout = findViewById(R.id.root);

        actionImg.setVisibility(View.GONE);
        actionText.setVisibility(View.GONE);
        leftText.setVisibility(View.GONE);
        actionRedImg.setVisibility(View.GONE);
    }

    /**
     * Takes a colour resource id, not a drawable. The colour is resolved and applied to the root
     * child view, not to this layout.
     */
    public void setBackground(int resId) {
        rootLayout.setBackgroundColor(getResources().getColor(resId));
    }

    public void setLeftTextClickable(boolean isClickable) {
        leftText.setClickable(isClickable);
    }

    public void setLeftTextColor(int id) {
        leftText.setTextColor(getResources().getColor(id));
    }

    public void showActionText(String text,OnClickListener listener) {
        actionText.setVisibility(VISIBLE);
        actionText.setText(text);
        actionText.setOnClickListener(listener);
    }

    public TextView getActionText() {
        return actionText;
    }

    /**
     * Returns the same action text view as getActionText, typed as a plain View.
     */
    public View getActionView() {
        return actionText;
    }

    public ImageView getBackView() {
        return backView;
    }

    public ImageView getImgAction() {
        return actionImg;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Shows the action text in the tab_tv_gray colour but leaves its click listener as it was.
     */
    public void setActionGrayTv(String text){
        actionText.setVisibility(View.VISIBLE);
        actionText.setText(text);
        actionText.setTextColor(context.getResources().getColor(R.color.tab_tv_gray));
    }

    public void setActionImgRes(int resId) {
        actionImg.setImageResource(resId);
        actionImg.setVisibility(VISIBLE);
    }

    public void setActionImgVisibility(boolean isVisable) {
        actionImg.setVisibility(isVisable ? View.VISIBLE : View.GONE);
    }

    public void setActionRedImgVisibility(boolean isVisable) {
        actionRedImg.setVisibility(isVisable ? View.VISIBLE : View.GONE);
    }

    public void setActionText(int resId) {
        actionText.setVisibility(VISIBLE);
        actionText.setText(resId);
    }

    public void setActionText(String text) {
        actionText.setVisibility(VISIBLE);
        actionText.setText(text);
    }

    /**
     * Clickable action text is drawn in gray_text and disabled action text in the lighter
     * gray_text_light, so the colour follows the state.
     */
    public void setActionTextClickAble(boolean isClickable) {
        actionText.setClickable(isClickable);
        if (isClickable) {
            actionText.setTextColor(context.getResources().getColor(R.color.gray_text));
        } else {
            actionText.setTextColor(context.getResources().getColor(R.color.gray_text_light));
        }
    }

    public void setActionTextVisibility(boolean visibility) {
        actionText.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setBackTextVisibility(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
        leftText.setVisibility(isVisible ? VISIBLE : INVISIBLE);
        backView.setVisibility(isVisible ? INVISIBLE : VISIBLE);
    }

    public void setBackVisibility(boolean isVisible) {
        backView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
        leftText.setVisibility(isVisible ? INVISIBLE : VISIBLE);
    }

    /**
     * 设置返回按钮点击关闭页面
     *
     * @param activity
     */
    public void setFinishActivity(final Activity activity) {
        backView.setVisibility(VISIBLE);
        // The listener keeps a reference to the given activity and calls finish() on it on each
        // tap.
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    public void setLeftText(String text) {
        leftText.setVisibility(VISIBLE);
        leftText.setText(text);
    }


    public void setOnActionImgListener(OnClickListener listener) {
        actionImg.setOnClickListener(listener);
    }

    public void setOnActionListener(OnClickListener listener) {
        actionText.setOnClickListener(listener);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        // Setting a back listener also reveals the icon, since setBackTextVisibility may have
        // hidden it.
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(listener);
    }

    public void setOnLeftTextClickListener(OnClickListener listener) {
        leftText.setVisibility(VISIBLE);
        leftText.setOnClickListener(listener);
    }

    /**
     * 设置标题文字
     *
     * @param text
     */
    public void setTitle(String text) {
        // Null or empty text is ignored, and the previous title stays.
        if (!TextUtils.isEmpty(text)) {
            // Text wrapped in '#' at both ends is shown whole. Any other title over 10 characters
            // is cut to its first 10 plus an ellipsis, so a 12-character title shows 10 characters
            // and '…'.
            if(text.startsWith("#") && text.endsWith("#")){
                titleView.setText(text);
            }else{
                text = text.length() > 10 ? text.substring(0, 10) + "…" : text;
                titleView.setText(text);
            }
        }
    }

    /**
     * 设置标题文字
     *
     * @param resId
     */
    public void setTitle(int resId) {
        // Resolves the string resource and goes through setTitle(String), so the same truncation
        // rules apply.
        String title = getResources().getString(resId);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }


}
