/*
 * Carries one day of a weather forecast as a mutable bean serialized to and from JSON: the date,
 * weekday text, high and low temperature, and day and night wind force, wind direction and weather
 * description. The date carries format annotations for both Jackson and fastjson, so either
 * library writes and reads it as year-month-day text. Equality, hashing and toString are built
 * from all ten fields through their getters. Lists of these objects, such as the one in
 * WeatherForecastSDKSaveDTO, can then be compared and hashed element by element.
 */
package com.valdanix.cloud.sdk.api.dto.ums.weather;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

public class WeatherForecastSDKDTO {

    /**
     * Jackson's JsonFormat and fastjson's JSONField both use the yyyy-MM-dd pattern, so the two
     * libraries agree on the day's text form. Changing one pattern without the other makes the
     * output depend on which library serializes the object.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty(value = "日期", required = true)
    private LocalDate day;

    /**
     * required = true only marks the field as required in the Swagger model; nothing in this class
     * rejects a null day or week.
     */
    @ApiModelProperty(value = "星期", required = true)
    private String week;

    /**
     * Temperatures are boxed Integers in degrees Celsius, so an unknown value stays null instead
     * of reading as 0. Callers unboxing them into int must check for null first.
     */
    @ApiModelProperty(value = "最高温度(℃)")
    private Integer high;

    @ApiModelProperty(value = "最低温度(℃)")
    private Integer low;

    /**
     * Wind force, wind direction and weather description are plain strings split into day and
     * night halves, with no fixed set of values enforced here.
     */
    @ApiModelProperty(value = "白天风力")
    private String wcDay;

    @ApiModelProperty(value = "晚上风力")
    private String wcNight;

    @ApiModelProperty(value = "白天风向")
    private String wdDay;

    @ApiModelProperty(value = "晚上风向")
    private String wdNight;

    @ApiModelProperty(value = "白天天气现象")
    private String textDay;

    @ApiModelProperty(value = "晚上天气现象")
    private String textNight;

    public LocalDate getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public Integer getHigh() {
        return high;
    }

    public Integer getLow() {
        return low;
    }

    public String getWcDay() {
        return wcDay;
    }

    public String getWcNight() {
        return wcNight;
    }

    public String getWdDay() {
        return wdDay;
    }

    public String getWdNight() {
        return wdNight;
    }

    public String getTextDay() {
        return textDay;
    }

    public String getTextNight() {
        return textNight;
    }

    public void setDay(LocalDate day) {
        this.day = day;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setHigh(Integer high) {
        this.high = high;
    }

    public void setLow(Integer low) {
        this.low = low;
    }

    public void setWcDay(String wcDay) {
        this.wcDay = wcDay;
    }

    public void setWcNight(String wcNight) {
        this.wcNight = wcNight;
    }

    public void setWdDay(String wdDay) {
        this.wdDay = wdDay;
    }

    public void setWdNight(String wdNight) {
        this.wdNight = wdNight;
    }

    public void setTextDay(String textDay) {
        this.textDay = textDay;
    }

    public void setTextNight(String textNight) {
        this.textNight = textNight;
    }

    /**
     * Compares all ten fields in declaration order through the getters, returning false at the
     * first mismatch. LocalDate and Integer compare by value, so two separately parsed copies of
     * the same day and temperatures are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeatherForecastSDKDTO)) return false;
        WeatherForecastSDKDTO other = (WeatherForecastSDKDTO) o;
        // Checking the other side's canEqual keeps equals symmetric if a subclass narrows what it
        // will compare equal to.
        if (!other.canEqual(this)) return false;
        Object this$day = this.getDay();
        Object other$day = other.getDay();
        if (this$day == null ? other$day != null : !this$day.equals(other$day)) return false;
        Object this$week = this.getWeek();
        Object other$week = other.getWeek();
        if (this$week == null ? other$week != null : !this$week.equals(other$week)) return false;
        Object this$high = this.getHigh();
        Object other$high = other.getHigh();
        if (this$high == null ? other$high != null : !this$high.equals(other$high)) return false;
        Object this$low = this.getLow();
        Object other$low = other.getLow();
        if (this$low == null ? other$low != null : !this$low.equals(other$low)) return false;
        Object this$wcDay = this.getWcDay();
        Object other$wcDay = other.getWcDay();
        if (this$wcDay == null ? other$wcDay != null : !this$wcDay.equals(other$wcDay)) return false;
        Object this$wcNight = this.getWcNight();
        Object other$wcNight = other.getWcNight();
        if (this$wcNight == null ? other$wcNight != null : !this$wcNight.equals(other$wcNight)) return false;
        Object this$wdDay = this.getWdDay();
        Object other$wdDay = other.getWdDay();
        if (this$wdDay == null ? other$wdDay != null : !this$wdDay.equals(other$wdDay)) return false;
        Object this$wdNight = this.getWdNight();
        Object other$wdNight = other.getWdNight();
        if (this$wdNight == null ? other$wdNight != null : !this$wdNight.equals(other$wdNight)) return false;
        Object this$textDay = this.getTextDay();
        Object other$textDay = other.getTextDay();
        if (this$textDay == null ? other$textDay != null : !this$textDay.equals(other$textDay)) return false;
        Object this$textNight = this.getTextNight();
        Object other$textNight = other.getTextNight();
        if (this$textNight == null ? other$textNight != null : !this$textNight.equals(other$textNight)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof WeatherForecastSDKDTO;
    }

    /**
     * Each step is result*59 plus the field's hash, or 43 when the field is null. An Integer
     * hashes to its own value, so high = 43 contributes exactly what a null high does. With every
     * other field null, such objects hash alike, though equals still tells them apart. Setting a
     * field after insertion into a hash-based collection changes this value.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $day = this.getDay();
        result = result * PRIME + ($day == null ? 43 : $day.hashCode());
        Object $week = this.getWeek();
        result = result * PRIME + ($week == null ? 43 : $week.hashCode());
        Object $high = this.getHigh();
        result = result * PRIME + ($high == null ? 43 : $high.hashCode());
        Object $low = this.getLow();
        result = result * PRIME + ($low == null ? 43 : $low.hashCode());
        Object $wcDay = this.getWcDay();
        result = result * PRIME + ($wcDay == null ? 43 : $wcDay.hashCode());
        Object $wcNight = this.getWcNight();
        result = result * PRIME + ($wcNight == null ? 43 : $wcNight.hashCode());
        Object $wdDay = this.getWdDay();
        result = result * PRIME + ($wdDay == null ? 43 : $wdDay.hashCode());
        Object $wdNight = this.getWdNight();
        result = result * PRIME + ($wdNight == null ? 43 : $wdNight.hashCode());
        Object $textDay = this.getTextDay();
        result = result * PRIME + ($textDay == null ? 43 : $textDay.hashCode());
        Object $textNight = this.getTextNight();
        result = result * PRIME + ($textNight == null ? 43 : $textNight.hashCode());
        return result;
    }

    /**
     * LocalDate prints in ISO form and unset fields print as null, so the output shows which
     * values were never filled.
     */
    @Override
    public String toString() {
        return "WeatherForecastSDKDTO(day=" + this.getDay() + ", week=" + this.getWeek() + ", high=" + this.getHigh() + ", low=" + this.getLow() + ", wcDay=" + this.getWcDay() + ", wcNight=" + this.getWcNight() + ", wdDay=" + this.getWdDay() + ", wdNight=" + this.getWdNight() + ", textDay=" + this.getTextDay() + ", textNight=" + this.getTextNight() + ")";
    }
}
