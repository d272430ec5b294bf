package com.valdanix.cloud.sdk.api.dto.zyqs;

import java.io.Serializable;

/**
 * 无排班日报. Response body of the remote service, passed through to the caller as parsed.
 */
public class NoShiftDailyReportDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
