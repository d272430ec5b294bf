/*
 * Holds one grouped total row: a date value, a dispose unit code, up to four group names, a car
 * count and a net weight, with Lombok-generated accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ZdjgSummaryGroupTotalDTO {
    private String dateValue;

    private String disposeUnitCode;

    private String groupItemName1;

    private String groupItemName2;

    private String groupItemName3;

    private String groupItemName4;

    /**
     * Boxed types, so the count and weight may be null when unset.
     */
    private Integer carNums;

    private Double netWeight;

}
