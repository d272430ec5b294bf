package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

import java.io.Serializable;

/**
 * 停车信息. Response body of the remote service, passed through to the caller as parsed.
 */
public class CarStopInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
