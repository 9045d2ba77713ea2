// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player.bean;

public class ErrorInfo {

    private ErrorCode code = ErrorCode.ERROR_UNKNOWN;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
