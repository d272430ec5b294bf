package com.valdanix.cloud.sdk.api.dto.ums;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * <p>对象权限</p>
 */
@Data
public class ResourcePermissionSdkVO {

    // ***************** 基本信息 *****************

    /**
     * 对象类型
     */
    @ApiModelProperty("对象类型")
    private String objectType;


    /**
     * 对象ID
     */
    @ApiModelProperty("对象ID")
    private String objectId;

    /**
     * 资源类型
     */
    @ApiModelProperty("资源类型")
    private String resourceType;

    // ***************** 资源范围 *****************

    /**
     * 资源权限范围
     */
    @ApiModelProperty("资源权限范围")
    private String resourceScope;

    /**
     * 自定义资源ID集合
     */
    @ApiModelProperty("自定义资源ID集合")
    private Set<String> customResourceIds;
}
