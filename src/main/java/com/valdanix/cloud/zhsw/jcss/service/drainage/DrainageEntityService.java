/*
 * Declares the drainage entity service contract on top of MyBatis-Plus IService<DrainageEntity>,
 * which already supplies generic single-entity CRUD, and adds DTO-based save and update, deletion,
 * paging, detail, export, tree and statistics operations. Paged lookups return DataStoreDTO, and
 * list lookups take a Spring Data Sort in place of a Pageable. Many methods take a tenantId string
 * as a separate argument rather than reading it from a DTO. No call order between the methods is
 * fixed by this interface.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.dto.CountTotalStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityFeatureDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityTotalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityWaterQualityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageLicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEnterpriseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRegistrationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.TreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTotalDTO;

import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * <p>
 * 排水主体表 服务类
 * </p>
 *
 */
public interface DrainageEntityService extends IService<DrainageEntity> {

    /**
     * Overloads the inherited IService.save(DrainageEntity), and the compiler picks between them
     * by the argument's static type, so passing a DrainageEntity reaches the generic save and not
     * this one.
     */
    Boolean save(DrainageEntitySaveUpdateDTO saveUpdateDTO);

    /**
     * Takes the same DTO as save but returns a String instead of a Boolean flag.
     */
    String saveNew(DrainageEntitySaveUpdateDTO saveUpdateDTO);

    /**
     * Like save, this overloads the inherited IService update methods and is chosen only for a
     * DrainageEntitySaveUpdateDTO argument.
     */
    Boolean update(DrainageEntitySaveUpdateDTO saveUpdateDTO);

    /**
     * Overloaded with updateEntity(DrainageEntity), so a bare null argument is ambiguous and will
     * not compile without a cast.
     */
    Boolean updateEntity(DrainageEntitySaveUpdateDTO saveUpdateDTO);


    /**
     * The entity overload, selected when the caller already holds a DrainageEntity rather than the
     * save/update DTO.
     */
    Boolean updateEntity(DrainageEntity entity);

    /**
     * Besides the ids, it takes the tenant and user, unlike deleteByFacilityIds, which takes no
     * user.
     */
    Boolean deleteByIds(List<String> ids, String tenantId, String userId);

    /**
     * Paging comes from the Spring Pageable, and the filters come from the page query DTO.
     */
    DataStoreDTO<DrainageEntityInfoDTO> page(Pageable pageable, DrainageEntityPageQueryDTO queryDTO);

    /**
     * desensitization is a boxed Boolean, so null compiles; any implementation that unboxes it would
     * throw NullPointerException.
     */
    DrainageEntityDetailDTO detail(String tenantId,String id, String facilityId, Boolean desensitization);

    /**
     * exportType is an Integer here; getDownMap takes only the tenantId, not a type.
     */
    String getColumnJson(Integer exportType,String tenantId);

    /**
     * 获取列表表头 重构版
     * @return
     */
    String getColumnJsonRenewal();

    /**
     * 获取批量修改表头数据
     *
     * @param exportType
     * @param tenantId
     * @return
     */
    List<ExportExcelColumnDTO> getColumnList(Integer exportType,String tenantId);

    /**
     * 获取下拉框集合(不同版本 不同列表)
     *
     * @param tenantId
     * @return
     */
    HashMap<Integer, String[]> getDownMap(String tenantId);

    /**
     * Uses the same filter DTO as page, but returns an unpaged list ordered by the given Sort.
     */
    List<DrainageEntityInfoDTO> queryList(Sort sort, DrainageEntityPageQueryDTO queryDTO);

    /**
     * All three parameters are boxed, so null compiles for status and type. The order is status,
     * id, type.
     */
    Boolean updateStatus(Integer status,String id,Integer type);

    /**
     * Returns nothing, so a caller gets no result to check after the call.
     */
    void adjustRemindDealExpire(String tenantId, String id);

    /**
     * Returns the status as an Integer rather than a primitive, so null is a possible return type
     * value.
     */
    Integer queryLicenseStatus(DrainageLicenseRequestDTO licenseRequestDTO);

    /**
     * Reuses the page query DTO as its input and reduces it to a single Boolean.
     */
    Boolean checkBinding(DrainageEntityPageQueryDTO queryDTO);

    /**
     * 根据类型获取分类
     *
     * @param type
     * @return
     */
    List<CommonEnumValueItemDTO> getCategoryByType(Integer type);

    /**
     * 获取排水户 证照的集合
     *
     * @param drainageEntityId
     * @return
     */
    List<DrainageEntityLicenseDTO> listLicense(String drainageEntityId,Integer licenseType);

    /**
     * 获取排水户在线监测数据
     *
     * @param queryDTO
     * @return
     */
    List<DrainageEntityWaterQualityDTO> listWaterQuality(DrainageEntityPageQueryDTO queryDTO);

    /**
     * Unlike page, it takes no Pageable argument, although it still returns a DataStoreDTO.
     */
    DataStoreDTO<DrainageEntityFeatureDTO> featurePage(DrainageEntityQueryDTO queryDTO);

    /**
     * Has the same shape as featurePage: one DrainageEntityQueryDTO in, a DataStoreDTO out, and no
     * separate Pageable.
     */
    DataStoreDTO<DrainageEntityWaterStatisticsDTO> drainagePage(DrainageEntityQueryDTO queryDTO);

    /**
     * Returns a list of TreeDTO nodes built from a dedicated tree query DTO.
     */
    List<TreeDTO> tree(DrainageEntityTreeQueryDTO queryDTO);

    /**
     * Tenant-scoped statistic returned as a single DrainageEntityTotalDTO.
     */
    DrainageEntityTotalDTO countByImportantAndOther(String tenantId);

    /**
     * Tenant-scoped statistic returned as one chart DTO per list element.
     */
    List<DrainageEntityChartDTO> countByTypeAndCategory(String tenantId);

    /**
     * Returns one LicenseExpireNumDTO per tenant, while licenseExpireByType returns the same DTO
     * type.
     */
    LicenseExpireNumDTO licenseExpireRemind(String tenantId);

    /**
     * Returns ChartDTO from the pump DTO package rather than a drainage-specific chart type.
     */
    List<ChartDTO> queryLicenseStatusAnalysis(String tenantId);

    /**
     * 新版本导出
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param queryDTO
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DrainageEntityPageQueryDTO queryDTO, Sort sort);

    /**
     * Deletes by facility ids instead of entity ids and takes no userId, unlike deleteByIds.
     */
    Boolean deleteByFacilityIds(List<String> facilityIds, String tenantId);

    /**
     * 按照类型分类统计 大中小和无户籍数
     *
     * @param tenantId
     * @return
     */
    List<DrainageEntityCountDTO> countByType(String tenantId);

    /**
     * 根据排水户类型查询证换到期提醒
     *
     * @param tenantId
     * @return
     */
    LicenseExpireNumDTO licenseExpireByType(String tenantId);

    /**
     * 根据爆表返回的jsonKey 获取统计map
     *
     * @param jsonKey
     * @return
     */
    CountTotalStatisticDTO getCountByJsonKey(String tenantId, String jsonKey);

    /**
     * Takes the page query DTO but no Pageable or Sort, and returns a plain list.
     */
    List<DrainageEntityInfoDTO> sampleList(DrainageEntityPageQueryDTO queryDTO);

    /**
     * Returns a single registration DTO for the whole tenant.
     */
    DrainageEntityRegistrationDTO getDrainageEntityRegistration(String tenantId);

    /**
     * 查询排水证换到期提醒
     *
     * @param tenantId
     * @param licenseType
     * @param isExpire
     * @return
     */
    List<LicenseExpireDTO> licenseExpireRemindQt(String tenantId,Integer licenseType,Integer isExpire);

    /**
     * Filters with EnterpriseCodeManagementQueryDTO, a query DTO from the basic package rather
     * than a drainage DTO, and orders by Sort.
     */
    List<DrainageEnterpriseDTO> queryDynamicSupervisionList(Sort sort, EnterpriseCodeManagementQueryDTO queryDTO);

    /**
     * 获取接管的排水户信息
     *
     * @param tenantId
     * @return
     */
    SewageUserTotalDTO sewageTotal(String tenantId);

    /**
     * 查询排水户接管信息
     * @param tenantId
     * @return
     */
    List<SewageUserChartDTO> sewageUserTotal(String tenantId);

    /**
     * Needs both the tenant and the entity id to resolve one DistrictDTO.
     */
    DistrictDTO getDrainageDistrict(String tenantId, String entityId);

    /**
     * 规划设施修改是否绑定设备信息
     *
     * @param facilityId
     * @param hasBindDevice
     */
    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);
}
