package com.valdanix.cloud.sdk.api.dto.vtds;

import java.io.Serializable;

/**
 * 因子历史数据查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class FactorHistoryQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
