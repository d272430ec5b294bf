/*
 * Extends BaseDTO with the managing unit's id and name and an update time, and it serves as the
 * parent of the gate station detail response. equals and hashCode include the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "基础管理单位返回参数")
public class BaseManageUnitResDTO extends BaseDTO {

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "更新时间")
    private LocalDateTime updateTime;
}
