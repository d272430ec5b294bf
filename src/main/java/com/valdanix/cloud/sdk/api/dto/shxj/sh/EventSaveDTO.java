/*
 * Carries one event report to be saved: its timestamp, tenant, upload channel, source device,
 * event type, location, speed, attached file entries, free-form extra values and drone patrol
 * references. It only holds data, with no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.shxj.sh;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class EventSaveDTO {
    /**
     * 数据时间戳
     */
    private Long dataTime;
    /**
     * 租户id
     */
    private String tenantId;
    /**
     * 上报方式: 云台:gatekeeper,侦图：intelligentPerception,手持终端:appCoral,无人机:drone
     */
    private String uploadWay;
    /**
     * 设备ID
     */
    private String deviceCode;
    /**
     * 事件活动编码
     */
    private String eventTypeCode;
    /**
     * 文件信息（图 视频）
     */
    private List<FileBoxDTO> fileInfo;
    /**
     * 进阶信息
     */
    private Map<String, String> extra;
    /**
     * 视频地址
     */
    private String videoUrl;
    /**
     * 车速 m/s
     */
    private Float speed;
    /**
     * 经度
     */
    private Double lon;
    /**
     * 纬度
     */
    private Double lat;
    /**
     * 地址
     */
    private String address;
    /**
     * 事件描述
     */
    private String remark;
    /**
     * 执勤人员
     */
    private String staffId;
    /**
     * 车辆唯一编码
     */
    private String carCode;
    /**
     * 无人机通道号
     */
    private String channelCode;
    /**
     * 无人机巡检记录唯一id
     */
    private String dronePatrolRecordId;
}
