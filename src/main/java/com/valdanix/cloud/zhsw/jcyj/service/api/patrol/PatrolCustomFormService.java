package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolCustomForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormQuery;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomFormDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.IdVersionDTO;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 表单自定义业务类 接口
 *
 */
public interface PatrolCustomFormService extends IService<PatrolCustomForm> {
    /**
     * @param tenantId 租户id
     * @return Map<formId, CustomRpcDTO>
     */
    Map<String, CustomRpcDTO> getMapData(String tenantId);

    /**
     * 通过传入的自定义表单信息,保存或更新数据
     *
     * @param formDto 自定义表单信息DTO
     * @param tenantId  租户id
     * @param userId 用户id
     */
    void saveOrUpdate(@Valid CustomFormDTO formDto,@NotNull(message = "登录失效,请重新登录") String tenantId, String userId);

    /**
     * 获取自定义表单信息列表
     *
     * @param customFormQuery 自定义表单查询条件
     * @param tenantId        租户id
     * @return Page<CustomFormDTO>
     */
    Page<CustomFormDTO> page(CustomFormQuery customFormQuery, @NotNull(message = "租户id不能为空") String tenantId);

    /**
     * 启用自定义表单
     *
     * @param ids 自定后表单Id的集合
     */
    void enable(@NotEmpty(message = "请选择需要启用的表单") List<String> ids);

    /**
     * 停用自定义表单
     *
     * @param ids 自定义表单ID的集合
     */
    void disable(@NotEmpty(message = "请选择需要停用的表单") List<String> ids);

    /**
     * 删除自定义表单
     *
     * @param ids 自定义表单Id的集合
     */
    void delete(@NotEmpty(message = "请选择需要删除的表单") List<String> ids);

    /**
     * 界面表单下列表
     *
     * @param draft   是否草稿
     * @param tenantId 租户id
     * @param formSrc 表单来源
     * @param businessTypeCode 业务类型编码
     * @return 自定义表单业务DTO列表
     */
    List<CustomFormDTO> taulukon(Integer draft, @NotNull(message = "租户id不能为空") String tenantId, Integer formSrc, String businessTypeCode);

    /**
     * 界面表单下列表新的
     *
     * @param draft   是否草稿
     * @param tenantId 租户id
     * @param formSrc 表单来源
     * @param businessTypeCode 业务类型编码
     * @return 自定义表单业务DTO列表
     */
    List<String> taulukonNew(Integer draft, @NotNull(message = "租户id不能为空") String tenantId, Integer formSrc, String businessTypeCode);

    /**
     * 获取版本号列表
     *
     * @param taulukon 自定义表单名称
     * @return 版本号列表
     */
    List<IdVersionDTO> version(@NotNull(message = "表单名称不能为空") String taulukon);

    /**
     * 获取指定ID自定义表单详细信息
     *
     * @param id 自定义表单ID
     * @return 指定自定义表单信息
     */
    CustomFormDTO customFormDetail(String id);

    /**
     * 获取名称一样的表单
     * @param formName 表单名称
     * @param tenantId 租户id
     * @return 表单列表
     */
    List<CustomFormDTO> getListByName(String formName, String tenantId);

    /**
     * 获取最新版本的启用的表单
     * @param query 请求体
     * @return 表单列表
     */
    List<CustomFormDTO> getLastVersion(CustomFormQuery query);
}
