package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 因子填报数据
 */
@Data
public class FactorFillDataDTO {
}
