/*
 * Runs a community action only after two checks pass, and signals a pass by calling
 * OnAbleUse.onAble. checkNicknameThenUse does nothing unless UserManager has a UC user. If a
 * cached nickname exists it uses that; otherwise it fetches the BBS profile through
 * requestBbsUserInfo and prompts for a nickname when that is empty too. When checkStopTime is
 * true, both paths then hand off to checkSocialStopTime, which blocks the action with a dialog
 * while the stored mute time is still in the future.
 */
package com.galtedex.bbs;

import android.content.Context;
import android.text.TextUtils;

import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DateUtils;

public class BbsIsHasNicknameUtil {


    /**
     * Compares the parsed socialStopTime with the current clock: a time one hour ahead shows the
     * dialog and stops, while a time already past calls onAble.
     */
    private static void checkSocialStopTime(Context context, OnAbleUse onAbleUse) {
        String socialStopTime = UserManager.getInstance().getUserEntity().getUcUser().getSocialStopTime();
        if (DateUtils.parseToMillis(socialStopTime) > System.currentTimeMillis()) {
            // Both button handlers are empty, so this dialog only informs the user and the
            // caller's action is not run from here.
            DialogManager.create(context).showScrollDialog("", "您被禁言到" + socialStopTime, "", "确定", new DialogManager.OnClickListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {

                }
            });
        } else {
            onAbleUse.onAble();
        }
    }

    /**
     * onAble may run at once or later from the HTTP callback, so callers must not assume it has
     * run when this method returns.
     */
    public static void checkNicknameThenUse(final Context context, boolean checkStopTime, OnAbleUse onAbleUse) {
        if (UserManager.getInstance().hasUcUser()) {
            if (TextUtils.isEmpty(UserManager.getInstance().getNickName())) {
                // Only success is overridden, so nothing here calls onAble when the request fails.
                RequestManager.requestBbsUserInfo(new SimpleHttpCallback<BbsUserEntity>(context) {
                    @Override
                    public void success(BbsUserEntity data) {
                        super.success(data);
                        if (TextUtils.isEmpty(data.getNickName())) {
                            DialogManager.create(context).showScrollDialog("", "您还没有设置昵称，请先设置昵称", "暂不设置", "去设置", new DialogManager.OnClickListener() {
                                @Override
                                public void rightClick() {
                                    // Opening the nickname page does not resume the action; the
                                    // user has to trigger it again.
                                    CbPageManager.openSetNickName(context);
                                }

                                @Override
                                public void leftClick() {

                                }
                            });
                        } else {
                            if (checkStopTime) {
                                checkSocialStopTime(context, onAbleUse);
                            } else {
                                onAbleUse.onAble();
                            }
                        }
                    }
                });
            } else {
                if (checkStopTime) {
                    checkSocialStopTime(context, onAbleUse);
                } else {
                    onAbleUse.onAble();
                }
            }
        }
    }

    public interface OnAbleUse {
        void onAble();
    }
}
