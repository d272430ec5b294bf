/*
 * Carries one inspection category's settings as a plain data object; Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, and the Swagger annotations describe fields in
 * API docs. Nothing here computes or checks a field, so each Str field holds only what a caller
 * sets.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 检查分类
 */
@Data
public class CheckCategoryDTO {

    private String id;

    private String tenantId;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("APP填报页面")
    private String appFillPage;

    private String appFillPageStr;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty("是否同步开关")
    private Boolean enableSync;

    @ApiModelProperty("同步Url")
    private String syncUrl;

    @ApiModelProperty("同步来源")
    private String syncFrom;

    private String syncFromStr;

    @ApiModelProperty("同步基础设施类型")
    private String syncJcssType;

    @ApiModelProperty("同步部门层级")
    private String syncDeptLevel;

    /**
     * Spring binds form text and Jackson handles JSON with this one pattern, and Jackson uses
     * GMT+8; for example, a Date at 02:00 UTC is written as 10:00 the same day.
     */
    @ApiModelProperty("最近同步日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastSyncDate;

    /**
     * Plain String with no format annotation; nothing here keeps it in step with lastSyncDate.
     */
    private String lastSyncDateStr;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    @ApiModelProperty("默认图标")
    private String defaultIcon;

    @ApiModelProperty("选中图标")
    private String focusedIcon;

    @ApiModelProperty("默认巡检单数量")
    private Integer patrolPointNum;

    @ApiModelProperty("常用分类，默认主次干道")
    private String checkCategory;
    @ApiModelProperty("常用分类名称")
    private String checkCategoryStr;

    @ApiModelProperty("检查正常图标")
    private String normalIcon;

    @ApiModelProperty("检查异常图标")
    private String abnormalIcon;

    @ApiModelProperty("未检查图标")
    private String unCheckIcon;

    @ApiModelProperty("提交时照片必填")
    private Boolean needPhoto;

    @ApiModelProperty("允许上传相册图片")
    private Boolean canPhotoAlbum;

    @ApiModelProperty("标准规则展示样式")
    private String standardShowStyle;

    @ApiModelProperty("标准规则展示样式Str")
    private String standardShowStyleStr;
}
