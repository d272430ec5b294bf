/*
 * History of run-state periods for a device attached to a facility, in
 * zhsw_bzz_subsidiary_run_his_status. Unlike BzzRunStatus, it also carries deviceId and a
 * three-value status. Equality includes inherited fields because of callSuper = true.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.runstatus;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备附属加压运行记录表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = BzzSubsidiaryRunHisStatus.TABLE_NAME)
@TableName(value = BzzSubsidiaryRunHisStatus.TABLE_NAME)
@Schema(description = "设备附属加压运行记录表")
public class BzzSubsidiaryRunHisStatus extends AbstractBaseDeleteModel {

    /**
     * The only difference from BzzSubsidiaryRunRealStatus is this table name. The columns are
     * identical.
     */
    public static final String TABLE_NAME = "zhsw_bzz_subsidiary_run_his_status";

    @Column(columnDefinition = "varchar(50) comment '设施分类'")
    @Schema(description = "设施分类")
    private String typeCode;

    @Column(columnDefinition = "varchar(50) comment '设施id'")
    @Schema(description = "设施id")
    private String facilityId;

    /**
     * varchar(50), so a device is identified together with facilityId and typeCode.
     */
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    @Schema(description = "设备id")
    private String deviceId;

    /**
     * The codes are 0 offline, 1 running and 2 stopped. This is separate from isRun, which records
     * only running or not.
     */
    @Column(columnDefinition = "int comment '状态（0 离线 1 运行 2 停止）'")
    @Schema(description = "状态（0 离线 1 运行 2 停止）")
    private Integer status;

    /**
     * datetime columns that bound the period. The ordering of start and end is not enforced here.
     */
    @Column(columnDefinition = "datetime comment '开始时间'")
    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Column(columnDefinition = "datetime comment '结束时间'")
    @Schema(description = "结束时间")
    private LocalDateTime endTime;

    /**
     * Stored in whole minutes and not computed from the two times in this class.
     */
    @Column(columnDefinition = "int comment '持续时长（分钟）'")
    @Schema(description = "持续时长（分钟）")
    private Integer duration;

    /**
     * An int 1/0 flag that exists alongside the three-value status.
     */
    @Column(columnDefinition = "int comment '是否运行（是 1 否 0）'")
    @Schema(description = "是否运行（是 1 否 0）")
    private Integer isRun;
}
