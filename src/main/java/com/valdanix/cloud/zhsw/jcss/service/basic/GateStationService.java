package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateStation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.GateStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * Also inherits IService<GateStation>. A call to getById with a single argument reaches the
 * inherited method and returns the entity, not GateStationDetailDTO. For the two updateEntity
 * overloads, Java picks by the argument's static type: a GateStation goes to the entity form and a
 * GateStationSaveUpdateDTO to the DTO form.
 */
public interface GateStationService extends IService<GateStation> {

    /**
     * 添加信息
     *
     * @param dto
     * @return
     */
    GateStationDetailDTO save(GateStationSaveUpdateDTO dto);

    /**
     * 添加信息
     *
     * @param dto
     * @return
     */
    GateStationDetailDTO saveNew(GateStationSaveUpdateDTO dto);

    /**
     * 修改信息
     *
     * @param dto
     * @return
     */
    GateStationDetailDTO update(GateStationSaveUpdateDTO dto);


    /**
     * 同步创建闸门数据（台账同步用）
     *
     * @param tenantId
     */
    void sync(String tenantId);

    /**
     * 根据ID获取信息
     *
     * @param id
     * @return
     */
    public GateStationDetailDTO getById(String id, String tenantId);

    /**
     * Unpaged counterpart of page: it takes a Sort and returns every match, while page takes a
     * Pageable and wraps the result in DataStoreDTO.
     */
    public List<GateStationListDTO> list(GateStationQueryDTO query,Sort sort);

    public DataStoreDTO<GateStationListDTO> page(GateStationQueryDTO query, Pageable pageable);

    /**
     * 批量删除闸门站
     *
     * @param ids
     * @param userId
     */
    void delete(Collection<String> ids, String userId, String tenantId);

    /**
     * 根据台账ids 批量删除闸门站
     * @param facilityIds
     * @param userId
     * @param tenantId
     */
    public void deleteByFacilityIds(Collection<String> facilityIds, String userId, String tenantId);

    public String getColumnJson();

    /**
     * Looks up by ledger facility id rather than by station id, scoped to the tenant.
     */
    GateStationDetailDTO getByFacilityId(String facilityId, String tenantId);

    /**
     * Returns a boxed Boolean, so unboxing the result directly in a condition throws if null ever
     * comes back.
     */
    public Boolean getPermission(String facilityId, String tenantId, String userId);

    /**
     * Also returns a boxed Boolean rather than a detail DTO, unlike save and update.
     */
    Boolean updateOther(GateStationSaveUpdateDTO dto);

    /**
     * 列表导出
     *
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param query
     * @param sort
     * @return
     */
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, GateStationQueryDTO query, Sort sort);

    /**
     * 修改（台账同步）
     *
     * @param gateStation
     */
    String updateEntity(GateStation gateStation);

    /**
     * 新增和修改（台账同步）
     *
     * @param dto
     */
    String updateEntity(GateStationSaveUpdateDTO dto);

    /**
     * 修改是否绑定设备
     * @param id
     * @param hasBindDevice
     */
    void updateHasBindDevice(String id, Boolean hasBindDevice);
}
