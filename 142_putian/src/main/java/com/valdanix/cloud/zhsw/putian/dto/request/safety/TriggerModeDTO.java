package com.valdanix.cloud.zhsw.putian.dto.request.safety;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 触发方式
 *
 */
@Data
public class TriggerModeDTO {

    /**
     * id
     */
    @Schema(description = "id")
    private String id;

    /**
     * 用户查杀
     */
    @Schema(description = "用户查杀")
    @NotBlank(message = "用户查杀不能为空")
    @Size(max = 8, message = "最大长度为8位")
    private Integer userKillCount;

    /**
     * 管理员查杀
     */
    @Schema(description = "管理员查杀")
    @NotBlank(message = "管理员查杀不能为空")
    @Size(max = 8, message = "最大长度为8位")
    private Integer adminKillCount;

    /**
     * 实时监控查杀
     */
    @Schema(description = "实时监控查杀")
    @NotBlank(message = "实时监控查杀不能为空")
    @Size(max = 8, message = "最大长度为8位")
    private Integer realMonitorKillCount;

    /**
     * U盘防护
     */
    @Schema(description = "U盘防护")
    @NotBlank(message = "U盘防护不能为空")
    @Size(max = 8, message = "最大长度为8位")
    private Integer uDiskCount;

    /**
     * 下载防护
     */
    @Schema(description = "下载防护")
    @NotBlank(message = "下载防护不能为空")
    @Size(max = 8, message = "最大长度为8位")
    private Integer downloadProtectCount;

    /**
     * IM防护
     */
    @Schema(description = "IM防护")
    @NotBlank(message = "IM防护不能为空")
    @Size(max = 8, message = "最大长度为8位")
    private Integer imProtectCount;

    /**
     * 注册表防护
     */
    @Schema(description = "注册表防护")
    @NotBlank(message = "注册表防护不能为空")
    @Size(max = 8, message = "最大长度为8位")
    private Integer registryProtectCount;

    /**
     * 进程防护
     */
    @Schema(description = "进程防护")
    @NotBlank(message = "进程防护不能为空")
    @Size(max = 8, message = "最大长度为8位")
    private Integer processProtectCount;
}
