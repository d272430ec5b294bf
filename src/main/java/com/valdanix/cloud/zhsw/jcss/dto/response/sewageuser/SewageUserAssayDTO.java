/*
 * Response object describing one drainage user's water-quality assay report, with getters,
 * setters, equals and toString generated by Lombok. Jackson writes the day fields as yyyy-MM-dd
 * and the creation time as yyyy-MM-dd HH:mm:ss, all with GMT+8.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 排水户水质化验报告信息
 */
@Data
public class SewageUserAssayDTO {


    @Schema(description = "ID")
    private String id;


    @Schema(description = "排水户id")
    private String sewageUserId;

    @Schema(description = "排水户名称")
    private String sewageUserName;

    @Schema(description = "化验报告名称")
    private String name;

    @Parameter(description = "行业类别")
    private Integer industryCategory;

    @Parameter(description = "行业类别名称")
    private String industryCategoryName;

    /**
     * Day of the assay only, so it serializes with no time part.
     */
    @Schema(description = "化验日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate assayDate;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Schema(description = "水质是否合格")
    private Boolean qualified;

    /**
     * Display text for the qualified flag, kept as its own field.
     */
    @Schema(description = "水质是否合格名称显示")
    private String qualifiedName;

    /**
     * Reference to the report file; the detail object below carries that file's relation data.
     */
    @Schema(description = "化验报告文件id")
    private String assayReportFileId;

    @Schema(description = "化验报告文件")
    private BusinessFileRelationDTO assayReportFileDetail;

    /**
     * Day-only value, separate from createTime, which keeps seconds.
     */
    @Schema(description = "上传日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate uploadDate;

    @Schema(description = "上传人id(用户id)")
    private String uploadUserId;

    @Schema(description = "上传人名称")
    private String uploadUserName;

    @Schema(description = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "行政区划")
    private String divisionId;

}
