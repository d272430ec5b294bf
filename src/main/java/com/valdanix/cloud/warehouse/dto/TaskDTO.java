/*
 * Tenant-scoped task record shared by JSON APIs and Excel import/export. Each field carries a
 * Swagger description and a titled Excel column, and the date fields also carry fixed text
 * patterns. In JSON, dates use 'yyyy-MM-dd' and date-times use 'yyyy-MM-dd HH:mm:ss', with GMT+8
 * as the zone. The location is a GeometryDTO, which the geometry converters in this package can
 * turn to and from a single coordinate string. The attachment field is marked with
 * ImportAttachField.
 */
package com.valdanix.cloud.warehouse.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.warehouse.annotation.ImportAttachField;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDate;
import java.time.LocalDateTime;

@ToString
@EqualsAndHashCode(callSuper = true)
public class TaskDTO extends AbstractBaseTenantDTO<TaskDTO> {

    @Schema(description = "名称'")
    @ExcelColumn(title = "名称", format = "yyyy-MM-dd")
    private String name;

    /**
     * JSON and Excel both use 'yyyy-MM-dd' here, so a date has the same text form in either.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @Schema(description = "日期'")
    @ExcelColumn(title = "日期", format = "yyyy-MM-dd")
    private LocalDate taskDate;

    /**
     * The pattern has no fractional seconds, so JSON written with it keeps the time to whole
     * seconds only.
     */
    @Schema(description = "年月日时分秒'")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ExcelColumn(title = "年月日时分秒", format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime taskDateTime;

    @Schema(description = "类型'")
    @ExcelColumn(title = "类型")
    private String typeCode;

    /**
     * The organisation, division, user and staff fields are plain Strings. Nothing in this class
     * checks them or resolves them to other records.
     */
    @Schema(description = "组织机构'")
    @ExcelColumn(title = "组织机构")
    private String deptOrgId;

    @Schema(description = "行政区划'")
    @ExcelColumn(title = "行政区划")
    private String divisionId;

    @Schema(description = "用户'")
    @ExcelColumn(title = "用户")
    private String userId;

    @Schema(description = "人员'")
    @ExcelColumn(title = "人员")
    private String staffId;

    /**
     * This class only stores the attachment text. Any special handling has to come from code that
     * reads the ImportAttachField annotation.
     */
    @Schema(description = "附件'")
    @ExcelColumn(title = "附件")
    @ImportAttachField
    private String attachs;

    /**
     * Unlike the other fields, this one is an object rather than text, so it needs a GeometryDTO
     * converter to become a single Excel cell.
     */
    @Schema(description = "位置'")
    @ExcelColumn(title = "位置")
    private GeometryDTO location;

    public String getName() {
        return this.name;
    }

    public LocalDate getTaskDate() {
        return this.taskDate;
    }

    public LocalDateTime getTaskDateTime() {
        return this.taskDateTime;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getDeptOrgId() {
        return this.deptOrgId;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getStaffId() {
        return this.staffId;
    }

    public String getAttachs() {
        return this.attachs;
    }

    public GeometryDTO getLocation() {
        return this.location;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This repeats the field's pattern, so deserialising through this setter also expects
     * 'yyyy-MM-dd'.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public void setTaskDate(LocalDate taskDate) {
        this.taskDate = taskDate;
    }

    /**
     * This matches the field's 'yyyy-MM-dd HH:mm:ss' pattern, so input that uses a different
     * layout does not parse.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setTaskDateTime(LocalDateTime taskDateTime) {
        this.taskDateTime = taskDateTime;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setDeptOrgId(String deptOrgId) {
        this.deptOrgId = deptOrgId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setAttachs(String attachs) {
        this.attachs = attachs;
    }

    public void setLocation(GeometryDTO location) {
        this.location = location;
    }
}
