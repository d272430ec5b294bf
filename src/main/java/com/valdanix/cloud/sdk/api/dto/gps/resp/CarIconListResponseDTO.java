/*
 * Returns a download url together with a list of car icon entries, and does no processing of
 * either.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.valdanix.cloud.sdk.api.dto.gps.gps.BaseCarIconDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class CarIconListResponseDTO {

    /**
     * A single url sits beside the list; this class does not link it to any one icon.
     */
    @ApiModelProperty(value = "图标下载url" )
    private String url;

    @ApiModelProperty(value = "车辆图标列表" )
    private List<BaseCarIconDTO> list;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<BaseCarIconDTO> getList() {
        return list;
    }

    public void setList(List<BaseCarIconDTO> list) {
        this.list = list;
    }
}
