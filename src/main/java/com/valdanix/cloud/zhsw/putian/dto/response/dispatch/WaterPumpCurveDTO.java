package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 水泵特征曲线信息表
 * </p>
 *
 * @description 水泵特征曲线信息表
 */
@Data
public class WaterPumpCurveDTO {

    /**
     * 流量最小
     */
    @Schema(description ="流量最小"  )
    @NotNull(message = "流量最小不能为空")
    private Double flowRateMin;

    /**
     * 流量最大
     */
    @Schema(description ="流量最大"  )
    @NotNull(message = "流量最大不能为空")
    private Double flowRateMax;

    /**
     * 对应效率最小
     */
    @Schema(description ="对应效率最小"  )
    @NotNull(message = "对应效率最小不能为空")
    private Double efficiencyMin;

    /**
     * 对应效率最大
     */
    @Schema(description ="对应效率最大"  )
    @NotNull(message = "对应效率最大不能为空")
    private Double efficiencyMax;

    /**
     * 运行能效区间编号 枚举:WaterPumpCurveEfficiencyRangeEnum
     */
    @Schema(description ="运行能效区间编号 枚举:WaterPumpCurveEfficiencyRangeEnum"  )
    @NotBlank(message = "运行能效区间编号 枚举:WaterPumpCurveEfficiencyRangeEnum不能为空")
    private String efficiencyRangeCode;

    /**
     * 排序
     */
    private Integer orderIndex;

}
