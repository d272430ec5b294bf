package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 供水公司查询条件
 */
@Data
public class WaterCompanySearchDTO {
}
