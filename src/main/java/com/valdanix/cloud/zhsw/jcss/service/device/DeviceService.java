package com.valdanix.cloud.zhsw.jcss.service.device;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.device.DeviceReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.device.DeviceStatusDTO;

import java.util.List;

/**
 * <p>
 * 业务接口
 * </p>
 */
public interface DeviceService {

    /**
     * 查询所有设施状态
     * @param deviceReqDTO
     * @return
     */
    List<DeviceStatusDTO> queryDeviceStatusList(DeviceReqDTO deviceReqDTO);

    /**
     * 查询实时因子值
     * @param deviceReqDTO
     * @return
     */
    List<FactorValueSdkDTO> queryFactorRealDataList(DeviceReqDTO deviceReqDTO);


}
