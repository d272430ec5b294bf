package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 垃圾类型
 */
@Data
public class GarbageTypeDTO {
}
