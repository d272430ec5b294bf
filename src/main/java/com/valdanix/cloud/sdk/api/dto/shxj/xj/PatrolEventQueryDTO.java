package com.valdanix.cloud.sdk.api.dto.shxj.xj;

import java.io.Serializable;

/**
 * 巡检事件查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class PatrolEventQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
