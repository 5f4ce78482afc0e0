/*
 * Describes a social image upload: an upload-type POST to the common host's social upload path,
 * carrying the file and its order.
 */
package com.galtedex.commonbusiness.model.net.action.common;

import com.galtedex.commonbusiness.config.HttpUrlConstants;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传文件
 * method	post
 */
public class UploadSocialFileAction implements IBaseAction {

    private final String FILE = "file";
    private final String ORDER = "order";
    private Map<String, Object> params = new HashMap<>();
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.UPLOAD_POST;
    private boolean isPermission;

    /**
     * @param imgFile 图片文件
     * @param order   图片顺序
     */

    public UploadSocialFileAction(File imgFile, String order) {
        try {
            // Both values are stored as given, with no check for null.
            params.put(FILE, imgFile);
            params.put(ORDER, order);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // The last flag is false here, while the non-upload actions pass true. The host is read at
        // each call.
        return RequestParamsFactory.createParams(HostManager.getInstance().getCommonHost() + HttpUrlConstants.ossSocialUploadUrl, type, params, false);
    }
}
