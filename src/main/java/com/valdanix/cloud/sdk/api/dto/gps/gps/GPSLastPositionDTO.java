/*
 * Holds a vehicle's latest GPS position and status as a mutable bean: coordinates, speed,
 * direction, mileage and oil totals, driver, grouping, video flags and eight switching flags, each
 * with a plain getter and setter. The static transform builds an instance from a CarPositionDTO in
 * three steps. First it bulk-copies properties that have the same names. Then it sets the fields
 * whose source getters have different names. Last it rounds and null-defaults sumMileage, oilMass,
 * addOilMass and consumeOil. Instances filled only through the setters skip that last step, so
 * their totals may be null or unrounded.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import org.springframework.beans.BeanUtils;

/**
 * @ClassName GPSLastPositionDTO
 */
public class GPSLastPositionDTO {

    /**
     * transform rounds this field to two decimals and replaces null with 0.0, as it does for
     * consumeOil, sumMileage and oilMass.
     */
    private Double addOilMass;

    private Double consumeOil;

    private Double sumMileage;

    private Double oilMass;

    private String address;

    private String oilMeasureType;

    private String carId;

    private String carCode;

    private String driver;

    private String driverPhone;

    private String carStatus;

    /**
     * Kept as a String; transform fills it from the entity's getEquipmentTimeStr instead of
     * copying a same-named property.
     */
    private String equipmentTime;

    /**
     * 归属
     */
    private String groupCode;

    private Double gpsDirection;

    private String carClassesName;

    private String carClassesCode;

    private String id;

    private Boolean ignitionStatus;

    /**
     * transform sets this from the entity's getGpsLatitude; latitudeDone and longitudeDone get
     * values only through the bulk copy, when the entity has readable properties with those names.
     */
    private Double latitude;

    /**
     * 最后修正的纬度
     */
    private Double latitudeDone;

    private Double longitude;

    private Double longitudeDone;

    private String mapIconId;

    private Integer analog0;

    /**
     * A Float, unlike the Double coordinates; transform takes it from the entity's getGpsSpeed.
     */
    private Float speed;

    private String companyName;

    /**
     * 是否带视频
     */
    private Boolean isWithVideo;
    /**
     * 是否直达排程屏录播
     */
    private Boolean isWithScheduleScreen;
    /** 开关量0 */
    private Boolean switching0;
    /** 开关量1 */
    private Boolean switching1;
    /** 开关量2 */
    private Boolean switching2;
    /** 开关量3 */
    private Boolean switching3;
    /** 开关量4 */
    private Boolean switching4;
    /** 开关量5 */
    private Boolean switching5;
    /** 开关量6 */
    private Boolean switching6;
    /** 开关量7 */
    private Boolean switching7;

    /**
     * Always returns a new instance and never null. For a null entity, only the four totals are
     * set, all to 0.0, and address stays null because its empty-string default sits inside the
     * entity branch.
     */
    public static GPSLastPositionDTO transform(CarPositionDTO entity) {
        GPSLastPositionDTO dto = new GPSLastPositionDTO();
        BigDecimal bd = null;
        if (entity != null) {
            // Spring's BeanUtils copies each readable source property to a writable target
            // property of the same name. equipmentTime is excluded so the next line can fill the
            // String field from the entity's formatted time.
            BeanUtils.copyProperties(entity, dto, new String[]{"equipmentTime"});
            dto.setEquipmentTime(entity.getEquipmentTimeStr());
            // A null address from the copy becomes an empty string, so a DTO built from a non-null
            // entity never has a null address.
            dto.setAddress(dto.getAddress() == null ? "" : dto.getAddress());
            // These are assigned after the bulk copy, so they replace anything the copy wrote;
            // speed, latitude and longitude come from the entity's gps-prefixed getters.
            dto.setDriverPhone(entity.getDriverPhone());
            dto.setSpeed(entity.getGpsSpeed());
            dto.setLatitude(entity.getGpsLatitude());
            dto.setLongitude(entity.getGpsLongitude());
        }

        // new BigDecimal(double) takes the exact binary value, and setScale(2, HALF_DOWN) then
        // rounds it. For example, 1.125 is exact and becomes 1.12, 1.126 becomes 1.13, and 2.675,
        // stored slightly below that value, becomes 2.67. A NaN or infinite total makes the
        // BigDecimal constructor throw NumberFormatException.
        if (Objects.nonNull(dto.getSumMileage())) {
            bd = new BigDecimal(dto.getSumMileage());
            dto.setSumMileage(bd.setScale(2, RoundingMode.HALF_DOWN).doubleValue());
        } else {
            // A missing total becomes 0.0, not null, so after transform these four getters always
            // return a number.
            dto.setSumMileage(0D);
        }

        // Same rounding and zero default as sumMileage; bd is reassigned in each block and carries
        // nothing from one block to the next.
        if (Objects.nonNull(dto.getOilMass())) {
            bd = new BigDecimal(dto.getOilMass());
            dto.setOilMass(bd.setScale(2, RoundingMode.HALF_DOWN).doubleValue());
        } else {
            dto.setOilMass(0D);
        }

        if (Objects.nonNull(dto.getAddOilMass())) {
            bd = new BigDecimal(dto.getAddOilMass());
            dto.setAddOilMass(bd.setScale(2, RoundingMode.HALF_DOWN).doubleValue());
        } else {
            dto.setAddOilMass(0D);
        }

        if (Objects.nonNull(dto.getConsumeOil())) {
            bd = new BigDecimal(dto.getConsumeOil());
            dto.setConsumeOil(bd.setScale(2, RoundingMode.HALF_DOWN).doubleValue());
        } else {
            dto.setConsumeOil(0D);
        }

        return dto;
    }

    public Double getAddOilMass() {
        return addOilMass;
    }

    public void setAddOilMass(Double addOilMass) {
        this.addOilMass = addOilMass;
    }

    public Double getConsumeOil() {
        return consumeOil;
    }

    public void setConsumeOil(Double consumeOil) {
        this.consumeOil = consumeOil;
    }

    public Double getSumMileage() {
        return sumMileage;
    }

    public void setSumMileage(Double sumMileage) {
        this.sumMileage = sumMileage;
    }

    public Double getOilMass() {
        return oilMass;
    }

    public void setOilMass(Double oilMass) {
        this.oilMass = oilMass;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOilMeasureType() {
        return oilMeasureType;
    }

    public void setOilMeasureType(String oilMeasureType) {
        this.oilMeasureType = oilMeasureType;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getEquipmentTime() {
        return equipmentTime;
    }

    public void setEquipmentTime(String equipmentTime) {
        this.equipmentTime = equipmentTime;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public Double getGpsDirection() {
        return gpsDirection;
    }

    public void setGpsDirection(Double gpsDirection) {
        this.gpsDirection = gpsDirection;
    }

    public String getCarClassesCode() {
        return carClassesCode;
    }

    public void setCarClassesCode(String carClassesCode) {
        this.carClassesCode = carClassesCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIgnitionStatus() {
        return ignitionStatus;
    }

    public void setIgnitionStatus(Boolean ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLatitudeDone() {
        return latitudeDone;
    }

    public void setLatitudeDone(Double latitudeDone) {
        this.latitudeDone = latitudeDone;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLongitudeDone() {
        return longitudeDone;
    }

    public void setLongitudeDone(Double longitudeDone) {
        this.longitudeDone = longitudeDone;
    }

    public String getMapIconId() {
        return mapIconId;
    }

    public void setMapIconId(String mapIconId) {
        this.mapIconId = mapIconId;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getCarClassesName() {
        return carClassesName;
    }

    public void setCarClassesName(String carClassesName) {
        this.carClassesName = carClassesName;
    }

    public Integer getAnalog0() {
        return analog0;
    }

    public void setAnalog0(Integer analog0) {
        this.analog0 = analog0;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * getIsWithVideo/setIsWithVideo and getWithVideo/setWithVideo both read and write the
     * isWithVideo field, so bean tools see two properties, isWithVideo and withVideo, that always
     * hold the same value.
     */
    public Boolean getIsWithVideo() {
        return isWithVideo;
    }

    public void setIsWithVideo(Boolean withVideo) {
        isWithVideo = withVideo;
    }

    /**
     * Paired the same way as the video flag: this accessor and getWithScheduleScreen below share
     * the isWithScheduleScreen field.
     */
    public Boolean getIsWithScheduleScreen() {
        return isWithScheduleScreen;
    }

    public void setIsWithScheduleScreen(Boolean withScheduleScreen) {
        isWithScheduleScreen = withScheduleScreen;
    }

    public Boolean getWithVideo() {
        return isWithVideo;
    }

    public void setWithVideo(Boolean withVideo) {
        isWithVideo = withVideo;
    }

    public Boolean getWithScheduleScreen() {
        return isWithScheduleScreen;
    }

    public void setWithScheduleScreen(Boolean withScheduleScreen) {
        isWithScheduleScreen = withScheduleScreen;
    }

    /**
     * Each of the eight switching flags is a separate nullable Boolean; transform fills them only
     * through the bulk copy.
     */
    public Boolean getSwitching0() {
        return switching0;
    }

    public void setSwitching0(Boolean switching0) {
        this.switching0 = switching0;
    }

    public Boolean getSwitching1() {
        return switching1;
    }

    public void setSwitching1(Boolean switching1) {
        this.switching1 = switching1;
    }

    public Boolean getSwitching2() {
        return switching2;
    }

    public void setSwitching2(Boolean switching2) {
        this.switching2 = switching2;
    }

    public Boolean getSwitching3() {
        return switching3;
    }

    public void setSwitching3(Boolean switching3) {
        this.switching3 = switching3;
    }

    public Boolean getSwitching4() {
        return switching4;
    }

    public void setSwitching4(Boolean switching4) {
        this.switching4 = switching4;
    }

    public Boolean getSwitching5() {
        return switching5;
    }

    public void setSwitching5(Boolean switching5) {
        this.switching5 = switching5;
    }

    public Boolean getSwitching6() {
        return switching6;
    }

    public void setSwitching6(Boolean switching6) {
        this.switching6 = switching6;
    }

    public Boolean getSwitching7() {
        return switching7;
    }

    public void setSwitching7(Boolean switching7) {
        this.switching7 = switching7;
    }
}
