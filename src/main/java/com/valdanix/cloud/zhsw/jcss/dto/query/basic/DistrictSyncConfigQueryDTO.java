/*
 * Query filters for district sync configs, adding tenant, rain or sewage type, district and a
 * count flag to the inherited management unit fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictSyncConfigQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "类型 雨水 污水")
    private Integer type;

    /**
     * Boxed Boolean, so null is possible as well as true and false.
     */
    @Schema(description = "是否需要数量")
    private Boolean isHaveCount;

    @Schema(description = "片区id")
    private String districtId;
}
