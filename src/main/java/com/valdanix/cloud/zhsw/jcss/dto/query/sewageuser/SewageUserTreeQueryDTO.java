/*
 * Holds the tenant, name, division and industry filters for a sewage user tree query; Lombok's
 * @Data generates getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户树查询dto")
public class SewageUserTreeQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行业类别")
    private String industryId;
}
