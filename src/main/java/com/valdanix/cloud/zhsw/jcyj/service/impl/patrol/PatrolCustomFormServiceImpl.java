/*
 * Maintains custom patrol forms, which exist as published versions and named drafts within a form
 * source and tenant. Reads either copy PatrolCustomForm entities into CustomFormDTO or
 * CustomRpcDTO, or return mapper projections directly. On save, the public entry point defaults
 * the form source, then saveOrUpdateLocal runs the duplicate checks. It then decides whether to
 * update the existing row or insert a new one, and sets the version and draft name to match.
 * Enable and disable load the rows, set the enable flag on each and write them back in one batch.
 * The user service is consulted only to record the creator's name.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolCustomForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormQuery;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomFormDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.IdVersionDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.FormSrcEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolCustomFormMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolCustomFormService;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 自定义表单管理
 */
@Service
public class PatrolCustomFormServiceImpl extends ServiceImpl<PatrolCustomFormMapper, PatrolCustomForm> implements PatrolCustomFormService {

    /**
     * Version given to a form that is published on its first save.
     */
    private static final String INIT_VERSION = "1.0";
    /**
     * Properties skipped when the request is copied into the entity, so the id, version and draft
     * name chosen in saveOrUpdateLocal survive and request timestamps are not taken.
     */
    static final String[] IGNORE = {"id", "createTime", "updateTime", "version", "draftName"};
    @Resource
    private UmsManagerService umsManagerService;

    @Override
    public Map<String, CustomRpcDTO> getMapData(String tenantId) {
        List<PatrolCustomForm> formList = this.list();
        List<CustomRpcDTO> data = Lists.newArrayList();
        for (PatrolCustomForm e : formList) {
            CustomRpcDTO dto = new CustomRpcDTO();
            BeanUtils.copyProperties(e, dto);
            data.add(dto);
        }
        // Keyed by form id; two rows with the same id would make toMap throw
        // IllegalStateException.
        return data.stream().collect(Collectors.toMap(CustomRpcDTO::getId, Function.identity()));
    }

    @Override
    public CustomFormDTO customFormDetail(String id) {
        return this.getBaseMapper().getById(id);
    }

    /**
     * 按名称查询已发布的基础表单
     */
    @Override
    public List<CustomFormDTO> getListByName(String name,String tenantId) {
        List<CustomFormDTO> result = Lists.newArrayList();
        // The leading 1 is the published draft value, as saveOrUpdateLocal treats it, and the
        // source is fixed to the basic one.
        List<PatrolCustomForm> customForms = baseMapper.getListByParam(1, FormSrcEnum.BASIC.getKey(), name, null, tenantId);
        for (PatrolCustomForm f : customForms) {
            CustomFormDTO d = new CustomFormDTO();
            BeanUtils.copyProperties(f, d);
            result.add(d);
        }
        return result;
    }

    @Override
    public List<CustomFormDTO> getLastVersion(CustomFormQuery query) {
        List<CustomFormDTO> result = Lists.newArrayList();
        List<PatrolCustomForm> customForms = baseMapper.getListByParam(query.getDraft(), null, query.getTaulukonNimi(), query.getBusinessTypeId(), query.getTenantId());
        if (CollUtil.isNotEmpty(customForms)) {
            // Forms with a blank name are dropped and the rest grouped by name; groupingBy yields
            // a HashMap, so the result has no defined order.
            Map<String, List<PatrolCustomForm>> nameMap = customForms.stream().filter(e -> StringUtils.hasText(e.getTaulukonNimi())).collect(Collectors.groupingBy(PatrolCustomForm::getTaulukonNimi));
            for (Map.Entry<String, List<PatrolCustomForm>> entry : nameMap.entrySet()) {
                List<PatrolCustomForm> values = entry.getValue();
                // Within one name, rows without a numeric version are discarded and the rest
                // sorted descending, so of 1.0, 2.0 and 3.0 the 3.0 row is kept; a name whose
                // versions are all null adds nothing.
                values = values.stream().filter(e -> e.getVisionDouble() != null).sorted(Comparator.comparing(PatrolCustomForm::getVisionDouble).reversed()).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(values)) {
                    PatrolCustomForm lastVersion = values.get(0);
                    CustomFormDTO dto = new CustomFormDTO();
                    BeanUtils.copyProperties(lastVersion, dto);
                    result.add(dto);
                }
            }
        }
        return result;
    }

    @Override
    public List<IdVersionDTO> version(String taulukon) {
        return this.getBaseMapper().queryVersionByTaulukon(taulukon);
    }

    @Override
    public List<CustomFormDTO> taulukon(Integer draft, String tenantId, Integer formSrc, String businessTypeCode) {
        // A null source defaults to 1 and a null draft to 1 before querying; the mapper's list is
        // returned as is.
        if(formSrc == null){formSrc = 1;}
        List<CustomFormDTO> data = this.getBaseMapper().queryAllTaulukon(draft == null ? 1 : draft.intValue(), tenantId, formSrc, businessTypeCode);
        List<CustomFormDTO> result = Lists.newArrayList();
        result = data;
        return result;
    }

    @Override
    public List<String> taulukonNew(Integer draft, String tenantId, Integer formSrc, String businessTypeCode) {
        // Same defaults as taulukon, but the mapper returns plain strings.
        if(formSrc == null){formSrc = 1;}
        List<String> data = this.getBaseMapper().queryAllTaulukonNew(draft == null ? 1 : draft.intValue(), tenantId, formSrc, businessTypeCode);
        List<String> result = Lists.newArrayList();
        result = data;
        return result;
    }

    @Override
    public Page<CustomFormDTO> page(CustomFormQuery query, String tenantId) {
        // Sets the basic source on the caller's query object itself when it is missing; current
        // and size must be non-null.
        if(query.getFormSrc() == null){query.setFormSrc(FormSrcEnum.BASIC.getKey());}
        return this.getBaseMapper().page(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query, tenantId);
    }

    @Override
    public void saveOrUpdate(CustomFormDTO dto, String tenantId, String userId) {
        // The source is defaulted first because both duplicate checks in saveOrUpdateLocal are
        // scoped by it.
        if(dto.getFormSrc() == null){dto.setFormSrc(FormSrcEnum.BASIC.getKey());}
        this.saveOrUpdateLocal(dto, tenantId, userId);
    }

    private void saveOrUpdateLocal(CustomFormDTO dto, String tenantId, String userId) {
        // Only new forms are checked for a duplicate name within source and tenant; a request with
        // an id skips this check.
        if (dto.getId() == null && this.getBaseMapper().selectByName(dto.getTaulukonNimi(), dto.getFormSrc(), tenantId) > 0) {
            log.error("表单名称重复！");
            throw new IllegalArgumentException("表单名称重复!");
        }
        // Saving a draft (draft 0) fails when the mapper counts a clash for this draft name, id,
        // source and tenant; getDraft() must be non-null here and below.
        if (dto.getDraft().intValue() == 0 && this.getBaseMapper().selectDraftByName(dto.getDraftName(), dto.getId(), dto.getFormSrc(), tenantId) > 0) {
            log.error("草稿名称重复！");
            throw new IllegalArgumentException("草稿名称重复!");
        }
        PatrolCustomForm entity;
        if (dto.getId() != null) {
            entity = this.getBaseMapper().selectById(dto.getId());
            if (dto.getDraft().intValue() == 1) {
                //是发布，可修改名称，可修改版本号
                String version = this.getBaseMapper().selectMaxVersion(entity.getTaulukonNimi(), dto.getFormSrc());
                BigDecimal doubleVersion = (BigDecimal.valueOf(Double.parseDouble(StringUtils.hasText(version) ? version : "0.0"))).add(BigDecimal.ONE);
                entity.setVersion(doubleVersion.toString());
                // Publishing from an already published row clears the id, so a new version row is
                // inserted and the older one stays; publishing from a draft turns that draft row
                // itself into the published version.
                if (entity.getDraft().intValue() == 1) {
                    entity.setId(null);
                }
                entity.setDraftName(null);
            } else {
                //草稿
                if (!StrUtil.equalsIgnoreCase(dto.getDraftName(), entity.getDraftName()) || entity.getDraft().intValue() == 1) {
                    entity.setId(null);
                    entity.setDraftName((dto.getDraftName() == null ? dto.getTaulukonNimi() : dto.getDraftName()));
                }
                entity.setVersion(null);
            }
        } else {
            entity = new PatrolCustomForm();
            // A new form gets version 1.0 only when published; a new draft keeps a null version.
            if (dto.getDraft().intValue() == 1) {
                entity.setVersion(INIT_VERSION);
            }
            entity.setDraftName(dto.getDraftName());
        }
        BeanUtil.copyProperties(dto, entity, IGNORE);
        entity.initDate();
        // The creator name is set only when the user lookup returns a user, while the creator id
        // and tenant always come from the arguments.
        UserStaffDetailDTO user = umsManagerService.getUserById(tenantId, userId);
        if (null != user) {
            entity.setCreateBy(user.getUserName());
        }
        entity.setCreateId(userId);
        entity.setTenantId(tenantId);
        // A null enable flag defaults to 0, the value enable() writes.
        if (entity.getEnable() == null) {
            entity.setEnable(0);
        }
        entity.setType(1);
        // This is the single-entity MyBatis-Plus saveOrUpdate, not the public overload above: a
        // null id inserts and otherwise the row is updated.
        this.saveOrUpdate(entity);

    }

    @Override
    public void enable(List<String> ids) {
        // Enable writes 0 and disable writes 1 into the enable field.
        enableOrDisable(ids, 0);
    }

    @Override
    public void disable(List<String> ids) {
        enableOrDisable(ids, 1);
    }

    private void enableOrDisable(List<String> ids, Integer revStop) {
        // Ids with no stored row are simply absent from the batch update.
        List<PatrolCustomForm> customForms = this.getBaseMapper().selectBatchIds(ids);
        customForms.forEach(x -> x.setEnable(revStop));
        this.updateBatchById(customForms);
    }

    @Override
    public void delete(List<String> ids) {
        this.removeByIds(ids);
    }
}
