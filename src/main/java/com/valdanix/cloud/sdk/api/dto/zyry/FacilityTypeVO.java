package com.valdanix.cloud.sdk.api.dto.zyry;

import java.io.Serializable;

/**
 * 设施类型. Response body of the remote service, passed through to the caller as parsed.
 */
public class FacilityTypeVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
