package com.valdanix.cloud.sdk.api.dto.levy;

import java.io.Serializable;

/**
 * 征收对象查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class LevyObjectQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
