/*
 * Request body linking a siltation or damage alarm record to a work order for a given tenant and
 * user; all four ids are plain unvalidated strings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.alarm;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 淤积破损报警记录生成工单
 *
 */
@Data
public class DepositionDamageAlarmOrderSaveDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "淤积破损报警记录id")
    private String damageAlarmId;

    @Schema(description = "工单id")
    private String workOrderId;


}
