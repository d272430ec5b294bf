/*
 * One defect detail code paired with the number of times it occurs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "缺陷细类代码统计")
public class CctvThinCodeCountDTO {

    @Schema(description = "缺陷细类代码")
    private String thinCode;

    @Schema(description = "数量")
    private Integer count;
}
