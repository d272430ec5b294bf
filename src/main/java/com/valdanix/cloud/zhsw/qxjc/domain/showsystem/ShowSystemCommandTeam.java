/*
 * Maps the emergency command team record to zhsw_show_system_command_team for MyBatis-Plus and
 * JPA; it declares no fields of its own beyond those it inherits.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;

/**
 * 应急指挥队伍
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemCommandTeam.TABLE_NAME)
@Entity(name = ShowSystemCommandTeam.TABLE_NAME)
public class ShowSystemCommandTeam extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_command_team";
}
