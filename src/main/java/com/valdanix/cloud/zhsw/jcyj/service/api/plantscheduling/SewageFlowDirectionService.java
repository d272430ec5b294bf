package com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.SewageFlowDirection;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling.SewageFlowDirectionSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 污水流向 服务类
 * </p>
 *
 */
public interface SewageFlowDirectionService extends IService<SewageFlowDirection> {

    /**
     * save
     * @param dto
     * @return
     */
    Boolean save(SewageFlowDirectionSaveDTO dto);

    /**
     * update
     * @param dto
     * @return
     */
    Boolean update(SewageFlowDirectionSaveDTO dto);

    /**
     * deleteById
     * @param ids
     */
    void deleteById(Collection<String> ids);

    /**
     * getById
     * @param tenantId
     * @param id
     * @return
     */
    SewageFlowDirectionDTO getById(String tenantId, String id);

    /**
     * page
     * @param queryDTO
     * @return
     */
    DataStoreDTO<SewageFlowDirectionDTO> page(SewageFlowDirectionQueryDTO queryDTO);

    /**
     * list
     * @param queryDTO
     * @return
     */
    List<SewageFlowDirectionDTO> directionList(SewageFlowDirectionQueryDTO queryDTO);

    /**
     * pointList
     * @param queryDTO
     * @return
     */
    List<SewageFlowDirectionPointDTO> pointList(SewageFlowDirectionQueryDTO queryDTO);

    /**
     * 获取
     * @param query
     * @return
     */
    SewageFlowDirectionDTO getByStartFacilityId(SewageFlowDirectionQueryDTO query);
}
