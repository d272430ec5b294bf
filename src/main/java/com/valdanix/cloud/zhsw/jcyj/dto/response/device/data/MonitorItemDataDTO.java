/*
 * One monitor item's reading, identified by item code and name, with its unit; the class adds
 * these fields to those of BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device.data;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "项目数据dto")
public class MonitorItemDataDTO extends BaseDTO {

    @Schema(description = "项目编码")
    private String monitorItemCode;

    @Schema(description = "项目名称")
    private String monitorItemName;

    @Schema(description = "单位 取某个因子单位")
    private String unit;

    /**
     * Boxed Double rather than double, so an item without a reading can be left null instead of
     * showing zero.
     */
    @Schema(description = "数值 精度取某个因子的精度")
    private Double value;

}
