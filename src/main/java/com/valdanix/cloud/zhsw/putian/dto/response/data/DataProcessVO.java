/*
 * Response body summarising data processing: how many source systems and source departments supply
 * data, plus totals for two databases.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DataProcessVO {

    @Schema(description = "数源系统数量")
    private Integer systemSourceCount;

    @Schema(description = "数源部门数量")
    private Integer systemSourceDeptCount;

    /**
     * Both database fields reuse DataOverviewVO, so each carries its own record count, storage and
     * table count.
     */
    @Schema(description = "原始库信息")
    private DataOverviewVO originalDatabase;

    @Schema(description = "水务数据库信息")
    private DataOverviewVO waterDatabase;

}
