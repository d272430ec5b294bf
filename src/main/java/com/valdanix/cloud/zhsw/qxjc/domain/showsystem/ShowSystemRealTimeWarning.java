/*
 * Maps real-time warnings to zhsw_show_system_real_time_warning for MyBatis-Plus and JPA, with no
 * fields declared beyond those inherited.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;

/**
 * 实时预警
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemRealTimeWarning.TABLE_NAME)
@Entity(name = ShowSystemRealTimeWarning.TABLE_NAME)
public class ShowSystemRealTimeWarning extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_real_time_warning";
}
