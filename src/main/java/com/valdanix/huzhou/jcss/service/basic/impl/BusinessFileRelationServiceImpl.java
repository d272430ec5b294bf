/*
 * Maps BusinessFileRelation rows to and from BusinessFileRelationDTO, with Spring BeanUtils
 * copying properties of the same name in both directions. The writes check their input with Hutool
 * Assert, which throws IllegalArgumentException before anything reaches the database. Save, update
 * and deleteByIds run in transactions that roll back on any Exception. Unlike deleteByIds,
 * deleteByParams does not remove rows: it flags matching rows as deleted through a conditional
 * update. getList and count hand the query DTO straight to custom mapper methods.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.huzhou.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.huzhou.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.huzhou.jcss.service.basic.BusinessFileRelationService;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusinessFileRelationServiceImpl extends ServiceImpl<BusinessFileRelationMapper, BusinessFileRelation> implements BusinessFileRelationService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean save(BusinessFileRelationDTO relationDTO) {
        //取出参数
        BusinessFileRelation fileRelation = new BusinessFileRelation();
        // Only properties whose names and types match are copied, so DTO-only fields never reach
        // the entity.
        BeanUtils.copyProperties(relationDTO,fileRelation);
        return save(fileRelation);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean update(BusinessFileRelationDTO relationDTO) {
        //参数校验
        Assert.isTrue(relationDTO.getId() !=null,"id为空");
        //取出参数
        BusinessFileRelation fileRelation = new BusinessFileRelation();
        BeanUtils.copyProperties(relationDTO,fileRelation);
        return updateById(fileRelation);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteByIds(List<String> ids) {
        //参数校验
        Assert.isTrue(CollUtil.isNotEmpty(ids),"参数为空");
        //调用删除
        return removeByIds(ids);
    }

    @Override
    public List<BusinessFileRelationDTO> getList(BusinessFileRelationQueryDTO relationDTO) {
        //调用查询
        List<BusinessFileRelation> fileRelations = baseMapper.getList(relationDTO);
        //判空
        if(CollUtil.isEmpty(fileRelations)){
            // An empty mutable list is returned instead of null, so callers can iterate the result
            // without checking.
            return Lists.newArrayList();
        }
        return fileRelations.stream().map(item -> {
            BusinessFileRelationDTO businessFileRelationDTO = new BusinessFileRelationDTO();
            BeanUtils.copyProperties(item,businessFileRelationDTO);
            return businessFileRelationDTO;
        }).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByParams(BusinessFileRelationQueryDTO queryDTO) {
        //参数校验
        Assert.isTrue(queryDTO != null,"参数为空");
        Assert.isTrue(queryDTO.getBusinessId() != null,"业务id为空");
        // The businessId filter is always applied. fileType and businessType narrow the match only
        // when non-null, and cloudFileId only when it is neither null nor empty. For example, a
        // DTO holding only a businessId flags every relation of that business.
        LambdaUpdateWrapper<BusinessFileRelation> wrapper = new LambdaUpdateWrapper();
        wrapper.eq(BusinessFileRelation::getBusinessId,queryDTO.getBusinessId());
        if (queryDTO.getFileType() != null){
            wrapper.eq(BusinessFileRelation::getFileType,queryDTO.getFileType());
        }
        if (queryDTO.getBusinessType() != null){
            wrapper.eq(BusinessFileRelation::getBusinessType,queryDTO.getBusinessType());
        }
        if (StrUtil.isNotEmpty(queryDTO.getCloudFileId())){
            wrapper.eq(BusinessFileRelation::getCloudFileId,queryDTO.getCloudFileId());
        }
        // This is a soft delete: the rows stay in the table with deleted set to true.
        wrapper.set(BusinessFileRelation::getDeleted,true);
        return update(wrapper);
    }

    @Override
    public Integer count(BusinessFileRelationQueryDTO queryDTO) {
        // The count comes from the mapper's countFile query, with the same DTO passed through
        // unchanged.
        return baseMapper.countFile(queryDTO);
    }
}
