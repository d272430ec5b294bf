package com.valdanix.cloud.sdk.api.dto.gps.resp;

import java.io.Serializable;

/**
 * 油量历史. Response body of the remote service, passed through to the caller as parsed.
 */
public class OilHistoryResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
