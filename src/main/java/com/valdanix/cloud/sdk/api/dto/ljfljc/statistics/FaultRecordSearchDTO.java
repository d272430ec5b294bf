package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import java.io.Serializable;

/**
 * 故障记录查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class FaultRecordSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
