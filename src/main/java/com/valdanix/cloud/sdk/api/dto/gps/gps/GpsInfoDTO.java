package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 时间段内的 gps 统计. Response body of the remote service, passed through to the caller as parsed.
 */
public class GpsInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
