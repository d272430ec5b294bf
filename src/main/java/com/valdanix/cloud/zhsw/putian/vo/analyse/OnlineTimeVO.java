/*
 * Holds a device's online-time statistics for one period, adding a timestamp, numeric value,
 * period type and its label, online duration and online rate to the inherited factor-value fields.
 */
package com.valdanix.cloud.zhsw.putian.vo.analyse;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/** 
* @Description: 设备在线时间统计
*/
@Data
public class OnlineTimeVO extends FactorValueLiteSdkDTO {

    private Date dateTime;
    
    private BigDecimal decimalValue;
    
    private Integer timeType;
    
    private String timeTypeStr;
    /** 在线时长 */
    private Integer realTimeLong;
    /** 在线率 */
    private BigDecimal onlineRate;
    
    
    public OnlineTimeVO() {
        
    }
    
}
