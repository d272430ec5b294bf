/*
 * Lombok @Data generates accessors, equals, hashCode and toString for this dated, per-unit
 * weighing summary row.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

@Data
public class SummaryDataDTO {

    private String dateValue;

    private String disposeUnitCode;

    private String summaryName;

    private Integer carNum;

    private Double netWeight;

    private Double grossWeight;

    private Double tareWeight;

    private String productName;

}
