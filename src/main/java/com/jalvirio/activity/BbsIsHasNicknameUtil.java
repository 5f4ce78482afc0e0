/*
 * Lets a forum action go ahead only when the logged-in user has a nickname and, if checkMute is
 * set, is not muted, calling OnAbleUse.onAllowed only when every check passes. A nickname already
 * cached by UserManager avoids the network; without one, the forum user info is fetched and its
 * nickname checked instead. A missing nickname offers a dialog leading to the set-nickname page,
 * and an active mute shows its end time in a dialog; neither path calls the callback. With no
 * logged-in user, nothing happens at all.
 */
package com.jalvirio.activity;

import android.content.Context;
import android.text.TextUtils;

import com.jalvirio.entity.user.BbsUserEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DateUtils;

public class BbsIsHasNicknameUtil {

    public static void checkNicknameThen(final Context context, final boolean checkMute, final OnAbleUse onAbleUse) {
        if (UserManager.getInstance().hasUcUser()) {
            if (TextUtils.isEmpty(UserManager.getInstance().getNickName())) {
                RequestManager.requestBbsUserInfo(new SimpleHttpCallback<BbsUserEntity>(context) {
                    @Override
                    public void success(BbsUserEntity bbsUserEntity) {
                        super.success(bbsUserEntity);
                        // Only the fetched entity's nickname is tested here; this code does not
                        // store it back into UserManager.
                        if (TextUtils.isEmpty(bbsUserEntity.getNickName())) {
                            DialogManager.create(context)
                                    .showScrollDialog("", "您还没有设置昵称，请先设置昵称", "暂不设置", "去设置", new DialogManager.OnClickListener() {
                                        @Override
                                        public void leftClick() {
                                        }

                                        @Override
                                        public void rightClick() {
                                            // Only "去设置" acts; "暂不设置" just closes the dialog, and
                                            // the original action is not retried after a nickname
                                            // is set.
                                            BbsPageManager.openSetNickName(context);
                                        }
                                    });
                        } else if (checkMute) {
                            checkMuteThen(context, onAbleUse);
                        } else {
                            onAbleUse.onAllowed();
                        }
                    }
                });
            } else {
                if (checkMute) {
                    checkMuteThen(context, onAbleUse);
                } else {
                    onAbleUse.onAllowed();
                }
            }
        }
    }

    private static void checkMuteThen(Context context, OnAbleUse onAbleUse) {
        // The mute end time comes from the cached user rather than the server, is converted to
        // milliseconds and compared with the current clock: an end time an hour ahead shows the
        // dialog, while a past one allows the action.
        String socialStopTime = UserManager.getInstance().getUserEntity().getUcUser().getSocialStopTime();
        if (DateUtils.parseToMillis(socialStopTime) > System.currentTimeMillis()) {
            DialogManager.create(context)
                    .showScrollDialog("", "您被禁言到" + socialStopTime, "", "确定", new DialogManager.OnClickListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {

                        }
                    });
        } else {
            onAbleUse.onAllowed();
        }
    }

    /**
     * Single callback that a check invokes at most once, and only when every check passes.
     */
    public interface OnAbleUse {
        void onAllowed();
    }
}
