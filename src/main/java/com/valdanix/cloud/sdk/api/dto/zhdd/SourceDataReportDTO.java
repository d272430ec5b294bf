/*
 * Carries one event reported from a source, with its type, identifiers, time, location, address
 * and photos, as a serializable Lombok value object whose event time is bound to one text pattern.
 */
package com.valdanix.cloud.sdk.api.dto.zhdd;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class SourceDataReportDTO implements Serializable {

    @ApiModelProperty("类型【SourceTypeEnum】")
    private String dataType;

    @ApiModelProperty("数据ID")
    private String dataId;

    @ApiModelProperty("事件编号")
    private String dataCode;

    @ApiModelProperty("事件类型编码")
    private String eventType;

    @ApiModelProperty("事件类型")
    private String eventTypeStr;

    /**
     * Spring form binding, Jackson and fastjson all use yyyy-MM-dd HH:mm:ss here, so each reads
     * and writes the same text; only Jackson's annotation also names GMT+8.
     */
    @ApiModelProperty("事件时间：yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime dataTime;

    @ApiModelProperty("位置")
    private GeometryDTO location;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("图片")
    private String photoIds;

    @ApiModelProperty("数据JSON： 预留字段")
    private String dataJson;
}
