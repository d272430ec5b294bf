/*
 * Queries manual data entries by tenant and facility type, with paging from BaseQuery. It adds its
 * own order type, a direction string and a WaterSourceManualDataEnum code.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.manual;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 手工填报查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "手工填报查询")
public class ManualDataEntryQueryDTO extends BaseQuery {

    /**
     * The accessors generated for this field override BaseQuery's tenantId accessors.
     */
    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施类型")
    private String facilityType;

    @Schema(description = "排序类型")
    private Integer orderType;

    @Schema(description = "排序方式 asc/desc")
    private String orderString;

    @Schema(description = "水源地手工填报因子 WaterSourceManualDataEnum")
    private Integer waterSourceManualDataType;
}
