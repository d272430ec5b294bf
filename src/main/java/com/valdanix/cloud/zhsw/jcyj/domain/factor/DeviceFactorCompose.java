/*
 * Maps one row of the zhsw_device_factor_compose table for MyBatis-Plus, tying a named composition
 * of monitoring factors to a device. Lombok generates accessors, and equality ignores inherited
 * base-model fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.factor;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设施监测因子组成表
 */
@Data
@TableName("zhsw_device_factor_compose")
@EqualsAndHashCode(callSuper=false)
public class DeviceFactorCompose extends AbstractPatrolBaseModel {

    @TableField("device_id")
    private String deviceId;

    @TableField("compose_name")
    private String composeName;

    /**
     * Held as one raw string column; this class neither splits nor validates it.
     */
    @TableField("opc_codes")
    private String opcCodes;

    @TableField("codes")
    private String codes;

}
