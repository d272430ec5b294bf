/*
 * A single ranking row that pairs a facility name with its work-order count; @Data generates
 * accessors and equality over both fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "污水管理驾驶舱工单排名dto")
public class WorkOrderRankingDTO {

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "工单数量")
    private Integer workOrderCount;
}
