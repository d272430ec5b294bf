package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.jcss.contract.ContractForUpdateRelationDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.contract.ContractSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.contract.ContractVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ApprovalFacilityAuditDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ApprovalFacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ApprovalFacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ApprovalRecordDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.AreaDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.AreaSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.AreaVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ContractBriefVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityBindingDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityCountByTypeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDivisionAttributeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityFlagDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityFlagQueryDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityForDeviceDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityForDeviceSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityGisSimpleListDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapSdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySaveOrUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityStatisticsDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GarbageSubTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GarbageTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ProjectContentConfigListVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ProjectContentConfigSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.RelContractCarVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.RelContractStaffVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.SelectDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderBusinessTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderFacilityCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderFacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderListBriefVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TreeDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 设施数据查询
 **/
public interface IJcssService {

    /**
     * 设施查询
     */
    Collection<FacilityDTO> getList(String tenantId, FacilitySearchDTO filterDTO);

    /**
     * 设施查询
     */
    Collection<FacilityDTO> getList(String tenantId, String systemCode, FacilitySearchDTO filterDTO);

    /**
     * 设施类型及数量信息
     */
    Collection<FacilityTypeCountDTO> getTypeNum(String tenantId, FacilitySearchDTO filterDTO);

    /**
     * 设施数据查询
     *
     * @param pageNum  页码
     * @param pageSize 条数
     * @param code  设施类型编码
     * @param userId     用户ID
     * @return 设施数据
     */
    DataStore<FacilityDTO> getPageList(Integer pageNum, Integer pageSize, String tenantId, String userId, String code, Boolean desensitization, String coordType,
                                       String parameters);

    /**
     * 设施数据查询
     *
     * @param pageNum  页码
     * @param pageSize 条数
     * @param userId  用户ID
     * @param systemCode     系统编码
     * @return 设施数据
     */
    DataStore<FacilityDTO> getPageList(Integer pageNum, Integer pageSize, String tenantId, String systemCode, String userId, String typeCode, Boolean desensitization,
                                       String coordType, String parameters);

    /**
     * 列表查询标段表数据
     *
     * @param tenantId，parameter 查询条件
     * @return 标段表列表
     */
    Collection<TenderDTO> getTenderList(String tenantId, TenderSearchDTO parameter);

    /**
     * 列表查询
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    List<ContractVO> contractList(String tenantId, ContractSearchDTO searchDTO);

    /**
     * 分页查询
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    DataStore<ContractVO> contractPage(String tenantId, ContractSearchDTO searchDTO);

    /**
     * 获取字典数据列表
     *
     * @param tenantId
     * @param typeCode 分类编码
     * @param code
     * @return
     */
    Collection<ParameterDTO> getParameterList(String tenantId, String typeCode, String code);

    /**
     * 路段信息Map(key=路段ID)
     */
    Map<String, FacilityDTO> mapRoadById(String tenantId, String coordType);

    /**
     * 设施类型及数量信息
     */
    List<FacilityTypeCountDTO> countByType(String tenantId, String typeCodes);

    /**
     * 按行政区、道路名称(路段名称)聚合所有设施数量
     *
     * @param tenantId
     * @param typeCode
     * @param divisionId 行政区域ID
     * @param fieldKey  路段名称属性字段key
     * @return
     */
    List<FacilityDivisionAttributeDTO> countByDivisionAndAttr(String tenantId, String typeCode, String divisionId, String fieldKey);

    /**
     * 设施类型列表
     */
    Collection<FacilityTypeDTO> getFacilityTypeList(String tenantId, FacilityTypeSearchDTO filterDTO);

    /**
     * 垃圾大类列表（大类）
     */
    List<GarbageTypeDTO> getGarbageTypeList(String tenantId, Set<String> ids);

    /**
     * 垃圾细分类列表（细分类）
     */
    List<GarbageSubTypeDTO> getSubGarbageTypeList(String tenantId, Set<String> ids);

    /**
     * 根据设施类型查询对应的租户id
     *
     * @param typeCode 设施类型
     * @return 租户id列表
     */
    List<String> getTenantListByTypeCode(String typeCode);

    /**
     * 按行政区、开始和结束时间返回相应的统计数量信息(包含在运行、废弃、不存在、停运、未启用的数量统计)
     *
     * @param divisionId   行政区
     * @param startTime  开始时间
     * @param endTime 结束时间
     * @return
     */
    FacilityStatisticsDTO statisticsByClassType(String tenantId, String divisionId, String startTime, String endTime);

    /**
     * 保存设施数据
     *
     * @param saveDTO
     */
    String saveFacility(String tenantId, FacilitySaveOrUpdateDTO saveDTO);

    /**
     * 保存或更新设施数据
     *
     * @param saveDTO
     */
    String saveOrUpdateFacility(String tenantId, FacilitySaveOrUpdateDTO saveDTO);

    /**
     * 批量保存或更新设施数据
     *
     * @param list
     */
    Map<Integer, String> saveOrUpdateFacilityBatch(String tenantId, List<FacilitySaveOrUpdateDTO> list);

    /**
     * 批量保存或者更新设施数据
     *
     * @param tenantId
     * @param systemCode
     * @param list
     * @return
     */
    Map<Integer, String> saveOrUpdateFacilityBatch(String tenantId, String systemCode, List<FacilitySaveOrUpdateDTO> list);

    /**
     * 获取设施
     *
     * @param tenantId 租户ID
     * @param id       id
     * @param coordType
     * @return
     */
    FacilityDTO get(String tenantId, String id, String coordType);

    /**
     * 获取设施
     *
     * @param tenantId
     * @param id
     * @return
     */
    FacilityDTO get(String tenantId, String id);

    /**
     * 保存关联关系
     *
     * @param bindingDTO 关联关系
     */
    void saveFacilityBinding(String tenantId, FacilityBindingDTO bindingDTO);

    /**
     * 根据设施ID列表查询名称Map.key=设施ID,value=设施名称
     *
     * @param tenantId
     * @return
     */
    Map<String, String> mapNameById(String tenantId, FacilityMapSdkFilterDTO filterDTO);

    /**
     * 分页查询有哪些合同需要更新关系(没有关联人员和车辆)
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    DataStore<ContractForUpdateRelationDTO> pageContractForUpdateRelation(String tenantId, ContractSearchDTO searchDTO);

    /**
     * 合同新增或移除人员
     */
    void addOrRemoveStaffToContract(String tenantId, String tenderId, String contractId, Collection<String> addStaffIds, Collection<String> removeStaffIds);

    /**
     * 合同新增或移除车辆
     */
    void addOrRemoveCarToContract(String tenantId, String tenderId, String contractId, Collection<String> addCarIds, Collection<String> removeCarIds);

    /**
     * 同步删除设施数据
     *
     * @param tenantId
     * @param userId
     * @param idList
     */
    void deleteFacility(String tenantId, String userId, Collection<String> idList);

    /**
     * 获取设施类型
     *
     * @param tenantId
     * @param typeId
     * @return
     */
    FacilityTypeDTO getFacilityType(String tenantId, String typeId);

    /**
     * 根据类型编码获取设施类型并与自定义字段关联
     *
     * @param tenantId
     * @param typeCode
     * @return
     */
    FacilityTypeDTO getFacilityTypeByCode(String tenantId, String typeCode);

    /**
     * 后台管理-分页查询设施数据
     *
     * @param userId  用户ID
     * @param filterDTO 过滤
     * @return .
     */
    DataStore<FacilityDTO> getPageForSdk(String tenantId, String userId, FacilitySdkFilterDTO filterDTO);

    /**
     * 获得用于展示到GIS上的设施信息
     *
     * @param typeIds
     * @param typeCodes
     * @param attributeIds
     */
    List<FacilityGisSimpleListDTO> gisSelectList(String tenantId, GeometryInfoDTO geometryInfo, Collection<String> typeIds, Collection<String> typeCodes,
                                                 Collection<String> attributeIds, Boolean ignoreLocation);

    /**
     * 获得用于展示到GIS上的设施信息
     *
     * @param typeIds
     * @param typeCodes
     * @param attributeIds
     */
    List<FacilityGisSimpleListDTO> gisSelectList(String tenantId, GeometryInfoDTO geometryInfo, Collection<String> typeIds, Collection<String> typeCodes,
                                                 Collection<String> attributeIds);

    /**
     * 简单设施查询-列表查询
     *
     * @param searchDTO
     * @return
     */
    List<FacilitySimpleDTO> simpleList(String tenantId, FacilitySimpleSearchDTO searchDTO);

    /**
     * 设施查询-供设备接入使用/设备下拉框
     *
     * @param searchDTO
     * @return
     */
    List<FacilityForDeviceDTO> listForDevice(String tenantId, String userId, FacilityForDeviceSearchDTO searchDTO);

    /**
     * 设施查询-供设备接入使用/设备下拉框
     *
     * @param searchDTO
     * @return
     */
    DataStore<FacilityForDeviceDTO> pageForDevice(String tenantId, String userId, FacilityForDeviceSearchDTO searchDTO);

    /**
     * 根据区域id获取所有设施
     *
     * @param userId
     * @return
     */
    List<FacilityDTO> getListForSdk(String tenantId, String userId, FacilitySdkFilterDTO filterDTO);

    /**
     * 设施简单信息查询【分页】
     *
     * @param searchDTO
     * @return
     */
    DataStore<FacilitySimpleDTO> simplePage(String tenantId, FacilitySimpleSearchDTO searchDTO);

    /**
     * 设施动态数量查询【动态区域】
     *
     * @param searchDTO
     * @return
     */
    List<FacilityDynamicCountDTO> facilityDynamicCount(String tenantId, FacilityDynamicSearchDTO searchDTO);


    /**
     * Overload of countByType that adds an onlyShowInGis flag ahead of typeCodes. The flag is a
     * Boolean, so it can be null as well as true or false. All three countByType overloads return
     * FacilityTypeCountDTO lists: one takes typeCodes only, this one takes onlyShowInGis plus typeCodes,
     * and the third takes a FacilityCountByTypeQueryDTO. getTypeNum also yields
     * FacilityTypeCountDTO, but it filters with a FacilitySearchDTO instead. Calling
     * countByType(tenantId, null) with a bare null does not compile, because both
     * countByType(String, String) and countByType(String, FacilityCountByTypeQueryDTO) match.
     * Callers must cast the null, for example (String) null, to pick an overload. The
     * three-argument form has no such clash, so countByType(tenantId, null, typeCodes) always
     * resolves here.
     */
    List<FacilityTypeCountDTO> countByType(String tenantId, Boolean onlyShowInGis, String typeCodes);


    /**
     * 获取设施的子节点类型列表
     */
    Set<String> getChildTypeIds(String tenantId, String typeId);

    /**
     * 新增分区
     *
     * @param tenantId
     * @param areaDTO
     */
    void saveArea(String tenantId, AreaDTO areaDTO);

    /**
     * 修改区域
     *
     * @param tenantId
     * @param areaDTO
     */
    void updateArea(String tenantId, AreaDTO areaDTO);

    /**
     * 删除添加设施属性
     *
     * @param tenantId
     * @param idList
     */
    void deleteArea(String tenantId, List<String> idList);

    /**
     * 加载设施属性树列表
     *
     * @param tenantId
     * @return
     */
    TreeDTO loadAreaTree(String tenantId);

    /**
     * 设施属性列表
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    List<AreaVO> listArea(String tenantId, AreaSearchDTO searchDTO);

    /**
     * 个人待办-列表查询
     *
     * @param searchDTO
     * @return
     */
    List<ApprovalFacilityDTO> approvalFacilityList(String tenantId, String userId, ApprovalFacilitySearchDTO searchDTO);

    /**
     * 个人待办-审批记录查询
     *
     * @param facilityId 【可选】设施id
     * @return .
     */
    List<ApprovalRecordDTO> approvalRecordList(String tenantId, String facilityId);

    /**
     * 对审批设施进行审批
     *
     * @param tenantId
     * @param userId
     * @param auditDTO
     */
    void batchAuditData(String tenantId, String userId, ApprovalFacilityAuditDTO auditDTO);

    /**
     * 根据区域id和设施类型id获取符合要求的所有设施简单信息
     *
     * @param userId
     * @return
     */
    DataStore<FacilityDTO> getSimplePageForSdk(String tenantId, String userId, FacilitySdkFilterDTO filterDTO);

    /**
     * 根据区域id和设施类型id获取符合要求的所有设施简单信息
     *
     * @param userId
     * @return
     */
    List<FacilityDTO> getSimpleListForSdk(String tenantId, String userId, FacilitySdkFilterDTO filterDTO);

    /**
     * 根据区域id和设施类型id获取符合要求的所有设施id
     *
     * @param userId
     * @return
     */
    List<String> getIdListForSdk(String tenantId, String userId, FacilitySdkFilterDTO filterDTO);

    /**
     * Paged form of getIdListForSdk. It takes the same tenantId, userId and FacilitySdkFilterDTO
     * arguments, but it returns the ids inside a DataStore page rather than a plain List. It sits
     * beside getPageForSdk and getSimplePageForSdk, which also page FacilitySdkFilterDTO results.
     * getSimpleListForSdk and getSimplePageForSdk also take the same three arguments, so they form
     * a list and page pair like this id pair. The signature
     * has no page number or page size, so any paging can only come from filterDTO or from the
     * implementation.
     */
    DataStore<String> getIdPageForSdk(String tenantId, String userId, FacilitySdkFilterDTO filterDTO);

    /**
     * 标段简单信息
     *
     * @param tenantId
     * @param updateTime
     * @return
     */
    List<TenderListBriefVO> tenderBriefList(String tenantId, @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date updateTime);

    /**
     * 合同简单信息
     *
     * @param tenantId
     * @param updateTime
     * @return
     */
    List<ContractBriefVO> contractBriefList(String tenantId, @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date updateTime);

    /**
     * 合同-人员关系简单信息
     *
     * @param tenantId
     * @param updateTime
     * @return
     */
    List<RelContractStaffVO> relContractStaffList(String tenantId, @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date updateTime, Set<String> staffIds);

    /**
     * 合同-车辆关系简单信息
     *
     * @param tenantId
     * @param updateTime
     * @return
     */
    List<RelContractCarVO> relContractCarList(String tenantId, @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date updateTime, Set<String> carIds);

    /**
     * 根据设施id列表查询设施接入与审批的状态标记
     *
     * @return
     */
    List<FacilityFlagDTO> facilityFlagList(String tenantId, FacilityFlagQueryDTO query);

    /**
     * 待办列表的tab选项及相应数量标注
     *
     * @param userId   用户ID
     * @param typeCode 【可选】设施类型编码
     * @return
     */
    Map<String, Long> facilityApprovalTabCount(String tenantId, String userId, Set<String> typeCode);

    /**
     * 设施状态维护待办列表的tab选项及相应数量标注
     *
     * @param userId   用户ID
     * @param typeCode 【可选】设施类型编码
     * @return
     */
    Map<String, Long> facilityStatusApprovalTabCount(String tenantId, String userId, Set<String> typeCode);

    /**
     * 获取分类下所有类型并分组
     *
     * @return
     */
    List<TenderBusinessTypeDTO> tenderBusinessType(String tenantId, String name);

    /**
     * 统计量 - 设施数量分析 - 城环部环卫-设施数量分析 - 各标段设施数量
     * 设施总数、已完善设施、未完善设施，展示占比情况
     *
     * @param tenantId
     * @param filterTypeIds 【可选】类型id（只统计设施类型属于该集合的数量）
     * @param facilityTypeCodes   【可选】设施类型编码（只统计设施类型在该集合的数量）
     * @param facilityIds  【可选】设施id（只统计设施id在该集合的数量）
     * @return
     */
    public List<TenderFacilityCountDTO> tenderFacilityCount(String tenantId, String userId, Collection<String> filterTypeIds,
                                                            Collection<String> facilityTypeCodes, Set<String> facilityIds);

    /**
     * 统计量 - 设施数量分析 - 城环部环卫-设施数量分析 - 设施类型统计
     * 某个分类下的设施类型数量信息
     *
     * @param tenantId
     * @param userId
     * @return
     */
    public List<TenderFacilityTypeCountDTO> tenderFacilityTypeCount(String tenantId, String userId, Collection<String> filterTypeIds,
                                                                    Collection<String> facilityTypeCodes);

    /**
     * 设施类型及数量信息
     *
     * @param dto 【可选】筛选器
     */
    List<FacilityTypeCountDTO> countByType(String tenantId, FacilityCountByTypeQueryDTO dto);

    /**
     * 项目内容配置列表
     */
    List<ProjectContentConfigListVO> projectContentList(String tenantId, ProjectContentConfigSearchDTO searchDTO);

    /**
     * 根据模板创建区域设施类型
     *
     * @param tenantId
     * @param userId
     * @param systemCode
     * @param typeCode
     */
    void createFacilityTypeByTemplate(String tenantId, String userId, String systemCode, String typeCode);

    /**
     * 父级编码列表
     */
    List<SelectDTO> parentList(String tenantId, String id, Boolean containSelf);

    /**
     * 根据父级ID获取子集
     */
    List<FacilityDTO> listByParentId(String tenantId, String parentId, String coordType);

}
