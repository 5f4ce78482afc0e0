/*
 * Builds and shows the app's pop-ups (message prompts, text and passcode entry, a date chooser,
 * phone pickers, QR-code and poster sharing) for one Context, and reports user choices through the
 * small callback interfaces declared at the end. Nearly every show method reuses one lazily
 * created Dialog field. It replaces that dialog's content view, finds the fresh views, wires
 * listeners that call the callback and then dismiss, sizes the window through setDialogSize and
 * shows it. The free-text entry uses a separate dialog field and keeps an unsent draft in
 * SPManager. The window sizing casts the Context to Activity, so an Activity must be supplied
 * whenever a sized dialog is shown.
 */
package com.galtedex.commonlib.manager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.NotificationBarUtils;
import com.galtedex.commonlib.util.QRcodeUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialogNoTittle;
import com.galtedex.commonlib.widget.MyDismissDialog;

import java.util.LinkedHashMap;

/**
 * 自定义dialog
 * <p>
 * 通用dialog类
 */
public class DialogManager {
    /**
     * Most show methods apply this through setCanceledOnTouchOutside. showPraiseDialog always
     * passes false, showToastJudgeDialog always passes true, and showShipGenerationCallDialog does
     * not set it. It starts false, so outside taps are ignored until setCancelOnTouchOutside(true)
     * is called.
     */
    public Boolean cancelOnTouchOutside = false;
    /**
     * Shared by every show method except the edit-text and bottom-list ones. It is created once
     * with the style of whichever method runs first, and later calls keep that style even when
     * they name another. Each call swaps the content view, so at most one of these dialogs is
     * visible per manager.
     */
    Dialog dialog;
    Context context;
    /**
     * Last date chosen in the date picker, kept across openings so the picker reopens on it.
     * pickedMonth holds the 1-based month and is turned back into the 0-based form when handed to
     * DatePickerDialog.
     */
    private int pickedYear;
    private int pickedMonth;
    private int pickedDay;
    /**
     * Set by showInviteQrCodeDialog and read by its save click, which draws this layout into the
     * image that goes to the gallery.
     */
    private RelativeLayout saveLayout;
    /**
     * Kept apart from dialog so the bottom-anchored text entry keeps its own window settings; it
     * is created once and then reused.
     */
    MyDismissDialog editDialog;
    /**
     * Latest text seen by the entry box's watcher; its length is checked against the 200-character
     * cap.
     */
    CharSequence inputText;
    boolean editConfirmed = false;

    public DialogManager(Context context) {
        this.context = context;

    }

    /**
     * Static factory equivalent to the constructor, allowing chains such as
     * create(activity).showScrollDialog(...).
     */
    @NonNull public static DialogManager create(Context context) {
        return new DialogManager(context);
    }

    /**
     * 弹出edittext对话框
     *
     * @param hintWord        输入框提示词
     * @param getWord         编辑框的文字内容回调
     * @param businessType    业务类型
     * @param mode            模式
     * @param roadMapType     电子路牌类型
     */
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public void showEditTextDialog(final String hintWord, final long businessType, final long mode, final long roadMapType, final DialogEditTextClick getWord) {
        // Opens a full-width bottom text box of up to 200 characters whose draft survives closing.
        // Every edit is written to SPManager under a key built from the three type numbers, and
        // reopening restores it. Only a non-empty send passes the text to getWord, clears the
        // draft and closes.
        if (editDialog == null) {
            editDialog = new MyDismissDialog(context, R.style.CommonDialog_transparent);
        }
        // Setting the layout again inflates fresh views on each call, so the watcher and listeners
        // below are never stacked on an old EditText.
        editDialog.setContentView(R.layout.popw_edit_text);
        editConfirmed = false;
        final EditText input = (EditText) editDialog.findViewById(R.id.popw_edit_text);
        final TextView sendView = (TextView) editDialog.findViewById(R.id.popw_edit_send);

        // Draft key, e.g. businessType 3, mode 1 and roadMapType 2 give "3#1##2"; each combination
        // of the three values keeps its own draft.
        final String key = businessType + "#" + mode + "##" + roadMapType;
        String content = SPManager.getInstance().getString(key, "");

        input.setText(content);
        // Places the cursor after the restored draft so typing continues at its end.
        input.setSelection(content.length());
        input.setHint(hintWord);
        // Trimmed only to pick the initial send colour. A draft made only of spaces counts as
        // empty here, but it is still sent as typed.
        String word = input.getText().toString().trim();

        editDialog.setAnchorView(input);
        // Grey #999999 marks the empty state and #333333 marks the ready state. The click handler
        // itself enforces the non-empty rule, because the label stays clickable in both cases.
        if (word.length() == 0) {
            sendView.setTextColor(Color.parseColor("#999999"));
            sendView.setClickable(true);
        } else {
            sendView.setTextColor(Color.parseColor("#333333"));
            sendView.setClickable(true);
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                inputText = s;
                if (inputText.length() > 0) {//根据输入内容发生改变是否发送按钮可用
                    sendView.setTextColor(Color.parseColor("#333333"));
                    sendView.setClickable(true);

                    // Over the cap, e.g. a paste that makes 205 characters, the text is cut to its
                    // first 200. That setText runs this watcher again with 200 characters, which
                    // saves the draft, so the return keeps the 205-character text from being
                    // stored.
                    if (inputText.length() > 200) {//根据输入字数，给出提示
                        ToastUtils.showToast(context, "字数已达上限");

                        input.setText(inputText.subSequence(0, 200));
                        input.setSelection(input.getText().length());//光标定位到最后
                        return;

                    }
                } else {
                    sendView.setTextColor(Color.parseColor("#999999"));
                    sendView.setClickable(true);
                }
                String newContent = s.toString();
                // Saved on every edit, including when the box is emptied, which stores an empty
                // draft under the key.
                SPManager.getInstance().putString(key, newContent);
            }
        });
        //设置dialog布局 软件盘
        setDialogSizeAndGravity(editDialog, 1f, -1, Gravity.BOTTOM);
        // Set on every call and replacing the previous listener, so the delayed focus always
        // targets this call's EditText rather than one from an earlier opening.
        editDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                //延时操作防止不会弹出软键盘
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //由于dialog中的editview获取不到焦点，所以需要手动调用获取焦点
                        input.requestFocus();
                        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // SHOW_IMPLICIT marks the keyboard request as not explicitly asked for by
                        // the user, so the input method may decline it.
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 50);

            }
        });
        sendView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String result = input.getText().toString();
                // With an empty box the click does nothing: nothing is sent, the draft stays, and
                // the dialog stays open.
                if (result.length() != 0) {
                    getWord.onTextEntered(result);
                    //发消息后就清除本地缓存
                    SPManager.getInstance().remove(key);
                    editDialog.dismiss();
                }

            }
        });
        editDialog.show();

    }

    /**
     * 色彩+动画弹出的带文字+Gif图片对话框
     *
     * @param dialogClickCallBack 点击事件
     */
    public void showPraiseDialog(final OnClickListener dialogClickCallBack) {
        // Plays the praise GIF once in a transparent dialog at 80% width and closes it about 1.6
        // seconds after the image is ready. Outside taps never close it.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog_transparent);
        }
        dialog.setContentView(R.layout.dialog_praise_gif);
        final ImageView mGifImageView = (ImageView) dialog.findViewById(R.id.view_praise_gif);
        // Glide loads the GIF asynchronously, so the dismissal timer starts only once the drawable
        // is ready, not when show() runs.
        Glide.with(context).asGif().load(R.drawable.bbs_praise_gif).listener(new RequestListener<GifDrawable>() {
            @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                //设置gif播放次数，不设置，可一直循环
                resource.setLoopCount(1);

                // The 1600 ms are counted from the ready moment. If the load fails, this timer is
                // never set and the dialog stays open until something else dismisses it.
                ThreadManager.getInstance().executeDelayed(new Runnable() {
                    @Override public void run() {
                        dialog.dismiss();
                    }
                }, 1600);

                // Returning false lets Glide still place the drawable into mGifImageView;
                // returning true would leave the view empty.
                return false;
            }
        }).into(mGifImageView);

        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /*
     * 显示运单详情左上角tips提示
     */
    public void showWaybillDetailTips() {
        // Shows a tips panel at 72% of the screen width whose only button closes it.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_waybill_detail_tips);
        dialog.findViewById(R.id.btn_dialog_filter_tips).setOnClickListener(v -> dialog.dismiss());
        setDialogSize(dialog, 0.72f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();

    }

    /**
     * Two-button passcode entry. The left area reports an empty string to clearCallback and
     * closes. The right button passes the text to confirmCallback only when it is exactly four
     * characters long.
     */
    public void showSetPasswordDialog(final DialogEditTextClick clearCallback, final DialogEditTextClick confirmCallback) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_inspection_set_password);
        EditText editText = (EditText) dialog.findViewById(R.id.et_dialog);
        LinearLayout leftLayout = (LinearLayout) dialog.findViewById(R.id.dialog_btn_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.dialog_btn_right);
        leftLayout.setOnClickListener(v -> {
            clearCallback.onTextEntered("");
            dialog.dismiss();
        });
        rightButton.setOnClickListener(v -> {
            // Only the length is tested here. For example, "123" keeps the dialog open with a
            // toast, while "1234" is accepted and closes it. The emptiness test is already covered
            // by the length test.
            if (!TextUtils.isEmpty(editText.getText().toString())
                    && editText.getText().toString().length() == 4) {
                confirmCallback.onTextEntered(editText.getText().toString());
                dialog.dismiss();
            } else {
                ToastUtils.showToast(context, "请输入4位数字密令");
            }
        });
        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    /**
     * 巡检航次信息
     */
    public void showWaybillNavigationDialog(final String text, final DialogEditTextClick clearCallback, final DialogConfirmButtonClick confirmCallback) {
        // Entry for voyage text, prefilled with text when that is non-empty. Clear reports "" to
        // clearCallback and closes; confirm hands the entered text plus the dialog to
        // confirmCallback.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_waybill_navigation);
        EditText editText = (EditText) dialog.findViewById(R.id.et_dialog);
        LinearLayout leftLayout = (LinearLayout) dialog.findViewById(R.id.dialog_btn_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.dialog_btn_right);
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);

        }
        leftLayout.setOnClickListener(v -> {
            clearCallback.onTextEntered("");
            dialog.dismiss();
        });
        rightButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                //航次存在
                if (editText.getText().toString().equals(text)) {
                    ToastUtils.showToast(context, "该航次信息已存在，请重新提交");
                }
                // The dialog is passed on and not dismissed here, so the callback decides whether
                // to close it. A value equal to the prefilled text still reaches the callback,
                // right after the toast.
                confirmCallback.onConfirm(editText.getText().toString(), dialog);
            } else {
                ToastUtils.showToast(context, "请输入航次信息内容");
            }
        });
        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    /**
     * 弹出dialog
     *
     * @param tittle    标题
     * @param hintWord  文本框提示词
     * @param leftBtn   左边按钮名称
     * @param rightBtn  右边按钮名称
     * @param timeClick 点击回调
     */
    public void showChooseTimeDialog(@NonNull String tittle, @NonNull String hintWord, @NonNull String leftBtn, @NonNull String rightBtn, String chooseTime, final OnTimeDialogClickListener timeClick) {
        // The content field opens a DatePickerDialog, and the chosen date is written back into it
        // as text. The right button hands that text to timeClick.onTimeSelected, refusing with a
        // toast while it is empty. The left button calls leftClick and closes.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_choose_time);
        final TextView dialog_tittle = (TextView) dialog.findViewById(R.id.dialog_tittle);
        final TextView dialog_content = (TextView) dialog.findViewById(R.id.dialog_content);
        LinearLayout leftLayout = (LinearLayout) dialog.findViewById(R.id.dialog_btn_left);
        TextView leftButton = (TextView) dialog.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.dialog_btn_right);
        rightButton.setTextColor(Color.parseColor("#0062FD"));
        // A null or empty title hides the title row entirely.
        if (tittle == null || "".equals(tittle)) {
            dialog_tittle.setVisibility(View.GONE);
        } else {
            dialog_tittle.setVisibility(View.VISIBLE);
            dialog_tittle.setText(tittle);
        }
        if (hintWord == null) {
            hintWord = "";
        }
        // A preset chooseTime is shown as real text, so confirm works without opening the picker.
        // Otherwise only the hint shows and the field text stays empty.
        if (!TextUtils.isEmpty(chooseTime)) {
            dialog_content.setText(chooseTime);
        } else {
            dialog_content.setHint(hintWord);
        }
        dialog_content.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            public void onClick(View view) {
                // The picker starts from the last date picked through this manager; pickedMonth -
                // 1 turns the stored 1-based month back into DatePicker's 0-based month.
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        pickedYear = year;
                        // DatePicker months are 0-based, e.g. index 0 for the first month becomes
                        // 1 here.
                        pickedMonth = month + 1;
                        pickedDay = day;
                        StringBuffer sb = new StringBuffer();
                        sb.append(pickedYear).append("-");
                        sb.append(pickedMonth).append("-");
                        sb.append(pickedDay);
                        // The parts are joined without zero padding, e.g. month index 2 and day 7
                        // give year-3-7, and that exact string is what onTimeSelected later
                        // receives.
                        dialog_content.setText(sb.toString());
                        pickedYear = year;
                        pickedMonth = month + 1;//修改成真是月份，便于显示
                        pickedDay = day;
                    }
                }, pickedYear, pickedMonth - 1, pickedDay);
                // The minimum date is now minus one second, so days before today cannot be chosen.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });
        // An empty left label hides the left button, leaving only the confirm button.
        if (TextUtils.isEmpty(leftBtn)) {
            leftLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftButton.setText(leftBtn);
        }

        //取消按钮
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (timeClick != null) {
                    timeClick.leftClick();
                }
                dialog.dismiss();
            }
        });


        //确定按钮
        rightButton.setText(rightBtn == null ? "" : rightBtn);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String content = dialog_content.getText().toString();
                // An empty field keeps the dialog open with a toast and skips the callback.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showToast(context,"请选择合作截止时间");
                    return;
                }
                if (timeClick != null) {
                    timeClick.onTimeSelected(content);
                }
                dialog.dismiss();

            }
        });
        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();

    }

    /**
     * Only code -1002 produces a dialog: the message in a scroll dialog with no title and no left
     * button, whose right button finishes the host Activity. Every other code does nothing.
     */
    public void showErrorDialog(int code, String msg) {
        switch (code) {
            case -1002:
                showScrollDialog("", msg, "", "知道了", new OnClickListener() {
                    @Override public void leftClick() {
                    }

                    @Override public void rightClick() {
                        // finish runs only when the context is an Activity; showScrollDialog
                        // dismisses the dialog itself either way.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * 滚动条对话框
     *
     * @param tittle        标题
     * @param content       内容
     * @param leftBtmTxt    左边按钮名称
     * @param rightBtmTxt   右边按钮
     * @param dialogClickCB 点击回调
     */
    public void showScrollDialog(@NonNull String tittle, @NonNull String content, @NonNull String leftBtmTxt, @NonNull String rightBtmTxt, final OnClickListener dialogClickCB) {
        // General two-button message dialog. Both buttons call dialogClickCB when it is non-null
        // and then always dismiss.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_scroll);
        TextView dialog_tittle = (TextView) dialog.findViewById(R.id.dialog_tittle);
        TextView dialog_content = (TextView) dialog.findViewById(R.id.dialog_content);
        LinearLayout leftLayout = (LinearLayout) dialog.findViewById(R.id.dialog_btn_left);
        TextView leftButton = (TextView) dialog.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.dialog_btn_right);
        rightButton.setTextColor(Color.parseColor("#0062FD"));
        // An empty title hides the title row. An empty left text hides the left button so only the
        // right one remains, as showErrorDialog relies on.
        if (TextUtils.isEmpty(tittle)) {
            dialog_tittle.setVisibility(View.GONE);
        } else {
            dialog_tittle.setVisibility(View.VISIBLE);
            dialog_tittle.setText(tittle);
        }
        // Null content is shown as an empty body instead of reaching setText.
        if (content == null) {
            content = "";
        }
        dialog_content.setText(content);
        if (TextUtils.isEmpty(leftBtmTxt)) {
            leftLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftButton.setText(leftBtmTxt);
        }
        //取消按钮
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialogClickCB != null) {
                    dialogClickCB.leftClick();
                }
                dialog.dismiss();
            }
        });
        //确定按钮
        rightButton.setText(rightBtmTxt != null ? rightBtmTxt : "");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialogClickCB != null) {
                    dialogClickCB.rightClick();
                }
                dialog.dismiss();

            }
        });
        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    /**
     * 编辑描述
     *
     * @param hintWord     输入框初始内容
     * @param dialogClick  确定按钮点击回调
     */
    public void showEditDescriptionDialog(final String hintWord, final DialogEditDesSureBtClick dialogClick) {
        // Edit box limited to 30 characters with a live n/30 counter. The right button passes the
        // text to dialogClick and closes only when it is non-empty; the left button just closes.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_edit_des);
        final EditText editMessage = (EditText) dialog.findViewById(R.id.dialog_et_content);
        final TextView editCount = (TextView) dialog.findViewById(R.id.dialog_tv_number);
        TextView leftButton = (TextView) dialog.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.dialog_btn_right);
        // The filter is set before the text, so an initial hintWord longer than 30 characters is
        // cut to 30 as it is inserted.
        editMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        editMessage.setText(hintWord);
        //长度过滤器可能截断文字，光标按实际文字长度定位
        editMessage.setSelection(editMessage.getText().length());
        //获取editText长度
        int nowLength = editMessage.getText().toString().length();
        // For example, a 12-character starting text shows "12/30".
        editCount.setText(nowLength + "/" + 30);
        //根据取值使是否可以发送和文字颜色
        if (nowLength > 0) {
            // Blue and clickable when there is text, grey and unclickable when empty; the watcher
            // below keeps this in step with every edit.
            rightButton.setTextColor(context.getResources().getColor(R.color.common_blue));
            rightButton.setClickable(true);
        } else {
            rightButton.setTextColor(context.getResources().getColor(R.color.gray_text_light));
            rightButton.setClickable(false);
        }
        //监听输入框的输入内容
        editMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {//根据输入内容修改控件：
                //输入字数的显示
                editCount.setText(s.toString().length() + "/" + 30);
                //根据输入内容改变按钮可用状态
                if (s.toString().length() > 0) {//根据输入内容发生改变是否发送按钮可用
                    rightButton.setTextColor(context.getResources().getColor(R.color.common_blue));
                    rightButton.setClickable(true);

                } else {
                    rightButton.setTextColor(context.getResources().getColor(R.color.gray_text_light));
                    rightButton.setClickable(false);
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The emptiness test is repeated here as well as in setClickable, so an empty
                // description is never confirmed.
                if (dialogClick != null && !editMessage.getText().toString().equals("")) {
                    dialogClick.onConfirm(editMessage.getText().toString());
                    dialog.dismiss();
                }

            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //设置dialog布局 软件盘
        setDialogSize(dialog, 0.8f, -1);

        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Focus and keyboard are requested only after the window appears, following the same
        // pattern as showEditTextDialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                //延时操作防止不会弹出软键盘
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //由于dialog中的editview获取不到焦点，所以需要手动调用获取焦点
                        editMessage.requestFocus();
                        InputMethodManager imm = (InputMethodManager) editMessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editMessage, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 50);

            }
        });
        dialog.show();
    }

    /**
     * 积分规则/积分兑换规则
     *
     * @param contentOne    内容一
     * @param contentTwo    内容二
     * @param contentThree  内容三
     * @param prompt        提示语
     * @param content       内容
     * @param leftBtmTxt    左边按钮名称
     * @param rightBtmTxt   右边按钮
     * @param dialogClickCB 点击回调
     */
    public void showIntegralDialog(@NonNull String contentOne, @NonNull String contentTwo, @NonNull String contentThree, @NonNull String prompt, @NonNull String content, @NonNull String leftBtmTxt, @NonNull String rightBtmTxt, final OnClickListener dialogClickCB) {
        // Rules dialog in which the three rule lines, the prompt and the content are parsed as
        // HTML, so tags such as <b> in them render as styling. The buttons behave as in
        // showScrollDialog.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_integral);
        final TextView tv_rule_one = (TextView) dialog.findViewById(R.id.tv_rule_one);
        final TextView tv_rule_two = (TextView) dialog.findViewById(R.id.tv_rule_two);
        final TextView tv_rule_three = (TextView) dialog.findViewById(R.id.tv_rule_three);
        final TextView tv_rule_prompt = (TextView) dialog.findViewById(R.id.tv_rule_prompt);
        final TextView dialog_content = (TextView) dialog.findViewById(R.id.dialog_content);
        LinearLayout leftLayout = (LinearLayout) dialog.findViewById(R.id.dialog_btn_left);
        TextView leftButton = (TextView) dialog.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.dialog_btn_right);
        rightButton.setTextColor(Color.parseColor("#0062FD"));
        // Only content gets a null fallback before parsing; the other text arguments are passed to
        // Html.fromHtml as given.
        if (content == null) {
            content = "";
        }
        tv_rule_one.setText(Html.fromHtml(contentOne));
        tv_rule_two.setText(Html.fromHtml(contentTwo));
        tv_rule_three.setText(Html.fromHtml(contentThree));
        tv_rule_prompt.setText(Html.fromHtml(prompt));
        dialog_content.setText(Html.fromHtml(content));
        if (TextUtils.isEmpty(leftBtmTxt)) {
            leftLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftButton.setText(leftBtmTxt);
        }
        //取消按钮
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialogClickCB != null) {
                    dialogClickCB.leftClick();
                }
                dialog.dismiss();
            }
        });
        //确定按钮
        rightButton.setText(rightBtmTxt != null ? rightBtmTxt : "");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialogClickCB != null) {
                    dialogClickCB.rightClick();
                }
                dialog.dismiss();

            }
        });
        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    /**
     * Takes effect on the next show call; a dialog already on screen keeps the setting it was
     * shown with.
     */
    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * 通用选择弹出框
     *
     * @param phoneNumber 电话号码
     * @param dialogClick 监听回调
     */
    public void showCallPhoneDialog(final String phoneNumber, final OnClickListener dialogClick) {
        // Confirms a phone number shown as "电话：" plus the number. Left calls leftClick, right
        // calls rightClick, and both then close.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_call_phone);

        TextView tvphoneNumber = (TextView) dialog.findViewById(R.id.tv_phone_number);
        LinearLayout leftLayout = (LinearLayout) dialog.findViewById(R.id.dialog_btn_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.tv_right);
        // An empty number returns before show(), so nothing appears, although the shared dialog's
        // content has already been replaced.
        if (TextUtils.isEmpty(phoneNumber)) return;
        tvphoneNumber.setText("电话：" + phoneNumber);
        //取消按钮
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialogClick != null) {
                    dialogClick.leftClick();
                }
                dialog.dismiss();
            }
        });
        //确定按钮
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialogClick != null) {
                    dialogClick.rightClick();
                }
                dialog.dismiss();

            }
        });
        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    /**
     * 拨打某个电话
     *
     * @param phone 手机号码
     */
    public void showDialPhoneDialog(final String phone) {
        // Reuses showScrollDialog with the number as the body. Cancel only closes; call hands the
        // number to CommonUtils.callPhone, which requires the context to be an Activity because of
        // the cast.
        showScrollDialog("", phone, "取消", "呼叫", new OnClickListener() {
            @Override public void leftClick() {
            }

            @Override public void rightClick() {
                CommonUtils.callPhone((Activity) context, phone);
            }
        });
    }

    /**
     * Builds a new bottom list from items and forwards the chosen position, key and value. It uses
     * the context argument rather than the field and leaves the shared dialog untouched.
     */
    public void showBottomListDialog(Context context, LinkedHashMap<String, String> items, final OnItemBtClickListener OnItemBtClickListener) {
        //底部弹出反馈类型dialog
        BottomListDialogNoTittle<String> bottomDialog = new BottomListDialogNoTittle<>(context);
        bottomDialog.setCancelVisible(true);
        bottomDialog.setItems(items, new BottomListDialogNoTittle.OnItemClickListener<String>() {
            @Override public void onItemChosen(int Position, String selectKey, String selectValue) {
                // Called without a null check, so a listener must always be supplied.
                OnItemBtClickListener.onItemClick(Position, selectKey, selectValue);
            }
        });
        bottomDialog.show();
    }

    /**
     * Sizes the window from the screen metrics, e.g. widthRatio 0.8 on a screen 1080 pixels wide
     * gives 864 pixels. A ratio of -1 leaves that dimension as the window already has it, which on
     * the shared dialog may be a size set by an earlier call.
     */
    private void setDialogSize(Dialog dialog, float widthRatio, float heightRatio) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (widthRatio != -1) {
            params.width = (int) (metrics.widthPixels * widthRatio);
        }
        if (heightRatio != -1) {
            // Every call in this class passes -1 for heightRatio, so for them the height always
            // stays as the layout and window define it.
            params.height = (int) (metrics.widthPixels * heightRatio);
        }
        // Window settings persist on the shared dialog, so resetting gravity here undoes the
        // BOTTOM gravity left by showShipGenerationCallDialog.
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    /**
     * Same sizing as setDialogSize but with the caller's gravity. The text-entry dialog uses
     * widthRatio 1, which makes it exactly as wide as the screen.
     */
    private void setDialogSizeAndGravity(Dialog dialog, float widthRatio, float heightRatio, int gravity) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (widthRatio != -1) {
            params.width = (int) (metrics.widthPixels * widthRatio);
        }
        if (heightRatio != -1) {
            params.height = (int) (metrics.widthPixels * heightRatio);
        }
        window.setGravity(gravity);
        window.setAttributes(params);
    }
    /**
     * 通知栏设置提示
     */
    public void showToastJudgeDialog() {
        // Asks the user to turn on notifications. Confirm opens the system notification settings
        // through NotificationBarUtils and closes; cancel only closes.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_toast_judge);

        LinearLayout leftLayout = (LinearLayout) dialog.findViewById(R.id.dialog_btn_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.dialog_btn_right);
        rightButton.setTextColor(Color.parseColor("#0062FD"));
        //取消按钮
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定按钮
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                NotificationBarUtils.openNotificationSettings(context);
                dialog.dismiss();

            }
        });
        setDialogSize(dialog, 0.8f, -1);
        // Outside taps always close this prompt, regardless of cancelOnTouchOutside.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /*
     * 显示邀请海报
     */
    public void showInvitePosterDialog(String code,OnInvitePosterClick listener) {
        // Checked before the shared dialog is touched, so a missing code only shows a toast.
        if(TextUtils.isEmpty(code)){
            ToastUtils.showToast(context,"邀请链接异常，请重试");
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_invite_poster);
        //生成二维码
        Bitmap qrCodeBitmap = QRcodeUtils.createQRCode(code);
        final ImageView qrCodeImg = (ImageView) dialog.findViewById(R.id.iv_qr_code);
        final ImageView cloeseDialog = (ImageView) dialog.findViewById(R.id.iv_close_dialog);
        final LinearLayout btShare = (LinearLayout) dialog.findViewById(R.id.ll_bt_share);
        final TextView posterSharing = (TextView) dialog.findViewById(R.id.poster_sharing);
        final LinearLayout id_ll_banner = (LinearLayout) dialog.findViewById(R.id.ll_banner);
        qrCodeImg.setImageBitmap(qrCodeBitmap);
        cloeseDialog.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A long press captures the banner as a bitmap and hands it to listener, then closes the
        // dialog whether or not a listener is set.
        id_ll_banner.setOnLongClickListener(new View.OnLongClickListener() {
            private Bitmap bt;

            @Override public boolean onLongClick(View v) {
                if (listener != null) {
                    //截图
                    bt = Bitmap.createBitmap(id_ll_banner.getWidth(), id_ll_banner.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bt);
                    id_ll_banner.layout(id_ll_banner.getLeft(), id_ll_banner.getTop(), id_ll_banner.getRight(), id_ll_banner.getBottom());
                    // The caption is switched only around the draw call, so the captured image
                    // carries "长按识别" while the screen goes back to "长按分享海报".
                    posterSharing.setText("长按识别");
                    id_ll_banner.draw(canvas);
                    posterSharing.setText("长按分享海报");
                    listener.onPosterCaptured(bt);
                }
                dialog.dismiss();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }
    /**
     * Receives a bitmap newly created for each long press on the poster banner.
     */
    public interface OnInvitePosterClick{
        /*
         * 生成的海报
         */
        void onPosterCaptured(Bitmap longPressBitmap);
    }
    /*
     * 邀请好友二维码图下
     */
    public void showInviteQrCodeDialog(String code,OnInviteQrCodeClick listener) {
        // Shows the QR code for code twice: in the visible card and in the layout that gets saved.
        // The save button draws that layout into a bitmap and stores it in the gallery.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_invite_qr_code);
        //生成二维码
        Bitmap qrCodeBitmap = QRcodeUtils.createQRCode(code);
        final ImageView qrCodeImg = (ImageView) dialog.findViewById(R.id.iv_qr_code);
        final ImageView cloeseDialog = (ImageView) dialog.findViewById(R.id.iv_close_dialog);
        final TextView saveToPhone = (TextView) dialog.findViewById(R.id.tv_save_to_phone);
        // Kept in a field because the save click reads it after this method has returned.
        saveLayout = (RelativeLayout) dialog.findViewById(R.id.rl_invite_friends_save_picture);
        final ImageView saveQrCodeImg = (ImageView) dialog.findViewById(R.id.iv_invite_friends_qr_code);
        qrCodeImg.setImageBitmap(qrCodeBitmap);
        saveQrCodeImg.setImageBitmap(qrCodeBitmap);
        cloeseDialog.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        saveToPhone.setOnClickListener(new View.OnClickListener() {
            private Bitmap bt;

            @Override public void onClick(View v) {
                // Without a listener the save button does nothing, not even closing the dialog.
                if (listener != null) {
                    listener.onSaveClick();
                    ToastUtils.showToast(context,"已保存到系统相册");
                    //截图
                    bt = Bitmap.createBitmap(saveLayout.getLayoutParams().width, saveLayout.getLayoutParams().height, Bitmap.Config.ARGB_8888);
                    // The bitmap just created takes its size from saveLayout's layout params, not
                    // its measured size. That layout therefore needs fixed pixel dimensions,
                    // because MATCH_PARENT and WRAP_CONTENT are negative and createBitmap rejects
                    // them.
                    Canvas canvas = new Canvas(bt);
                    saveLayout.layout(saveLayout.getLeft(), saveLayout.getTop(), saveLayout.getRight(), saveLayout.getBottom());
                    saveLayout.draw(canvas);
                    /**
                     * 获取当前时间毫秒数默认四位
                     */
                    String currentTime = System.currentTimeMillis() + "";
                    // Keeps the last four digits of the current millisecond time, e.g. a value
                    // ending in 1234567 yields "4567" and the file name "qrcode4567.jpg".
                    String strTime = currentTime.substring(currentTime.length() - 4, currentTime.length());
                    //图片
                    ImageUtils.saveToGallery(context, bt, "qrcode"+strTime+".jpg");
                    dialog.dismiss();
                }
            }
        });

        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    /**
     * Called before the image is drawn and saved to the gallery.
     */
    public interface OnInviteQrCodeClick{
        /*
         * 邀请好友保存到本地监听
         */
        void onSaveClick();
    }
    /*
     * 是否显示第一次新增船舶弹框
     */
    public void showFirstTimeAddDialog(View.OnClickListener clickListener) {
        // Prompt with close and add buttons. Add forwards its click to clickListener, and both
        // buttons close.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialogTransparent);
        }
        dialog.setContentView(R.layout.dialog_first_time_add);
        final TextView clsoeTv = (TextView) dialog.findViewById(R.id.btn_dialog_close);
        final TextView addShip = (TextView) dialog.findViewById(R.id.btn_dialog_add_ship);
        clsoeTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        addShip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }

                dialog.dismiss();
            }
        });
        // Both ratios are -1, so the window keeps its current size and is only centered.
        setDialogSize(dialog, -1, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    /*
     * 新增选择船东
     */
    public void showChangeShipOwnerDialog(String title,String chooseHint,String cancelBt,String sure,ChangeShipOwnerDialogListener listener) {
        // Owner-choice dialog. Tapping the field passes that TextView to listener.onOwnerClick
        // without closing, so the caller can write the choice into it. Cancel and confirm call
        // their callbacks and close.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialogTransparent);
        }
        dialog.setContentView(R.layout.dialog_choose_ship_owner);
        final TextView title_tv = (TextView) dialog.findViewById(R.id.dialog_tittle);
        final TextView chooseShipowner_tv = (TextView) dialog.findViewById(R.id.dialog_content);
        final TextView cancel_tv = (TextView) dialog.findViewById(R.id.dialog_tv_cancel);
        final TextView sure_tv = (TextView) dialog.findViewById(R.id.dialog_tv_make_sure);

        // An empty title leaves the title view at the visibility its layout gives it.
        if(!TextUtils.isEmpty(title)){
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText(title);
        }
        chooseShipowner_tv.setHint(chooseHint);
        cancel_tv.setText(cancelBt);
        sure_tv.setText(sure);
        chooseShipowner_tv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    // v is the field that was clicked, so the cast to TextView holds.
                    listener.onOwnerClick((TextView) v);
                }
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dialog.dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });

        // Both ratios are -1, so only centering is applied and the size stays as it is.
        setDialogSize(dialog, -1, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    public interface ChangeShipOwnerDialogListener{
        /**
         * 点击选择船东
         */
        void onOwnerClick(TextView textView);

        /*
         * 取消
         */
        void cancel();
        /*
         * 确定
         */
        void onConfirm();
    }

    /*
  * 进入船舶详情呼叫电话
  */
    public void showShipGenerationCallDialog(String cargoOwnerPhone, String shipOwnerPhone, String followPhone, shipGenerationPhone phoneListener) {
        // Bottom sheet of up to three phone rows. Each row calls its own callback on phoneListener
        // and closes, as does cancel.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialogTransparent);
        }
        dialog.setContentView(R.layout.dialog_ship_generation_call_phone);
        TextView shipOwner = (TextView) dialog.findViewById(R.id.tv_ship_owner_phone);
        TextView cargoOwner = (TextView) dialog.findViewById(R.id.tv_cargo_phone);
        TextView follow = (TextView) dialog.findViewById(R.id.tv_follow_phone);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        View shipOwnerLineView = dialog.findViewById(R.id.view_ship_owner);
        View followLineView = dialog.findViewById(R.id.view_follow);
        View cargoLineView = dialog.findViewById(R.id.view_cargo);
        // Every row and its divider is hidden first and shown only when its number is non-empty.
        // If all three numbers are empty, only cancel remains.
        shipOwner.setVisibility(View.GONE);
        shipOwnerLineView.setVisibility(View.GONE);
        follow.setVisibility(View.GONE);
        followLineView.setVisibility(View.GONE);
        cargoOwner.setVisibility(View.GONE);
        cargoLineView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(shipOwnerPhone)) {
            shipOwner.setText("船公司:    " + shipOwnerPhone);
            shipOwnerLineView.setVisibility(View.VISIBLE);
            shipOwner.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(followPhone)) {
            follow.setText("随船电话:" + followPhone);
            followLineView.setVisibility(View.VISIBLE);
            follow.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(cargoOwnerPhone)) {
            cargoOwner.setText("货主电话:" + cargoOwnerPhone);
            cargoLineView.setVisibility(View.VISIBLE);
            cargoOwner.setVisibility(View.VISIBLE);
        }
        shipOwner.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (phoneListener != null) {
                    phoneListener.onShipOwnerPhoneClick();
                }
                dialog.dismiss();
            }
        });
        cargoOwner.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (phoneListener != null) {
                    phoneListener.onCargoPhoneClick();
                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (phoneListener != null) {
                    phoneListener.cancel();
                }
                dialog.dismiss();
            }
        });
        follow.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (phoneListener != null) {
                    phoneListener.onFollowPhoneClick();
                }
                dialog.dismiss();
            }
        });
        //控制弹框
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //设置弹出位置
        // Gravity and animation set here stay on the shared dialog. setDialogSize puts gravity
        // back to CENTER, but no method here resets the animation.
        window.setWindowAnimations(R.style.PictureDialog);//设置动画
        //获取屏幕尺寸
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        // Full display width. Later calls on this shared dialog that pass -1 as widthRatio keep
        // this width.
        p.width = display.getWidth() * 1; //宽度为屏幕的1
        window.setAttributes(p);

        // cancelOnTouchOutside is not applied here, so the dialog keeps whatever outside-tap
        // setting it last had.
        dialog.show();
    }

    /**
     * One callback per phone row of showShipGenerationCallDialog plus cancel; each is called
     * before the dialog closes.
     */
    public interface shipGenerationPhone{
        void onFollowPhoneClick();

        void onShipOwnerPhoneClick();

        void onCargoPhoneClick();

        void cancel();
    }

    /*
  * 展示服务声明
  */
    public void showServiceStatementDialog( OnClickListener listener) {
        // Service statement at 70% width. Both buttons call listener when it is present and close.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.dialog_home_service_statement);
        LinearLayout leftLayout = (LinearLayout) dialog.findViewById(R.id.dialog_btn_left);
        TextView leftButton = (TextView) dialog.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) dialog.findViewById(R.id.dialog_btn_right);
        rightButton.setTextColor(Color.parseColor("#0062FD"));
        leftLayout.setOnClickListener((v) -> {
            if (listener != null) {
                listener.leftClick();
            }
            dialog.dismiss();
        });
        rightButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.rightClick();
            }
            dialog.dismiss();
        });
        setDialogSize(dialog, 0.7f, -1);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }
    /**
     * Text result callback. The passcode and voyage dialogs call it with "" on clear;
     * showEditTextDialog and showSetPasswordDialog call it with the accepted text.
     */
    public interface DialogEditTextClick {
        void onTextEntered(String word);
    }

    /**
     * 确认航次信息回调事件
     */
    public interface DialogConfirmButtonClick {
        /**
         * Receives the entered voyage text and the still-open dialog, which the receiver closes
         * when it accepts the value.
         */
        void onConfirm(String word, Dialog dialog);
    }
    /**
     * 编辑描述确定按钮的点击回调
     */
    public interface DialogEditDesSureBtClick {
        /**
         * Receives the non-empty description, at most 30 characters long.
         */
        void onConfirm(String des);
    }

    public interface OnItemBtClickListener {
        //选择第几项，以及当前选中的值
        void onItemClick(int position, String selectKey, String selectValue);
    }

    /**
     * Two-button callback: leftClick for the left or cancel action, rightClick for the confirming
     * one; the dialog closes after either.
     */
    public interface OnClickListener {
        void leftClick();

        void rightClick();
    }

    /**
     * leftClick fires on cancel. onTimeSelected receives either the year-month-day text from the
     * picker or the preset chooseTime.
     */
    public interface OnTimeDialogClickListener {
        void leftClick();
        void onTimeSelected(String content);
    }

}
