/*
 * Abstract base model that adds a manage unit id, mapped to the manage_unit_id column, to the
 * fields inherited from AbstractBaseModel; Lombok's equals and hashCode also compare those
 * inherited fields.
 */
package com.valdanix.cloud.zhsw.tiexin.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBaseManageUnitModel extends AbstractBaseModel {

    @TableField(value = "manage_unit_id")
    private String manageUnitId;
}
