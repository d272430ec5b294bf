package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BasicDeviceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BasicDeviceDTO;

import java.util.List;

/**
 * Both methods return only devices bound to a facility that the facility lookup resolves. The
 * location comes from the first bound facility.
 */
public interface BasicDeviceService {

    /**
     * 设备列表 附带所绑定设施的位置信息
     * @param tenantId
     * @param deviceTypeId
     * @return
     */
    List<BasicDeviceDTO> list(String tenantId, String deviceTypeId);


    /**
     * 设备分页 附带实时指标数据 并可按设备编码关键字和所属区划过滤
     * @param queryDTO
     * @return
     */
    DataStore<BasicDeviceDTO> page(BasicDeviceQueryDTO queryDTO);
}
