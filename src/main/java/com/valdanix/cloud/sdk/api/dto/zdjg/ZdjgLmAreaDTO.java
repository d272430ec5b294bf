package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 区域
 */
@Data
public class ZdjgLmAreaDTO {
}
