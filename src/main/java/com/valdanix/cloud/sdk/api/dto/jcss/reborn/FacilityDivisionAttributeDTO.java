package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 按行政区划与属性统计设施
 */
@Data
public class FacilityDivisionAttributeDTO {
}
