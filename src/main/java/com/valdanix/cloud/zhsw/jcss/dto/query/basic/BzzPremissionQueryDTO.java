package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

/**
 * @Description 泵闸站查询dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BzzPremissionQueryDTO extends BaseQuery {

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 所属设施类型 1.泵站(河道泵站) 2.闸站(截污闸)
     */
    @NotNull(message = "所属设施类型不能为空")
    @Schema(description = "所属设施类型 1.泵站(河道泵站) 2.闸站(截污闸)")
    private Integer facilityType;

    /**
     * 所属设施名称
     */
    @Schema(description = "所属设施名称")
    private String facilityName;

    /**
     * 设施类型
     */
    @Schema(description = "设施类型")
    private String deviceTypeId;

    /**
     * 设备开关状态
     */
    @Schema(description = "设备开关状态")
    private Integer status;

}
