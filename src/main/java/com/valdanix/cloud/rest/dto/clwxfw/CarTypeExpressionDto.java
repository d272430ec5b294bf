/*
 * Same shape as the per-vehicle expression holder, but keyed by a vehicle type string instead of a
 * vehicle id. Unknown JSON properties are ignored, and with no equals or hashCode override,
 * instances compare by identity.
 */
package com.valdanix.cloud.rest.dto.clwxfw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarTypeExpressionDto implements Serializable {

    //车辆类型
    private String carType;
    //车量状态正则表达式
    private String expression;
    //车辆工作状态
    private String workStatusStr;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getWorkStatusStr() {
        return workStatusStr;
    }

    public void setWorkStatusStr(String workStatusStr) {
        this.workStatusStr = workStatusStr;
    }
}
