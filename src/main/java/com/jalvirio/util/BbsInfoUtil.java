/*
 * Fetches forum user info and merges its nickname, head image, background image and stop time into
 * the given UserEntity. The fields go into its UcUser, which is created when absent, and the
 * entity is then passed to the listener. A failed request changes nothing and calls no one.
 */
package com.jalvirio.util;

import com.jalvirio.entity.user.BbsUserEntity;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

public class BbsInfoUtil {
    public interface OnBbsUserInfoRequest {
        void onBbsUserInfoRequestSuccess(UserEntity userEntity);
    }

    /**
     * 合并论坛用户信息
     *
     * @param userEntity 用户信息
     */
    public static void requestBbsUserInfo(final UserEntity userEntity, final OnBbsUserInfoRequest onBbsUserInfoRequest) {
        // The listener is called only from success, and receives the same userEntity it passed
        // in, now updated.
        RequestManager.requestBbsUserInfo(new SimpleHttpCallback<BbsUserEntity>(MyApplication.getAppContext()) {
            @Override
            public void success(BbsUserEntity result) {
                UserEntity.UcUserEntity user = userEntity.getUcUser();
                // A fresh UcUser is made when none exists, so the setters below always have a
                // target.
                if (user == null) {
                    user = new UserEntity.UcUserEntity();
                }
                user.setNickName(result.getNickName());
                user.setHeadUrl(result.getHeadUrl());
                user.setBackGroundUrl(result.getBackGroundUrl());
                // The forum's stop time is stored as the social stop time.
                user.setSocialStopTime(result.getStopTime());
                // Needed to attach a newly created UcUser; for an existing one it sets the same
                // object again.
                userEntity.setUcUser(user);
                onBbsUserInfoRequest.onBbsUserInfoRequestSuccess(userEntity);
            }

            @Override
            public void error(int error_code, String error_msg) {

            }
        });
    }
}
