package com.valdanix.cloud.zhsw.qxjc.dto.query;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 降雨场景记录查询
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RainSceneRecordQueryDTO extends BaseQuery {

    /**
     * 场景名称
     */
    @Schema(description = "场景名称")
    private String sceneName;

    /**
     * 持续时长
     */
    @Schema(description = "持续时长")
    private Double time;

    /**
     * 降雨量
     */
    @Schema(description = "降雨量")
    private Double rainfall;

    /**
     * 租户id
     */
    @Parameter(description = "租户id")
    private String tenantId;
}
