/*
 * Serializable base class that subclasses extend to carry the common response fields (version,
 * message and int status) plus an optional image byte array, each exposed through a plain getter
 * and setter.
 */
package com.galtedex.ship_owner.entity;

import java.io.Serializable;

/**
 * 基类:抽取一些共公的成员变量【响应版本、响应状态、响应消息.......】
 */
public class BaseEntity implements Serializable {


    /**
     * Fixed so serialized instances stay readable across builds when members change in compatible
     * ways.
     */
    private static final long serialVersionUID = -3711858225668785085L;

    /**
     * 响应版本号
     */
    private String rsp_version;

    public String getRsp_version() {
        return rsp_version;
    }

    public void setRsp_version(String rsp_version) {
        this.rsp_version = rsp_version;
    }

    /**
     * APP响应消息
     */
    private String rsp_msg;

    public String getRsp_msg() {
        return rsp_msg;
    }

    public void setRsp_msg(String rsp_msg) {
        this.rsp_msg = rsp_msg;
    }

    /**
     * APP响应状态
     */
    private int rsp_status;

    public int getRsp_status() {
        return rsp_status;
    }

    public void setRsp_status(int rsp_status) {
        this.rsp_status = rsp_status;
    }

    /**
     * 图片字节数组
     */
    private byte[] imgByteArray;

    /**
     * Returns the stored array itself, so changes the caller makes show in this entity.
     */
    public byte[] getImgByteArray() {
        return imgByteArray;
    }

    public void setImgByteArray(byte[] imgByteArray) {
        this.imgByteArray = imgByteArray;
    }
}
