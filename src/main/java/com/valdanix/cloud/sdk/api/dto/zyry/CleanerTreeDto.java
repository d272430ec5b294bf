package com.valdanix.cloud.sdk.api.dto.zyry;

import java.io.Serializable;

/**
 * 人员树. Response body of the remote service, passed through to the caller as parsed.
 */
public class CleanerTreeDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
