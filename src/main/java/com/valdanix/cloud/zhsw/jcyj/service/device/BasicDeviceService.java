/*
 * Declares device queries over BasicDeviceQueryDTO, as list, page, list by facility type or
 * String-keyed map. It also declares a device warning trend and product unit detail lookup that
 * use query and response types from the jcss packages.
 */
package com.valdanix.cloud.zhsw.jcyj.service.device;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.ProductUnitDetailQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.device.BasicDeviceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.DeviceWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.device.BasicDeviceQueryDTO;

import java.util.List;
import java.util.Map;

/**
 * There is no IService base here, so only these query methods are exposed.
 */
public interface BasicDeviceService {

    /**
     * 列
     * @param queryDTO
     * @return
     */
    List<BasicDeviceDTO> list(BasicDeviceQueryDTO queryDTO);

    /**
     * 页
     * @param queryDTO
     * @return
     */
    DataStore<BasicDeviceDTO> page(BasicDeviceQueryDTO queryDTO);

    /**
     * Uses the same query type as list and page, returning a flat list.
     */
    List<BasicDeviceDTO> getListByFacilityType(BasicDeviceQueryDTO queryDTO);


    /**
     * 设备报警趋势
     * @param queryDTO
     * @return
     */

    List<DeviceWarnTrendDTO> deviceWarnTrend(FactorWarnQueryDTO queryDTO) throws Exception;

    /**
     * Both the query and the result types come from the jcss packages, not jcyj.
     */
    List<ProductUnitDetailDTO> getProductUnitDetail(ProductUnitDetailQueryDTO queryDTO);

    /**
     * Builds a String-keyed map of device lists from the same query type as the list methods.
     */
    Map<String, List<BasicDeviceDTO>> getMapByFacilityType(BasicDeviceQueryDTO queryDTO);
}
