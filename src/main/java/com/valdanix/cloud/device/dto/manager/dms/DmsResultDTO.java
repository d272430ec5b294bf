package com.valdanix.cloud.device.dto.manager.dms;

import java.io.Serializable;

import lombok.Data;

@Data
public class DmsResultDTO<T> implements Serializable {

    public static final int SUCCESS = 0;
    public static final int FAILED = 1;

    private Integer rc;

    private T ret;

    private String err;

    /**
     * Reads rc through getRc, so a result whose rc was never set counts as failed.
     */
    public static boolean isSuccess(DmsResultDTO result) {
        return result.getRc() == SUCCESS;
    }

    public int getRc() {
        return rc == null ? FAILED : rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }
}
