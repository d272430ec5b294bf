/*
 * Maps one row of the zhsw_key_monitor_config table, which adds only a monitor factor id to the
 * fields inherited from AbstractBaseDeleteModel. Lombok generates the accessors, and its equals
 * and hashCode also compare the parent's fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.display;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc 功能描述: 重点监测配置表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "重点监测配置")
@TableName(KeyMonitorConfig.TABLE_NAME)
@Entity(name = KeyMonitorConfig.TABLE_NAME)
public class KeyMonitorConfig extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_key_monitor_config";

    /**
     * 监测因子id
     */
    @Schema(description = "监测因子id")
    private String monitorFactorId;

}
