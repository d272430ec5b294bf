package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 报警等级模板
 */
@Data
public class AlarmGradeTemplateDTO {
}
