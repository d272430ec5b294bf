package com.valdanix.cloud.sdk.api.dto.zyqs;

import java.io.Serializable;

/**
 * 日报查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class HwV2DayRuleQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
