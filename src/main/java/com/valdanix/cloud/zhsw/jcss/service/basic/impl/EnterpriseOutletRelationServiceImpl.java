package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseOutletRelation;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletRelationDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.EnterpriseOutletRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletRelationService;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class EnterpriseOutletRelationServiceImpl extends ServiceImpl<EnterpriseOutletRelationMapper, EnterpriseOutletRelation> implements EnterpriseOutletRelationService {

    private static final Logger log = LoggerFactory.getLogger(EnterpriseOutletRelationServiceImpl.class);


    /**
     * Replaces the workshop's relations with the given list. Existing rows whose ids are absent
     * from the input are deleted, items with an id of this workshop are updated, and items
     * without one, or with the id of another workshop's row, are inserted. An empty or null list
     * deletes all of them. workshopId and tenantId always overwrite the copied values.
     */
    @Override
    public Boolean addBatch(List<EnterpriseOutletRelationDTO> relationDTOList, String workshopId, String tenantId) {
        EnterpriseOutletRelationQueryDTO dto = new EnterpriseOutletRelationQueryDTO();
        dto.setWorkshopId(workshopId);
        dto.setTenantId(tenantId);
        List<EnterpriseOutletRelationDTO> list = getList(dto);

        List<String> ids = list.stream().map(BaseDTO::getId).collect(Collectors.toList());
        List<String> ownedIds = Lists.newArrayList(ids);

        List<EnterpriseOutletRelation> relationList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(relationDTOList)) {
            for (EnterpriseOutletRelationDTO enterpriseOutletRelationDTO : relationDTOList) {
                EnterpriseOutletRelation relation = new EnterpriseOutletRelation();
                BeanUtil.copyProperties(enterpriseOutletRelationDTO, relation);
                relation.setWorkshopId(workshopId);
                relation.setTenantId(tenantId);
                if (Objects.nonNull(enterpriseOutletRelationDTO.getId())) {
                    if (!ownedIds.contains(enterpriseOutletRelationDTO.getId())) {
                        relation.setId(null);
                    }
                    ids.remove(enterpriseOutletRelationDTO.getId());
                }
                relationList.add(relation);
            }
        }
        // Deletion runs before the save, and ids kept by the input were already taken out of this
        // list.
        this.removeByIds(ids);
        return this.saveOrUpdateBatch(relationList);
    }

    @Override
    public List<EnterpriseOutletRelationDTO> getList(EnterpriseOutletRelationQueryDTO dto) {
        return this.baseMapper.list(dto);
    }
}
