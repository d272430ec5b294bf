/*
 * Carries tenant, user and case ids, the postpone application time, the finish deadline and
 * approval advice for a case's postponement decision.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

@Data
public class PostponePassDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "案件id")
    private String caseId;

    /**
     * LocalDateTime carries no zone or offset, so both times depend on the caller's zone.
     */
    @Schema(description = "延期申请时间")
    private LocalDateTime postponeApplyTime;

    @Schema(description = "完成截止时间")
    private LocalDateTime finishLimitTime;

    @Schema(description = "审批建议")
    private String approveAdvice;

}
