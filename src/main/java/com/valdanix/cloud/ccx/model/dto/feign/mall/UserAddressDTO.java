/*
 * Serializable carrier pairing a user id with that user's address list held as one string, with
 * only getters and setters.
 */
package com.valdanix.cloud.ccx.model.dto.feign.mall;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class UserAddressDTO implements Serializable {

    @ApiModelProperty(value="用户ID")
    private String userId;

    @ApiModelProperty(value="地址列表")
    private String addressStr;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddressStr() {
        return addressStr;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }
}
