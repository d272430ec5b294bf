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
     * @param waterPlantId
     * @param facilityType
     * @param userId
     * @param reqDTOs
     */
    void saveBatch(String waterPlantId, String facilityType, String userId, List<WarehouseUserReqDTO> reqDTOs);

    /**
     * 批量录入，会覆盖之前数据
     *
     * @param waterPlantId
     * @param facilityType
     * @param userId
     * @param reqDTOs
     */
    void updateBatch(String waterPlantId, String facilityType, String userId, List<WarehouseUserReqDTO> reqDTOs);

    /**
     * Takes only a query DTO, with no Sort or Pageable, so results are not paged.
     */
    List<WarehouseUserDTO> list(WarehouseUserQueryDTO queryDTO);

    /**
     * 人员id  获得仓库
     *
     * @param staffId
     * @param unitId
     * @return
     */
    WarehouseResDTO getWarehouseByStaffId(String staffId, String unitId);
}
