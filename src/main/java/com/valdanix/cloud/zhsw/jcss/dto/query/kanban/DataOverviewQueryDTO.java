/*
 * Filter bean for the data overview kanban query, extending BaseQuery; Lombok generates accessors
 * and an equals/hashCode that include the parent's fields. No field is validated here, so each may
 * be null.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.kanban;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "数据总览看板查询dto")
public class DataOverviewQueryDTO extends BaseQuery {

    @Schema(description = "片区ids")
    private List<String> districtIds;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "设施类型code")
    private String typeCode;

    @Schema(description = "泵站分类")
    private String stationTypeId;

}
