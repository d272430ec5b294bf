/*
 * Summary of one pump station operation log entry: the station code, its category codes and the
 * operation type. Each numeric code has a matching text field for display. Equality ignores fields
 * inherited from BaseDTO because callSuper is false.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站操作记录基础信息
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(description = "泵站操作记录基础信息")
public class PumpStationOperationLogBaseInfoDTO extends BaseDTO {

    @Schema(description = "泵站编号")
    private String code;

    @Schema(description = "泵站大类别 1雨水 2污水 3供水")
    private Integer bigType;

    @Schema(description = "泵站大类别 1雨水 2污水 3供水")
    private String bigTypeName;

    @Schema(description = "泵站小类别 1河道泵站 2城区雨水泵站 3污水泵站 4供水加压泵站")
    private Integer smallType;

    @Schema(description = "泵站小类别 1河道泵站 2城区雨水泵站 3污水泵站 4供水加压泵站")
    private String smallTypeName;

    /**
     * updateTypeStr holds the display text for this code. Nothing here keeps the two fields in
     * step, so whoever sets one must set the other.
     */
    @Schema(description = "操作类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private Integer updateType;

    @Schema(description = "1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private String updateTypeStr;
}
