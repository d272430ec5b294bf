package com.valdanix.cloud.sdk.api.dto.zyqs;

import java.io.Serializable;

/**
 * 班次查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class ShiftInfoQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
