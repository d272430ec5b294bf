/*
 * Maps historical run periods of pump-station sub-facilities. Each row holds a type code, facility
 * and device ids, a time span with a stored duration in minutes, a three-way status (0 offline, 1
 * running, 2 stopped) and a separate 1/0 run flag. The class keeps no link between status and
 * isRun, so a status of 1 pairs with isRun 1 only if the writer sets both. Only the JPA entity
 * name differs. The physical table comes from TABLE_NAME.
 */
package com.valdanix.cloud.zhsw.jcss.domain.runstatus;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站子设施历史运行状态；JPA实体名单独取，与监测预警模块映射同一张表的实体不重名
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(BzzSubsidiaryRunHisStatus.TABLE_NAME)
@Entity(name = "JcssBzzSubsidiaryRunHisStatus")
@Table(name = BzzSubsidiaryRunHisStatus.TABLE_NAME)
public class BzzSubsidiaryRunHisStatus extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_bzz_subsidiary_run_his_status";

    /**
     * 设施类型编码
     */
    @TableField("type_code")
    @Column(columnDefinition = "varchar(50) comment '设施类型编码'")
    private String typeCode;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 设备id
     */
    @TableField("device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 开始时间
     */
    @TableField("start_time")
    @Column(columnDefinition = "datetime comment '开始时间'")
    private LocalDateTime startTime;

    /**
     * 结束时间
     */
    @TableField("end_time")
    @Column(columnDefinition = "datetime comment '结束时间'")
    private LocalDateTime endTime;

    /**
     * 持续时长（分钟）
     */
    @TableField("duration")
    @Column(columnDefinition = "int comment '持续时长（分钟）'")
    private Integer duration;

    /**
     * 状态 0离线 1运行 2停止
     */
    @TableField("status")
    @Column(columnDefinition = "tinyint comment '状态 0离线 1运行 2停止'")
    private Integer status;

    /**
     * 是否运行 1运行 0停止
     */
    @TableField("is_run")
    @Column(columnDefinition = "tinyint comment '是否运行 1运行 0停止'")
    private Integer isRun;
}
