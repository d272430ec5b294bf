package com.valdanix.cloud.sdk.api.dto.zyry;

import java.io.Serializable;

/**
 * 人员签到查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class CleanerSignDocQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
