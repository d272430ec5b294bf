package com.valdanix.cloud.sdk.api.dto.vtds;

import java.io.Serializable;

/**
 * 供排记录. Response body of the remote service, passed through to the caller as parsed.
 */
public class SupplyRecordVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
