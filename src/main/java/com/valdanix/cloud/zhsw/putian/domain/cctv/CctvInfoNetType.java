/*
 * Persistence entity tying a monitoring info record to a pipe network type, mapped to one table
 * for both MyBatis-Plus and JPA and inheriting its base columns.
 */
package com.valdanix.cloud.zhsw.putian.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 监测信息管网类型
 * </p>
 */
@Getter
@Setter
@Accessors(chain = true)
@TableName("zhsw_cctv_info_net_type")
@Entity(name = CctvInfoNetType.TABLE_NAME)
@ApiModel(value = "HzpsCctvInfoNetType对象", description = "数据表9")
public class CctvInfoNetType extends AbstractBaseDeleteModel {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "zhsw_cctv_info_net_type";

    /**
     * Monitoring info id, held as text of at most 50 characters.
     */
    @Column(columnDefinition = "varchar(50) comment '监测信息id'")
    private String infoId;

    /**
     * Stored as a tinyint code, so the three network kinds are told apart by number.
     */
    @ApiModelProperty("雨水管道、污水管道、雨污合流")
    @Column(columnDefinition = "tinyint comment '雨水管道、污水管道、雨污合流'")
    private Integer netType;

}
