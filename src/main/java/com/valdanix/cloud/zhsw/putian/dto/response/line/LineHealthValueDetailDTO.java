/*
 * Category entry in a health-score breakdown, holding only a code and a name.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.line;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 健康度得分细项（类别）
 */
@Data
public class LineHealthValueDetailDTO {
    @Schema(description = "类别编码")
    private String code;

    @Schema(description = "类别名称")
    private String name;
}
