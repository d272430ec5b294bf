package com.valdanix.cloud.zhsw.jcss.service.facility;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityBindQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityCountSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityTypeCodesSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.ConsistencyLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityPageReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityParamReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.FacilityDrainagePathDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductResourceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicApiFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.CompanyFacilityTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityIdNameDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilitySimpleInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDataTimeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnRecordDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.MonitorFactorDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.PointByFacilityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataGroupDTO;
import com.valdanix.tool.consistency.entity.ConsistencyLog;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Methods declared with throws Exception make callers catch or rethrow a checked Exception. Two
 * unrelated DataStore classes appear here. pageHisData, getFacilityPage, consistencyLogPage and
 * manualPage return the imported one. queryFacilityPage and piercingPage spell out
 * com.valdanix.cloud.vfs.data.dto.DataStore in full, because importing both under the short name
 * would not compile, and results of the two groups cannot be assigned to each other. Facility type
 * is an Integer for the tree methods but a String for queryFacilityCount, so callers convert
 * between them.
 */
public interface FacilityService {

    /**
     * 设施详情
     *
     * @param tenantId    租户id
     * @param userId  用户id
     * @param facilityId 设施id
     * @param type
     * @return
     */
    BasicFacilityDTO detail(String tenantId, String userId, String facilityId, Integer type);

    /**
     * 设施历史实时数据
     *
     * @param dto
     * @return
     */
    List<RealDataGroupDTO> hisDataByTime(FactorDataQueryDTO dto) throws Exception;

    /**
     * 设施历史实时数据
     *
     * @param dto
     * @return
     */
    List<RealDataGroupDTO> hisDataByTimes(FactorDataQueryDTO dto) throws Exception;

    /**
     * 设施历史实时数据
     *
     * @param dto
     * @return
     */
    List<RealDataGroupDTO> hisDataByFacilities(FactorDataQueryDTO dto) throws Exception;

    /**
     * 设施历史实时数据
     *
     * @param dto
     * @return
     */
    DataStore<FactorValueLiteSdkDTO> pageHisData(FactorDataQueryDTO dto) throws Exception;

    /**
     * 设施报警信息
     *
     * @param dto
     * @return
     */
    List<FacilityWarnInfoDTO> warnInfo(FactorWarnQueryDTO dto) throws Exception;

    /**
     * 设施报警处置记录
     *
     * @param dto
     * @return
     */
    List<FacilityWarnRecordDTO> warnRecord(FactorWarnQueryDTO dto) throws Exception;

    /**
     * 设施监测点信息
     *
     * @param dto 含监测点id、监测类型Code
     * @return
     */
    List<DeviceMonitorBindDTO> listByMonitorTypeCodes(FacilityBindQueryDTO dto);

    /**
     * 设备监测点信息(其中过滤掉没有绑定设备的设施)
     *
     * @param dto 含监测点id、监测类型Code
     * @return
     */
    List<BasicApiFacilityDTO> listFilterByMonitorTypeCodes(FacilityBindQueryDTO dto);

    /**
     * 设施当前报警信息(设施类型分布+设施状态分布+监测类型分布)
     *
     * @param dto
     * @return
     */
    FacilityWarnTrendDTO nowWarning(FactorWarnQueryDTO dto) throws Exception;

    /**
     * 设施近期报警趋势
     *
     * @param dto
     * @return
     */
    List<FacilityWarnTrendDTO> warnTrend(FactorWarnQueryDTO dto) throws Exception;

    /**
     * 获取监测因子
     *
     * @param dto
     * @return
     */
    Map<String, String> getFactors(FactorDataQueryDTO dto);

    /**
     * 设施分页
     *
     * @param dto
     * @return
     */
    DataStore<BasicFacilityDTO> getFacilityPage(FacilityListQueryDTO dto);

    /**
     * 设施列表
     *
     * @param dto
     * @return
     */
    List<BasicFacilityDTO> list(FacilityListQueryDTO dto);

    /**
     * 获取设施树
     *
     * @param codes
     * @param tenantId
     * @param userId
     * @param type
     * @param facilityName
     * @param smallType
     * @return
     */
    List<FacilityTreeDTO> getFacilityTree(String codes, String tenantId, String userId, Integer type, String facilityName, Integer smallType, String orgId, Integer facilityType, Boolean isControlPermission);

    /**
     * 获取设施树
     * @return
     */
    List<FacilitySimpleDTO> getFacilityTreeList(String codes, String tenantId, Integer type, String facilityName, Integer smallType, String orgId, Integer facilityType);

    /**
     * 获取设施树
     *
     * @param codes
     * @param tenantId
     * @param userId
     * @param type
     * @param facilityName
     * @param smallType
     * @return
     */
    List<FacilityTreeDTO> getAllFacilityTree(List<String> codes, String tenantId, String userId, Integer type, String facilityName, Integer smallType, String orgId, Integer facilityType, Boolean isControlPermission);

    /**
     * 设施基础统计数据
     *
     * @param tenantId
     * @param facilityTypeCode
     * @return
     */
    BasicStatisticsDTO getBasicStatistics(String tenantId, String facilityTypeCode);

    /**
     * 设施源数据(ID/Code/Name)
     *
     * @param tenantId
     * @param typeCode
     * @param belongFacility
     * @return
     */
    List<CommonEnumValueItemDTO> getFacilityIdNameMapByCode(String tenantId, String typeCode, String belongFacility);

    /**
     * 获取设施绑定的设备列表
     *
     * @param tenantId 租户id
     * @param facilityTypeCode 设施类型编码
     * @param facilityId 设施id
     * @return
     */
    List<DeviceEntityVO> getDeviceList(String tenantId, String facilityTypeCode, String facilityId);

    /**
     * 获取设施的上下游
     * @param pointCode
     * @return
     */
    FacilityDrainagePathDTO getDrainagePath(String tenantId, String pointCode);

    /**
     * 指定设施污水近两小时处理量
     *
     * @param dto 污水处理厂facility_id
     * @return
     */
    List<FacilityWarnInfoDataTimeDTO> warnInfoByTime(FactorWarnQueryDTO dto) throws Exception;

    /**
     * 设施产品货源地
     *
     * @param tenantId
     * @return
     */
    ProductResourceDTO productResource(String tenantId);

    /**
     * 获取设施信息列表
     *
     * @param typeCodeList 设施类型编码列表
     * @return 合成后的名称
     */
    List<FacilityIdNameDTO> getFacilityIdNameList(List<String> typeCodeList);

    /**
     * 获取设施信息map
     *
     * @param dto
     * @return
     */
    Map<String, FacilityDTO> getFacilityMap(FacilityReqDTO dto);

    /**
     * 获取设施信息列表
     *
     * @param dto
     * @return
     */
    List<FacilityDTO> queryFacilityList(FacilityReqDTO dto);

    /**
     * 设施条数
     *
     * @param tenantId
     * @param typeCode
     * @return
     */
    Integer queryFacilityCount(String tenantId, String typeCode);

    /**
     * 设施page
     *
     * @param dto
     * @return
     */
    com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> queryFacilityPage(FacilityPageReqDTO dto);

    /**
     * 值域监测因子
     *
     * @param dto
     * @return
     */
    List<MonitorFactorDTO> getMonitorFactor(FactorDataQueryDTO dto);

    /**
     * 获取设施信息
     *
     * @param dto
     * @return
     */
    List<FacilityInfoDTO> queryFacilityByParams(FacilityParamReqDTO dto);

    /**
     * 设施档案同步至瑞恩
     *
     * @param tenantId  租户id
     * @param facilityClassType  处理类型(base路由标识) 例 sewage_treatment_plant water_supply_plant
     */
    void sync(String tenantId, String facilityClassType);

    /**
     * 大档案自己跟自己同步
     *
     * @param tenantId  租户id
     * @param facilityTypeCode  处理类型(base路由标识) 例 sewage_treatment_plant water_supply_plant
     */
    void syncJcssReborn(String tenantId, String facilityTypeCode);

    /**
     * 获取大档案设施id
     *
     * @param facilityTypeCode
     * @param facilityId
     * @return
     */
    String getIdByFacilityId(String facilityTypeCode, String facilityId);

    /**
     * 大档案数据导出
     *
     * @param tenantId
     * @param type
     * @return
     */
    String getColumnJson(String tenantId, String type);

    /**
     * 大档案数据导出
     *
     * @param tenantId
     * @param code
     * @return
     */
    Map<String, String> getByParamTypeCodeMap(String tenantId, String code);

    /**
     * 一致性检测筛选框查询
     *
     * @param dto
     * @return
     */
    DataStore<ConsistencyLog> consistencyLogPage(ConsistencyLogQueryDTO dto);

    /**
     * 当前用户的设备列表
     *
     * @param tenantId
     * @param userId
     * @param typeCode
     * @return
     */
    Collection<FacilityDTO> listByCurrentUser(String tenantId, String userId, String typeCode);

    /**
     * 穿透查询设施
     *
     * @param listQueryDTO
     * @return
     */
    com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> piercingPage(FacilityListQueryDTO listQueryDTO);

    /**
     * 最新版本的设施数量查询接口
     * @param dto
     * @return
     */
    List<FacilityCountDTO> getCountByTypeCodes(FacilityCountSearchDTO dto);

    /**
     * 设施简要信息列表
     * @param dto
     * @return
     */
    List<FacilitySimpleInfoDTO> simpleInfoList(FacilityListQueryDTO dto);

    /**
     * 设施简要列表
     * @param dto
     * @return
     */
    List<BasicFacilityDTO> simpleList(FacilityListQueryDTO dto);

    /**
     * 设施统计-监测-在线/离线    告警-一般、报警、严重
     * @param tenantId
     * @param facilityTypeCode
     * @return
     */
    FacilityStatisticsDTO facilityStatistics(String tenantId, String facilityTypeCode);

    /**
     * 手动配置-选择器-设施分页
     * @param listQueryDTO
     * @return
     */
    DataStore<BasicFacilityDTO> manualPage(FacilityListQueryDTO listQueryDTO);

    /**
     * facilityClassType is a String type code. genAddress and dealCoordinateBatch take tenantId,
     * userId and facilityClassType in the same order, and genAddress adds page and size last.
     */
    void genAddress(String tenantId, String userId, String facilityClassType, Integer page, Integer size);

    /**
     * Same leading parameters as genAddress, again with facilityClassType as a String, but with an
     * srid instead of page and size.
     */
    void dealCoordinateBatch(String tenantId, String userId, String facilityClassType, Integer srid);

    /**
     * Takes tenantId as its own argument alongside the type-code search DTO.
     */
    List<CompanyFacilityTreeDTO> managementFacilityTree(String tenantId, FacilityTypeCodesSearchDTO dto);

    /**
     * Uses the same FacilityListQueryDTO as list, simpleList, simpleInfoList, getFacilityPage and
     * manualPage. A field added to that DTO therefore reaches all of these methods, though each
     * returns a different result shape.
     */
    List<BasicFacilityDTO> listWithTypeCodes(FacilityListQueryDTO listQueryDTO);

    /**
     * Shares FacilityBindQueryDTO with listByMonitorTypeCodes and listFilterByMonitorTypeCodes,
     * but returns PointByFacilityTypeDTO rather than binding or facility records.
     */
    List<PointByFacilityTypeDTO> getPointByFacilityType(FacilityBindQueryDTO dto);
}
