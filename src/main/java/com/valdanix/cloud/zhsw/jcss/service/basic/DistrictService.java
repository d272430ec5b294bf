package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CalculationQuantityVO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictInclusionFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;

/**
 * @program: zhsw
 * @description: 区域指标详情信息管理服务接口
 **/
public interface DistrictService extends IService<District> {

    /**
     * 新增行政区划
     *
     * @param saveUpdateDTO 行政区划保存更新DTO
     * @return
     */
    String save(DistrictSaveUpdateDTO saveUpdateDTO);

    /**
     * 更新行政区划
     *
     * @param saveUpdateDTO 行政区划保存更新DTO
     * @return
     */
    String update(DistrictSaveUpdateDTO saveUpdateDTO);

    /**
     * 刪除行政区划
     *
     * @param ids      id行政区划 id
     * @param tenantId 租户 id
     */
    void deleteById(Collection<String> ids, String tenantId, String userId);

    /**
     * 根据ID查询行政区划详情
     *
     * @param id 行政区划 id
     * @return 行政区划 DTO 信息
     */
    DistrictDTO getById(String id);

    /**
     * 列表查询行政区划信息
     *
     * @param districtQueryDTO 行政区划查询DTO
     * @return
     */
    List<NameValueDTO> getDistrictList(DistrictQueryDTO districtQueryDTO);

    /**
     * 列表查询行政区划信息
     *
     * @param districtQueryDTO 行政区划查询DTO
     * @return
     */
    List<DistrictDTO> list(DistrictQueryDTO districtQueryDTO);

    /**
     * 分页查询行政区划信息
     *
     * @param districtQueryDTO 行政区划查询DTO
     * @param pageable         分页对象
     * @return
     */
    DataStoreDTO<DistrictDTO> page(DistrictQueryDTO districtQueryDTO, Pageable pageable);

    /**
     * 分页名称映射集合Map<id, name>
     *
     * @param tenantId 租户id
     * @return
     */
    Map<String, String> idNameMap(String tenantId);

    /**
     * 通过位置信息，获取区划信息
     *
     * @param tenantId,type,location
     */
    String getDistrictIdByLocation(String tenantId, Integer type, String location);

    /**
     * 判断设施或位置是否属于区划范围
     *
     * @param
     */
    Boolean judgePointLocation(String polygon, String location);

    /**
     * Takes the same query DTO type as list, so only the method name selects the variant.
     */
    List<DistrictDTO> listWithOutDivision(DistrictQueryDTO districtQueryDTO);

    DistrictInclusionFacilityDTO inclusionFacility(DistrictQueryDTO districtQueryDTO);

    Map<String, String> facilityIdNameMap(String tenantId);

    /**
     * The three tree queries share one query DTO type and all return lists.
     */
    List<DistrictDTO> districtTree(DistrictQueryDTO districtQueryDTO);

    List<DistrictDTO> districtTreeByLevel(DistrictQueryDTO districtQueryDTO);

    List<DistrictDTO> districtTreeByDisabled(DistrictQueryDTO districtQueryDTO);

    DistrictApiScreenDTO getWsScreen(String districtId, String tenantId);

    /**
     * Returns a List of enum items, not a Map.
     */
    List<CommonEnumValueItemDTO> divisionMap(String tenantId);

    List<CountStatisticDTO> districtLevelCountStatistic(String tenantId, Integer type);

    /**
     * getById(String) above wins over IService's getById(Serializable) for any String argument and
     * returns a DistrictDTO. These two methods instead return entities. They take ids and
     * facilityIds as single Strings, not collections.
     */
    List<District> getByIds(String ids, String tenantId);
    List<District> getByFacilityIds(String facilityIds, String tenantId);

    void updateDistrictBinding(String tenantId);
    /**
     * Overloads by arity only. The one-argument form takes just tenantId. This one also takes
     * facilityClassCode, parameters and type.
     */
    void updateDistrictBinding(String tenantId, String facilityClassCode, String parameters, Integer type);

    /**
     * Returns one DistrictDTO for a facility, while getByFacilityIds returns a list of entities.
     */
    DistrictDTO getByFacilityId(String facilityId);

    List<DistrictDTO> getDistrictListSdk(DistrictQueryDTO districtQueryDTO);

    /**
     * Takes the entity itself, unlike save and update, which take DistrictSaveUpdateDTO. All three
     * return a String.
     */
    String updateEntity(District district);

    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);

    List<DistrictDTO> listByRoad(DistrictQueryDTO districtQueryDTO);

    CalculationQuantityVO calculationQuantity(DistrictQueryDTO districtQueryDTO);

    /**
     * Takes the same query DTO as inclusionFacility and returns the same type.
     */
    DistrictInclusionFacilityDTO inclusionFacilityGeom(DistrictQueryDTO districtQueryDTO);
}
