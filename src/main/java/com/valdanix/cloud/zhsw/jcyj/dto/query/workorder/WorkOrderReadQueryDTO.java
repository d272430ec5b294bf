/*
 * Request body that names a tenant and a list of work order ids whose read status is being looked
 * up; the class itself does no validation.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Schema(description = "工单查阅状态查询列表")
@Data
public class WorkOrderReadQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "工单ids")
    private List<String> workOrderIds;
}
