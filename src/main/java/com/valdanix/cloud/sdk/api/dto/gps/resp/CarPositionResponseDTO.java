package com.valdanix.cloud.sdk.api.dto.gps.resp;

import java.io.Serializable;

/**
 * 历史轨迹点. Response body of the remote service, passed through to the caller as parsed.
 */
public class CarPositionResponseDTO extends BaseCarPositionResponseDTO {
    private static final long serialVersionUID = 1L;
}
