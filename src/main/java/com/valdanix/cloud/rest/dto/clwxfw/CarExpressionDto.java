/*
 * Serializable holder pairing a vehicle id with a status pattern string and a work-status label.
 * Jackson skips unknown JSON properties when reading it, and with no equals or hashCode override,
 * instances compare by identity.
 */
package com.valdanix.cloud.rest.dto.clwxfw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarExpressionDto implements Serializable {

    //车辆id
    private String carId;
    //车量状态正则表达式
    private String expression;
    //车辆工作状态
    private String workStatusStr;


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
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
