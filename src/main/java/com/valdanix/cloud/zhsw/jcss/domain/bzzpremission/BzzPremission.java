/*
 * Maps rows of the zhsw_monitor_station table to a Lombok data object, and each of its four fields
 * names its column explicitly. Equality and hash codes also take in fields inherited from
 * AbstractBaseModel.
 */
package com.valdanix.cloud.zhsw.jcss.domain.bzzpremission;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@TableName("zhsw_monitor_station")
@Data
@EqualsAndHashCode(callSuper = true)
public class BzzPremission extends AbstractBaseModel {

    @TableField("gate_pump_type")
    private Integer gatePumpType;

    @TableField("gate_pump_id")
    private String gatePumpId;

    @TableField("attach_type")
    private Integer attachType;

    @TableField("attach_id")
    private String attachId;

}
