package com.valdanix.cloud.sdk.api.dto.rygl;

import java.io.Serializable;

/**
 * 人员出勤信息. Response body of the remote service, passed through to the caller as parsed.
 */
public class StaffWorkInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
