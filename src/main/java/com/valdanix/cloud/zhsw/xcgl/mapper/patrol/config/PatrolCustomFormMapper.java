/*
 * Backs custom patrol form data on top of BaseMapper CRUD for PatrolCustomForm. Count queries
 * check existing forms by the code bound as "name", formSrc and tenant, and selectMaxVersion reads
 * the highest version string without a tenant filter. Searches driven by CustomFormQuery return
 * CustomFormDTO views either paged or as full lists. Versions are also grouped per taulukon and
 * read back through the taulukon queries.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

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
 * <p>
 * 巡查自定义表单表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolCustomFormMapper extends BaseMapper<PatrolCustomForm> {

    /**
     * 根据businessTypeCode、formSrc 获取已有的数量
     * @param businessTypeCode
     * @param formSrc
     * @param tenantId
     * @return
     */
    int selectByName(@Param("name") String businessTypeCode, @Param("formSrc") Integer formSrc, @Param("tenantId") String tenantId);

    /**
     * 根据formSrc查询名称对应的数量
     * @param businessTypeCode
     * @param id
     * @param formSrc
     * @param tenantId
     * @return
     */
    int selectDraftByName(@Param("name") String businessTypeCode, @Param("id")String id, @Param("formSrc") Integer formSrc, @Param("tenantId") String tenantId);

    /**
     * 查询名称下的最大版本
     * @param businessTypeCode
     * @param formSrc
     * @return
     */
    String selectMaxVersion(@Param("name") String businessTypeCode, @Param("formSrc") Integer formSrc);

    /**
     * 分页查询自定义表单
     */
    Page<CustomFormDTO> page(Page objectPage, @Param("query") CustomFormQuery query, @Param("tenantId") String tenantId);

    /**
     * 查询自定义表单列表
     */
    List<CustomFormDTO> list(@Param("query") CustomFormQuery query, @Param("tenantId") String tenantId);

    /**
     * 查询所有版本的泰路坤
     */
    List<CustomFormDTO> queryAllTaulukon(@Param("draft") Integer draft, @Param("tenantId") String tenantId, @Param("formSrc") Integer formSrc, @Param("businessTypeCode") String businessTypeCode);
    /**
     * Takes the same four filters as queryAllTaulukon, but each result row maps to one String
     * instead of a CustomFormDTO.
     */
    List<String> queryAllTaulukonNew(@Param("draft") Integer draft, @Param("tenantId") String tenantId, @Param("formSrc") Integer formSrc, @Param("businessTypeCode") String businessTypeCode);

    /**
     * 查询泰路坤下的所有版本
     */
    List<IdVersionDTO> queryVersionByTaulukon(@Param("taulukon") String taulukon);

    /**
     * 查询表单详情
     */
    CustomFormDTO getById(@Param("id") String id);

    @Select("select count(1) from zhsw_patrol_custom_form where tenant_id=#{tenantId}")
    Integer getAllCount(String tenantId);

    /**
     * 根据查询条件查询自定义表单巡查列表，不分页
     * @return List<PatrolCustomForm>
     */
    List<PatrolCustomForm> getListByParam(@Param("query") CustomFormQuery query);
}
