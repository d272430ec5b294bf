package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 报警记录查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class AlarmInfoSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
