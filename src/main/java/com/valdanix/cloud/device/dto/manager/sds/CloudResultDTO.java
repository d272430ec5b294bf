/*
 * Generic result envelope holding an integer code, error text and a typed payload; JSON output
 * leaves out any null field.
 */
package com.valdanix.cloud.device.dto.manager.sds;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CloudResultDTO<T> {

    public static final Integer RESULT_SUCC = 0;

    public static final Integer RESULT_FAIL = 1;

    private Integer rc;

    private String err;

    private T ret;

    /**
     * Starts as success with an empty error string, leaving ret null so it is omitted from JSON.
     */
    public CloudResultDTO() {
        this.rc = RESULT_SUCC;
        this.err = "";
    }

    public CloudResultDTO(Integer rc, String err, T ret) {
        this.rc = rc;
        this.err = err;
        this.ret = ret;
    }

    public static Integer getResultSucc() {
        return RESULT_SUCC;
    }

    public static Integer getResultFail() {
        return RESULT_FAIL;
    }
}
