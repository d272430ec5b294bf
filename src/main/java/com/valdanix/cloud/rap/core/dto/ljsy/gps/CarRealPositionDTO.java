/*
 * Carries one vehicle's real-time position and sensor record as plain fields with paired getters
 * and setters and no logic between them. Numeric readings use wrapper types (Double, Integer), so
 * an absent value stays null. The ignition, RS-232 and switching flags are primitive booleans that
 * default to false, so an absent flag cannot be told apart from one that is off. The equipment
 * time is kept as an unparsed String. The latitude and longitude offsets sit beside the raw
 * coordinates without being applied to them.
 */
package com.valdanix.cloud.rap.core.dto.ljsy.gps;

/**
 * @description: 区县返回数据的实时信息部分
 */
public class CarRealPositionDTO {


    //加油数量
    private Double addOilMass;
    //地址
    private String address;
    //模拟量1
    private Integer analog0;
    //模拟量2
    private Integer analog1;
    //模拟量3
    private Integer analog2;
    //模拟量4
    private Integer analog3;
    //车辆id
    private String carCode;
    //车牌号
    private String carId;
    //车辆状态
    private String carStatus;
    //耗油率
    private Double consumeOil;

    //产生时间
    private String equipmentTime;

    //海拔高度
    private Double gpsAltitude;
    //方向
    private Double gpsDirection;

    /**
     * Record identifier with no comment of its own; it is a String separate from carCode and
     * carId, and nothing here checks its format or uniqueness.
     */
    private String id;
    //点火状态
    private boolean ignitionStatus;
    //纬度
    private Double latitude;
    //纬度内偏移量
    private Double latitudeDone;
    //经度
    private Double longitude;
    //经度内偏移量
    private Double longitudeDone;
    //地图图标id
    private String mapIconId;

    //油量
    private Double oilLevel;
    //油量单位
    private String oilLevelUnit;
    //实时油量
    private Double oilMass;

    //232状态1
    private boolean rs232Statu1;
    //232状态2
    private boolean rs232Statu2;
    //232装态3
    private boolean rs232Statu3;
    //232状态4
    private boolean rs232Statu4;
    //232装态5
    private boolean rs232Statu5;
    //232装态6
    private boolean rs232Statu6;
    //速度
    private Double speed;
    //接入点0
    private boolean switching0;
    //接入点1
    private boolean switching1;
    //接入点2
    private boolean switching2;
    //接入点3
    private boolean switching3;


    /**
     * Returns null when no refuel amount was set, so callers that unbox it to double must check
     * for null first.
     */
    public Double getAddOilMass() {
        return addOilMass;
    }

    public void setAddOilMass(Double addOilMass) {
        this.addOilMass = addOilMass;
    }

    /**
     * Stored as given; it is not derived from or checked against the latitude and longitude
     * fields.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The analog fields are indexed 0 to 3 while their comments count 1 to 4, so analog0 holds the
     * first reading.
     */
    public Integer getAnalog0() {
        return analog0;
    }

    public void setAnalog0(Integer analog0) {
        this.analog0 = analog0;
    }

    public Integer getAnalog1() {
        return analog1;
    }

    public void setAnalog1(Integer analog1) {
        this.analog1 = analog1;
    }

    public Integer getAnalog2() {
        return analog2;
    }

    public void setAnalog2(Integer analog2) {
        this.analog2 = analog2;
    }

    public Integer getAnalog3() {
        return analog3;
    }

    public void setAnalog3(Integer analog3) {
        this.analog3 = analog3;
    }

    /**
     * carCode and carId are two independent Strings; nothing here links one to the other or checks
     * that they agree.
     */
    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    /**
     * Unlike the oil level, the consumption rate has no companion unit field in this class.
     */
    public Double getConsumeOil() {
        return consumeOil;
    }

    public void setConsumeOil(Double consumeOil) {
        this.consumeOil = consumeOil;
    }

    /**
     * Returned exactly as received, as text; any parsing, format check or time-zone handling has
     * to happen in the caller.
     */
    public String getEquipmentTime() {
        return equipmentTime;
    }

    public void setEquipmentTime(String equipmentTime) {
        this.equipmentTime = equipmentTime;
    }

    public Double getGpsAltitude() {
        return gpsAltitude;
    }

    public void setGpsAltitude(Double gpsAltitude) {
        this.gpsAltitude = gpsAltitude;
    }

    public Double getGpsDirection() {
        return gpsDirection;
    }

    public void setGpsDirection(Double gpsDirection) {
        this.gpsDirection = gpsDirection;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A primitive boolean with the JavaBean is- prefix, so the bean property is ignitionStatus,
     * and a record that never set it reads as false.
     */
    public boolean isIgnitionStatus() {
        return ignitionStatus;
    }

    public void setIgnitionStatus(boolean ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * The offset is kept apart from the latitude; getLatitude returns the raw value without adding
     * it.
     */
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

    /**
     * Same as the latitude offset: getLongitude does not include this value, so callers combine
     * the two themselves if needed.
     */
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

    /**
     * The level carries no unit of its own; read getOilLevelUnit alongside it before comparing or
     * converting values.
     */
    public Double getOilLevel() {
        return oilLevel;
    }

    public void setOilLevel(Double oilLevel) {
        this.oilLevel = oilLevel;
    }

    public String getOilLevelUnit() {
        return oilLevelUnit;
    }

    public void setOilLevelUnit(String oilLevelUnit) {
        this.oilLevelUnit = oilLevelUnit;
    }

    /**
     * Kept separate from oilLevel; neither value is computed from the other here.
     */
    public Double getOilMass() {
        return oilMass;
    }

    public void setOilMass(Double oilMass) {
        this.oilMass = oilMass;
    }

    /**
     * The six RS-232 flags are numbered 1 to 6, while the analog and switching fields start at 0;
     * any flag left unset reads as false.
     */
    public boolean isRs232Statu1() {
        return rs232Statu1;
    }

    public void setRs232Statu1(boolean rs232Statu1) {
        this.rs232Statu1 = rs232Statu1;
    }

    public boolean isRs232Statu2() {
        return rs232Statu2;
    }

    public void setRs232Statu2(boolean rs232Statu2) {
        this.rs232Statu2 = rs232Statu2;
    }

    public boolean isRs232Statu3() {
        return rs232Statu3;
    }

    public void setRs232Statu3(boolean rs232Statu3) {
        this.rs232Statu3 = rs232Statu3;
    }

    public boolean isRs232Statu4() {
        return rs232Statu4;
    }

    public void setRs232Statu4(boolean rs232Statu4) {
        this.rs232Statu4 = rs232Statu4;
    }

    public boolean isRs232Statu5() {
        return rs232Statu5;
    }

    public void setRs232Statu5(boolean rs232Statu5) {
        this.rs232Statu5 = rs232Statu5;
    }

    public boolean isRs232Statu6() {
        return rs232Statu6;
    }

    public void setRs232Statu6(boolean rs232Statu6) {
        this.rs232Statu6 = rs232Statu6;
    }

    /**
     * Speed is stored as a nullable Double with no unit recorded in this class.
     */
    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    /**
     * The switching flags run from 0 to 3 and default to false, so an unset point and an inactive
     * one look the same.
     */
    public boolean isSwitching0() {
        return switching0;
    }

    public void setSwitching0(boolean switching0) {
        this.switching0 = switching0;
    }

    public boolean isSwitching1() {
        return switching1;
    }

    public void setSwitching1(boolean switching1) {
        this.switching1 = switching1;
    }

    public boolean isSwitching2() {
        return switching2;
    }

    public void setSwitching2(boolean switching2) {
        this.switching2 = switching2;
    }

    public boolean isSwitching3() {
        return switching3;
    }

    public void setSwitching3(boolean switching3) {
        this.switching3 = switching3;
    }
}
