/*
 * Fetches the community profile and folds it into a given UserEntity, then reports through
 * OnBbsUserInfoRequest. On success the profile fields overwrite those of the entity's
 * UcUserEntity. On error the entity is passed back unchanged, so the listener receives the same
 * instance either way.
 */
package com.galtedex.bbs;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

public class BbsUserInfoMergeUtil {

    public static void mergeBbsUserInfo(final UserEntity entity, final OnBbsUserInfoRequest listener) {
        RequestManager.requestBbsUserInfo(new SimpleHttpCallback<BbsUserEntity>(MyApplication.getContext()) {
            @Override
            public void success(BbsUserEntity data) {
                UserEntity userEntity = entity;
                UserEntity.UcUserEntity ucUser = userEntity.getUcUser();
                // A user without a UC part gets a fresh UcUserEntity, which setUcUser below
                // attaches; without that call the copied fields would be lost.
                if (ucUser == null) {
                    ucUser = new UserEntity.UcUserEntity();
                }
                // Values are copied as received, so a null nickname or stop time from the server
                // replaces any existing one.
                ucUser.setNickName(data.getNickName());
                ucUser.setHeadUrl(data.getHeadUrl());
                ucUser.setBackGroundUrl(data.getBackGroundUrl());
                ucUser.setSocialStopTime(data.getStopTime());
                ucUser.setBbsId(data.getId());
                ucUser.setSsoId(data.getSsoId());
                userEntity.setUcUser(ucUser);
                listener.onUserInfo(userEntity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                listener.onUserInfo(entity);
            }
        });
    }

    public interface OnBbsUserInfoRequest {
        public void onUserInfo(UserEntity userEntity);
    }
}
