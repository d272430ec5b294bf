package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WarehouseUser;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseUserReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseUserDTO;

import java.util.List;

/**
 * 仓库管理员
 *
 */
public interface WarehouseUserService extends IService<WarehouseUser> {


    /**
     * 批量增加
     *
     * @param tenantId
     * @param warehouseId
     * @param warehouseFacilityId
     * @param staff
     */
    void saveBatch(String tenantId, String warehouseId, String warehouseFacilityId, List<WarehouseUserReqDTO> staff);

    /**
     * 批量录入，会覆盖之前数据
     *
     * @param tenantId
     * @param warehouseId
     * @param warehouseFacilityId
     * @param staff
     */
    void updateBatch(String tenantId, String warehouseId, String warehouseFacilityId, List<WarehouseUserReqDTO> staff);

    /**
     * Takes only a query DTO, with no Sort or Pageable, so results are not paged.
     */
    List<WarehouseUserDTO> list(WarehouseUserQueryDTO queryDTO);

    /**
     * 人员id  获得仓库
     *
     * @param tenantId
     * @param userId
     * @return
     */
    WarehouseResDTO getWarehouseByStaffId(String tenantId, String userId);
}
