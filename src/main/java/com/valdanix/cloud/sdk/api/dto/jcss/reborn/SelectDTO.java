package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 下拉选项
 */
@Data
public class SelectDTO {
}
