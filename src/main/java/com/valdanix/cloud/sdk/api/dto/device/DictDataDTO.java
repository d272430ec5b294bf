/*
 * Plain key/value pair for one dictionary entry.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

/**
 * 字典数据
 */
@Data
public class DictDataDTO {

    private String key;

    private String value;
}
