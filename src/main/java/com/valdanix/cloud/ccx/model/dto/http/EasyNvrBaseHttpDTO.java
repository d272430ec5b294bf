/*
 * Holds an error number and an error text, both as Strings, with plain accessors; a numeric check
 * on errorNum must parse it first.
 */
package com.valdanix.cloud.ccx.model.dto.http;

public class EasyNvrBaseHttpDTO {

    private String errorNum;

    private String errorString;

    public String getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(String errorNum) {
        this.errorNum = errorNum;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }
}
