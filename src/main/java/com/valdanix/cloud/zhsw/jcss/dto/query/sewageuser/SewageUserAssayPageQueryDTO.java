/*
 * Holds the filter and sort criteria for a paged query of sewage-user assay records, adding them
 * to the fields inherited from BaseQuery, with Lombok generating accessors for every field.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the BaseQuery fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SewageUserAssayPageQueryDTO extends BaseQuery {
    @Parameter(description = "排水户名称")
    private String name;

    @Parameter(description = "排水户id")
    private String sewageUserId;

    @Parameter(description = "排水户基础设施id")
    private String facilityId;

    @Parameter(description = "行业类别")
    private Integer industryCategory;

    /**
     * The assay date is kept as a String, so nothing here checks its format.
     */
    @Schema(description = "化验日期")
    private String assayDate;

    @Schema(description = "id列表")
    private List<String> idList;

    /**
     * Hidden keeps this field, orderField and orderRule out of the generated API docs.
     */
    @Hidden
    private String tenantId;

    @Hidden
    String orderField;

    @Hidden
    String orderRule;

    /**
     * The description gives the format as a field and a direction separated by a comma, for
     * example "assayDate,desc".
     */
    @Schema(description = "排序(字段,方向)")
    private String sortStr;
}
