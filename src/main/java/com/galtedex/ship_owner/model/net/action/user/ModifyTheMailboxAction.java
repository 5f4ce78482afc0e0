/*
 * Builds a POST request to the UPDATE_CUR_USER address that changes one field of the current
 * user's profile. The constructor compares each argument with the value held by UserManager and
 * puts only the first one that differs into the map. getParams then passes that map to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.manager.UserManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改当前用户信息（头像、邮箱、姓名、职位），只提交第一个发生变化的字段
 */
public class ModifyTheMailboxAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String EMAIL="email";
    private final String POSITION="position";
    private final String HEADURL="headUrl";
    private final String USER_NAME="userName";

    private Map<String, Object> params ;

    public ModifyTheMailboxAction(String email ,String position,String headUrl,String userName) {
        params = new HashMap<>();

        // Checks run in the order head image, email, user name, position. headUrl, email and
        // userName must be non-null or equals throws; only position is null-checked. Example: a
        // new email plus a new name sends only email. If all four match, the map stays empty.
        if (!headUrl.equals(UserManager.getInstance().getHeadUrl())){
            params.put(HEADURL,headUrl);
        }else if (!email.equals(UserManager.getInstance().getEmail())){
            params.put(EMAIL,email);
        }else if (!userName.equals(UserManager.getInstance().getUsername())){
            params.put(USER_NAME,userName);
        }else if (position != null && !position.equals(UserManager.getInstance().getPosition())){
            params.put(POSITION,position);
        }

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.UPDATE_CUR_USER, type, params, true);
    }
}
