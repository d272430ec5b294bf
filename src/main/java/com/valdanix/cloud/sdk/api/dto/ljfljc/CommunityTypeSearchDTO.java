package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 小区类型查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class CommunityTypeSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
