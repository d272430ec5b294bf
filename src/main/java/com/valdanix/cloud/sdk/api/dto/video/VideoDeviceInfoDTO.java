/*
 * Describes one video device together with the site it belongs to. The site fields come from
 * VideoPlaceInfoDTO, and VideoInfoDTO adds channel fields on top, so one object can carry site,
 * device and channel data together. The fields hold addressing data such as IP, ports, access URL
 * and UDP proxy port. They also hold login credentials, which the field comments tie to
 * private-network NVRs and device apps. Every method except toString only reads or writes one
 * field, and toString masks the three credential values. Serializable is inherited from the site
 * class.
 */
package com.valdanix.cloud.sdk.api.dto.video;

/**
 * <pre>
 *
 * Title:         视频信息 <br>
 * </pre>
 */
public class VideoDeviceInfoDTO extends VideoPlaceInfoDTO{
    /**
     * 设备标识符
     */
    private String videoDeviceId;


    /**
     * Name of the device, printed by toString right after videoDeviceId.
     */
    private String videoDeviceName;

    /**
     * 共网 : 设备ID
     * 私网 : 设备IP
     */
    private String deviceIp;
    /**
     * 是否是easyNVR,平台默认为gb28181的设备,原来的设备(非easynvr) 可空
     */
    private Boolean isEasyNvr;
    /**
     * 连接方式，ID
     */
    private String deviceId;
    /**
     * 设备拥有的APPID
     */
    private String appId;
    /**
     * 连接模式，参考VideoType
     */
    private String linkMode;
    /**
     * 设备访问链接
     */
    private String deviceVisitUrl;
    /**
     * 视频类型 参考VideoType
     */
    private String videoType;

    /**
     * 设备位置
     */
    private String lnglatDoneJson;
    /**
     * 单位账户，只共网设备才有数据，私网设备没有值
     */
    private String billId;
    /**
     * udp代理端口
     */
    private String udpPort;
    /**
     * 设备编号
     */
    private String deviceNum;

    /***************************************************私网视频**********************************************/
    /**
     * 登录私网NVR 的普通用户用户
     */
    private String deviceUser;
    /**
     * 登录私网NVR 的普通用户用户密码
     */
    private String devicePassword;
    /**
     * 秘钥
     */
    private String secretKey;
    /**
     * device apollo 设备编码
     */
    private String deviceCode;

    /**
     * 端口
     */
    private String devicePort;

    /**
     * 设备型号
     */
    private String deviceModel;
    /**
     * puid
     */
    private String puid;

    /**
     * 设备appip
     */
    private String deviceAppIp;
    /**
     * 设备App端口
     */
    private String deviceAppPort;
    /**
     * 设备app用户名
     */
    private String deviceAppUser;
    /**
     * 设备app密码
     */
    private String deviceAppPassword;

    /**
     * 摄像头id
     */
    private String pointId;

    /**
     * 物联卡内部类型
     */
    private String jcssType;

    /**
     * 设备图标名
     */
    private String icon;

    /**
     * 设备功能型
     */
    private String billType;
    
    
    /**
     * Identifier of the device record itself, kept apart from deviceId, which the field comment
     * calls the connection ID.
     */
    public String getVideoDeviceId() {
        return videoDeviceId;
    }

    public void setVideoDeviceId(String videoDeviceId) {
        this.videoDeviceId = videoDeviceId;
    }

    public String getVideoDeviceName() {
        return videoDeviceName;
    }

    public void setVideoDeviceName(String videoDeviceName) {
        this.videoDeviceName = videoDeviceName;
    }

    /**
     * Per the field comment, this holds the device ID on a public network and the device IP on a
     * private network, so its meaning depends on the network type; nothing in this class checks
     * which.
     */
    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    /**
     * Returns the raw Boolean, which is null until set (the field comment allows it to be empty);
     * unboxing it into a boolean then throws NullPointerException.
     */
    public Boolean getIsEasyNvr() {
        return isEasyNvr;
    }

    public void setIsEasyNvr(Boolean isEasyNvr) {
        this.isEasyNvr = isEasyNvr;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLinkMode() {
        return linkMode;
    }

    public void setLinkMode(String linkMode) {
        this.linkMode = linkMode;
    }

    public String getDeviceVisitUrl() {
        return deviceVisitUrl;
    }

    public void setDeviceVisitUrl(String deviceVisitUrl) {
        this.deviceVisitUrl = deviceVisitUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getLnglatDoneJson() {
        return lnglatDoneJson;
    }

    public void setLnglatDoneJson(String lnglatDoneJson) {
        this.lnglatDoneJson = lnglatDoneJson;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(String udpPort) {
        this.udpPort = udpPort;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
    }

    /**
     * Returns the stored password as is; masking happens only in toString, so the value read here
     * is unmasked.
     */
    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    /**
     * Like the passwords, the secret key comes back unmasked here; only toString hides it.
     */
    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getDeviceAppIp() {
        return deviceAppIp;
    }

    public void setDeviceAppIp(String deviceAppIp) {
        this.deviceAppIp = deviceAppIp;
    }

    public String getDeviceAppPort() {
        return deviceAppPort;
    }

    public void setDeviceAppPort(String deviceAppPort) {
        this.deviceAppPort = deviceAppPort;
    }

    public String getDeviceAppUser() {
        return deviceAppUser;
    }

    public void setDeviceAppUser(String deviceAppUser) {
        this.deviceAppUser = deviceAppUser;
    }

    /**
     * The app password is returned unmasked; toString is the only place it is replaced by
     * asterisks.
     */
    public String getDeviceAppPassword() {
        return deviceAppPassword;
    }

    public void setDeviceAppPassword(String deviceAppPassword) {
        this.deviceAppPassword = deviceAppPassword;
    }

    /**
     * Second accessor pair over the same isEasyNvr field. Bean tools see a property named easyNvr
     * beside isEasyNvr from getIsEasyNvr, and a write through either name changes the one stored
     * value.
     */
    public Boolean getEasyNvr() {
        return isEasyNvr;
    }

    public void setEasyNvr(Boolean easyNvr) {
        isEasyNvr = easyNvr;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getJcssType() {
        return jcssType;
    }

    public void setJcssType(String jcssType) {
        this.jcssType = jcssType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    /**
     * Prints the fields from videoDeviceId through deviceAppPassword only. pointId, jcssType,
     * icon, billType and the inherited site fields never appear, because super.toString() is not
     * called.
     */
    @Override
    public String toString() {
        // Each credential prints as ****** when set and as the text null when unset. For example,
        // devicePassword "abc" gives devicePassword='******', while a null one gives
        // devicePassword='null', so logs show whether a credential is present without its value.
        // deviceUser and deviceAppUser are printed unmasked.
        return "VideoDeviceInfoDTO{" +
                "videoDeviceId='" + videoDeviceId + '\'' +
                ", videoDeviceName='" + videoDeviceName + '\'' +
                ", deviceIp='" + deviceIp + '\'' +
                ", isEasyNvr=" + isEasyNvr +
                ", deviceId='" + deviceId + '\'' +
                ", appId='" + appId + '\'' +
                ", linkMode='" + linkMode + '\'' +
                ", deviceVisitUrl='" + deviceVisitUrl + '\'' +
                ", videoType='" + videoType + '\'' +
                ", lnglatDoneJson='" + lnglatDoneJson + '\'' +
                ", billId='" + billId + '\'' +
                ", udpPort='" + udpPort + '\'' +
                ", deviceNum='" + deviceNum + '\'' +
                ", deviceUser='" + deviceUser + '\'' +
                ", devicePassword='" + (devicePassword == null ? null : "******") + '\'' +
                ", secretKey='" + (secretKey == null ? null : "******") + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", devicePort='" + devicePort + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", puid='" + puid + '\'' +
                ", deviceAppIp='" + deviceAppIp + '\'' +
                ", deviceAppPort='" + deviceAppPort + '\'' +
                ", deviceAppUser='" + deviceAppUser + '\'' +
                ", deviceAppPassword='" + (deviceAppPassword == null ? null : "******") + '\'' +
                '}';
    }
}
