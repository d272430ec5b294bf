/*
 * Row of monitoring data that is shown in the API description and written to spreadsheet rows,
 * with Lombok generating the accessors. Each column's position comes from its order value, not
 * from the order the fields are declared in, so the exported column sequence is number, device,
 * facility, well depth, value, time, factor, item code, then the upstream codes.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.dateModel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DateValueDTO {

    @ExcelColumn(title = "序号",order = 0)
    private Integer number;

    /**
     * Declared second but placed at order 4, after well depth, so moving fields in the source does
     * not change the exported layout.
     */
    @ExcelColumn(title = "数据",order = 4)
    @Schema(description="数据")
    private String value;

    @ExcelColumn(title = "设备名称",order = 1)
    @Schema(description="设备名称")
    private String deviceName;

    @ExcelColumn(title = "设施名称",order = 2)
    @Schema(description="设施名称")
    private String facilityName;

    @ExcelColumn(title = "时间",order = 5)
    @Schema(description="时间")
    private String time;

    @ExcelColumn(title = "因子",order = 6)
    @Schema(description="因子")
    private String factor;

    @ExcelColumn(title = "监测项目编码",order = 7)
    @Schema(description="监测项目编码")
    private String itemCode;

    @ExcelColumn(title = "井深",order = 3)
    @Schema(description="井深")
    private String deep;

    /**
     * The upstream device codes are kept as one string rather than a collection, so any joining of
     * several codes happens before this field is set.
     */
    @ExcelColumn(title = "上游设备编码",order = 8)
    @Schema(description="上游设备编码")
    private String upstreamDeviceCodeList;

    @ExcelColumn(title = "上游设施编码",order = 9)
    @Schema(description="上游设施编码")
    private String upstreamFacilityCodeList;

    /**
     * Neither facilityId nor deviceCode has an Excel column or a schema description.
     */
    private String facilityId;

    private String deviceCode;

}
