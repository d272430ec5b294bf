/*
 * Query parameters for the detail items of one enterprise score, chosen by the score id and scoped
 * by tenant and user.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.ExportQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "企业评分细项")
public class EnterpriseMarkDetailQueryDTO extends ExportQuery {

    @Schema(description = "企业评分id")
    private String enterpriseMarkId;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

}
