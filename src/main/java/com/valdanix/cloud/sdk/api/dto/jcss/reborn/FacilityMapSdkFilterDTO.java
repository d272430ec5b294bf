package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 设施id-名称映射查询条件
 */
@Data
public class FacilityMapSdkFilterDTO {
}
