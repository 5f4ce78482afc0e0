/*
 * Wraps one image file as an upload-type request to UPLOAD_IMAGE. It is built like
 * UploadFileAction, with the file under filedata and the false flag in getParams.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传图像
 */
public class UploadImageAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.UPLOAD_POST;
    private final String FILE_DATA = "filedata";
    private Map<String, Object> params = new HashMap<>();

    public UploadImageAction(File imgFile){
        try {
            // A null file is still stored because HashMap accepts null values, so the filedata key
            // is present with no file.
            params.put(FILE_DATA, imgFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.UPLOAD_IMAGE, type, params, false);
    }
}
