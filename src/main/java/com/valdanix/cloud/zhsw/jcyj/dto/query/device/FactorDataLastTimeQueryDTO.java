/*
 * Holds the filters for a factor data record query: one factor id and a list of factor ids,
 * alongside the inherited tenant query fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.device;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 *
 * @description 因子数据记录查询条件
 *
 **/
@Data
@Schema(description="因子数据记录查询条件")
public class FactorDataLastTimeQueryDTO extends BaseTenantQueryDTO {

    @Schema(description="因子id")
    private String factorId;

    @Schema(description="因子id")
    private List<String> factorIdList;
}
