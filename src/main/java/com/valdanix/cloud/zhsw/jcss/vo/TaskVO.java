/*
 * Holds one task record, scoped to a tenant through its base DTO. It carries a name, a separate
 * date, time and combined timestamp, five references held as dictionary entries, an attachment
 * string and a geometry location; Lombok generates the accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.zhsw.jcss.annotation.ImportAttachField;
import com.valdanix.cloud.zhsw.jcss.dto.DictDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the inherited base fields, so tasks with equal own fields but
 * different base fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TaskVO extends AbstractBaseTenantDTO {

    @Schema(description = "名称'")
    private String name;

    /**
     * The three temporal fields are written in JSON as strings in their patterns, each with the
     * GMT+8 zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @Schema(description = "日期'")
    private LocalDate taskDate;

    @JsonFormat(pattern = "HH:mm:ss",timezone = "GMT+8")
    @Schema(description = "时间'")
    private LocalTime taskTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @Schema(description = "年月日时分秒'")
    private LocalDateTime taskDateTime;

    @Schema(description = "类型'")
    private DictDataDTO typeCode;

    @Schema(description = "组织机构'")
    private DictDataDTO deptOrgId;

    @Schema(description = "行政区划'")
    private DictDataDTO divisionId;

    @Schema(description = "用户'")
    private DictDataDTO userId;

    @Schema(description = "人员'")
    private DictDataDTO staffId;

    /**
     * This is the only field in this class mapped to an Excel column.
     */
    @Schema(description = "附件'")
    @ExcelColumn(title = "附件")
    @ImportAttachField
    private String attachs;

    @Schema(description = "位置'")
    private GeometryDTO location;

}
