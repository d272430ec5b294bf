/*
 * Holds one sample task as a tenant-scoped record that serves JSON, Excel import and export, and
 * API docs together. Each field's @ExcelColumn title names its spreadsheet column, and the date
 * and time fields give the same pattern to JSON and to Excel. Through callSuper, equals and
 * hashCode also compare the fields inherited from AbstractBaseTenantDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.zhsw.jcyj.annotation.ImportAttachField;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 示例任务
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "示例任务")
public class TaskDTO extends AbstractBaseTenantDTO<TaskDTO> {

    @ExcelColumn(title = "名称")
    @Schema(description = "名称")
    private String name;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ExcelColumn(title = "日期", format = "yyyy-MM-dd")
    @Schema(description = "日期")
    private LocalDate taskDate;

    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @ExcelColumn(title = "时间", format = "HH:mm:ss")
    @Schema(description = "时间")
    private LocalTime taskTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ExcelColumn(title = "年月日时分秒", format = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "年月日时分秒")
    private LocalDateTime taskDateTime;

    @ExcelColumn(title = "类型")
    @Schema(description = "类型")
    private String typeCode;

    @ExcelColumn(title = "组织机构")
    @Schema(description = "组织机构")
    private String deptOrgId;

    @ExcelColumn(title = "行政区划")
    @Schema(description = "行政区划")
    private String divisionId;

    @ExcelColumn(title = "用户")
    @Schema(description = "用户")
    private String userId;

    @ExcelColumn(title = "人员")
    @Schema(description = "人员")
    private String staffId;

    @ExcelColumn(title = "附件")
    @ImportAttachField
    @Schema(description = "附件")
    private String attachs;

    /**
     * This is the only field typed as a structured object, GeometryDTO, rather than a string or a
     * time value.
     */
    @ExcelColumn(title = "位置")
    @Schema(description = "位置")
    private GeometryDTO location;
}
