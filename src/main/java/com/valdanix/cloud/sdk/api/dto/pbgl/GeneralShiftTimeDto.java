package com.valdanix.cloud.sdk.api.dto.pbgl;

import java.io.Serializable;

/**
 * 排班时间段. Response body of the remote service, passed through to the caller as parsed.
 */
public class GeneralShiftTimeDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
