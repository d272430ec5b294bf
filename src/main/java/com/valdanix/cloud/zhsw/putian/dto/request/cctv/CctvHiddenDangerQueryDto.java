/*
 * Holds the filter values for the hidden-danger distribution query, with Lombok generating the
 * accessors. Both timestamps use yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * DTO
 * </p >
 *
 */
@Data
@Schema(description = "隐患分布查询dto")
public class CctvHiddenDangerQueryDto extends BaseQuery {

    /**
     * Has no Schema annotation, so the API docs give tenantId no description.
     */
    private String tenantId;
    /**
     * Here type is the defect type; the pipe type is held in networkType.
     */
    @Schema(description = "缺陷类型 1、功能性缺陷 2、结构性缺陷")
    private Integer type;
    @Schema(description = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private LocalDateTime startTime;
    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private LocalDateTime endTime;
    @Schema(description = "行政区划id")
    private String divisionId;
    @Schema(description = "管线编号")
    private String lineCode;
    @Schema(description = "缺陷等级")
    private String thinLevel;
    @Schema(description = "缺陷类型")
    private String thinCode;
    /**
     * List form of lineCode; both fields are kept.
     */
    @Schema(description = "管线编号集合")
    private List<String> lineCodes;
    @Schema(description = "管线类型")
    private Integer networkType;
}
