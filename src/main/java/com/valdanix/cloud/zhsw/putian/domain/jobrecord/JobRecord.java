package com.valdanix.cloud.zhsw.putian.domain.jobrecord;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 定时器记录表
 */
@Builder
@Data
@Entity(name = "zhsw_job_record")
@TableName(value = JobRecord.TABLE_NAME, autoResultMap = true)
@ApiModel(value = "定时器记录表", description = "定时器记录表")
@NoArgsConstructor
@AllArgsConstructor
public class JobRecord extends AbstractBaseDeleteModel {

    /**
     * 数据库表名
     */
    public static final String TABLE_NAME = "zhsw_job_record";

    /**
     * 定时任务名称
     */
    @Schema(description = "定时器名称")
    @Column(columnDefinition = "varchar(255) not null comment '定时器名称'")
    private String name;

    /**
     * 定时任务最后执行时间
     */
    @Schema(description = "定时器最后执行时间")
    @Column(columnDefinition = "datetime not null comment '定时器最后执行时间'")
    private LocalDateTime lastRuntime;

    /**
     * 备注
     */
    @Schema(description = "备注信息")
    @Column(columnDefinition = "text null comment '备注信息'")
    private String remark;
}
