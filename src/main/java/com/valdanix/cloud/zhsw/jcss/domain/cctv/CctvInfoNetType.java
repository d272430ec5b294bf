/*
 * Holds one row of zhsw_cctv_info_net_type, linking an infoId string to an integer netType. Both
 * columns follow the MyBatis-Plus naming configuration, and each setter returns the object for
 * chaining.
 */
package com.valdanix.cloud.zhsw.jcss.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@TableName(value = "zhsw_cctv_info_net_type")
@Getter
@Setter
@Accessors(chain = true)
@ApiModel(value = "HzpsCctvInfoNetType对象", description = "数据表9")
public class CctvInfoNetType extends AbstractBaseModel {

    private static final long serialVersionUID = 1L;

    private String infoId;

    @ApiModelProperty(value = "雨水管道、污水管道、雨污合流")
    private Integer netType;


}
