package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import java.io.Serializable;

/**
 * 收运日数据查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class CollectDaySearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
