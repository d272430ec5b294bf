/*
 * Indicator data query: lists of facility ids and indicator codes, and a java.util.Date time
 * window.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 指标数据查询条件
 */
@Data
public class IndicatorDataSdkQueryDTO {

    /**
     * A List, unlike the Set filters elsewhere, so duplicates and order are kept as given.
     */
    private List<String> facilityIds;

    private List<String> indicatorCodes;

    private Date startDatetime;

    private Date endDatetime;
}
