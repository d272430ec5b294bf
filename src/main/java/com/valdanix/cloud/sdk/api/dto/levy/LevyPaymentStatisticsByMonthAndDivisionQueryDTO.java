package com.valdanix.cloud.sdk.api.dto.levy;

import java.io.Serializable;

/**
 * 缴费按月按行政区统计查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class LevyPaymentStatisticsByMonthAndDivisionQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
