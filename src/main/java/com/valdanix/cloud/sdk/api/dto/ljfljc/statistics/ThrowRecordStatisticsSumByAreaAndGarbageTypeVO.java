/*
 * Carries one summed weight for an area and garbage type pair; Lombok @Data generates the
 * accessors and equality.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class ThrowRecordStatisticsSumByAreaAndGarbageTypeVO {

    private String areaDimension;
    private String areaId;
    private String areaName;
    private String garbageTypeId;
    private String garbageTypeName;
    private BigDecimal weight;
}
