package com.valdanix.cloud.sdk.api.dto.rygl;

import java.io.Serializable;

/**
 * 入职记录查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class CleanerInRecordSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
