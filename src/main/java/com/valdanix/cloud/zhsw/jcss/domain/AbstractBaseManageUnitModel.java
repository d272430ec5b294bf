/*
 * Abstract base entity that adds a manage_unit_id column to the inherited model; Lombok equality
 * and hash code include the parent's fields too.
 */
package com.valdanix.cloud.zhsw.jcss.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBaseManageUnitModel extends AbstractBaseModel {

    @TableField("manage_unit_id")
    private String manageUnitId;

}
