package com.valdanix.cloud.sdk.api.dto.vtds;

import java.io.Serializable;

/**
 * 因子实时数据. Response body of the remote service, passed through to the caller as parsed.
 */
public class DssRealtimeDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
