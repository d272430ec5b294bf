/*
 * Query object for a cockpit pump station page that extends BaseQuery with a tenant id and a pump
 * station type string. No field carries a validation constraint.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cockpit;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Inherited BaseQuery fields are left out of equals and hashCode.
 */
@Schema(description = "管网查询实体")
@Data
@EqualsAndHashCode(callSuper = false)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PumpStationPageReqDTO extends BaseQuery implements Serializable  {

    @Hidden
    private String tenantId;
    /**
     * 泵站类型
     */
    @Parameter(description = "泵站类型 1:雨水 2：污水")
    private String bigType;

}
