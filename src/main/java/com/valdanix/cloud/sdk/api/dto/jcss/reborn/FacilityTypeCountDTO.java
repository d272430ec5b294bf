/*
 * Facility count for one type, held as a Long; Lombok @Data supplies accessors.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 按类型统计设施数
 */
@Data
public class FacilityTypeCountDTO {

    private Long count;
}
