/*
 * Pairs a product's id on a device shelf channel with that channel's lock state, as a bean with
 * getters and setters only.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import io.swagger.annotations.ApiModelProperty;

public class ZszyDeviceShelfChannelHttpDTO {
    @ApiModelProperty("商品在货道上的id")
    private String shelfProductId;

    /**
     * Boxed Integer, so it is null when not supplied.
     */
    @ApiModelProperty("货道锁状态")
    private Integer isLock;

    public String getShelfProductId() {
        return shelfProductId;
    }

    public void setShelfProductId(String shelfProductId) {
        this.shelfProductId = shelfProductId;
    }

    public Integer getIsLock() {
        return isLock;
    }

    public void setIsLock(Integer isLock) {
        this.isLock = isLock;
    }
}
