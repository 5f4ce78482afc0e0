/*
 * Uploads one or more local files to one of three endpoints and reports all of their results at
 * once. uploadFiles sends each file as a separate request tagged with its index, and each per-file
 * success goes to onSingleFileUploaded, which places the result in an array slot chosen by the
 * order value in the response. The caller's callback gets success only once every slot holds an
 * entity with a URL. Errors are forwarded per file, so a batch can report error more than once.
 */
package com.galtedex.commonbusiness.manager;

import android.content.Context;
import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.common.UploadFileEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;

import java.io.File;

public class UploadManager {
    private Context context;
    /**
     * These are final ints with constant initializers, which makes them compile-time constants, as
     * the switch case labels in uploadFiles require.
     */
    private final int  typeSocial = 0;
    private final int  typeUc = 1;
    private final int  typeTrade = 2;

    UploadManager(Context context) {
        this.context = context;
    }

    /**
     * 创建uploadManager
     */
    public static UploadManager create(Context context) {
        return new UploadManager(context);
    }

    public void uploadSocialFiles(SimpleHttpCallback<UploadFilesEntity> simpleCallBack, String... filePaths) {
        uploadFiles(simpleCallBack, filePaths, typeSocial, "");
    }

    public void uploadUcFiles(SimpleHttpCallback<UploadFilesEntity> simpleCallBack, String... filePaths) {
        uploadFiles(simpleCallBack, filePaths, typeUc, "");
    }
    public void uploadTradeFiles(SimpleHttpCallback<UploadFilesEntity> simpleCallBack, String tradeId, String... filePaths) {
        uploadFiles(simpleCallBack, filePaths, typeTrade, tradeId);
    }


    /**
     * An empty or null list only logs and never calls the callback. A missing file reports an
     * error and stops the loop, but files before it have already been sent, and their results can
     * never fill the array, so success is not called.
     */
    private void uploadFiles(SimpleHttpCallback<UploadFilesEntity> callback, String[] filePaths, int type, String tradeId) {
        if (filePaths == null || filePaths.length == 0) {
            LogUtils.logInfo("uploadFiles(), filePath is null.");
            return;
        }
        int length = filePaths.length;
        final UploadFileEntity[] entityArray = new UploadFileEntity[length];
        for (int i = 0; i < filePaths.length; i++) {
            String filePath = filePaths[i];
            File file = new File(filePath);
            if (!file.exists()) {
                if (callback != null) {
                    callback.error(500, "文件上传异常");
                }
                return;
            }
            SimpleHttpCallback<UploadFileEntity> simpleHttpCallback = new SimpleHttpCallback<UploadFileEntity>(context) {
                @Override
                public void success(UploadFileEntity uploadFileEntity) {
                    onSingleFileUploaded(callback, uploadFileEntity, entityArray);
                }

                @Override
                public void error(int code, String msg) {
                    if (callback != null) {
                        callback.error(code, msg);
                    }
                }
            };
            switch (type){
                case typeSocial:
                    // The index is sent as the order tag; onSingleFileUploaded reads it back from
                    // the response to place the result.
                    RequestManager.uploadSocialFile(file, String.valueOf(i), simpleHttpCallback);
                    break;
                case typeUc:
                    RequestManager.uploadUcFile(file, String.valueOf(i), simpleHttpCallback);
                    break;
                case typeTrade:
                    RequestManager.uploadTradeFile(file, String.valueOf(i), tradeId, simpleHttpCallback);
                    break;
            }
        }
    }

    /**
     * Synchronized on the instance so that callbacks arriving together do not interleave the slot
     * write and the completeness scan. For example, with three files answering in the order "2",
     * "0", "1", success fires only on the third answer. A repeated order overwrites its slot, and
     * the batch then waits for the slot that is still empty.
     */
    private synchronized void onSingleFileUploaded(SimpleHttpCallback<UploadFilesEntity> callback, UploadFileEntity entity, UploadFileEntity[] entityArray) {
        if (callback == null) {
            return;
        }
        String url = entity.getUrl();
        if (TextUtils.isEmpty(url)) {
            callback.error(500, "文件上传异常");
            return;
        }
        String orderString = entity.getOrder();
        int order = StringUtils.parseInt(orderString,0);
        // An order at or beyond the array length reports an error instead of writing outside the
        // array.
        if (entityArray.length <= order) {
            callback.error(500, "文件上传异常");
            return;
        }
        entityArray[StringUtils.parseInt(entity.getOrder(),0)] = entity;
        for (UploadFileEntity entityTemp : entityArray) {
            if (entityTemp == null || TextUtils.isEmpty(entityTemp.getUrl())) {
                return;
            }
        }
        UploadFilesEntity uploadFilesEntity = new UploadFilesEntity();
        uploadFilesEntity.setFileEntityArray(entityArray);
        callback.success(uploadFilesEntity);
    }
}
