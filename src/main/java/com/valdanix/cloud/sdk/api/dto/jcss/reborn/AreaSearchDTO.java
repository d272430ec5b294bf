package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 区域查询条件
 */
@Data
public class AreaSearchDTO {
}
