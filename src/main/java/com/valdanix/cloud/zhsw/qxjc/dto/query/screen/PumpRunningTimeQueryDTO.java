/*
 * Query for pump station running time across several facilities for one tenant and user. Start and
 * end are kept as unparsed strings.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 泵站运行时长查询
 */
@Data
public class PumpRunningTimeQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    /**
     * This is a Set despite the List in its name, so duplicate ids collapse.
     */
    @Schema(description = "设施id集合")
    private Set<String> facilityIdList;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
