/*
 * Tenant-scoped display settings with validation constraints; the defaults below apply when a
 * field is absent from incoming JSON.
 */
package com.valdanix.cloud.device.dto.config;

import com.valdanix.cloud.device.enums.alarm.AlarmChartStyleEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

/**
 * The equals and hashCode generated here cover only the fields declared in this class.
 */
@Data
public class SystemConfigDTO extends AbstractBaseTenantDTO {

     /**
      * NotNull rejects an explicit null, while an omitted value keeps the default true.
      */
     @NotNull
     @Schema(description = "是否展示行政区划")
     private Boolean showDivision = true;

     @NotNull
     @Schema(description = "是否展示片区")
     private Boolean showDistrict = false;

     /**
      * Unlike the two flags above, it has no default and no NotNull, so it may stay null.
      */
     @Schema(description = "是否展示规则类型")
     private Boolean showDefinitionType;

     @Schema(description = "报警等级配置")
     private List<AlarmLevelConfigDTO> alarmLevelConfigs;

     @Schema(description = "报警设备弹窗路由")
     private String alarmDeviceRoute;

     /**
      * Holds the enum key as a plain string, defaulting to STYLE_1's key.
      */
     @Schema(description = "报警图表默认样式")
     private String alarmChartStyle = AlarmChartStyleEnum.STYLE_1.getKey();
}
