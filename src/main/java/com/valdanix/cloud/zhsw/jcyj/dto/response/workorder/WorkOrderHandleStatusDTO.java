package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 办理情况dto
 */
@Data
@Schema(description = "办理情况")
public class WorkOrderHandleStatusDTO {

    /**
     * 新增工单
     */
    @Schema(description = "新增工单")
    private Integer insertWorkOrderCount;
    /**
     * 已办结数量
     */
    @Schema(description = "已办结数量")
    private Integer isOverWorkOrderCount;
    /**
     * 办结率
     */
    @Schema(description = "办结率")
    private Double isOverRate;
    /**
     * 未办结数量
     */
    @Schema(description = "未办结数量")
    private Integer unOverWorkOrderCount;
    /**
     * 超时数量
     */
    @Schema(description = "超时数量")
    private Integer outTimeWorkOrderCount;
    /**
     * 及时办结率
     */
    @Schema(description = "及时办结率")
    private Double onTimeOverWorkOrderRate;
    /**
     * 紧急工单数量
     */
    @Schema(description = "紧急工单数量")
    private Integer emergentWorkOrderRate;

}
