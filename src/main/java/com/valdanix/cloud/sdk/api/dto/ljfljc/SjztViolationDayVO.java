package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 数据中台-违规日数据. Response body of the remote service, passed through to the caller as parsed.
 */
public class SjztViolationDayVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
