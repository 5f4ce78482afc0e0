/*
 * Describes a trade image upload: an upload-type POST to the common host's trade upload path,
 * carrying the file, its order and a style.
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
public class UploadTradeFileAction implements IBaseAction {
    private final String FILE = "file";
    private final String ORDER = "order";
    private final String STYLE = "style";
    private Map<String, Object> params = new HashMap<>();
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.UPLOAD_POST;

    public UploadTradeFileAction(File imgFile, String order, String style) {
        try {
            // All three values are stored as given, with no check for null.
            params.put(FILE, imgFile);
            params.put(ORDER, order);
            params.put(STYLE, style);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // The last flag is false here, as in the other upload actions. The host is read each time
        // params are built.
        return RequestParamsFactory.createParams(HostManager.getInstance().getCommonHost() + HttpUrlConstants.ossTradeUploadUrl, type, params, false);
    }
}
