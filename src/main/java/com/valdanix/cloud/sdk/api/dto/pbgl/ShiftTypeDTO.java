package com.valdanix.cloud.sdk.api.dto.pbgl;

import java.io.Serializable;

/**
 * 排班类型. Response body of the remote service, passed through to the caller as parsed.
 */
public class ShiftTypeDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
