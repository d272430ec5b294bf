/*
 * Returns a tenant's table column relations, each enriched with the enum dictionary entries it
 * refers to. getColumnRelationByTableName loads all of the tenant's enum dictionary rows into a
 * map keyed by id, queries the relations, and passes each one through getDto, which resolves the
 * relation's comma-separated dictionary ids against that map.
 */
package com.valdanix.cloud.zhsw.jcss.service.dictionary.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.domain.dictionary.BaseEnumDictionary;
import com.valdanix.cloud.zhsw.jcss.domain.dictionary.TableColumnRelation;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.dictionary.TableColumnRelationInfoDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.dictionary.TableColumnRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.dictionary.BaseEnumDictionaryService;
import com.valdanix.cloud.zhsw.jcss.service.dictionary.TableColumnRelationService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 业务接口实现类
 */
@Service
public class TableColumnRelationServiceImpl extends ServiceImpl<TableColumnRelationMapper, TableColumnRelation> implements TableColumnRelationService {

    @Resource
    private BaseEnumDictionaryService baseEnumDictionaryService;

    @Override
    public List<TableColumnRelationInfoDTO> getColumnRelationByTableName(String tenantId, String tableName) {

        LambdaQueryWrapper<BaseEnumDictionary> enumDictionaryWrapper = new LambdaQueryWrapper<>();
        // The tenant's whole dictionary is loaded once per call, so each relation is resolved from
        // memory instead of by its own query.
        enumDictionaryWrapper.eq(AbstractBaseModel::getTenantId, tenantId);

        List<BaseEnumDictionary> dictionarys = baseEnumDictionaryService.list(enumDictionaryWrapper);
        // toMap throws IllegalStateException if two rows share an id.
        Map<String, BaseEnumDictionary> nameMap = dictionarys.stream().collect(Collectors.toMap(AbstractBaseModel::getId, Function.identity()));

        LambdaQueryWrapper<TableColumnRelation> relationWrapper = new LambdaQueryWrapper<>();
        relationWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        // A null or blank tableName drops this filter, so all of the tenant's relations come back.
        if (StringUtils.hasText(tableName)) {
            relationWrapper.eq(TableColumnRelation::getTableName, tableName);
        }
        // Higher sort values come first.
        relationWrapper.orderByDesc(TableColumnRelation::getSort);

        List<TableColumnRelation> relations = list(relationWrapper);

        return relations.stream().map(x -> getDto(x,nameMap)).collect(Collectors.toList());
    }

    private TableColumnRelationInfoDTO getDto(TableColumnRelation relation, Map<String, BaseEnumDictionary> nameMap){
        TableColumnRelationInfoDTO result = new TableColumnRelationInfoDTO();
        // When the relation has no dictionary ids, enumList is left as the property copy set it.
        BeanUtils.copyProperties(relation,result);

        if(StringUtils.hasText(relation.getEnumDictionaryId())){
            // Ids are split on commas without trimming, so "a, b" looks up " b"; ids not in the
            // map are skipped, e.g. "a,x,c" with x unknown yields items for a then c.
            List<String> ids = Arrays.asList(relation.getEnumDictionaryId().split(","));
            List<CommonEnumValueItemDTO> items = Lists.newArrayList();

            for(String id : ids){
                if(nameMap.containsKey(id)){
                    CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
                    BaseEnumDictionary dictionary = nameMap.get(id);
                    // The item's key takes the dictionary value and its value takes the dictionary
                    // code.
                    dto.setKey(dictionary.getValue());
                    dto.setValue(dictionary.getCode());

                    items.add(dto);
                }
            }

            result.setEnumList(items);
        }
        return result;
    }
}
