/*
 * Filters pump-station bindings by station id and bind type (0 downstream, 1 upstream), extending
 * the manage-unit base query.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PumpStationBindQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "绑定类型 0：下游 1：上游")
    private Integer bindType;

    @Schema(description = "泵站id")
    private String pumpStationId;

}
