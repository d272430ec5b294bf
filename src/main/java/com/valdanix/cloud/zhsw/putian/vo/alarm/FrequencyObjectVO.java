/*
 * Describes one facility with frequent alarms: its id and code, a count, the pipes upstream and
 * downstream of it, and the streets it affects.
 */
package com.valdanix.cloud.zhsw.putian.vo.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 频发对象VO
 */
@Data
public class FrequencyObjectVO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "数量")
    private BigDecimal count;

    @Schema(description = "上游管线")
    private List<WaterPipeVO> upLineList;

    @Schema(description = "下游管线")
    private List<WaterPipeVO> downLineList;

    /**
     * This is a Set, so a street name added more than once is kept only once.
     */
    @Schema(description = "影响街道")
    private Set<String> street;
}
