/*
 * Extends the monitor item view with its alarm grade templates, with Lombok generating accessors,
 * equals and hashCode.
 */
package com.valdanix.cloud.device.vo.monitor;

import com.valdanix.cloud.device.dto.monitor.item.MonitorItemVO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality also compares the fields inherited from MonitorItemVO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class MonitorItemAlarmVO extends MonitorItemVO {

    /**
     * Takes part in the generated equals and hashCode, so two items compare equal only if these
     * lists match element by element.
     */
    @Schema(description = "报警等级模板配置")
    private List<MonitorAlarmGradeTemplateVO> alarmGradeTemplates;

}
