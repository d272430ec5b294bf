/*
 * Describes the current workflow node: the operation page URLs for web and mobile clients, and the
 * next steps available from it.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class CurrentNodePropertyDTO {

    @ApiModelProperty("web端当前节点操作界面url(前端维护好配置到流程节点中)")
    private String webUrl ;

    @ApiModelProperty("移动端当前节点操作界面url(前端维护好配置到流程节点中)")
    private String appUrl;

    @ApiModelProperty("下一步操作列表")
    private List<NextStepPropertyDTO> nextList ;
}
