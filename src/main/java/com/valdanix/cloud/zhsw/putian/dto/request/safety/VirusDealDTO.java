package com.valdanix.cloud.zhsw.putian.dto.request.safety;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 病毒处理方式
 *
 */
@Data
public class VirusDealDTO {

    /**
     * id
     */
    @Schema(description = "id")
    private String id;

    /**
     * 未处理
     */
    @Schema(description = "未处理")
    @NotNull(message = "处理名称不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer unDealCount;

    /**
     * 删除成功
     */
    @Schema(description = "删除成功")
    @NotNull(message = "删除成功不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer deleteSuccessCount;

    /**
     * 删除失败
     */
    @Schema(description = "删除失败")
    @NotNull(message = "删除失败不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer deleteFailCount;

    /**
     * 修复成功
     */
    @Schema(description = "修复成功")
    @NotNull(message = "处理名称不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer repairSuccessCount;

    /**
     * 仅上报不处理
     */
    @Schema(description = "仅上报不处理")
    @NotNull(message = "仅上报不处理不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer reportNoDealCount;

    /**
     * 重启删除
     */
    @Schema(description = "重启删除")
    @NotNull(message = "重启删除不能为空")
    private Integer rebootDeleteCount;

    /**
     * 添加信任
     */
    @Schema(description = "添加信任")
    @NotNull(message = "添加信任不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer addTrustCount;
}
