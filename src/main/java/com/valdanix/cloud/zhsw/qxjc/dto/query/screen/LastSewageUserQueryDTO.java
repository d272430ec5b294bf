/*
 * Carries the filters for an upstream drainage-user query; ifIndustrialEnterprise is a boxed
 * Boolean, so it can be null as well as true or false.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 上游排水户查询参数
 */
@Data
public class LastSewageUserQueryDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "是否为工业企业")
    private Boolean ifIndustrialEnterprise;
}
