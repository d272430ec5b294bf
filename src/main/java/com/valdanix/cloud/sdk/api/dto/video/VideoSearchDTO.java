/*
 * Search criteria for video resources: scalar filters, collection variants for ids, a time window
 * and a nesting level that selects place, device or channel results.
 */
package com.valdanix.cloud.sdk.api.dto.video;

import java.util.Collection;
import java.util.Date;

import lombok.Data;

@Data
public class VideoSearchDTO {
    // 租户ID
    private String tenantId;

    // 关联的点位id
    private String videoPlaceId;

    // 点位编码
    private String videoPlaceCode;

    // 关联的视频设备id
    private String videoDeviceId;
    /**
     * Collection form of the device id filter, kept beside the single-value field.
     */
    private Collection<String> videoDeviceIds;

    // 关联的视频通道（包含在设备下）
    private String deviceId;

    // 设备编码
    private String videoDeviceCode;

    // 是否被工单占用
    private Boolean beenBill;

    // 关联工单类型
    private String billType;

    // 关联工单id
    private String billId;
    /**
     * Collection form of the bill id filter.
     */
    private Collection<String> billIds;

    // 关联工单like
    private String billIdLike;

    // 视频名称
    private String videoName;

    // 视频类型，现阶段对应视频的设备类型的字典id
    private String videoType;

    // 设施类型和设施id（辅助字段）
    private String facilityTypeAndId;

    // 视频通道id
    private String videoChannelId;
    private Collection<String> videoChannelIds;

    // 视频通道编码
    private String channelCode;

    // 视频通道编号
    private String channelNum;

    // 开始时间
    private Date startTime;

    // 结束时间
    private Date endTime;

    // 嵌套的层级（区分返回的视频资源是点位、设备、通道）
    private Integer nestLevel;

    /**
     * nestLevel is a boxed Integer that may be null, so compare it to these constants with equals;
     * Lombok leaves static fields out of the generated methods.
     */
    public static final Integer NEST_LEVEL_PLACE = 1;
    public static final Integer NEST_LEVEL_DEVICE = 2;
    public static final Integer NEST_LEVEL_CHANNEL = 3;

}
