/*
 * Holds one maintenance unit's log for a single day, including the reporter, weather, entry list,
 * photos, remarks, status and late-submission reason. Tenant fields come from the
 * AbstractBaseTenantDTO superclass, and Lombok's @Data generates the accessors.
 */
package com.valdanix.cloud.warehouse.dto.vo.yhgl;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class MaintenanceLogVO extends AbstractBaseTenantDTO {

    @Schema(description = "养护单位id")
    private String unitId;

    @Schema(description = "养护单位名称")
    private String unitName;


    /**
     * The log day is a plain dash-separated string rather than a Date, so Jackson sends it
     * unchanged.
     */
    @Schema(description = "日志日期 yyyy-MM-dd")
    private String rzDay;


    /**
     * Jackson writes this as slash-separated date and time in the GMT+8 zone, for example
     * 2024/03/05 14:30:00, regardless of the server's zone.
     */
    @Schema(description = "上报时间")
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone = "GMT+8")
    private Date time;

    @Schema(description = "上报人-userId")
    private String  userId;
    @Schema(description = "上报人-staffName")
    private String  staffName;
    @Schema(description = "天气")
    private String  tq;


    @Schema(description = "上报内容list")
    private List<MaintenanceLogExtraOneVO> oneList;

    @Schema(description = "备注")
    private String  remarks;


    @Schema(description = "图片")
    private String  photos;

    @Schema(description = "状态code-枚举-StatusEnum")
    private String  statusCode;

    @Schema(description = "补交原因")
    private String  bjyy;


    /**
     * Display name that pairs with statusCode above.
     */
    @Schema(description = "状态名称")
    private String  statusName;

}
