/*
 * Holds one video channel's settings and display data as a plain mutable bean. Setters fill the
 * fields and getters read them, and Swagger annotations describe the fields for generated API
 * documentation. Two fields start at 0 and the rest start as null. Nothing in the class checks
 * ranges, formats or whether related fields agree. Equality and hashing work field by field over
 * every field, read through the getters in declaration order. The text form is built by
 * reflection.
 */
package com.valdanix.cloud.sdk.api.dto.video;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The ApiModel title names this model in Swagger docs and reads roughly as video channel DTO.
 * Implementing Serializable lets instances go through Java object serialization, which needs every
 * field type to be serializable too. Every field here is a String, a boxed number or a Boolean.
 */
@ApiModel("视频通道DTO")
public class VideoChannelListDto implements Serializable {
    /**
     * Record identifier. It has no ApiModelProperty, so this class gives its docs entry no
     * description text. It is the first field that equals compares and the first that hashCode
     * folds in.
     */
    private String id;

    /**
     * 删除标识
     */
    private Integer beenDeleted = 0;

    /**
     * Channel number, kept as a String so it passes through unchanged. Equals compares it with
     * String.equals, so "01" and "1" count as different values.
     */
    @ApiModelProperty(value ="通道号")
    private String channelNum;

    /**
     * 0:主码流
     * 1:子码流
     */
    @ApiModelProperty(value ="码流, 0:主码流, 1:子码流")
    private String streamType;


    /**
     * Flag for using the default stream address. As a boxed Boolean it has three states, and in
     * equals and hashCode null is distinct from false.
     */
    @ApiModelProperty(value ="是否默认用取流地址")
    private Boolean useStreamUrlDefault;

    /**
     * Stream address. The class keeps it apart from streamAddress and from useStreamUrlDefault,
     * and no code here picks one value over another.
     */
    @ApiModelProperty(value ="取流地址")
    private String streamUrl;


    /**
     * 0:中心
     * 1:设备
     */
    @ApiModelProperty(value ="存储位置, 0:中心存储, 1:设备存储")
    private String recordPosition;

    /**
     * The annotation reads as the channel's code. The value is independent of channelNum and
     * channelId, and nothing here keeps the three in step.
     */
    @ApiModelProperty(value ="通号编号")
    private String channelCode;

    /**
     * The three videoDevice fields describe the owning device by id, name and code. They are set
     * one by one, so a caller that changes the device must set all three, or the instance can mix
     * values from two devices.
     */
    @ApiModelProperty(value ="所属视频设备ID")
    private String videoDeviceId;

    @ApiModelProperty(value ="所属视频设备名称")
    private String videoDeviceName;

    @ApiModelProperty(value ="所属视频设备编码")
    private String videoDeviceCode;

    @ApiModelProperty(value ="通道名称")
    private String channelName;

    /**
     * Sort position as a boxed Integer, and null is allowed. The class has no comparison logic, so
     * any ordering by this field happens elsewhere and must cope with null.
     */
    @ApiModelProperty(value ="排序号")
    private Integer orderIndex;

    @ApiModelProperty(value ="备注")
    private String memo;

    /**
     * deptId and deptName carry the same annotation text, meaning the owning department or
     * organization, so the docs show one label for both fields.
     */
    @ApiModelProperty(value ="所属部门机构")
    private String deptId;

    @ApiModelProperty(value ="所属部门机构")
    private String deptName;

    /**
     * The annotation calls this a monitoring point id. It is a separate value from id, and both
     * take part in equals and hashCode.
     */
    @ApiModelProperty(value ="监控点id")
    private String channelId;

    /**
     * Per the annotation, 1 is full pan-tilt with zoom, 2 is zoom only, 3 is pan-tilt only and 4
     * is neither. The setter accepts any Integer, including null or values outside 1 to 4.
     */
    @ApiModelProperty(value ="云镜信息  1:全方位云台，2：只有变焦，不带转动，3：只有转动，不带变焦，4：无云台，无变焦")
    private Integer ptzType;

    /**
     * Text form of the pan-tilt-zoom kind. The class never derives it from ptzType, so whoever
     * sets ptzType must set this as well. Equals treats a mismatched pair as its own distinct
     * value.
     */
    @ApiModelProperty(value ="云镜信息")
    private String ptzTypeStr;

    /**
     * Per the annotation, 0 means no and 1 means yes. It starts at 0, so a fresh instance reports
     * 0 until a setter replaces it, and a setter call with null clears it.
     */
    @ApiModelProperty(value ="是否有音频  0：没有，1：有")
    private Integer beenHasVideo = 0;

    /**
     * Display text for the flag above. It is not derived from that flag here and starts as null.
     */
    @ApiModelProperty(value ="是否有音频  0：没有，1：有")
    private String beenHasVideoStr;

    /**
     * Longitude and latitude are boxed Doubles, so an unset position is null. Equals uses
     * Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
     */
    @ApiModelProperty(value ="经度")
    private Double longitude;

    @ApiModelProperty(value ="纬度")
    private Double latitude;

    /**
     * Names the coordinate system of longitude and latitude. The class stores it as free text and
     * converts nothing.
     */
    @ApiModelProperty(value ="经纬度类型")
    private String coordType;

    /**
     * JSON text of the converted coordinates, per its annotation. It is kept as a raw String and
     * is not parsed or checked against longitude and latitude here.
     */
    @ApiModelProperty(value ="偏转后经纬度的json")
    private String lnglatDoneJson;

    /**
     * Shares its annotation text with streamUrl, so the docs label both fields alike. The two
     * values are stored and compared separately.
     */
    @ApiModelProperty(value ="取流地址")
    private String streamAddress;

    /**
     * Frame rate as a boxed Integer. Null, zero and negative values are all stored as given.
     */
    @ApiModelProperty(value ="视频帧率")
    private Integer videoFps;

    /**
     * Start and end of the active window as hh:mm:ss text, per the annotations. They are not
     * parsed here. Plain String ordering matches time order only when every part has two digits,
     * such as 08:00:00 sorting before 17:30:00.
     */
    @ApiModelProperty(value ="生效开始时间 hh:mm:ss")
    private String effectStartTime;

    @ApiModelProperty(value ="生效结束时间 hh:mm:ss")
    private String effectEndTime;

    /**
     * Whether the return-picture interval is switched on. It pairs with returnPicInterval below,
     * but the class lets either be set without the other.
     */
    @ApiModelProperty(value ="是否选中 返回图片时间间隔")
    private Boolean hasReturnPicInterval;

    /**
     * Return-picture interval in milliseconds, per the annotation, so 1000 means one picture per
     * second.
     */
    @ApiModelProperty(value ="返回图片时间间隔 ms")
    private Integer returnPicInterval;

    /**
     * Whether the picture-save interval is switched on. As with the return interval, the flag and
     * the value below are set independently.
     */
    @ApiModelProperty(value ="是否选中 图片保存时间间隔")
    private Boolean hasSavePicInterval;

    /**
     * Its annotation gives no unit, unlike returnPicInterval, so this class does not say the value
     * is in milliseconds.
     */
    @ApiModelProperty(value ="图片保存时间间隔")
    private Integer savePicInterval;

    /**
     * Width and height of pictures as boxed Integers, with no check for null, zero or negative
     * values.
     */
    @ApiModelProperty(value ="图片宽度")
    private Integer width;

    @ApiModelProperty(value ="图片高度")
    private Integer height;

    /**
     * Audio address stored as free text, with no format check.
     */
    @ApiModelProperty(value ="音频地址")
    private String audioUrl;

    /**
     * Access protocol stored as free text. Equals compares it exactly, so case differences count
     * as different values.
     */
    @ApiModelProperty(value ="接入协议")
    private String accessProtocol;

    /**
     * The three videoPlace fields share one annotation text meaning the device's location. Like
     * the device fields, they are set one by one and must be changed together.
     */
    @ApiModelProperty(value ="设备所属位置")
    private String videoPlaceId;

    @ApiModelProperty(value ="设备所属位置")
    private String videoPlaceCode;

    @ApiModelProperty(value ="设备所属位置")
    private String videoPlaceName;

    /**
     * Online state as a boxed Boolean. Null, true and false are three distinct values for equals,
     * and they add 43, 1231 and 1237 to the hash.
     */
    @ApiModelProperty(value ="是否在线")
    private Boolean online;

    /**
     * Leaves beenDeleted and beenHasVideo at 0 and every other field at null. Bean tools that
     * build instances by reflection need a public no-argument constructor.
     */
    public VideoChannelListDto() {
    }

    /**
     * reflectionToString walks the declared fields by reflection and prints each one as
     * name=value, so a new field appears without editing this method. Every value, URLs and
     * addresses included, ends up in the output.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns 0 for a fresh instance because of the field initializer, but null after
     * setBeenDeleted(null). Unboxing that null, as in a comparison with the int 0, throws
     * NullPointerException.
     */
    public Integer getBeenDeleted() {
        return this.beenDeleted;
    }

    public String getChannelNum() {
        return this.channelNum;
    }

    public String getStreamType() {
        return this.streamType;
    }

    public Boolean getUseStreamUrlDefault() {
        return this.useStreamUrlDefault;
    }

    public String getStreamUrl() {
        return this.streamUrl;
    }

    public String getRecordPosition() {
        return this.recordPosition;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getVideoDeviceId() {
        return this.videoDeviceId;
    }

    public String getVideoDeviceName() {
        return this.videoDeviceName;
    }

    public String getVideoDeviceCode() {
        return this.videoDeviceCode;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public Integer getOrderIndex() {
        return this.orderIndex;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public Integer getPtzType() {
        return this.ptzType;
    }

    public String getPtzTypeStr() {
        return this.ptzTypeStr;
    }

    /**
     * Returns the initial 0 unless a setter replaced it. It can be null, so callers must check
     * before unboxing.
     */
    public Integer getBeenHasVideo() {
        return this.beenHasVideo;
    }

    public String getBeenHasVideoStr() {
        return this.beenHasVideoStr;
    }

    /**
     * Returns null when no position is set, and unboxing to double without a check would throw.
     */
    public Double getLongitude() {
        return this.longitude;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public String getCoordType() {
        return this.coordType;
    }

    public String getLnglatDoneJson() {
        return this.lnglatDoneJson;
    }

    public String getStreamAddress() {
        return this.streamAddress;
    }

    public Integer getVideoFps() {
        return this.videoFps;
    }

    public String getEffectStartTime() {
        return this.effectStartTime;
    }

    public String getEffectEndTime() {
        return this.effectEndTime;
    }

    /**
     * Returns the boxed flag, where null means unset. Using the result directly in an if condition
     * would throw on null.
     */
    public Boolean getHasReturnPicInterval() {
        return this.hasReturnPicInterval;
    }

    public Integer getReturnPicInterval() {
        return this.returnPicInterval;
    }

    public Boolean getHasSavePicInterval() {
        return this.hasSavePicInterval;
    }

    public Integer getSavePicInterval() {
        return this.savePicInterval;
    }

    public Integer getWidth() {
        return this.width;
    }

    public Integer getHeight() {
        return this.height;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getAccessProtocol() {
        return this.accessProtocol;
    }

    public String getVideoPlaceId() {
        return this.videoPlaceId;
    }

    public String getVideoPlaceCode() {
        return this.videoPlaceCode;
    }

    public String getVideoPlaceName() {
        return this.videoPlaceName;
    }

    public Boolean getOnline() {
        return this.online;
    }

    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Replaces the initial 0 with any value, null included, without a range check.
     */
    public void setBeenDeleted(final Integer beenDeleted) {
        this.beenDeleted = beenDeleted;
    }

    public void setChannelNum(final String channelNum) {
        this.channelNum = channelNum;
    }

    public void setStreamType(final String streamType) {
        this.streamType = streamType;
    }

    /**
     * Records the flag only. It leaves streamUrl and streamAddress as they are.
     */
    public void setUseStreamUrlDefault(final Boolean useStreamUrlDefault) {
        this.useStreamUrlDefault = useStreamUrlDefault;
    }

    public void setStreamUrl(final String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setRecordPosition(final String recordPosition) {
        this.recordPosition = recordPosition;
    }

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    public void setVideoDeviceId(final String videoDeviceId) {
        this.videoDeviceId = videoDeviceId;
    }

    public void setVideoDeviceName(final String videoDeviceName) {
        this.videoDeviceName = videoDeviceName;
    }

    public void setVideoDeviceCode(final String videoDeviceCode) {
        this.videoDeviceCode = videoDeviceCode;
    }

    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    public void setOrderIndex(final Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    /**
     * Stores any Integer without checking the 1 to 4 range, and it does not update ptzTypeStr.
     */
    public void setPtzType(final Integer ptzType) {
        this.ptzType = ptzType;
    }

    public void setPtzTypeStr(final String ptzTypeStr) {
        this.ptzTypeStr = ptzTypeStr;
    }

    /**
     * Does not update beenHasVideoStr. Each of the two fields changes only through its own setter.
     */
    public void setBeenHasVideo(final Integer beenHasVideo) {
        this.beenHasVideo = beenHasVideo;
    }

    public void setBeenHasVideoStr(final String beenHasVideoStr) {
        this.beenHasVideoStr = beenHasVideoStr;
    }

    /**
     * Does not touch latitude, coordType or lnglatDoneJson. Callers that move a point should set
     * these together so they agree.
     */
    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    public void setCoordType(final String coordType) {
        this.coordType = coordType;
    }

    /**
     * Stores the JSON text without parsing it, so malformed text is kept as given.
     */
    public void setLnglatDoneJson(final String lnglatDoneJson) {
        this.lnglatDoneJson = lnglatDoneJson;
    }

    public void setStreamAddress(final String streamAddress) {
        this.streamAddress = streamAddress;
    }

    public void setVideoFps(final Integer videoFps) {
        this.videoFps = videoFps;
    }

    /**
     * Stores the text as given with no format check, so a value without the hh:mm:ss shape is
     * kept.
     */
    public void setEffectStartTime(final String effectStartTime) {
        this.effectStartTime = effectStartTime;
    }

    public void setEffectEndTime(final String effectEndTime) {
        this.effectEndTime = effectEndTime;
    }

    public void setHasReturnPicInterval(final Boolean hasReturnPicInterval) {
        this.hasReturnPicInterval = hasReturnPicInterval;
    }

    /**
     * No check that the value is positive or that hasReturnPicInterval is set.
     */
    public void setReturnPicInterval(final Integer returnPicInterval) {
        this.returnPicInterval = returnPicInterval;
    }

    public void setHasSavePicInterval(final Boolean hasSavePicInterval) {
        this.hasSavePicInterval = hasSavePicInterval;
    }

    public void setSavePicInterval(final Integer savePicInterval) {
        this.savePicInterval = savePicInterval;
    }

    public void setWidth(final Integer width) {
        this.width = width;
    }

    public void setHeight(final Integer height) {
        this.height = height;
    }

    public void setAudioUrl(final String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAccessProtocol(final String accessProtocol) {
        this.accessProtocol = accessProtocol;
    }

    public void setVideoPlaceId(final String videoPlaceId) {
        this.videoPlaceId = videoPlaceId;
    }

    public void setVideoPlaceCode(final String videoPlaceCode) {
        this.videoPlaceCode = videoPlaceCode;
    }

    public void setVideoPlaceName(final String videoPlaceName) {
        this.videoPlaceName = videoPlaceName;
    }

    /**
     * Like every setter here, this changes a field that hashCode reads. An instance should not be
     * changed while it sits in a HashSet or serves as a HashMap key, or later lookups will miss
     * it.
     */
    public void setOnline(final Boolean online) {
        this.online = online;
    }

    /**
     * Returns false at the first field that differs. A new field must be added both here and in
     * hashCode, or two instances that differ only in that field will count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof VideoChannelListDto)) {
            return false;
        } else {
            final VideoChannelListDto other = (VideoChannelListDto) o;
            // Asks the other object, not this one, whether it accepts this type. A subclass that
            // overrides canEqual to require its own type then refuses equality in both directions,
            // which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Every field block follows one rule: two nulls match, a null and a non-null
                // differ, and otherwise the value's own equals decides. A mismatch returns false
                // at once.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                // Boxed Integers are compared with equals, not ==, so two separate Integer objects
                // with the same value match even outside the Integer cache range.
                Object this$beenDeleted = this.getBeenDeleted();
                Object other$beenDeleted = other.getBeenDeleted();
                if (this$beenDeleted == null) {
                    if (other$beenDeleted != null) {
                        return false;
                    }
                } else if (!this$beenDeleted.equals(other$beenDeleted)) {
                    return false;
                }

                Object this$channelNum = this.getChannelNum();
                Object other$channelNum = other.getChannelNum();
                if (this$channelNum == null) {
                    if (other$channelNum != null) {
                        return false;
                    }
                } else if (!this$channelNum.equals(other$channelNum)) {
                    return false;
                }

                Object this$streamType = this.getStreamType();
                Object other$streamType = other.getStreamType();
                if (this$streamType == null) {
                    if (other$streamType != null) {
                        return false;
                    }
                } else if (!this$streamType.equals(other$streamType)) {
                    return false;
                }

                Object this$useStreamUrlDefault = this.getUseStreamUrlDefault();
                Object other$useStreamUrlDefault = other.getUseStreamUrlDefault();
                if (this$useStreamUrlDefault == null) {
                    if (other$useStreamUrlDefault != null) {
                        return false;
                    }
                } else if (!this$useStreamUrlDefault.equals(other$useStreamUrlDefault)) {
                    return false;
                }

                Object this$streamUrl = this.getStreamUrl();
                Object other$streamUrl = other.getStreamUrl();
                if (this$streamUrl == null) {
                    if (other$streamUrl != null) {
                        return false;
                    }
                } else if (!this$streamUrl.equals(other$streamUrl)) {
                    return false;
                }

                Object this$recordPosition = this.getRecordPosition();
                Object other$recordPosition = other.getRecordPosition();
                if (this$recordPosition == null) {
                    if (other$recordPosition != null) {
                        return false;
                    }
                } else if (!this$recordPosition.equals(other$recordPosition)) {
                    return false;
                }

                Object this$channelCode = this.getChannelCode();
                Object other$channelCode = other.getChannelCode();
                if (this$channelCode == null) {
                    if (other$channelCode != null) {
                        return false;
                    }
                } else if (!this$channelCode.equals(other$channelCode)) {
                    return false;
                }

                Object this$videoDeviceId = this.getVideoDeviceId();
                Object other$videoDeviceId = other.getVideoDeviceId();
                if (this$videoDeviceId == null) {
                    if (other$videoDeviceId != null) {
                        return false;
                    }
                } else if (!this$videoDeviceId.equals(other$videoDeviceId)) {
                    return false;
                }

                Object this$videoDeviceName = this.getVideoDeviceName();
                Object other$videoDeviceName = other.getVideoDeviceName();
                if (this$videoDeviceName == null) {
                    if (other$videoDeviceName != null) {
                        return false;
                    }
                } else if (!this$videoDeviceName.equals(other$videoDeviceName)) {
                    return false;
                }

                Object this$videoDeviceCode = this.getVideoDeviceCode();
                Object other$videoDeviceCode = other.getVideoDeviceCode();
                if (this$videoDeviceCode == null) {
                    if (other$videoDeviceCode != null) {
                        return false;
                    }
                } else if (!this$videoDeviceCode.equals(other$videoDeviceCode)) {
                    return false;
                }

                Object this$channelName = this.getChannelName();
                Object other$channelName = other.getChannelName();
                if (this$channelName == null) {
                    if (other$channelName != null) {
                        return false;
                    }
                } else if (!this$channelName.equals(other$channelName)) {
                    return false;
                }

                Object this$orderIndex = this.getOrderIndex();
                Object other$orderIndex = other.getOrderIndex();
                if (this$orderIndex == null) {
                    if (other$orderIndex != null) {
                        return false;
                    }
                } else if (!this$orderIndex.equals(other$orderIndex)) {
                    return false;
                }

                Object this$memo = this.getMemo();
                Object other$memo = other.getMemo();
                if (this$memo == null) {
                    if (other$memo != null) {
                        return false;
                    }
                } else if (!this$memo.equals(other$memo)) {
                    return false;
                }

                Object this$deptId = this.getDeptId();
                Object other$deptId = other.getDeptId();
                if (this$deptId == null) {
                    if (other$deptId != null) {
                        return false;
                    }
                } else if (!this$deptId.equals(other$deptId)) {
                    return false;
                }

                Object this$deptName = this.getDeptName();
                Object other$deptName = other.getDeptName();
                if (this$deptName == null) {
                    if (other$deptName != null) {
                        return false;
                    }
                } else if (!this$deptName.equals(other$deptName)) {
                    return false;
                }

                Object this$channelId = this.getChannelId();
                Object other$channelId = other.getChannelId();
                if (this$channelId == null) {
                    if (other$channelId != null) {
                        return false;
                    }
                } else if (!this$channelId.equals(other$channelId)) {
                    return false;
                }

                Object this$ptzType = this.getPtzType();
                Object other$ptzType = other.getPtzType();
                if (this$ptzType == null) {
                    if (other$ptzType != null) {
                        return false;
                    }
                } else if (!this$ptzType.equals(other$ptzType)) {
                    return false;
                }

                Object this$ptzTypeStr = this.getPtzTypeStr();
                Object other$ptzTypeStr = other.getPtzTypeStr();
                if (this$ptzTypeStr == null) {
                    if (other$ptzTypeStr != null) {
                        return false;
                    }
                } else if (!this$ptzTypeStr.equals(other$ptzTypeStr)) {
                    return false;
                }

                Object this$beenHasVideo = this.getBeenHasVideo();
                Object other$beenHasVideo = other.getBeenHasVideo();
                if (this$beenHasVideo == null) {
                    if (other$beenHasVideo != null) {
                        return false;
                    }
                } else if (!this$beenHasVideo.equals(other$beenHasVideo)) {
                    return false;
                }

                Object this$beenHasVideoStr = this.getBeenHasVideoStr();
                Object other$beenHasVideoStr = other.getBeenHasVideoStr();
                if (this$beenHasVideoStr == null) {
                    if (other$beenHasVideoStr != null) {
                        return false;
                    }
                } else if (!this$beenHasVideoStr.equals(other$beenHasVideoStr)) {
                    return false;
                }

                // Double.equals compares exact bit patterns, so 116.4 and 116.4000001 differ. No
                // tolerance is applied to coordinates.
                Object this$longitude = this.getLongitude();
                Object other$longitude = other.getLongitude();
                if (this$longitude == null) {
                    if (other$longitude != null) {
                        return false;
                    }
                } else if (!this$longitude.equals(other$longitude)) {
                    return false;
                }

                Object this$latitude = this.getLatitude();
                Object other$latitude = other.getLatitude();
                if (this$latitude == null) {
                    if (other$latitude != null) {
                        return false;
                    }
                } else if (!this$latitude.equals(other$latitude)) {
                    return false;
                }

                Object this$coordType = this.getCoordType();
                Object other$coordType = other.getCoordType();
                if (this$coordType == null) {
                    if (other$coordType != null) {
                        return false;
                    }
                } else if (!this$coordType.equals(other$coordType)) {
                    return false;
                }

                Object this$lnglatDoneJson = this.getLnglatDoneJson();
                Object other$lnglatDoneJson = other.getLnglatDoneJson();
                if (this$lnglatDoneJson == null) {
                    if (other$lnglatDoneJson != null) {
                        return false;
                    }
                } else if (!this$lnglatDoneJson.equals(other$lnglatDoneJson)) {
                    return false;
                }

                Object this$streamAddress = this.getStreamAddress();
                Object other$streamAddress = other.getStreamAddress();
                if (this$streamAddress == null) {
                    if (other$streamAddress != null) {
                        return false;
                    }
                } else if (!this$streamAddress.equals(other$streamAddress)) {
                    return false;
                }

                Object this$videoFps = this.getVideoFps();
                Object other$videoFps = other.getVideoFps();
                if (this$videoFps == null) {
                    if (other$videoFps != null) {
                        return false;
                    }
                } else if (!this$videoFps.equals(other$videoFps)) {
                    return false;
                }

                Object this$effectStartTime = this.getEffectStartTime();
                Object other$effectStartTime = other.getEffectStartTime();
                if (this$effectStartTime == null) {
                    if (other$effectStartTime != null) {
                        return false;
                    }
                } else if (!this$effectStartTime.equals(other$effectStartTime)) {
                    return false;
                }

                Object this$effectEndTime = this.getEffectEndTime();
                Object other$effectEndTime = other.getEffectEndTime();
                if (this$effectEndTime == null) {
                    if (other$effectEndTime != null) {
                        return false;
                    }
                } else if (!this$effectEndTime.equals(other$effectEndTime)) {
                    return false;
                }

                // A null flag and a false flag are different values here, so an unset flag does
                // not equal an explicit false.
                Object this$hasReturnPicInterval = this.getHasReturnPicInterval();
                Object other$hasReturnPicInterval = other.getHasReturnPicInterval();
                if (this$hasReturnPicInterval == null) {
                    if (other$hasReturnPicInterval != null) {
                        return false;
                    }
                } else if (!this$hasReturnPicInterval.equals(other$hasReturnPicInterval)) {
                    return false;
                }

                Object this$returnPicInterval = this.getReturnPicInterval();
                Object other$returnPicInterval = other.getReturnPicInterval();
                if (this$returnPicInterval == null) {
                    if (other$returnPicInterval != null) {
                        return false;
                    }
                } else if (!this$returnPicInterval.equals(other$returnPicInterval)) {
                    return false;
                }

                Object this$hasSavePicInterval = this.getHasSavePicInterval();
                Object other$hasSavePicInterval = other.getHasSavePicInterval();
                if (this$hasSavePicInterval == null) {
                    if (other$hasSavePicInterval != null) {
                        return false;
                    }
                } else if (!this$hasSavePicInterval.equals(other$hasSavePicInterval)) {
                    return false;
                }

                Object this$savePicInterval = this.getSavePicInterval();
                Object other$savePicInterval = other.getSavePicInterval();
                if (this$savePicInterval == null) {
                    if (other$savePicInterval != null) {
                        return false;
                    }
                } else if (!this$savePicInterval.equals(other$savePicInterval)) {
                    return false;
                }

                Object this$width = this.getWidth();
                Object other$width = other.getWidth();
                if (this$width == null) {
                    if (other$width != null) {
                        return false;
                    }
                } else if (!this$width.equals(other$width)) {
                    return false;
                }

                Object this$height = this.getHeight();
                Object other$height = other.getHeight();
                if (this$height == null) {
                    if (other$height != null) {
                        return false;
                    }
                } else if (!this$height.equals(other$height)) {
                    return false;
                }

                Object this$audioUrl = this.getAudioUrl();
                Object other$audioUrl = other.getAudioUrl();
                if (this$audioUrl == null) {
                    if (other$audioUrl != null) {
                        return false;
                    }
                } else if (!this$audioUrl.equals(other$audioUrl)) {
                    return false;
                }

                Object this$accessProtocol = this.getAccessProtocol();
                Object other$accessProtocol = other.getAccessProtocol();
                if (this$accessProtocol == null) {
                    if (other$accessProtocol != null) {
                        return false;
                    }
                } else if (!this$accessProtocol.equals(other$accessProtocol)) {
                    return false;
                }

                Object this$videoPlaceId = this.getVideoPlaceId();
                Object other$videoPlaceId = other.getVideoPlaceId();
                if (this$videoPlaceId == null) {
                    if (other$videoPlaceId != null) {
                        return false;
                    }
                } else if (!this$videoPlaceId.equals(other$videoPlaceId)) {
                    return false;
                }

                Object this$videoPlaceCode = this.getVideoPlaceCode();
                Object other$videoPlaceCode = other.getVideoPlaceCode();
                if (this$videoPlaceCode == null) {
                    if (other$videoPlaceCode != null) {
                        return false;
                    }
                } else if (!this$videoPlaceCode.equals(other$videoPlaceCode)) {
                    return false;
                }

                Object this$videoPlaceName = this.getVideoPlaceName();
                Object other$videoPlaceName = other.getVideoPlaceName();
                if (this$videoPlaceName == null) {
                    if (other$videoPlaceName != null) {
                        return false;
                    }
                } else if (!this$videoPlaceName.equals(other$videoPlaceName)) {
                    return false;
                }

                // online is the last field checked. Reaching the return below means every field
                // matched.
                Object this$online = this.getOnline();
                Object other$online = other.getOnline();
                if (this$online == null) {
                    if (other$online != null) {
                        return false;
                    }
                } else if (!this$online.equals(other$online)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * True for any instance of this class or a subclass. It is protected so a subclass that adds
     * fields can override it to narrow equality to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VideoChannelListDto;
    }

    /**
     * Folds every field into one int in the same order and through the same getters as equals, so
     * equal instances always hash equally. The int arithmetic wraps on overflow, which does no
     * harm to hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1, then for each field multiplies the running value by 59 and adds the field's
        // hash, or 43 for null. For a fresh instance, id null gives 1*59+43 = 102, beenDeleted 0
        // gives 102*59+0 = 6018, and channelNum null gives 6018*59+43 = 355105.
        int result = 1;
        Object $id = this.getId();
        int result1 = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $beenDeleted = this.getBeenDeleted();
        // The non-zero 43 for null keeps a null from adding the same amount as a value whose hash
        // is 0. A beenDeleted of 0 gives 6018 at this step, while a null beenDeleted gives
        // 102*59+43 = 6061.
        result1 = result1 * 59 + ($beenDeleted == null ? 43 : $beenDeleted.hashCode());
        Object $channelNum = this.getChannelNum();
        result1 = result1 * 59 + ($channelNum == null ? 43 : $channelNum.hashCode());
        Object $streamType = this.getStreamType();
        result1 = result1 * 59 + ($streamType == null ? 43 : $streamType.hashCode());
        Object $useStreamUrlDefault = this.getUseStreamUrlDefault();
        result1 = result1 * 59 + ($useStreamUrlDefault == null ? 43 : $useStreamUrlDefault.hashCode());
        Object $streamUrl = this.getStreamUrl();
        result1 = result1 * 59 + ($streamUrl == null ? 43 : $streamUrl.hashCode());
        Object $recordPosition = this.getRecordPosition();
        result1 = result1 * 59 + ($recordPosition == null ? 43 : $recordPosition.hashCode());
        Object $channelCode = this.getChannelCode();
        result1 = result1 * 59 + ($channelCode == null ? 43 : $channelCode.hashCode());
        Object $videoDeviceId = this.getVideoDeviceId();
        result1 = result1 * 59 + ($videoDeviceId == null ? 43 : $videoDeviceId.hashCode());
        Object $videoDeviceName = this.getVideoDeviceName();
        result1 = result1 * 59 + ($videoDeviceName == null ? 43 : $videoDeviceName.hashCode());
        Object $videoDeviceCode = this.getVideoDeviceCode();
        result1 = result1 * 59 + ($videoDeviceCode == null ? 43 : $videoDeviceCode.hashCode());
        Object $channelName = this.getChannelName();
        result1 = result1 * 59 + ($channelName == null ? 43 : $channelName.hashCode());
        Object $orderIndex = this.getOrderIndex();
        result1 = result1 * 59 + ($orderIndex == null ? 43 : $orderIndex.hashCode());
        Object $memo = this.getMemo();
        result1 = result1 * 59 + ($memo == null ? 43 : $memo.hashCode());
        Object $deptId = this.getDeptId();
        result1 = result1 * 59 + ($deptId == null ? 43 : $deptId.hashCode());
        Object $deptName = this.getDeptName();
        result1 = result1 * 59 + ($deptName == null ? 43 : $deptName.hashCode());
        Object $channelId = this.getChannelId();
        result1 = result1 * 59 + ($channelId == null ? 43 : $channelId.hashCode());
        Object $ptzType = this.getPtzType();
        result1 = result1 * 59 + ($ptzType == null ? 43 : $ptzType.hashCode());
        Object $ptzTypeStr = this.getPtzTypeStr();
        result1 = result1 * 59 + ($ptzTypeStr == null ? 43 : $ptzTypeStr.hashCode());
        Object $beenHasVideo = this.getBeenHasVideo();
        result1 = result1 * 59 + ($beenHasVideo == null ? 43 : $beenHasVideo.hashCode());
        Object $beenHasVideoStr = this.getBeenHasVideoStr();
        result1 = result1 * 59 + ($beenHasVideoStr == null ? 43 : $beenHasVideoStr.hashCode());
        Object $longitude = this.getLongitude();
        // Double.hashCode mixes the high and low 32 bits of the value's bit pattern, so it agrees
        // with the Double.equals test in equals.
        result1 = result1 * 59 + ($longitude == null ? 43 : $longitude.hashCode());
        Object $latitude = this.getLatitude();
        result1 = result1 * 59 + ($latitude == null ? 43 : $latitude.hashCode());
        Object $coordType = this.getCoordType();
        result1 = result1 * 59 + ($coordType == null ? 43 : $coordType.hashCode());
        Object $lnglatDoneJson = this.getLnglatDoneJson();
        result1 = result1 * 59 + ($lnglatDoneJson == null ? 43 : $lnglatDoneJson.hashCode());
        Object $streamAddress = this.getStreamAddress();
        result1 = result1 * 59 + ($streamAddress == null ? 43 : $streamAddress.hashCode());
        Object $videoFps = this.getVideoFps();
        result1 = result1 * 59 + ($videoFps == null ? 43 : $videoFps.hashCode());
        Object $effectStartTime = this.getEffectStartTime();
        result1 = result1 * 59 + ($effectStartTime == null ? 43 : $effectStartTime.hashCode());
        Object $effectEndTime = this.getEffectEndTime();
        result1 = result1 * 59 + ($effectEndTime == null ? 43 : $effectEndTime.hashCode());
        Object $hasReturnPicInterval = this.getHasReturnPicInterval();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 43, so all
        // three states give different terms.
        result1 = result1 * 59 + ($hasReturnPicInterval == null ? 43 : $hasReturnPicInterval.hashCode());
        Object $returnPicInterval = this.getReturnPicInterval();
        result1 = result1 * 59 + ($returnPicInterval == null ? 43 : $returnPicInterval.hashCode());
        Object $hasSavePicInterval = this.getHasSavePicInterval();
        result1 = result1 * 59 + ($hasSavePicInterval == null ? 43 : $hasSavePicInterval.hashCode());
        Object $savePicInterval = this.getSavePicInterval();
        result1 = result1 * 59 + ($savePicInterval == null ? 43 : $savePicInterval.hashCode());
        Object $width = this.getWidth();
        result1 = result1 * 59 + ($width == null ? 43 : $width.hashCode());
        Object $height = this.getHeight();
        result1 = result1 * 59 + ($height == null ? 43 : $height.hashCode());
        Object $audioUrl = this.getAudioUrl();
        result1 = result1 * 59 + ($audioUrl == null ? 43 : $audioUrl.hashCode());
        Object $accessProtocol = this.getAccessProtocol();
        result1 = result1 * 59 + ($accessProtocol == null ? 43 : $accessProtocol.hashCode());
        Object $videoPlaceId = this.getVideoPlaceId();
        result1 = result1 * 59 + ($videoPlaceId == null ? 43 : $videoPlaceId.hashCode());
        Object $videoPlaceCode = this.getVideoPlaceCode();
        result1 = result1 * 59 + ($videoPlaceCode == null ? 43 : $videoPlaceCode.hashCode());
        Object $videoPlaceName = this.getVideoPlaceName();
        result1 = result1 * 59 + ($videoPlaceName == null ? 43 : $videoPlaceName.hashCode());
        Object $online = this.getOnline();
        // The last term. With this many fields the running value has wrapped many times, so the
        // result can be any int, negative values included.
        result1 = result1 * 59 + ($online == null ? 43 : $online.hashCode());
        return result1;
    }
}
