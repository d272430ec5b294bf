/*
 * Carries the device counts for one statistics group as a Lombok bean with accessors, equality, an
 * empty constructor and an all-field constructor, all described for the OpenAPI schema.
 */
package com.valdanix.cloud.device.vo.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 设备统计VO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "设备统计VO")
public class DeviceEntityStatisticsVO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    /**
     * Holds either a statistics dimension code or a tag id, so its meaning depends on how the
     * group was formed.
     */
    @Schema(description = "统计维度Code/标签Id")
    private String typeCode;

    /**
     * Boxed Integer counts start as null, not zero, when a bean is made with the empty constructor
     * and left unset.
     */
    @Schema(description = "设备个数")
    private Integer totalNum;

    @Schema(description = "报警设备数量")
    private Integer alarmNum;

    @Schema(description = "正常数量")
    private Integer normalNum;

    @Schema(description = "异常数量")
    private Integer abnormalNum;

    @Schema(description = "已到期数量")
    private Integer expiredNum;

    @Schema(description = "未到期数量")
    private Integer notExpiredNum;

}
