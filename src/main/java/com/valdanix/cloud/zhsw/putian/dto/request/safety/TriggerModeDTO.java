package com.valdanix.cloud.zhsw.putian.dto.request.safety;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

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
    @NotNull(message = "用户查杀不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer userKillCount;

    /**
     * 管理员查杀
     */
    @Schema(description = "管理员查杀")
    @NotNull(message = "管理员查杀不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer adminKillCount;

    /**
     * 实时监控查杀
     */
    @Schema(description = "实时监控查杀")
    @NotNull(message = "实时监控查杀不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer realMonitorKillCount;

    /**
     * U盘防护
     */
    @Schema(description = "U盘防护")
    @NotNull(message = "U盘防护不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer uDiskCount;

    /**
     * 下载防护
     */
    @Schema(description = "下载防护")
    @NotNull(message = "下载防护不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer downloadProtectCount;

    /**
     * IM防护
     */
    @Schema(description = "IM防护")
    @NotNull(message = "IM防护不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer imProtectCount;

    /**
     * 注册表防护
     */
    @Schema(description = "注册表防护")
    @NotNull(message = "注册表防护不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer registryProtectCount;

    /**
     * 进程防护
     */
    @Schema(description = "进程防护")
    @NotNull(message = "进程防护不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer processProtectCount;
}
