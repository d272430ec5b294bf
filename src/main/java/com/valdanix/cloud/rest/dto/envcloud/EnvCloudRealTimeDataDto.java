/*
 * Holds one device's latest readings, each paired with its own timestamp field; Lombok generates
 * accessors whose setters return the object for chaining, and Jackson skips unknown JSON
 * properties instead of failing.
 */
package com.valdanix.cloud.rest.dto.envcloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * env cloud 数据dto
 */
@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvCloudRealTimeDataDto implements Serializable {

  private Date createTime;

  private Date updateTime;

  private String deviceId;

  private Integer battery;

  private Date batteryTime;

  private Integer steps;

  private Date stepsTime;

  private String chargeState;

  private Date chargeStateTime;

  private String signalLevel;

  private Date signalLevelTime;

  private String wearDetection;

  private Date wearDetectionTime;

  /**
   * lng and lat are boxed Doubles, so either can be null when no position is present; both share
   * gpsTime.
   */
  private Double lng;

  private Double lat;

  private Date gpsTime;

  private Integer sosType;

  private Date sosTime;

  private Integer clockType;

  private Date clockTime;

  private Integer heartRate;

  private Date heartRateTime;

  private Double temperature;

  private Date temperatureTime;

  /**
   * Both pressure values are stored as strings, not numbers, and share the single pressureTime
   * below.
   */
  private String highPressure;

  private String lowPressure;

  private Date pressureTime;

  private Integer locationMode;

  private String versionCode;

}
