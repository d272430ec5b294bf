/*
 * Maps one row of the zhsw_trigger_mode table, which holds counts of detections grouped by how
 * each was triggered, along with the report time. Hibernate, JPA and MyBatis-Plus all read the
 * same TABLE_NAME constant, so their table names cannot drift apart. Lombok generates accessors, a
 * builder and both constructors. Counts the builder leaves unset stay null because they are boxed
 * Integers.
 */
package com.valdanix.cloud.zhsw.putian.domain.safety;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Table;

/**
 * @describe 触发方式
 */
@Table(appliesTo = TriggerMode.TABLE_NAME, comment = "触发方式")
@TableName(TriggerMode.TABLE_NAME)
@Entity(name = TriggerMode.TABLE_NAME)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TriggerMode extends AbstractBaseDeleteModel {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_trigger_mode";

    /**
     * The columnDefinition is raw MySQL DDL, so its comment text reaches the schema only when
     * Hibernate generates the table.
     */
    @Column(columnDefinition = "int(8) comment '用户查杀'")
    private Integer userKillCount;

    @Column(columnDefinition = "int(8) comment '管理员查杀'")
    private Integer adminKillCount;


    @Column(columnDefinition = "int(8) comment '实时监控查杀'")
    private Integer realMonitorKillCount;

    @Column(columnDefinition = "int(8) comment 'U盘防护'")
    private Integer uDiskCount;


    @Column(columnDefinition = "int(8) comment '下载防护'")
    private Integer downloadProtectCount;


    @Column(columnDefinition = "int(8) comment 'IM防护'")
    private Integer imProtectCount;

    @Column(columnDefinition = "int(8) comment '注册表防护'")
    private Integer registryProtectCount;


    @Column(columnDefinition = "int(8) comment '进程防护'")
    private Integer processProtectCount;


    @Column(columnDefinition = "datetime comment '上报时间'")
    private LocalDateTime reportTime;
}
