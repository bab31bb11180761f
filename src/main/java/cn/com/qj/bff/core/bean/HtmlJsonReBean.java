/*
 * Carries the outcome of a write request as a serializable bean with a success flag, an error code
 * and a message for failures, and an optional data object for successes. Only the two-string
 * constructor or setSuccess(false) makes it a failure.
 */
package cn.com.qj.bff.core.bean;

import java.io.Serializable;

/**
 * 公共响应信息: the JSON answer of the write endpoints.
 */
public class HtmlJsonReBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Used as errorCode by the failure answers of LaserGatewayStub, and expected by the controller
     * test's assertError.
     */
    public static final String ERRORCODE = "error";

    /**
     * Starts true, so both the no-argument constructor and the data constructor build success
     * answers.
     */
    private boolean success = true;
    private String errorCode;
    private String msg;
    private Object dataObj;

    public HtmlJsonReBean() {
    }

    /** A failure. */
    public HtmlJsonReBean(String errorCode, String msg) {
        this.success = false;
        this.errorCode = errorCode;
        this.msg = msg;
    }

    /** A success carrying data. */
    public HtmlJsonReBean(Object dataObj) {
        this.dataObj = dataObj;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDataObj() {
        return dataObj;
    }

    public void setDataObj(Object dataObj) {
        this.dataObj = dataObj;
    }
}
