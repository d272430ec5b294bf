/*
 * Carries one data-dictionary key and value pair, and has a no-argument constructor plus an
 * all-arguments constructor that takes key then value.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "数据字典关联")
public class DictDataDTO {

    @Schema(description = "数据字典关联key")
    private String key;

    @Schema(description = "数据字典关联value")
    private String value;
}
