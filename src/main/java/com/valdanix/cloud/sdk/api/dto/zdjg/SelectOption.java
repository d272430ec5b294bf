package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 下拉选项
 */
@Data
public class SelectOption {
}
