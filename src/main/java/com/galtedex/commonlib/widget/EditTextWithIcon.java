/*
 * Extends the AppCompat edit text with a left icon and a right action icon, both sized from layout
 * attributes with 25dp defaults. A text watcher, an internal focus listener and setEnabled keep
 * the icons in step: the right icon appears only while the field has text, is focused and is
 * enabled. While the right icon shows, touches on the rightmost 30dp strip call the button
 * listener, or clear the text when none is set. Focus listeners set from outside are stored and
 * forwarded by the internal one rather than replacing it.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.galtedex.commonlib.R;

/**
 * 带右边图标的EdiText，并解决了图标的大小
 */
public class EditTextWithIcon extends AppCompatEditText {
    /**
     * 右边的按钮响应类
     */
    private MyEdittexbuttonInterface buttonListener;
    /**
     * 左边的Icon
     */
    private Drawable leftIcon;
    /**
     * 右边的Icon
     */
    private Drawable rightIcon;
    /**
     * 外部设置的焦点监听，由内部焦点监听转发
     */
    private OnFocusChangeListener focusListener;

    Context context;
    AttributeSet attrs;

    public EditTextWithIcon(Context context) {
        this(context, null);
    }

    public EditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned before initAttributes because that method and dpToPx read this field; in the
        // reverse order they would dereference null.
        this.context = context;
        this.attrs = attrs;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.EditTextWithIcon);
        // Sizes are read in pixels; an unset attribute falls back to 25dp converted, for example
        // 50px at density 2.0.
        int drawableRightHeight =
                (int) typedArray.getDimension(R.styleable.EditTextWithIcon_drawableRightHeight, dpToPx(25));
        int drawableRightWidth =
                (int) typedArray.getDimension(R.styleable.EditTextWithIcon_drawableRightWidth, dpToPx(25));
        // The clear icon is the default right icon; a drawableRight attribute replaces it.
        rightIcon = context.getResources().getDrawable(R.mipmap.ic_edit_text_clear);
        if (typedArray.getDrawable(R.styleable.EditTextWithIcon_drawableRight) != null) {
            rightIcon = typedArray.getDrawable(R.styleable.EditTextWithIcon_drawableRight);
        }
        int drawableLeftHeight =
                (int) typedArray.getDimension(R.styleable.EditTextWithIcon_drawableLeftHeight, dpToPx(25));
        int drawableLeftWidth =
                (int) typedArray.getDimension(R.styleable.EditTextWithIcon_drawableLeftWidth, dpToPx(25));
        if (typedArray.getDrawable(R.styleable.EditTextWithIcon_drawableLeft) != null) {

            leftIcon = typedArray.getDrawable(R.styleable.EditTextWithIcon_drawableLeft);
            // setCompoundDrawables draws with the drawable's own bounds, so bounds are set first;
            // without them the icon would have zero size.
            leftIcon.setBounds(0, 0, drawableLeftWidth, drawableLeftHeight);
            setCompoundDrawables(leftIcon, null, null, null);
        }

        // Bounds are fixed here, although the right icon is only attached later by the watcher or
        // the focus listener.
        rightIcon.setBounds(0, 0, drawableRightWidth, drawableRightHeight);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit, so clearing the text hides the right icon and
                // typing the first character shows it with 3dp padding.
                if (getText().length() > 0 && isFocused() && isEnabled()) {
                    setCompoundDrawables(leftIcon, null, rightIcon, null);
                    setCompoundDrawablePadding(dpToPx(3));
                } else {
                    setCompoundDrawables(leftIcon, null, null, null);
                }
            }
        });


        // Registered through super because this class's own setOnFocusChangeListener only stores
        // the listener; this inner listener must stay installed to update the icons.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (getText().length() > 0 && isEnabled()) {
                        setCompoundDrawables(leftIcon, null, rightIcon, null);
                        setCompoundDrawablePadding(dpToPx(3));
                    } else {
                        setCompoundDrawables(leftIcon, null, null, null);
                    }
                } else {
                    setCompoundDrawables(leftIcon, null, null, null);
                }
                // Outside listeners are called only while the view is enabled.
                if (focusListener != null && isEnabled()) {
                    focusListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are compared with getLocationOnScreen, so both are in the same
        // frame. Example: a view at screen x 100 with width 600 at density 2.0 gets a hit strip
        // from x 640 to 700, full height.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        //获取控件在屏幕上的坐标
        int location[] = new int[2];
        getLocationOnScreen(location);


        int h = getHeight();
        int w = getWidth();


        Rect rect =
                new Rect(location[0] + w - dpToPx(30), location[1], location[0] + w, location[1] + h);

        //这里是判断对应按钮区域有没有被点击
        if (getCompoundDrawables()[2] != null && rect.contains(x, y)) {
            // The action fires on ACTION_DOWN only, but every event inside the strip returns true,
            // so the base class never sees those touches while the right icon shows.
            if (buttonListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                buttonListener.onButtonClick();
            } else if (buttonListener == null && event.getAction() == MotionEvent.ACTION_DOWN) {
                //没有设置按钮监听就只能清空数据
                setText("");
            }

            //默认该事件已经被处理过了
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling removes the right icon at once; enabling again does not bring it back until
        // the next text or focus change.
        if (!enabled) {
            setCompoundDrawables(leftIcon, null, null, null);
        }
        super.setEnabled(enabled);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        //只保存监听，由内部焦点监听转发
        focusListener = l;
    }

    /**
     * With a listener set, a tap on the right icon calls it instead of clearing the text.
     */
    public void setbuttonOnclickListenr(MyEdittexbuttonInterface buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * 用于接收右边按钮被点击的接口
     */
    public interface MyEdittexbuttonInterface {
        /**
         * 右边按钮被点击
         */
        void onButtonClick();
    }

    /**
     * dp 转 px
     */
    public int dpToPx(float dipValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 25dp at density 1.5 gives
        // 37.5 + 0.5 = 38.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
