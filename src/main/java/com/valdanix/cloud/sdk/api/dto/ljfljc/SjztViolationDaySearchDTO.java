package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 数据中台-违规日数据查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class SjztViolationDaySearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
