/*
 * Holds counts of certificates by processing status for a statistics response.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>
 * 证件办理统计
 * </p>
 */
@Data
public class CertificateProcessingStatisticsDTO {

    /**
     * Each counter starts at 0, so a status with no records reports zero rather than null.
     */
    @Schema(description = "未办证数量")
    private Integer cardNotNum = 0;

    @Schema(description = "未生效数量")
    private Integer yetEffectiveNotNum = 0;

    @Schema(description = "生效中数量")
    private Integer inEffectNum = 0;

    @Schema(description = "已过期数量")
    private Integer expiredNum = 0;

    @Schema(description = "已注销数量")
    private Integer logoutNum = 0;

}
