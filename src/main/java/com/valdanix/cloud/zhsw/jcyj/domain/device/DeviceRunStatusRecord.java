/*
 * Records a period during which one device held one run status. Each row keeps copies of the
 * device and facility identity, start and end times, the length in minutes, a start/stop flag and
 * a flag marking the device's newest row. One table is mapped for both JPA and MyBatis-Plus, with
 * Lombok generating accessors and equality that includes inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.device;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Composite index column order matters: idx_1 serves lookups by facility type plus the latest
 * flag, and idx_2 serves lookups that begin with deviceId, optionally narrowed by latestRecord and
 * then by time; a query on beginTime alone cannot use idx_2.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name="zhsw_device_run_status_record")
@TableName(value = "zhsw_device_run_status_record")
@Table(name="zhsw_device_run_status_record", indexes = {
        @Index(name = "idx_1", columnList ="facilityTypeCode,latestRecord"),
        @Index(name = "idx_2", columnList ="deviceId,latestRecord,beginTime,endTime")
})
@Schema(description = "设备状态记录表")
public class DeviceRunStatusRecord extends AbstractBaseDeleteModel {

    // Keep in step with the table name given in @Entity, @TableName and @Table.
    public final static String TABLE_NAME = "zhsw_device_run_status_record";

    @Column(columnDefinition = "varchar(50) not null comment '设备id'")
    @Schema(description = "设备id")
    private String deviceId;

    @Column(columnDefinition = "varchar(50) not null comment '设备编码'")
    @Schema(description = "设备编码")
    private String deviceCode;

    @Column(columnDefinition = "varchar(50) not null comment '设备名称'")
    @Schema(description = "设备名称")
    private String deviceName;

    @Column(columnDefinition = "int comment '设备排序号'")
    @Schema(description = "设备排序号")
    private Integer deviceOrderIndex;

    @Column(columnDefinition = "varchar(50) not null comment '设施id'")
    @Schema(description = "设施id")
    private String facilityId;

    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    @Schema(description = "设施名称")
    private String facilityName;

    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    @Schema(description = "设施类型")
    private String facilityTypeName;

    // Holds a key of DeviceRunStatusEnum, and runStatusValue holds the matching name; write both
    // together so they describe the same status.
    @Column(columnDefinition = "varchar(50) not null comment '状态key'")
    @Schema(description = "状态key DeviceRunStatusEnum")
    private String runStatusKey;

    @Column(columnDefinition = "varchar(50) not null comment '状态名称'")
    @Schema(description = "状态名称 DeviceRunStatusEnum")
    private String runStatusValue;

    @Column(columnDefinition = "datetime not null comment '起始时间'")
    @Schema(description = "起始时间")
    private Date beginTime;

    @Column(columnDefinition = "datetime not null comment '结束时间'")
    @Schema(description = "结束时间")
    private Date endTime;

    // Stored here rather than computed from beginTime and endTime, so whoever writes the row keeps
    // them consistent, e.g. 08:00 to 09:30 gives 90.
    @Column(columnDefinition = "bigint not null comment '持续时长（分钟）'")
    @Schema(description = "持续时长（分钟）")
    private Long durationMinute;

    @Column(columnDefinition = "int comment '是否启停'")
    @Schema(description = "是否启停 0-否 1-是")
    private Integer startStopFlag;

    // Appears in both indexes, so reads of a device's current status filter on it.
    @Column(columnDefinition = "int comment '是否启停'")
    @Schema(description = "是否是设备的最新一条数据 0-否 1-是")
    private Boolean latestRecord;

}
