/*
 * Fetches the current member's forum profile and copies it into the nested UC user of a given
 * UserEntity, then hands that same entity to the listener. The request is asynchronous, so the
 * listener fires later from the callback. It fires from success and from error alike, so callers
 * get an entity back whether or not it was changed.
 */
package com.jalvirio.util;

import com.jalvirio.entity.user.BbsUserEntity;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

public class BbsUserInfoMergeUtil {

    /**
     * Receives the entity that was passed in; on success it is the same object with its UC user
     * updated in place.
     */
    public interface OnBbsUserInfoRequest {
        void onUserInfoLoaded(UserEntity userEntity);
    }

    public static void mergeBbsUserInfo(UserEntity userEntity, OnBbsUserInfoRequest onBbsUserInfoRequest) {
        final UserEntity user = userEntity;
        RequestManager.requestBbsUserInfo(new SimpleHttpCallback<BbsUserEntity>(MyApplication.getAppContext()) {
            @Override
            public void success(BbsUserEntity data) {
                // A missing UC user is replaced by a new one, so even a null response leaves the
                // entity with a non-null UC user.
                UserEntity.UcUserEntity ucUserEntity = user.getUcUser();
                if (ucUserEntity == null) {
                    ucUserEntity = new UserEntity.UcUserEntity();
                }

                if (data != null) {
                    ucUserEntity.setNickName(data.getNickName());
                    ucUserEntity.setHeadUrl(data.getHeadUrl());
                    ucUserEntity.setBackGroundUrl(data.getBackGroundUrl());
                    ucUserEntity.setSocialStopTime(data.getStopTime());
                    ucUserEntity.setBbsId(data.getId());
                    ucUserEntity.setSsoId(data.getSsoId());
                    ucUserEntity.setAttachId(data.getAttachId());
                    ucUserEntity.setManagerStatus(data.getManagerStatus());
                }
                user.setUcUser(ucUserEntity);
                onBbsUserInfoRequest.onUserInfoLoaded(user);
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);

                // 请求失败时返回原用户信息
                onBbsUserInfoRequest.onUserInfoLoaded(user);
            }
        });
    }
}
