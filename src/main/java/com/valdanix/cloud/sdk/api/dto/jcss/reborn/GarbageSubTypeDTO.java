package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 垃圾小类
 */
@Data
public class GarbageSubTypeDTO {
}
