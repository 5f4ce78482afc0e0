package com.jalvirio.util;

import com.jalvirio.entity.user.BbsUserEntity;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;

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
        // The listener is called only from onSuccess, and receives the same userEntity it passed
        // in, now updated.
        RequestManager.requestBbsUserInfo(new HttpRequestCallBack<BbsUserEntity>() {
            @Override
            public void onSuccess(BbsUserEntity result) {
                // Forum values overwrite these four fields on an existing UcUser; fields not set
                // here keep their old values.
                UserEntity.UcUserEntity user = userEntity.getUcUser();
                if (user == null) {
                    user = new UserEntity.UcUserEntity();
                }
                user.setNickName(result.getNickName());
                user.setHeadUrl(result.getHeadUrl());
                user.setBackGroundUrl(result.getBackGroundUrl());
                user.setSocialStopTime(result.getStopstopTime());
                // Needed when a new UcUser was created above; without it the new object is never
                // attached to the entity.
                userEntity.setUcUser(user);
                onBbsUserInfoRequest.onBbsUserInfoRequestSuccess(userEntity);
            }

            @Override
            public void onError(int error_code, String error_msg) {

            }
        });
    }
}
