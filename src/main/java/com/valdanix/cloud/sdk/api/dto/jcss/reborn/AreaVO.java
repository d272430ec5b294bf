package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 区域
 */
@Data
public class AreaVO {
}
