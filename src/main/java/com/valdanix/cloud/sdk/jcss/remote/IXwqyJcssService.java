package com.valdanix.cloud.sdk.jcss.remote;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.SelectDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyFacilityGeoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderBindDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderStatisticsDTO;
import com.valdanix.cloud.sdk.api.enums.jcss.TenderBindTypeEnum;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote facade for the jcss xwqy tender and facility operations. Every method takes the tenant id
 * first, which the implementation sends as a request header. Bind methods are scoped by a
 * TenderBindTypeEnum that must be non-null, and their id sets are sent comma-joined.
 * getObjectBindTenders maps each objectId to its tenderIds, while getBindObjectIdsByTenderIds goes
 * from tenders to object ids. listGeoByIds requires a non-empty id set, whereas listByIds and the
 * statistics methods accept empty input.
 */
public interface IXwqyJcssService {

    /**
     * @Description 保存和更新设施和标段关系
     * @param tenantId
     * @param dto
     *
     */
    void saveOrUpdateBinds(String tenantId, XwqyTenderBindDTO dto);

    /**
     * @Description 通过标段ID集合查询绑定的对象ID集合
     * @param tenantId
     * @param tenderBindType
     * @param tenderIds
     * @return java.util.Set<java.lang.String>
     */
    Set<String> getBindObjectIdsByTenderIds(String tenantId, TenderBindTypeEnum tenderBindType, Set<String> tenderIds);

    /**
     * @Description 通过对象查询对象关联的标段关系Map
     * @param tenantId
     * @param tenderBindType
     * @param objectIds
     * @return java.util.Map<java.lang.String, java.util.Set<java.lang.String>>
     * Map key 为 objectId
     * Map value 为 tenderIds
     */
    Map<String, Set<String>> getObjectBindTenders(String tenantId, TenderBindTypeEnum tenderBindType, Set<String> objectIds);

    /**
     * @Description 删除设施和标段关系
     * @param tenantId
     * @param tenderBindType
     * @param objectIds
     */
    void deleteTenderBinds(String tenantId, TenderBindTypeEnum tenderBindType, Set<String> objectIds);

    /**
     * @Description 按查询条件获取标段集合
     * @param tenantId
     * @param xwqyTenderSearchDTO
     * @return java.util.List<com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderSdkDTO>
     *
     */
    List<XwqyTenderSdkDTO> getXwqyTenders(String tenantId, XwqyTenderSearchDTO xwqyTenderSearchDTO);

    /**
     * @Description 按ids获取设施选项列表
     * @param tenantId
     * @param ids
     * @return java.util.List<com.valdanix.cloud.sdk.api.dto.jcss.reborn.SelectDTO>
     *
     */
    List<SelectDTO> listByIds(String tenantId, Set<String> ids);

    /**
     * @Description: 通过IDs获取设施GEO信息
     * @param tenantId
     * @param ids
     * @param coordType 坐标系类型
     * @return java.util.List<com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyFacilityGeoDTO>
     */
    List<XwqyFacilityGeoDTO> listGeoByIds(String tenantId, Set<String> ids, String coordType);

    /**
     * @Description: 通过标段id，统计点数据，按类型
     * @param tenantId
     * @param tenderId
     * @return com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderStatisticsDTO
     */
    XwqyTenderStatisticsDTO getTenderPointCountByType(String tenantId, String tenderId);

    /**
     * @Description: 通过标段id，统计占地面积，按设施大类
     * @param tenantId
     * @param tenderId
     * @return com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderStatisticsDTO
     */
    XwqyTenderStatisticsDTO getTenderAreaCountByFacilityClass(String tenantId, String tenderId);
}
