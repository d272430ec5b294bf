package com.valdanix.cloud.sdk.api.dto.clwx;

import java.io.Serializable;

/**
 * 车辆维修厂. Response body of the remote service, passed through to the caller as parsed.
 */
public class CarShopsDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
