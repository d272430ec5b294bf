/*
 * Holds the filters for a key monitoring configuration query on top of the tenant query base, with
 * equals and hashCode also comparing the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 重点监测查询条件对象
 **/
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "重点监测查询条件")
public class KeyMonitorConfigQueryDTO extends BaseTenantQueryDTO {

    /**
     * Filters by facility type codes, not by facility ids.
     */
    @Schema(description = "设施类型code")
    private List<String> facilityTypeCodes;

    @Schema(description = "设施名称")
    private String facilityNameLike;

    @Schema(description = "监测项目编码")
    private List<String> monitorItemCodes;

    @Schema(description = "因子名称")
    private String factorNameLike;
}
