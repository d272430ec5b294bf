/*
 * Carries one set of per-category counts of detected malicious or risky programs as a request
 * body, one Integer per category plus a String id. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString. The annotations are Bean Validation rules that take effect only
 * when a validator checks the object, for example through @Valid on a controller parameter. Every
 * count must be non-null. Where @Digits(integer = 8, fraction = 0) is present, the value may have
 * at most eight digits, so 99999999 passes and 100000000 is rejected. The sign is not counted, so
 * -5 passes.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.safety;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Classname VirusTypeDTO
 */
@Data
public class VirusTypeDTO {

    /**
     * Unlike the count fields, id has no validation annotation, so a request may leave it null or
     * send any string. Only the Schema description documents it for the API.
     */
    @Schema(description = "id")
    private String id;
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
