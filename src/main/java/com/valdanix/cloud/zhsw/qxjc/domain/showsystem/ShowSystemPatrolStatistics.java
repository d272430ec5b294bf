/*
 * Maps patrol statistics to zhsw_show_system_patrol_statistics for MyBatis-Plus and JPA, declaring
 * no fields of its own beyond those inherited.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;

/**
 * 巡查统计
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemPatrolStatistics.TABLE_NAME)
@Entity(name = ShowSystemPatrolStatistics.TABLE_NAME)
public class ShowSystemPatrolStatistics extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_patrol_statistics";
}
