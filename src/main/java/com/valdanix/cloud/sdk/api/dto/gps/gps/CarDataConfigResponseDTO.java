package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 车辆数据项配置. Response body of the remote service, passed through to the caller as parsed.
 */
public class CarDataConfigResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
