/*
 * Service for links between business records and files, built on MyBatis-Plus ServiceImpl. DTOs
 * are copied property by property into BusinessFileRelation entities and passed to the inherited
 * save, update and remove methods, or to the custom mapper queries. Results are copied back into
 * DTOs the same way.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  业务文件关系服务实现类
 * </p>
 *
 */
@Service
public class BusinessFileRelationServiceImpl extends ServiceImpl<BusinessFileRelationMapper, BusinessFileRelation> implements BusinessFileRelationService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean save(BusinessFileRelationDTO dto) {
        BusinessFileRelation tmp = new BusinessFileRelation();
        BeanUtils.copyProperties(dto, tmp);
        return save(tmp);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean update(BusinessFileRelationDTO dto) {
        // Hutool's Assert throws IllegalArgumentException here, so an update without an id never
        // reaches the database.
        Assert.isTrue(dto.getId() != null, "id为空");
        BusinessFileRelation tmp = new BusinessFileRelation();
        BeanUtils.copyProperties(dto, tmp);
        return updateById(tmp);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteByIds(List<String> ids) {
        // An empty or null id list is rejected before removeByIds is called.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        return removeByIds(ids);
    }

    @Override
    public List<BusinessFileRelationDTO> getList(BusinessFileRelationQueryDTO dto) {
        List<BusinessFileRelation> list = baseMapper.getList(dto);
        // A new empty list is returned instead of null, so callers can iterate the result without
        // a check.
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        List<BusinessFileRelationDTO> res = list.stream().map(x -> {
            BusinessFileRelationDTO y = new BusinessFileRelationDTO();
            BeanUtils.copyProperties(x, y);
            return y;
        }).collect(Collectors.toList());
        return res;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteByParams(BusinessFileRelationQueryDTO dto) {
        Assert.isTrue(dto != null, "参数为空");
        // businessId is required, so the delete is always limited to one business.
        Assert.isTrue(dto.getBusinessId() != null, "业务id为空");
        return baseMapper.deleteByQueryDto(dto);
    }

    @Override
    public Integer count(BusinessFileRelationQueryDTO fileRelationQueryDTO) {
        return baseMapper.countFile(fileRelationQueryDTO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveList(String tenantId, List<BusinessFileRelationDTO> dtoList) {
        // An empty or null list returns false without touching the database.
        if (CollUtil.isEmpty(dtoList)) {
            return false;
        }
        List<BusinessFileRelation> list = dtoList.stream().map(x -> {
            BusinessFileRelation y = new BusinessFileRelation();
            BeanUtils.copyProperties(x, y);
            // A non-empty tenantId overrides the tenant copied from every DTO. With an empty one,
            // each row keeps its own.
            if (StrUtil.isNotEmpty(tenantId)) {
                y.setTenantId(tenantId);
            }
            return y;
        }).collect(Collectors.toList());
        return saveBatch(list);
    }
}
