/*
 * Request body for a tenant-scoped pipe network version, carrying bean-validation rules that a
 * validating controller enforces before use; Lombok generates accessors, and equals/hashCode also
 * compare the inherited tenant fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PipeNetworkVersionDto extends AbstractBaseTenantDTO {

    @Schema(name = "版本号")
    @NotBlank(message = "版本号不能为空")
    private String versionCode;

    /**
     * Dates bind as yyyy-MM-dd from form or query parameters and JSON, and JSON uses GMT+8, so any
     * time of day is dropped.
     */
    @Schema(name = "版本时间")
    @NotNull(message = "版本时间不能为空")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date versionTime;

    @Schema(name = "版本附件")
    @NotBlank(message = "版本附件不能为空")
    private String versionFile;

    /**
     * Review status and opinion carry no constraints, so they may be null when a version is first
     * submitted.
     */
    @Schema(name = "审核状态PipeNetworkVersionEnum")
    private String checkStatus;

    @Schema(name = "审核意见")
    private String checkContent;


}
