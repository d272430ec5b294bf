/*
 * Pairs a rainstorm signal level code with its display name on top of the shared base DTO; because
 * callSuper is false, equals and hashCode compare only sign and signName.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.flood;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** 暴雨信号
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class RainstormSignalDetailDTO extends BaseDTO {
    @Schema(description = "暴雨信号 1.蓝色暴雨信号 2.黄色暴雨信号 3.橙色暴雨信号 4.红色暴雨信号")
    private Integer sign;

    @Schema(description = "暴雨信号名称")
    private String signName;
}
