/*
 * A single display item with a name, a numeric value, its unit and a time kept as text.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cockpit;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "数据项")
public class DataListDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private Double value;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "时间")
    private String dateTime;
}
