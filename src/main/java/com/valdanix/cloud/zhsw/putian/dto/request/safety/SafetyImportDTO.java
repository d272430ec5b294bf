/*
 * Holds one set of endpoint-security figures: scan outcomes, a detection rate, kill and protection
 * counts by source, disposal results and threat counts by category. Every field is a boxed type,
 * so a missing value stays null and is rejected by its @NotNull constraint rather than quietly
 * becoming zero. The constraints act only when a Bean Validation validator checks the object, and
 * the @Schema descriptions feed the OpenAPI documentation. No field is derived from another, so
 * detectRate is kept as supplied and is not checked against detectCount.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.safety;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SafetyImportDTO {
    /**
     * 扫描完成数
     */
    @Schema(description = "扫描完成数")
    @NotNull(message = "扫描完成数不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer completeCount;
    /**
     * 用户取消扫描数
     */
    @Schema(description = "用户取消扫描数")
    @NotNull(message = "用户取消扫描数不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer cancelCount;
    /**
     * 检出威胁终端数
     */
    @Schema(description = "检出威胁终端数")
    @NotNull(message = "检出威胁终端数不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer detectCount;
    /**
     * 检出威胁率
     */
    @Schema(description = "检出威胁率")
    @NotNull(message = "检出威胁率不能为空")
    private BigDecimal detectRate;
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
    /**
     * 广告程序
     */
    @Schema(description = "广告程序")
    @NotNull(message = "广告程序不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer adwareCount;
    /**
     * 后门程序
     */
    @Schema(description = "后门程序")
    @NotNull(message = "后门程序不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer backdoorCount;
    /**
     * 木马释放器
     */
    @Schema(description = "木马释放器")
    @NotNull(message = "木马释放器不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer trojanReleaseCount;
    /**
     * 漏洞攻击类
     */
    @Schema(description = "漏洞攻击类")
    @NotNull(message = "漏洞攻击类不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer vulnerabilityAttackCount;
    /**
     * 黑客程序
     */
    @Schema(description = "黑客程序")
    @NotNull(message = "黑客程序不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer hackCount;
    /**
     * 危险程序
     */
    @Schema(description = "危险程序")
    @NotNull(message = "危险程序不能为空")
    private Integer dangerProcessCount;
    /**
     * 具有潜在风险的程序
     */
    @Schema(description = "具有潜在风险的程序")
    @NotNull(message = "具有潜在风险的程序不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer potentialRiskProgramCount;
    /**
     * 风险应用
     */
    @Schema(description = "风险应用")
    @NotNull(message = "风险应用不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer riskAppCount;
    /**
     * 木马
     */
    @Schema(description = "木马")
    @NotNull(message = "木马不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer trojanCount;
    /**
     * 下载者
     */
    @Schema(description = "下载者")
    @NotNull(message = "下载者不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer downloaderCount;
    /**
     * 病毒
     */
    @Schema(description = "病毒")
    @NotNull(message = "病毒不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer virusCount;
    /**
     * 蠕虫
     */
    @Schema(description = "蠕虫")
    @NotNull(message = "蠕虫不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer wormCount;
}
