/*
 * Common base for response entities: it carries status fields that every subclass inherits plus an
 * optional image byte array, and it extends BaseObservable so data binding can observe subclasses.
 */
package com.galtedex.commonbusiness.entity;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BaseEntity extends BaseObservable implements Serializable {

    private static final long serialVersionUID = -3711858225668785085L;

    private String rsp_version;
    private int rsp_status;
    private String rsp_msg;
    private byte[] imgByteArray;

    public byte[] getImgByteArray() {
        return imgByteArray;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public int getRsp_status() {
        return rsp_status;
    }

    public String getRsp_version() {
        return rsp_version;
    }

    public void setImgByteArray(byte[] imgByteArray) {
        this.imgByteArray = imgByteArray;
    }

    public void setRsp_msg(String rsp_msg) {
        this.rsp_msg = rsp_msg;
    }

    public void setRsp_status(int rsp_status) {
        this.rsp_status = rsp_status;
    }

    public void setRsp_version(String rsp_version) {
        this.rsp_version = rsp_version;
    }

    /**
     * Non-static, so each instance is tied to an enclosing BaseEntity.
     */
    public class PromiseUrl implements Serializable {
        private static final long serialVersionUID = 4475552219586890785L;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


}
