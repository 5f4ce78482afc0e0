/*
 * Wraps a list of contact entries in a POST request to the contacts upload endpoint, under the
 * single key books.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.common.ContactInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadContactsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String BOOKS = "books";
    private Map<String, Object> params;

    public UploadContactsAction(List<ContactInfoEntity> contactInfoEntities) {
        params = new HashMap<>();
        // The map holds the caller's list reference rather than a copy, so later changes to that
        // list are seen through this map. A null list is stored as a null value.
        params.put(BOOKS, contactInfoEntities);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.UPLOAD_CONTACTS, type, params, true);
    }
}
