package com.valdanix.cloud.ccx.service.http;

import com.valdanix.cloud.ccx.model.criteria.TenantDivisionQueryCriteria;
import com.valdanix.cloud.ccx.model.dto.DataStore;
import com.valdanix.cloud.ccx.model.dto.http.DivisionHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.DivisionSimpleTreeDTO;
import com.valdanix.cloud.ccx.model.dto.http.DivisionTreeDTO;
import com.valdanix.cloud.ccx.model.dto.http.GroupTenantHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.ParamHttpDto;
import com.valdanix.cloud.ccx.model.dto.http.StaffHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.TenantDivisionSimpleDto;
import com.valdanix.cloud.ccx.model.dto.http.TenantHttpDTO;

import java.util.List;

/**
 * Lookups for tenants, divisions, menus, systems, accounts, parameters and staff. The tenant
 * methods come both uncached and in FromCache forms.
 */
public interface IManagementHttpService {

    /**
     * Paged form that returns a DataStore. divisionList takes the same criteria and returns a
     * plain list.
     */
    DataStore<TenantDivisionSimpleDto> divisionPage(String accessToken, TenantDivisionQueryCriteria param);

    List<TenantDivisionSimpleDto> divisionList(String accessToken, TenantDivisionQueryCriteria param);

    /**
     * 根据租户ID获取租户信息
     *
     * @param tenantId
     * @return
     */
    TenantHttpDTO getTenantById(String tenantId);

    /**
     * Uncached lookup by code. getTenantByCodeFromCache is the cached counterpart.
     */
    TenantHttpDTO getTenantByCode(String tenantCode);

    /**
     * Group tenants looked up by the given tenant id.
     */
    List<GroupTenantHttpDTO> getGroupTenantList(String tenantId);

    /**
     * 根据租户code获取租户信息
     *
     * @param tenantCode
     * @return
     */
    TenantHttpDTO getTenantByCodeFromCache(String tenantCode);

    /**
     * @param tenantId
     * @return
     */
    TenantHttpDTO getTenantByIdFromCache(String tenantId);

    /**
     * 供前台调用的查询租户信息
     *
     * @param token 访问令牌
     * @param tenantId 租户id
     * @return
     */
    TenantHttpDTO getTenantByIdFromCache(String token, String tenantId);

    /**
     * 获取区域、区划、部门
     *
     * @param tenantId 租户id
     * @param parentId 上级区划id
     * @param level 层级
     * @param containsRoot 是否包含根节点
     * @return
     */
    List<DivisionHttpDTO> getDivisionList(String tenantId, String parentId, Integer level, String containsRoot);

    /**
     * Overload of getDivisionList without the containsRoot argument.
     */
    List<DivisionHttpDTO> getDivisionList(String tenantId, String parentId, Integer level);

    /**
     * 获取区域、区划，带回级联信息
     *
     * @param tenantId 租户id
     * @param level 层级
     * @return
     */
    List<DivisionTreeDTO> loadDivisionTree(String tenantId, String level);

    /**
     * Takes a division id instead of a level and returns DivisionSimpleTreeDTO, not
     * DivisionTreeDTO.
     */
    List<DivisionSimpleTreeDTO> getDivisionTree(String tenantId, String divisionId);

    /**
     * 获取区域、区划
     *
     * @param tenantId 租户id
     * @param divisionId 统筹区划id
     * @param level 区域级别
     * @return
     */
    List<DivisionHttpDTO> getDivisionListWithRoot(String tenantId, String divisionId, Integer level);

    /**
     * 根据部门或区域id查询信息
     *
     * @param divisionId
     * @return
     */
    DivisionHttpDTO getDivisionById(String divisionId);

    /**
     * 根据页面路径url获取页面的所有菜单
     *
     * @param url
     * @param userId
     * @return
     */
    String getMenuJsonByUrl(String url, String userId);

    /**
     * 获取系统
     * @param userId
     * @return
     */
    String getSystemList(String userId);

    /**
     * 根据用户ID获取目标系统的用户账号
     *
     * @param userId
     * @param targetSystemId
     * @return
     */
    String getAccount(String userId, String targetSystemId);

    /**
     * 获取所有租户
     *
     * @return
     */
    List<TenantHttpDTO> getAllTenant();

    /**
     * 获取配置项
     *
     * @param tenantId
     * @param paramTypeCode
     * @return
     */
    List<ParamHttpDto> getParamList(String tenantId, String paramTypeCode);
    
    /**
	 * 根据code集合返回公司集合信息
	 * @param codes
	 * @return
	 */
	public List<StaffHttpDTO> listByCodes(List<String> codes);
	
	/**
	 * Staff detail by staff id. IUserHttpService.getStaffById takes the same kind of id.
	 */
	StaffHttpDTO loadStaffDtl(String staffId);
}
