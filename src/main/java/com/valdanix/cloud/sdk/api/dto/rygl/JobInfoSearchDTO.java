package com.valdanix.cloud.sdk.api.dto.rygl;

import java.io.Serializable;

/**
 * 岗位查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class JobInfoSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
