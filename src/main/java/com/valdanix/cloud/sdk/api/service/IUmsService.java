package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.ums.AssessmentGroupDTO;
import com.valdanix.cloud.sdk.api.dto.ums.AssessmentSubjectDTO;
import com.valdanix.cloud.sdk.api.dto.ums.AutoGenerateMenuDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudDivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudDivisionTreeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudMenuDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudMenuQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudOrganizationDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudOrganizationExtendCompanyDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudOrganizationExtendDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudOrganizationExtendQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudStaffVO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudSystemDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudUserDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgTreeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.FunctionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.InitParamTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.MenuTreeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ResourcePermissionSdkVO;
import com.valdanix.cloud.sdk.api.dto.ums.RoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.SimpleStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.SimpleUserDTO;
import com.valdanix.cloud.sdk.api.dto.ums.SyncStaffInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDivisionQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDivisionSimpleVO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleGroupDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UpdateParamsDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserBindTenantRoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserComponentConfigDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserComponentConfigSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserComponentConfigSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.dto.ums.UserPermissionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageReceiverSdkVO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSdkVO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSendDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.platform.ThirdPlatformMessageSendDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.platform.ThirdPlatformUserQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.platform.ThirdPlatformUserVO;
import com.valdanix.cloud.sdk.api.dto.ums.weather.WeatherForecastSDKQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.weather.WeatherForecastSDKSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ums.weather.WeatherForecastSDKVO;
import com.valdanix.cloud.sdk.api.dto.ums.work.element.WorkElementListDTO;
import com.valdanix.cloud.sdk.api.dto.ums.work.element.WorkElementSearchDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * UMS 相关操作
 *
 */
public interface IUmsService {

    /**
     * 返回所有租户
     *
     * @return
     */
    List<TenantDTO> getAllTenant();

    /**
     * 根据tenant id返回租户相关联的信息
     *
     * @param id
     * @return
     */
    TenantDetailDTO getTenantById(String id);

    /***************************************租户行政区划接口*****************************************/
    List<DivisionDTO> getDivisionList(String tenantId, Boolean containsRoot, String parentId, Integer level);

    List<DivisionDTO> getDivisionList(String tenantId, Boolean containsRoot, String parentId, Integer level, Boolean ignoreCoordinate, String coordinateType);

    /**
     * 加载全部部门信息
     *
     * @param tenantId 租户Id
     * @return 部门信息
     */
    List<DeptOrgDTO> loadDepartments(String tenantId);

    List<DeptOrgDetailDTO> findOrgList(String tenantId);

    List<DeptOrgDetailDTO> findOrgList(String tenantId, String deptId);

    /**
     * 加载用户的有访问权限部门信息
     *
     * @param userId              用户id
     * @param isControlPermission 是否细粒度权限
     * @return 部门信息
     */
    List<DeptOrgDetailDTO> loadDepartmentsWithPermission(String userId, Boolean isControlPermission);

    /**
     * 根据租户ID和参数类型编码获取参数设置列表
     *
     * @param tenantId      租户ID
     * @param paramTypeCode 参数类型编码
     * @return
     */
    List<ParamSettingDTO> getByParamTypeCode(String tenantId, String paramTypeCode);

    /**
     * 根据paramTypeCode参数类型接口编码集合查询对应的参数值
     *
     * @param tenantId       租户ID
     * @param paramTypeCodes 参数类型编码集合
     * @return
     */
    Map<String, List<ParamSettingDTO>> getParamByTypeCodes(String tenantId, List<String> paramTypeCodes);

    /**
     * 根据租户ID查询对应的资源元素类型集合
     *
     * @param tenantId
     * @param code
     * @return
     */
    List<WorkElementTypeDTO> workElementTypeQueryList(String tenantId, String code);

    /**
     * 资源元素类型保存
     *
     * @param dto
     * @return
     */
    WorkElementTypeDTO workElementTypeSave(WorkElementTypeDTO dto);

    /**
     * 分页查询元素信息
     *
     * @param tenantId  租户ID
     * @param searchDTO 查询对象
     * @return
     */
    DataStore<WorkElementListDTO> workElementPage(String tenantId, WorkElementSearchDTO searchDTO);

    /**
     * 查询元素信息
     *
     * @param tenantId  租户ID
     * @param searchDTO 查询对象
     * @return
     */
    List<WorkElementListDTO> workElementList(String tenantId, WorkElementSearchDTO searchDTO);

    /**
     * 删除元素信息
     *
     * @param tenantId 租户ID
     * @param ids      要删除的数据id
     */
    void workElementDeleteByIds(String tenantId, Collection<String> ids);

    /**
     * 查询元素信息，并转换坐标
     *
     * @param tenantId  租户ID
     * @param typeCode  类型Code
     * @param coordType 坐标类型
     * @return
     */
    List<WorkElementDetailDTO> workElementQueryList(String tenantId, String typeCode, String coordType);

    /**
     * 根据元素Id集合，获取元素详情，并转换坐标
     *
     * @param tenantId       租户ID
     * @param workElementIds 元素Id集合
     * @param coordType      坐标类型
     * @return
     */
    List<WorkElementDTO> workElementFindByIds(String tenantId, Set<String> workElementIds, String coordType);

    /**
     * 资源元素保存
     *
     * @param dto 资源元素dto
     * @return
     */
    WorkElementDTO workElementSave(WorkElementDTO dto);

    /**
     * 资源元素更新
     *
     * @param dto 资源元素dto
     * @return
     */
    WorkElementDTO workElementUpdate(WorkElementDTO dto);

    /**
     * 根据租户Id,查询关联的用户信息
     *
     * @param tenantId 租户ID
     * @return
     */
    List<UserStaffDetailDTO> getusersbycondiction(String tenantId);

    /**
     * 根据角色编码，获取对应的管理人员的信息
     *
     * @param tenantId 租户ID
     * @param roleCode 角色编码
     * @return
     */
    List<UserStaffDTO> listUserInfoByTenanIdAndRoleCode(String tenantId, String roleCode);

    /**
     * 根据用户ID和业务系统编码获取功能权限
     *
     * @param userId     用户ID
     * @param systemCode 业务系统编码
     * @return
     */
    List<FunctionDTO> getFunctionsByUsreIdAndSystem(String userId, String systemCode);

    /**
     * 根据系统类型查询子系统列表
     *
     * @param tenantId    租户ID
     * @param systemTypes 系统类型集合
     * @param systemCode  系统编码
     * @param systemName  系统名称
     * @return
     */
    List<CloudSystemDTO> listSystem(String tenantId, Set<String> systemTypes, String systemCode, String systemName);

    /**
     * 保存子系统
     *
     * @param tenantId
     * @param dto
     */
    void saveSystem(String tenantId, CloudSystemDTO dto);

    /**
     * 更新子系统
     *
     * @param tenantId
     * @param dto
     */
    void updateSystem(String tenantId, CloudSystemDTO dto);

    /**
     * 删除子系统
     *
     * @param tenantId
     * @param ids
     */
    void deleteSystem(String tenantId, Set<String> ids);

    /**
     * 根据信息查询菜单列表
     *
     * @param tenantId
     * @param dto
     * @return
     */
    List<CloudMenuDTO> listMenu(String tenantId, CloudMenuQueryDTO dto);

    /**
     * 保存菜单&功能
     *
     * @param tenantId
     * @param dto
     * @return
     */
    String saveMenu(String tenantId, CloudMenuDTO dto);

    /**
     * 更新菜单&功能
     *
     * @param tenantId
     * @param dto
     */
    void updateMenu(String tenantId, CloudMenuDTO dto);

    /**
     * 删除菜单&功能
     *
     * @param tenantId
     * @param ids
     */
    void deleteMenu(String tenantId, String ids);

    void deleteFunction(String tenantId, String ids);

    /**
     * 根据菜单id查询
     *
     * @param tenantId
     * @param id
     * @return
     */
    CloudMenuDTO getMenuDetailById(String tenantId, String id);

    /**
     * 随机生成Iconfont
     *
     * @param tenantId
     * @param systemCode
     */
    void randomIconfont(String tenantId, String systemCode);

    /**
     * 查询菜单树
     *
     * @param systemId    子系统id
     * @param hasFunction 是否查询功能
     * @param roleId      角色id
     * @return
     */
    MenuTreeDTO menuTree(String systemId, Boolean hasFunction, String roleId);

    /**
     * 根据租户用户ID获取人员信息
     *
     * @param ids 租户用户ID集合
     * @return
     */
    Map<String, CloudStaffDTO> getStaffsByUserIds(List<String> ids);

    /**
     * 根据租户ID和用户名称查询用户详情
     *
     * @param tenantId 租户ID
     * @param userName 用户名称
     * @return
     */
    List<UserStaffDetailDTO> getusersbycondiction(String tenantId, String userName);

    /**
     * 根据租户ID加载人员
     *
     * @param tenantId 租户ID
     * @return
     */
    List<CloudStaffDTO> loadStaffsByFilter(String tenantId);

    /**
     * 保存人员
     *
     * @param staff 人员
     * @return
     */
    CloudStaffDTO addStaff(CloudStaffDTO staff);

    /**
     * 根据用户ID获取角色
     *
     * @param userId 用户id
     * @return
     */
    List<RoleDTO> getrolesbyuserid(String userId);

    /**
     * 为用户添加角色
     *
     * @param tenantId  租户id
     * @param userId    用户ID
     * @param roleCodes 要追加的角色
     */
    void appendUserRole(String tenantId, String userId, Set<String> roleCodes);

    /**
     * 初始化参数类型相关的信息
     *
     * @param tenantId          租户id
     * @param initParamTypeDTO  参数类型，参数及参数值信息
     */
    Boolean initParamType(String tenantId, InitParamTypeDTO initParamTypeDTO);

    /**
     * 根据 包括参数类型编码 & 参数编码 修改参数值
     *
     * @param tenantId
     * @param updateParamsDTO
     */
    Boolean updateParams(String tenantId, UpdateParamsDTO updateParamsDTO);

    /**
     * 获取增量人员信息
     *
     * @param tenantId       租户id
     * @param lastChangeTime 最后变更时间
     * @param workTypeCode   人员类型
     */
    List<SyncStaffInfoDTO> getSyncStaffs(String tenantId, String lastChangeTime, String workTypeCode);

    /**
     * 根据用户Id, 返回对应区划的Id
     *
     * @param tenantId 租户id
     * @param userId   用户id
     */
    Set<String> getDivisionIdByUserId(String tenantId, String userId);

    /**
     * 根据区划ID获取下属区划
     *
     * @param tenantId
     * @param divisionId
     * @return
     */
    CloudDivisionTreeDTO getDivisionChild(String tenantId, String divisionId);

    /**
     * 根据staffId 查询对应的用户
     *
     * @param tenantId
     * @param staffId
     * @return
     */
    CloudUserDTO getUserByStaffId(String tenantId, String staffId);

    /**
     * 判断人员是否有某些功能权限
     *
     * @param userId        用户id
     * @param functionCodes 功能编码集合
     */
    Set<String> hasFunctions(String userId, Set<String> functionCodes);

    /**
     * 获取某些机构对应的考核分组
     *
     * @param tenantId
     * @param deptOrgIds
     * @return
     */
    List<AssessmentGroupDTO> listAssessmentGroup(String tenantId, Set<String> deptOrgIds);

    /**
     * 根据考核分组ID集合查询所有的主题
     *
     * @param tenantId
     * @param groupIds
     * @return
     */
    List<AssessmentSubjectDTO> listAssessmentSubject(String tenantId, Set<String> groupIds);

    /**
     * 查询租户下所有角色
     *
     * @param tenantId
     * @return
     */
    List<TenantRoleDTO> listAllTenantRoles(String tenantId);

    /**
     * 保存租户应用角色
     *
     * @param tenantId
     * @param dto
     */
    void saveTenantRole(String tenantId, TenantRoleDTO dto);

    /**
     * 更新租户应用角色
     *
     * @param tenantId
     * @param dto
     */
    void updateTenantRole(String tenantId, TenantRoleDTO dto);

    /**
     * 删除租户应用角色
     *
     * @param tenantId
     * @param roleIds
     */
    void deleteTenantRole(String tenantId, Set<String> roleIds);

    /**
     * 绑定角色与功能
     *
     * @param tenantId
     * @param roleId
     * @param systemIds
     * @param functionIds
     */
    void bindRoleFunction(String tenantId, String roleId, Set<String> systemIds, Set<String> functionIds);

    /**
     * 访问角色关联的功能
     *
     * @param tenantId
     * @param roleId
     * @param systemId
     * @return
     */
    Set<String> roleBindFunctionIds(String tenantId, String roleId, String systemId);

    /**
     * 根据用户id 返回对应的人员角色
     *
     * @param bindUserId
     * @return
     */
    List<UserBindTenantRoleDTO> listUserBindTenantRole(String bindUserId);

    /**
     * 为用户绑定租户应用角色
     *
     * @param bindUserId
     * @param roleIds
     */
    void bindTenantRole(String bindUserId, Set<String> roleIds);

    /**
     * 获取用户权限范围
     *
     * @param queryUserId
     * @return
     */
    UserPermissionDTO getUserPermission(String queryUserId);

    /**
     * 查询租户下某个用户的某个组件的配置
     * 这个用户下所有组件配置列表
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    List<UserComponentConfigDTO> listAllUserComponentConfigDTO(String tenantId, UserComponentConfigSearchDTO searchDTO);

    /**
     * 保存租户下某个用户的某个组件的配置
     *
     * @param saveDTO
     */
    void saveUserComponentConfig(String tenantId, UserComponentConfigSaveDTO saveDTO);

    List<SimpleStaffDTO> loadSimpleStaffs(String tenantId);

    List<SimpleUserDTO> loadSimpleUsers(String tenantId);

    /**
     * 查询某些分组
     *
     * @param tenantId
     * @param code
     * @param name
     * @return
     */
    List<TenantRoleGroupDTO> listRoleGroup(String tenantId, String code, String name);

    /**
     * 更新人员信息
     *
     * @param staff 人员
     * @return
     */
    CloudStaffDTO updateStaff(CloudStaffDTO staff);

    /**
     * 删除人员
     *
     * @param staffId 人员
     */
    void deleteStaffAndUser(String staffId);

    /**
     * 修改用户信息
     *
     * @param user 用户
     */
    void updateUser(CloudUserDTO user);

    /**
     * 查询人员数据范围
     *
     * @param queryUserId
     * @return
     */
    UserDataPermissionVO getDataPermission(String queryUserId);

    /**
     * 获取区域信息
     *
     * @param id
     * @return
     */
    DivisionDTO getTenantDivisionById(String id);

    /**
     * 根据子系统信息 一键生成菜单
     *
     * @param dto
     */
    void autoGenerateMenu(AutoGenerateMenuDTO dto);

    /**
     * 保存部门信息
     *
     * @param dto
     * @param userId
     * @param tenantId
     */
    void addDept(String tenantId, String userId, CloudOrganizationDTO dto);

    /**
     * 多平台消息发送
     *
     * @param dto
     */
    void sendThirdPlatformMessage(ThirdPlatformMessageSendDTO dto);

    /**
     * 新的多平台消息发送
     *
     * @param dto
     */
    void sendThirdMessage(ThirdMessageSendDTO dto);

    /**
     * 新的多平台分页查询
     *
     * @param queryDTO
     * @return
     */
    DataStore<ThirdMessageSdkVO> pageThirdMessage(ThirdMessageQuerySdkDTO queryDTO);

    /**
     * 根据消息id 分页查询接收人
     *
     * @param id
     * @return
     */
    DataStore<ThirdMessageReceiverSdkVO> pageThirdMessageReceiver(String id);

    /**
     * 加载机构树
     *
     * @param tenantId
     * @param userId
     * @param isControlPermission
     * @return
     */
    DeptOrgTreeDTO loadOrgTreeByPermission(String tenantId, String userId, String isControlPermission);

    /**
     * 查询某个级别的行政区划
     *
     * @param lvl
     * @return
     */
    List<CloudDivisionDTO> listDivisionByLvl(String lvl);

    /**
     * 更新部门信息
     *
     * @param dto
     * @param userId
     * @param tenantId
     */
    void updateDept(String tenantId, String userId, CloudOrganizationDTO dto);

    /**
     * 删除部门信息
     *
     * @param tenantId
     * @param userId
     * @param ids
     */
    void deleteDept(String tenantId, String userId, Set<String> ids);

    List<CloudOrganizationExtendDTO> findExtendOrgList(String tenantId, String deptId, String depType);

    /**
     * 根据角色Id或者角色编码集合获取用户Id
     *
     * @param tenantId  租户Id
     * @param roleIds   角色Id集合
     * @param roleCodes 角色编码集合
     * @return
     */
    Set<String> listUserIdByRole(String tenantId, Set<String> roleIds, Set<String> roleCodes);

    /**
     * 查询租户区划
     *
     * @param tenantId
     */
    List<TenantDivisionSimpleVO> divisionList(String tenantId, TenantDivisionQueryDTO queryDTO);

    /**
     * 查询用户收藏的id
     *
     * @param tenantId
     * @param userId
     * @param collectionTypes
     * @return
     */
    List<String> getUserFavoritesIds(String tenantId, String userId, Set<String> collectionTypes);

    /**
     * 添加人员
     *
     * @param tenantId
     * @param orgId
     * @param name
     * @param phone
     * @return
     */
    String addStaffWithOrgId(String tenantId, String orgId, String name, String phone);

    List<CloudOrganizationExtendCompanyDTO> getOrgCompanyList(String tenantId, CloudOrganizationExtendQueryDTO queryDTO);

    CloudOrganizationExtendCompanyDTO getOrgCompany(String id);

    CloudOrganizationExtendCompanyDTO getOrgCompanyByUnifiedSociety(String unifiedSociety);

    String saveOrgCompany(CloudOrganizationExtendCompanyDTO dto);

    void updateOrgCompany(CloudOrganizationExtendCompanyDTO dto);

    void deleteOrgCompany(String tenantId, String userId, Set<String> ids);

    void enableUserByStaffId(String tenantId, Set<String> staffIds);

    void disableUserByStaffId(String tenantId, Set<String> staffIds);

    Boolean checkStaffExist(String tenantId, String staffId, String key, String value);

    CloudStaffVO getStaffByPhone(String tenantId, String phone);

    void updateStaffPartial(String tenantId, Map<String, Object> map);

    List<WeatherForecastSDKVO> listForecast(WeatherForecastSDKQueryDTO queryDTO);

    void saveForecast(WeatherForecastSDKSaveDTO saveDTO);

    /**
     * 查询资源权限
     *
     * @param objectType   被查询目标类型
     * @param objectId     被查询目标Id
     * @param resourceType 有权限的目标类型
     * @return
     */
    List<ResourcePermissionSdkVO> getPermission(String tenantId, String objectType, String objectId, String resourceType);

    List<ThirdPlatformUserVO> thirdUserList(String tenantId, ThirdPlatformUserQueryDTO queryDTO);
}
