package com.valdanix.cloud.sdk.api.dto.jcss.xwqy;

import lombok.Data;

/**
 * 设施地理位置
 */
@Data
public class XwqyFacilityGeoDTO {
}
