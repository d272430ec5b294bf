/*
 * Shared base for persisted models tied to a management unit; it adds the manage_unit_id column to
 * the fields inherited from AbstractBaseModel.
 */
package com.valdanix.cloud.zhsw.putian.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 管养单位基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBaseManageUnitModel extends AbstractBaseModel {
    public AbstractBaseManageUnitModel() {
    }

    /**
     * 管养单位
     */
    @TableField("manage_unit_id")
    private String manageUnitId;
}
