/*
 * One legend entry and its count, used for key drainage user statistics on the GIS map.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户GIS一张图 重点排水户统计")
public class SewageUserChartDTO {

    @Schema(description = "图例")
    private String legend;

    @Schema(description = "数量")
    private Integer num;

}
