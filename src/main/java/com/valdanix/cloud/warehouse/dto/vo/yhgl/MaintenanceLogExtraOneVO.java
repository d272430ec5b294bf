/*
 * One pair of maintenance work content and completion status belonging to a maintenance log,
 * extending AbstractBaseTenantDTO.
 */
package com.valdanix.cloud.warehouse.dto.vo.yhgl;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class MaintenanceLogExtraOneVO extends AbstractBaseTenantDTO {


    @Schema(description = "养护工作内容")
    private String yhgznr;


    @Schema(description = "完成情况")
    private String wcqk;

}
