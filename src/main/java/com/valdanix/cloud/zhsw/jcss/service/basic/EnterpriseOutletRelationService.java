package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseOutletRelation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletRelationDTO;

import java.util.List;

/**
 * @Description 企业与雨水口/雨水箅关联表服务类
 */
public interface EnterpriseOutletRelationService extends IService<EnterpriseOutletRelation> {
    /**
     * @Description 批量新增企业与雨水口/雨水箅关联
     * @param enterpriseOutletRelationDTOList,workshopId,tenantId
     */
    Boolean addBatch(List<EnterpriseOutletRelationDTO> enterpriseOutletRelationDTOList, String workshopId, String tenantId);

    /**
     * @Description 列表查询企业与雨水口/雨水箅关联信息
     * @param enterpriseOutletRelationQueryDTO:分页查询
     */
    List<EnterpriseOutletRelationDTO> getList(EnterpriseOutletRelationQueryDTO enterpriseOutletRelationQueryDTO);
}
