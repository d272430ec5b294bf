/*
 * Request body for a prediction call: a list of time entries plus a string choosing the returned
 * message type, on top of the common fields inherited from BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.basic;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Generated equals and hashCode compare only dataList and mark, so two queries differing only in
 * inherited BaseQuery fields count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "预测入参")
public class RainWaterDeviceMonitorQuery extends BaseQuery {
    /**
     * 时间集合
     */
    @Schema(description = "时间集合")
    private List<PredictedDataQueryDTO> dataList;

    /**
     * 返回消息类型
     */
    @Schema(description = "返回消息类型")
    private String mark;

}
