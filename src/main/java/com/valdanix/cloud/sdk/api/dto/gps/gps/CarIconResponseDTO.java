package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 车辆图标. Response body of the remote service, passed through to the caller as parsed.
 */
public class CarIconResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
