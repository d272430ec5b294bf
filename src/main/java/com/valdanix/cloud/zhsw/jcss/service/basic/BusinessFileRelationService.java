package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import java.util.List;

/**
 * save(BusinessFileRelationDTO) and count(BusinessFileRelationQueryDTO) overload IService's save
 * and count. The static argument type picks the overload, so passing an entity runs the IService
 * version instead of the DTO one.
 */
public interface BusinessFileRelationService extends IService<BusinessFileRelation> {
    /**
     * 保存
     *
     * @param businessFileRelationDTO
     * @return
     */
    boolean save(BusinessFileRelationDTO businessFileRelationDTO);

    /**
     * 更新
     *
     * @param businessFileRelationDTO
     * @return
     */
    boolean update(BusinessFileRelationDTO businessFileRelationDTO);


    /**
     * 按ID批量删除
     *
     * @param ids
     * @return
     */
    boolean deleteByIds(List<String> ids);

    /**
     * 列表查询
     *
     * @param businessFileRelationQueryDTO
     * @return
     */
    List<BusinessFileRelationDTO> getList(BusinessFileRelationQueryDTO businessFileRelationQueryDTO);

    /**
     * 批量删除
     *
     * @param businessFileRelationQueryDTO
     * @return
     */
    boolean deleteByParams(BusinessFileRelationQueryDTO businessFileRelationQueryDTO);

    /**
     * 数量查询
     *
     * @param businessFileRelationQueryDTO
     * @return
     */
    Integer count(BusinessFileRelationQueryDTO businessFileRelationQueryDTO);


    /**
     * The tenantId is passed as its own argument, apart from the list items.
     */
    boolean saveList(String tenantId, List<BusinessFileRelationDTO> businessFileRelationDTOList);
}
