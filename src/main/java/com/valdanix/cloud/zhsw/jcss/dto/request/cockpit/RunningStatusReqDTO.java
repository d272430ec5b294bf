/*
 * Query object for cockpit running status, carrying a tenant id, a required facility type code and
 * an optional key and value pair. It does not extend BaseQuery, so it has no inherited query
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cockpit;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Schema(description = "运行状态查询实体")
@Data
@EqualsAndHashCode(callSuper = false)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RunningStatusReqDTO implements Serializable {

    /**
     * Hidden from generated API docs and unconstrained. Only facilityTypeCode is validated, so key
     * and value may be null.
     */
    @Hidden
    private String tenantId;
    /**
     * 设施类型
     */
    @Parameter(description = "设施类型编码 pump_station:泵站 waterlogged_point:易涝点 temperature_monitoring:温度监测站")
    @NotBlank(message = "设施类型编码不可为空")
    private String facilityTypeCode;

    /**
     *  key
     */
    @Parameter(description = "key")
    private String key;

    /**
     *  值
     */
    @Parameter(description = "值")
    private String value;

}
