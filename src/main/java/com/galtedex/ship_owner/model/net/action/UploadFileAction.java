/*
 * Wraps one file as an upload-type request to the file upload URL. The constructor stores the file
 * under the filedata key, and getParams hands that map to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 *  文件上传
 */
public class UploadFileAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.UPLOAD_POST;
    private final String FILE_DATA = "filedata";
    private Map<String, Object> params = new HashMap<>();


    public UploadFileAction(File file) {
        try {
            params.put(FILE_DATA, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // The last argument is false here, as in UploadImageAction, while the other actions pass
        // true.
        return RequestParamsFactory.getParams(HttpUrlConstants.UPLOAD_FILE, type, params, false);
    }
}
