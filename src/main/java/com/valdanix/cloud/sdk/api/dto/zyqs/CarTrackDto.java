package com.valdanix.cloud.sdk.api.dto.zyqs;

import java.io.Serializable;

/**
 * 车辆作业轨迹. Response body of the remote service, passed through to the caller as parsed.
 */
public class CarTrackDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
