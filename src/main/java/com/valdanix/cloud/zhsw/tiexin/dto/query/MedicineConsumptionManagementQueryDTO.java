/*
 * Holds the request for querying and exporting medicine consumption: date granularity, a start and
 * end date, station and medicine ids, and the export file name and columns; it extends BaseDTO
 * rather than BaseQuery.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.query;

import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MedicineConsumptionManagementQueryDTO extends BaseDTO {

    /**
     * Per its description, 1 means daily and 2 means monthly.
     */
    @Schema(description = "日期类型 1日 2月")
    private Integer dateType;

    @Schema(description = "日期")
    private String startDate;

    @Schema(description = "日期")
    private String endDate;

    @Schema(description = "所属水站id")
    private String productionLineId;

    @Schema(description = "药剂id")
    private String medicineId;

    private String tenantId;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "导出字段")
    private String columnJson;
}
