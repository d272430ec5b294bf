package com.valdanix.cloud.sdk.api.dto.zyqs;

import java.io.Serializable;

/**
 * 车辆轨迹汇总. Response body of the remote service, passed through to the caller as parsed.
 */
public class CarTrackSumDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
