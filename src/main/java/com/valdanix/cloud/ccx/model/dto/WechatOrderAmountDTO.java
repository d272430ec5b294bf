/*
 * Holds order amount fields for a payment or refund request. Totals and refund are Integer counts
 * of the smallest currency unit, and the currencies are strings.
 */
package com.valdanix.cloud.ccx.model.dto;

import io.swagger.annotations.ApiModelProperty;

public class WechatOrderAmountDTO {
    /**
     * An Integer count of smallest units caps at 2147483647, which is 21,474,836.47 in major
     * units. Null means not set, unlike a primitive int.
     */
    @ApiModelProperty(value = "订单总金额，单位为分。", required = true)
    private Integer total;

    @ApiModelProperty(value = "货币类型，境内商户号仅支持人民币。", required = true, example = "CNY：人民币")
    private String currency;

    /**
     * The underscores carry into the getter names, so getter-based bean naming yields property
     * names such as payer_total.
     */
    @ApiModelProperty(value = "用户支付金额，单位为分")
    private Integer payer_total;

    @ApiModelProperty(value = "用户支付币种", example = "CNY：人民币")
    private String payer_currency;

    @ApiModelProperty(value = "退款金额，币种的最小单位，只能为整数，不能超过原订单支付金额。", required = true)
    private Integer refund;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getPayer_total() {
        return payer_total;
    }

    public void setPayer_total(Integer payer_total) {
        this.payer_total = payer_total;
    }

    public String getPayer_currency() {
        return payer_currency;
    }

    public void setPayer_currency(String payer_currency) {
        this.payer_currency = payer_currency;
    }

    public Integer getRefund() {
        return refund;
    }

    public void setRefund(Integer refund) {
        this.refund = refund;
    }
}
