/*
 * Extends the MyBatis-Plus IService for SewageUser ledger records with the operations built on
 * them: paged, tree and list queries, save and update, Excel import and export, totals and chart
 * data, licence expiry and status reporting, and reminder upkeep. Many methods take a tenant id
 * directly; others take only a query or request DTO. Results come either as DataStoreDTO pages or
 * as plain lists.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.LicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageFeatureDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInspectDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTotalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageWaterDrainageDTO;

import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * 排水户台账信息表(SewageUser)表服务接口
 *
 */
public interface SewageUserService extends IService<SewageUser> {

    /**
     * featurePage and drainagePage take no Pageable; the SewageUserQueryDTO is their only input.
     */
    DataStoreDTO<SewageFeatureDTO> featurePage(SewageUserQueryDTO queryDTO);

    DataStoreDTO<SewageWaterDrainageDTO> drainagePage(SewageUserQueryDTO queryDTO);

    List<SewageUserTreeDTO> tree(SewageUserTreeQueryDTO queryDTO);

    /**
     * save, update and saveNew all take the same SewageUserSaveUpdateDTO and report only a
     * Boolean.
     */
    Boolean save(SewageUserSaveUpdateDTO saveDTO);

    Boolean update(SewageUserSaveUpdateDTO updateDTO);

    /**
     * Deletion here takes a tenant id rather than a user id.
     */
    Boolean deleteByIds(List<String> ids, String tenantId);

    /**
     * The Pageable carries page number, size and sort; filters come from the page query DTO.
     */
    DataStoreDTO<SewageUserInfoDTO> page(Pageable pageable, SewageUserPageQueryDTO pageQueryDTO);

    /**
     * The facility id string is passed through with tenantId and id.
     */
    SewageUserDetailDTO detail(String tenantId, String id, String facilityId);

    /**
     * tenantType is an Integer, so callers pass a number and null is possible.
     */
    String getColumnJson(Integer type, Integer tenantType);

    /**
     * Returns a map from Integer keys to String arrays for the given tenant and type.
     */
    HashMap<Integer, String[]> getDownMap(String tenantId, Integer type);

    /**
     * Same filter DTO as page, but ordered by the Sort and returned whole as a list.
     */
    List<SewageUserInfoDTO> queryList(Sort sort, SewageUserPageQueryDTO queryDTO);

    /**
     * Returns its outcome as a String, unlike importExcelNew, which returns a RestResultDTO.
     */
    String importExcel(String tenantId, MultipartFile file, String fileName);

    SewageUserTotalDTO sewageTotal(String tenantId);

    List<SewageUserChartDTO> sewageUserTotal(String tenantId);

    LicenseExpireNumDTO licenseExpireRemind(String tenantId);

    /**
     * Takes a status, one id and a type, and reports a Boolean.
     */
    Boolean updateStatus(Integer status, String id, Integer type);

    /**
     * id is a single sewage user id; null refreshes every sewage user of the tenant.
     */
    void adjustRemindDealExpire(String tenantId, String id);

    /**
     * Chart points use ChartDTO from the pump package, not a sewage-user DTO.
     */
    List<ChartDTO> queryLicenseStatusAnalysis(String tenantId);

    /**
     * Answers with a single Integer for one LicenseRequestDTO.
     */
    Integer queryLicenseStatus(LicenseRequestDTO requestDTO);

    Boolean checkBinding(SewageUserPageQueryDTO pageQueryDTO);

    List<SewageUserInspectDTO> listInspect(SewageUserPageQueryDTO pageQueryDTO);

    /**
     * Takes the export's file name, extension and unique key, plus the caller's sort and filter.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, SewageUserPageQueryDTO pageQueryDTO, Sort sort);

    /**
     * startRowNum and startCellNum are Integer positions passed with the file; the method declares
     * throws Exception, so callers must handle checked failures.
     */
    RestResultDTO<?> importExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;

    /**
     * sewageType, sewageStatus and sewageDrainageType each return name/value pairs for the same
     * page query DTO.
     */
    List<NameValueDTO> sewageType(SewageUserPageQueryDTO queryDTO);

    List<NameValueDTO> sewageStatus(SewageUserPageQueryDTO queryDTO);

    /**
     * Returns sample entries for a SewageUserQueryDTO as a list.
     */
    List<SewageUserSampleListDTO> sampleList(SewageUserQueryDTO queryDTO);

    List<SewageUserChartDTO> sewageUserDrainageType(String tenantId);

    Boolean saveNew(SewageUserSaveUpdateDTO dto);

    List<NameValueDTO> sewageDrainageType(SewageUserPageQueryDTO queryDTO);
}
