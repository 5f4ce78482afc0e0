/*
 * Holds one response with three lists that share the ExceptionBean shape. Gson fills them from the
 * JSON keys accident, dipute and exception, which match the field names because none of these
 * fields carries @SerializedName. Any key missing from the JSON leaves its list null, so callers
 * must check for null before iterating.
 */
package com.galtedex.ship_owner.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 异常，纠纷，事故列表
 */

public class ErrorListEntity extends BaseEntity {

    /**
     * The serial version is fixed so that serialized instances stay readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -1795752280620459624L;

    /**
     * 事故
     */
    private List<ExceptionBean> accident;
    /**
     * 纠纷
     */
    private List<ExceptionBean> dipute;
    /**
     * 异常
     */
    private List<ExceptionBean> exception;

    public List<ExceptionBean> getAccident() {
        return accident;
    }

    /**
     * This getter, its setter and the field keep the spelling dipute, which is also the JSON key
     * Gson reads from, so renaming the field would stop Gson filling it.
     */
    public List<ExceptionBean> getDipute() {
        return dipute;
    }

    public List<ExceptionBean> getException() {
        return exception;
    }

    public void setAccident(List<ExceptionBean> accident) {
        this.accident = accident;
    }

    public void setDipute(List<ExceptionBean> dipute) {
        this.dipute = dipute;
    }

    public void setException(List<ExceptionBean> exception) {
        this.exception = exception;
    }

    public static class ExceptionBean implements Serializable {

        /**
         * content : 615411561
         * exceptionName : 15151
         * exceptionType : 0
         * id : 1
         * status : 1//1处理中 2处理失败 3处理完成
         */

        private String content;
        private String exceptionName;
        /**
         * exceptionType and id are ints, so when the JSON omits them they read as 0, which looks
         * the same as an explicit 0.
         */
        private int exceptionType;
        private int id;
        /**
         * The JSON key status fills statusX, so getStatusX and setStatusX read and write that
         * value.
         */
        @SerializedName("status")
        private int statusX;

        public String getContent() {
            return content;
        }

        public String getExceptionName() {
            return exceptionName;
        }

        public int getExceptionType() {
            return exceptionType;
        }

        public int getId() {
            return id;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExceptionName(String exceptionName) {
            this.exceptionName = exceptionName;
        }

        public void setExceptionType(int exceptionType) {
            this.exceptionType = exceptionType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }
    }
}
