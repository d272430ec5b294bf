package com.valdanix.cloud.sdk.api.dto.zyry;

import java.io.Serializable;

/**
 * 人员实时位置. Response body of the remote service, passed through to the caller as parsed.
 */
public class StaffPositionVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
