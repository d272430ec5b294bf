/*
 * Describes one row of a dispatch listing for a page. It holds the target cars and devices, the
 * message, the channel, a call-back phone and the send outcome. Several values come in pairs of a
 * raw field and a "Str" display field, and this class keeps the two independent, with nothing
 * deriving one from the other. All fields are plain strings or a Boolean with accessors and no
 * checks.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import io.swagger.annotations.ApiModelProperty;

public class DispatchPageListResponseDTO {

    /**
     * One String holds codes for several cars; this class neither splits nor joins them, and the
     * same holds for carIds and deviceCodes.
     */
    @ApiModelProperty("多车Code")
    private String carCodes;

    @ApiModelProperty("多车id")
    private String carIds;
    @ApiModelProperty("设备Code")
    private String deviceCodes;

    @ApiModelProperty("设备信息")
    private String dispatchInfo;

    /**
     * The allowed values are only described in the annotation; the setter accepts any string.
     */
    @ApiModelProperty("调度类型： word：文字 ,voice：语音,sms：短信")
    private String dispatchType;

    /**
     * Set separately from dispatchType, so a caller must keep the two consistent.
     */
    @ApiModelProperty("调度类型Str")
    private String dispatchTypeStr;
    @ApiModelProperty("id")
    private String id;
    @ApiModelProperty("回拨电话")
    private String phone;

    /**
     * Boxed Boolean: null means no result was set, as distinct from false.
     */
    @ApiModelProperty("发送结果")
    private Boolean sendResult;
    @ApiModelProperty("发送结果信息")
    private String sendResultInfo;

    /**
     * Like dispatchTypeStr, it is set by hand and never computed from sendResult.
     */
    @ApiModelProperty("发送结果Str")
    private String sendResultStr;
    /**
     * Only a text form of the send time is held; there is no date field here.
     */
    @ApiModelProperty("发送时间Str")
    private String sendTimeStr;

    @ApiModelProperty("userCheck")
    private String userCheck;

    public String getCarIds() {
        return carIds;
    }

    public void setCarIds(String carIds) {
        this.carIds = carIds;
    }

    public String getDeviceCodes() {
        return deviceCodes;
    }

    public void setDeviceCodes(String deviceCodes) {
        this.deviceCodes = deviceCodes;
    }

    public String getDispatchInfo() {
        return dispatchInfo;
    }

    public void setDispatchInfo(String dispatchInfo) {
        this.dispatchInfo = dispatchInfo;
    }

    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    public String getDispatchTypeStr() {
        return dispatchTypeStr;
    }

    public void setDispatchTypeStr(String dispatchTypeStr) {
        this.dispatchTypeStr = dispatchTypeStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getSendResult() {
        return sendResult;
    }

    public void setSendResult(Boolean sendResult) {
        this.sendResult = sendResult;
    }

    public String getSendResultInfo() {
        return sendResultInfo;
    }

    public void setSendResultInfo(String sendResultInfo) {
        this.sendResultInfo = sendResultInfo;
    }

    public String getSendResultStr() {
        return sendResultStr;
    }

    public void setSendResultStr(String sendResultStr) {
        this.sendResultStr = sendResultStr;
    }

    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }

    public String getUserCheck() {
        return userCheck;
    }

    public void setUserCheck(String userCheck) {
        this.userCheck = userCheck;
    }

    /**
     * Accessors for carCodes sit at the end but work like the others, returning the stored value
     * unchanged.
     */
    public String getCarCodes() {
        return carCodes;
    }

    public void setCarCodes(String carCodes) {
        this.carCodes = carCodes;
    }
}
