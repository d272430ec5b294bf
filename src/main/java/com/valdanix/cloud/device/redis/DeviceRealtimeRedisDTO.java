package com.valdanix.cloud.device.redis;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p description="设备实时状态 Redis DTO"/>
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceRealtimeRedisDTO implements Serializable {

   /**
    * 设备状态 id
    */
   private String id;

   /**
    * 设备 id
    */
   private String deviceId;

   /**
    * 最后数据上报时间
    */
   private Date lastDataTime;

   /**
    * 最后心跳上报时间
    */
   private Date lastHeartTime;
}
