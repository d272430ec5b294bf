/*
 * Carries one summed weight per garbage type, with accessors and equality generated by Lombok
 * @Data.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class ThrowRecordStatisticsSumByGarbageTypeVO {

    private String garbageTypeId;
    private String garbageTypeName;
    private BigDecimal weight;
}
