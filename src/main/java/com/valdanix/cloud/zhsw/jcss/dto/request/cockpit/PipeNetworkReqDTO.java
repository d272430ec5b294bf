/*
 * Query object for cockpit pipe network lookups that extends BaseQuery with a tenant id, a network
 * type and a facility type code. When bean validation runs, it rejects a missing network type, a
 * type outside 1 to 3, or a blank facility type code.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cockpit;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hash code ignore inherited BaseQuery fields, so two requests that differ only there
 * compare equal.
 */
@Schema(description = "管网查询实体")
@Data
@EqualsAndHashCode(callSuper = false)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PipeNetworkReqDTO extends BaseQuery implements Serializable  {

    @Hidden
    private String tenantId;
    /**
     * 管网类型
     */
    @Parameter(description = "管网类型 1:污水 2：雨水 3：雨污合流")
    @NotNull(message = "管网类型不可为空")
    @Min(1)
    @Max(3)
    private Integer networkType;

    /**
     * 设施类型
     */
    @Parameter(description = "设施类型编码 line:管线 point:管点")
    @NotBlank(message = "设施类型编码不可为空")
    private String facilityTypeCode;

}
