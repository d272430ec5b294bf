/*
 * Data access for custom patrol forms: name and draft-name counts, the highest version by name, a
 * filtered page, form lists filtered by draft flag, source and business type code, versions per
 * form, a by-id lookup, a tenant row count, and a parameter-filtered entity list.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolCustomForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormQuery;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomFormDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.IdVersionDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 自定义表单管理
 */
@Mapper
public interface PatrolCustomFormMapper extends BaseMapper<PatrolCustomForm> {

    /**
     * Counts forms with this name and source within one tenant.
     */
    int selectByName(@Param("name")String name, @Param("formSrc")Integer formSrc, @Param("tenantId")String tenantId);

    /**
     * Same count as selectByName but also bound to an id and limited to drafts.
     */
    int selectDraftByName(@Param("name")String name, @Param("id")String id, @Param("formSrc")Integer formSrc, @Param("tenantId")String tenantId);

    /**
     * Returns the version as text; when no row matches, the single-value result is null.
     */
    String selectMaxVersion(@Param("name")String name, @Param("formSrc")Integer formSrc);

    Page<CustomFormDTO> page(Page objectPage, @Param("query") CustomFormQuery form, @Param("tenantId")String tenantId);

    /**
     * Returns full CustomFormDTO rows for the filters queryAllTaulukonNew also takes.
     */
    List<CustomFormDTO> queryAllTaulukon(@Param("draft")Integer draft, @Param("tenantId")String tenantId,
                                         @Param("formSrc")Integer formSrc,@Param("businessTypeCode")String businessTypeCode);

    /**
     * Takes the same four filters as queryAllTaulukon but returns only strings.
     */
    List<String> queryAllTaulukonNew(@Param("draft")Integer draft, @Param("tenantId")String tenantId,
                                     @Param("formSrc")Integer formSrc,@Param("businessTypeCode")String businessTypeCode);

    /**
     * Returns an id and version pair for each row tied to the given taulukon value.
     */
    List<IdVersionDTO> queryVersionByTaulukon(@Param("taulukon")String taulukon);

    /**
     * Returns a DTO, unlike the inherited selectById, which returns the entity.
     */
    CustomFormDTO getById(@Param("id")String id);

    @Select("select count(1) from zhsw_patrol_custom_form where tenant_id=#{tenantId}")
    Integer getAllCount(String tenantId);

    List<PatrolCustomForm> getListByParam(@Param("draft")Integer draft, @Param("formSrc")Integer formSrc
            , @Param("name")String name, @Param("businessTypeId")String businessTypeId, @Param("tenantId")String tenantId);
}
