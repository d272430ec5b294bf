package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 污水厂处理能力
 */
@Data
public class SewagePlantAbilityDTO {
}
