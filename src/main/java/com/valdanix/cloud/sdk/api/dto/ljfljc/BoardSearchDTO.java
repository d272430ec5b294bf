package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 看板查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class BoardSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
