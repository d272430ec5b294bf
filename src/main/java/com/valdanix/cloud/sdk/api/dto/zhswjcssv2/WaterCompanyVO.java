package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 供水公司
 */
@Data
public class WaterCompanyVO {
}
