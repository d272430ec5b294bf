/*
 * Named score band running from scoreStart to scoreEnd; @AllArgsConstructor takes its arguments in
 * field order: start, end, then name.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.line;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class LineScoreSectionDTO {

    @Schema(description = "得分区间开始")
    private Integer scoreStart;

    @Schema(description = "得分区间结束")
    private Integer scoreEnd;

    @Schema(description = "名称")
    private String name;

}
