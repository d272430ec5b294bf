package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 报警等级模板
 */
@Data
public class AlarmGradeTemplateDTO {

    /**
     * 限定时间
     */
    private Long limitTime;
}
