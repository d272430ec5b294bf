/*
 * Persistence record pairing a factor id with the latest time data was seen for that factor; one
 * constant names both the MyBatis-Plus table and the JPA entity, and Lombok generates the
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.device;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.Date;

import javax.persistence.Entity;

/**
 * 因子最后数据时间记录表
 */
@Schema(description = "因子最后数据时间记录表")
@Data
@TableName(FactorDataLastTime.TABLE_NAME)
@Entity(name = FactorDataLastTime.TABLE_NAME)
public class FactorDataLastTime extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_factor_data_last_time";

    @Schema(description = "因子id")
    private String factorId;

    /**
     * A java.util.Date, unlike the yyyy-MM-dd text day held by the daily data record.
     */
    @Schema(description = "最后数据时间")
    private Date lastDataTime;
}
