package com.valdanix.cloud.sdk.api.dto.ljsy;

import java.io.Serializable;

/**
 * 收运量汇总查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class CollectSumSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
