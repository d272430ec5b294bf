/*
 * Carries a mall order request as a plain bean with getters and setters and no logic of its own.
 * Bean Validation annotations make the user id, card number and product id required, but they only
 * take effect when a validator runs on the object, such as a @Valid controller parameter. Fields
 * marked hidden are left out of the Swagger model. The device fields locate the product on a
 * machine by channel, row and column.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description 商城订单
 */
public class MallWdfOrderHttpDTO {
    /**
     * Hidden from the Swagger docs, like the tenant, pay way and manager fields; hiding only
     * affects the generated docs, not JSON binding, so a value a client sends is still accepted
     * into the field.
     */
    @ApiModelProperty(value = "项目公司id", hidden = true)
    private Long projectId;

    @ApiModelProperty(value = "租户id", hidden = true)
    private String tenantId;

    @ApiModelProperty("用户id")
    @NotBlank(message = "用户不能为空")
    private String bizUserId;

    @ApiModelProperty("卡号")
    @NotBlank(message = "卡号不能为空")
    private String cardNo;

    @ApiModelProperty("商品id")
    @NotNull(message = "商品不能为空")
    private Long productId;

    /**
     * Has no constraint, so null passes validation.
     */
    @ApiModelProperty("兑换券id")
    private Long voucherId;

    /**
     * Held as a String even though the description names an enum, so no enum conversion or check
     * happens in this class.
     */
    @ApiModelProperty(value = "支付方式,PayWayEnum", hidden = true)
    private String payWay;
    @ApiModelProperty("产品识别码")
    private String idCode;

    @ApiModelProperty(value = "管理人员ID", hidden = true)
    private String manId;
    @ApiModelProperty(value = "管理人员姓名", hidden = true)
    private String manName;

    @ApiModelProperty(value = "设备id")
    private String deviceId;

    @ApiModelProperty(value = "设备名称")
    private String deviceName;
    @ApiModelProperty(value = "商品在货道上的id")
    private String shelfProductId;

    /**
     * The three device position numbers are independent boxed Integers with no range checks, so
     * any of them can be null or outside the machine's layout.
     */
    @ApiModelProperty(value = "设备货道号")
    private Integer deviceChannelNo;
    @ApiModelProperty(value = "设备行号")
    private Integer deviceRowNo;
    @ApiModelProperty(value = "设备列号")
    private Integer deviceColumnNo;

    public Integer getDeviceChannelNo() {
        return deviceChannelNo;
    }

    public void setDeviceChannelNo(Integer deviceChannelNo) {
        this.deviceChannelNo = deviceChannelNo;
    }

    public Integer getDeviceRowNo() {
        return deviceRowNo;
    }

    public void setDeviceRowNo(Integer deviceRowNo) {
        this.deviceRowNo = deviceRowNo;
    }

    public Integer getDeviceColumnNo() {
        return deviceColumnNo;
    }

    public void setDeviceColumnNo(Integer deviceColumnNo) {
        this.deviceColumnNo = deviceColumnNo;
    }

    public String getShelfProductId() {
        return shelfProductId;
    }

    public void setShelfProductId(String shelfProductId) {
        this.shelfProductId = shelfProductId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getManId() {
        return manId;
    }

    public void setManId(String manId) {
        this.manId = manId;
    }

    public String getManName() {
        return manName;
    }

    public void setManName(String manName) {
        this.manName = manName;
    }
}
