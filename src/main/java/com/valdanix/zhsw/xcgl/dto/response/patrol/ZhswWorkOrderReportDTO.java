/*
 * Work order report row. It inherits all case fields from CaseInfoDTO and adds the reporting user
 * and the id of the record it came from. Equality includes the inherited fields.
 */
package com.valdanix.zhsw.xcgl.dto.response.patrol;

import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 巡查管理服务：工单提报（工单基表数据，外加提报人与来源记录id）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ZhswWorkOrderReportDTO extends CaseInfoDTO {
    @Schema(description = "提报用户id")
    private String userId;

    @Schema(description = "来源记录id")
    private String primaryId;
}
