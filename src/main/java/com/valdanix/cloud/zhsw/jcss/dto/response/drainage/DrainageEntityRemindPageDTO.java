/*
 * Page row for one reminder record, tied to a drainage entity by drainageEntityId, with an Integer
 * business type and status.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户提醒分页")
public class DrainageEntityRemindPageDTO extends BaseDTO {

    @Schema(description = "排水户ID")
    private String drainageEntityId;

    /**
     * The business type is an Integer that covers drainage and discharge; its codes are not
     * defined here.
     */
    @Schema(description = "业务类型 排水 排污")
    private Integer businessType;

    @Schema(description = "业务信息")
    private String businessInfo;

    @Schema(description = "状态")
    private Integer status;
}
