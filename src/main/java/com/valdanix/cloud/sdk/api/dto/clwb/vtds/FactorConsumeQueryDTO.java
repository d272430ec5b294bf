package com.valdanix.cloud.sdk.api.dto.clwb.vtds;

import java.io.Serializable;

/**
 * 耗气量查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class FactorConsumeQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
