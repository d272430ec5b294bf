/*
 * Carries one counted enum value as key, display name and count; Lombok's @Data generates its
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.common;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 枚举统计项
 */
@Data
@Schema(description = "枚举统计项")
public class CommonEnumValueItemDTO {

    @Schema(description = "键")
    private String key;

    @Schema(description = "名称")
    private String value;

    @Schema(description = "数量")
    private Integer count;
}
