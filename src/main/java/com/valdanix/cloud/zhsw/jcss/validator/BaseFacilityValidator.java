/*
 * Holds the failure message for each validator, defaulting to a generic "validation failed" text
 * that some subclasses replace.
 */
package com.valdanix.cloud.zhsw.jcss.validator;

public abstract class BaseFacilityValidator<T,P> implements FacilityValidator<T,P>{

    private String message = "验证不通过";


    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String msg) {
        this.message = msg;
    }
}
