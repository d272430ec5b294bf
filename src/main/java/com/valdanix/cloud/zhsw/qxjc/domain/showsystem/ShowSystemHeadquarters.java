/*
 * Maps the flood-control headquarters archive to zhsw_show_system_headquarters for MyBatis-Plus
 * and JPA, adding no fields beyond those it inherits.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;

/**
 * 防汛指挥部档案
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemHeadquarters.TABLE_NAME)
@Entity(name = ShowSystemHeadquarters.TABLE_NAME)
public class ShowSystemHeadquarters extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_headquarters";
}
