package com.valdanix.cloud.sdk.api.dto.zyqs;

import java.io.Serializable;

/**
 * 班次. Body sent to the remote service as it is.
 */
public class ShiftInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
