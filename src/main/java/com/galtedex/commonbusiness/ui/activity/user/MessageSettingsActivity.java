/*
 * Lets the user turn three kinds of message notification on or off, reads their states from the
 * server, and writes them back when the screen is left with back. Switch clicks update the status
 * fields and keep the all-messages switch checked exactly when all three categories are on, while
 * loadSettings sets the switches from the server values. When app notifications are disabled in
 * the system, the switches are cleared and made unclickable, and a row offers to open the system
 * settings. onResume repeats this check, so returning from there reloads the states. Back never
 * closes the screen directly: submitSettings posts the statuses and finishes only after success,
 * or at once if nothing was loaded.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.MessageSettingsEntity;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.NotificationBarUtils;
import com.galtedex.commonlib.widget.TitleBar;

public class MessageSettingsActivity extends BaseActivity {
    /**
     * Each status is 0 for on (switch checked) and 1 for off, as loadSettings maps them. Until a
     * load succeeds they keep Java's default 0, and submitSettings sends nothing.
     */
    private boolean settingsLoaded;
    private int sysMsgStatus; // 系统通知
    private int materialMsgStatus; // 托盘通知
    private int traceMsgStatus; // 运单通知
    private int socialMsgStatus; // no switch here: sent back as loaded

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.swh_all_message_settings)
    Switch swhAllMessageSettings;
    @BindView(R.id.swh_system_massage_settings)
    Switch swhSystemMassageSettings;
    @BindView(R.id.swh_pallet_message_settings)
    Switch swhPalletMessageSettings;
    @BindView(R.id.swh_waybill_message_settings)
    Switch swhWaybillMessageSettings;
    @BindView(R.id.tv_open_push_settings)
    TextView tvOpenPushSettings;
    @BindView(R.id.rl_open_push_settings)
    RelativeLayout rlOpenPushSettings;
    @BindView(R.id.ll_notification_status)
    LinearLayout llNotificationStatus;

    protected boolean returnedFromPushSettings = false;

    private void submitSettings() {
        if (!settingsLoaded) {
            finish();
            return;
        }
        showProgressDialog();
        // The social status has no switch here and is sent exactly as it was loaded, so this
        // screen never changes it.
        RequestManager.setMsgModuleStatus(sysMsgStatus, materialMsgStatus, traceMsgStatus, socialMsgStatus, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String message) {
                super.error(code, message);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity entity) {
                // The screen closes only on success. After an error it stays open, and another
                // back press sends the request again.
                super.success(entity);
                dismissProgressDialog();
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_settings;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("消息设置");
        mytitlebar.setBackVisibility(true);
        // Back in the title bar goes through onBackPressed, so it saves the same way as the system
        // back key.
        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 判断通知权限是否开启
        if (NotificationBarUtils.isNotificationEnabled(mContext)) {
            rlOpenPushSettings.setVisibility(View.GONE);
            enableSwitches();
            loadSettings();
            llNotificationStatus.setBackgroundResource(R.color.white);
        } else {
            rlOpenPushSettings.setVisibility(View.VISIBLE);
            llNotificationStatus.setBackgroundResource(R.color.background_gray);
            // This only clears what the switches show. The status fields keep their last values,
            // and those are what submitSettings sends.
            uncheckAllSwitches();
            disableSwitches();
        }

        tvOpenPushSettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NotificationBarUtils.openNotificationSettings(mContext);
                // The reload after returning comes from onResume repeating the notification check,
                // not from this flag.
                returnedFromPushSettings = true;
            }
        });
        swhAllMessageSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Switch toggles itself before its click listener runs, so isChecked is already
                // the new state. Turning all on sets the three statuses to 0 and turning all off
                // sets them to 1, and the social status is left alone.
                if (swhAllMessageSettings.isChecked()) {
                    checkAllSwitches();
                    sysMsgStatus = 0;
                    materialMsgStatus = 0;
                    traceMsgStatus = 0;
                } else {
                    uncheckAllSwitches();
                    sysMsgStatus = 1;
                    materialMsgStatus = 1;
                    traceMsgStatus = 1;
                }
                // 检查是否全部开关都打开，如果是则打开 全部消息开关
                if (sysMsgStatus == 0 && materialMsgStatus == 0 && traceMsgStatus == 0) {
                    swhAllMessageSettings.setChecked(true);
                } else {
                    swhAllMessageSettings.setChecked(false);
                }
            }
        });

        swhSystemMassageSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swhSystemMassageSettings.isChecked()) {
                    sysMsgStatus = 0;

                } else {
                    sysMsgStatus = 1;
                    swhAllMessageSettings.setChecked(false);
                }
                // 检查是否全部开关都打开，如果是则打开 全部消息开关
                if (sysMsgStatus == 0 && materialMsgStatus == 0 && traceMsgStatus == 0) {
                    swhAllMessageSettings.setChecked(true);
                } else {
                    swhAllMessageSettings.setChecked(false);
                }
            }
        });

        swhPalletMessageSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (swhPalletMessageSettings.isChecked()) {
                    materialMsgStatus = 0;
                } else {
                    materialMsgStatus = 1;
                    swhAllMessageSettings.setChecked(false);
                }
                // 检查是否全部开关都打开，如果是则打开 全部消息开关
                if (sysMsgStatus == 0 && materialMsgStatus == 0 && traceMsgStatus == 0) {
                    swhAllMessageSettings.setChecked(true);
                } else {
                    swhAllMessageSettings.setChecked(false);
                }


            }
        });
        swhWaybillMessageSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with system and pallet at 0 and waybill at 1, turning the waybill
                // switch on makes all three 0, and the check below turns the all-messages switch
                // on.
                if (swhWaybillMessageSettings.isChecked()) {
                    traceMsgStatus = 0;
                } else {
                    traceMsgStatus = 1;
                    swhAllMessageSettings.setChecked(false);
                }
                // 检查是否全部开关都打开，如果是则打开 全部消息开关
                if (sysMsgStatus == 0 && materialMsgStatus == 0 && traceMsgStatus == 0) {
                    swhAllMessageSettings.setChecked(true);
                } else {
                    swhAllMessageSettings.setChecked(false);
                }


            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always goes through submitSettings instead of the default finish.
        submitSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 检查通知权限是否开启
        if (NotificationBarUtils.isNotificationEnabled(mContext)) {
            rlOpenPushSettings.setVisibility(View.GONE);
            enableSwitches();
            // Repeats initView's check, so turning notifications on in the system settings makes
            // the switches usable and reloads them when the user comes back.
            loadSettings();
            llNotificationStatus.setBackgroundResource(R.color.white);
        } else {
            rlOpenPushSettings.setVisibility(View.VISIBLE);
            llNotificationStatus.setBackgroundResource(R.color.background_gray);
            uncheckAllSwitches();
            disableSwitches();
        }
    }

    private void loadSettings() {
        showProgressDialog();
        RequestManager.getMsgModuleStatus(new SimpleHttpCallback<MessageSettingsEntity>(mContext) {
            @Override
            public void success(MessageSettingsEntity entity) {
                // setChecked does not fire the click listeners, so setting the switches below does
                // not change these status fields. settingsLoaded is set only here, on success.
                materialMsgStatus = entity.getMaterialMsg();
                traceMsgStatus = entity.getTraceMsg();
                sysMsgStatus = entity.getSysMsg();
                socialMsgStatus = entity.getSocialMsg();
                settingsLoaded = true;
                if (sysMsgStatus == 0) {
                    swhSystemMassageSettings.setChecked(true);
                } else {
                    swhSystemMassageSettings.setChecked(false);
                }
                if (materialMsgStatus == 0) {
                    swhPalletMessageSettings.setChecked(true);
                } else {
                    swhPalletMessageSettings.setChecked(false);
                }
                if (traceMsgStatus == 0) {
                    swhWaybillMessageSettings.setChecked(true);
                } else {
                    swhWaybillMessageSettings.setChecked(false);
                }
                // Example: sys 0, material 1, trace 0 leaves the all-messages switch off.
                if (sysMsgStatus == 0 && materialMsgStatus == 0 && traceMsgStatus == 0) {
                    swhAllMessageSettings.setChecked(true);
                } else {
                    swhAllMessageSettings.setChecked(false);
                }
                dismissProgressDialog();
            }

            @Override
            public void error(int code, String message) {
                // settingsLoaded is not touched on error, so if no load has ever succeeded, back
                // closes the screen without sending anything.
                super.error(code, message);
                dismissProgressDialog();
            }
        });
    }

    //通知权限关闭时禁用开关
    private void disableSwitches() {
        // Unclickable switches ignore taps, so no click listener can change the statuses while
        // notifications are off.
        swhAllMessageSettings.setClickable(false);
        swhSystemMassageSettings.setClickable(false);
        swhPalletMessageSettings.setClickable(false);
        swhWaybillMessageSettings.setClickable(false);
    }

    // 选中全部开关
    private void checkAllSwitches() {
        swhAllMessageSettings.setChecked(true);
        swhSystemMassageSettings.setChecked(true);
        swhPalletMessageSettings.setChecked(true);
        swhWaybillMessageSettings.setChecked(true);
    }

    // 通知权限打开时启用全部开关
    private void enableSwitches() {
        swhAllMessageSettings.setClickable(true);
        swhSystemMassageSettings.setClickable(true);
        swhPalletMessageSettings.setClickable(true);
        swhWaybillMessageSettings.setClickable(true);
    }

    /**
     * Only changes what the switches show; callers set the status fields themselves where they
     * need to.
     */
    private void uncheckAllSwitches() {
        swhAllMessageSettings.setChecked(false);
        swhSystemMassageSettings.setChecked(false);
        swhPalletMessageSettings.setChecked(false);
        swhWaybillMessageSettings.setChecked(false);
    }
}
