package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 来电情况
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Schema(description = "来电情况")
public class WorkOrderCallInfomationDTO {

    /**
     * 呼入次数
     */
    @Schema(description = "呼入次数")
    private Integer callInCount;

    /**
     * 呼入成功次数
     */
    @Schema(description = "呼入成功次数")
    private Integer callInSuccessCount;

    /**
     * 接通率
     */
    @Schema(description = "接通率")
    private Double callCompletionRate;

    /**
     * 呼出次数
     */
    @Schema(description = "呼出次数")
    private Integer callOutCount;

    /**
     * 呼出成功次数
     */
    @Schema(description = "呼出成功次数")
    private Integer callOutSuccessCount;

    /**
     * 呼出成功率
     */
    @Schema(description = "呼出成功率")
    private Double callOutSuccessRate;

    /**
     * 满意率
     */
    @Schema(description = "满意率")
    private Double satisfactionRate;

}
