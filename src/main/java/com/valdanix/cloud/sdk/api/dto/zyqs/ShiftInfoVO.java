package com.valdanix.cloud.sdk.api.dto.zyqs;

import java.io.Serializable;

/**
 * 班次. Response body of the remote service, passed through to the caller as parsed.
 */
public class ShiftInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
