/*
 * MyBatis-Plus mapper for CloudUser that adds custom statements to the inherited CRUD. Some are
 * void methods keyed by a user id. Others are queries that return DTOs or sets of function ids,
 * scoped by tenant, user, or system id. Callers must pass arguments under the @Param names shown,
 * because those are the names the mapped SQL reads.
 */
package com.valdanix.cloud.ums.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.basic.CloudUser;
import com.valdanix.cloud.ums.dto.basic.user.CloudUserHistoryDTO;
import com.valdanix.cloud.ums.dto.basic.user.UserDeptDivisionDTO;
import com.valdanix.cloud.ums.dto.role.tenant.MenuFunctionDTO;
import com.valdanix.cloud.ums.dto.role.tenant.MinorFunctionDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CloudUserMapper extends BaseMapper<CloudUser> {

    /**
     * 重置密码
     *
     * @param id
     * @param password
     */
    void resetPassword(@Param(value = "id") String id, @Param(value = "password") String password);


    /**
     * lock and unlock both take only the user id and return nothing, so the caller cannot tell
     * whether any row matched.
     */
    void lock(@Param(value = "id") String id);

    void unlock(@Param(value = "id") String id);

    /**
     * Takes both tenantId and userId and returns a single DTO. The mapped query must therefore
     * yield at most one row, or MyBatis throws on the multiple results.
     */
    UserDeptDivisionDTO getDivisionIdByUserId(@Param(value = "tenantId") String tenantId, @Param(value = "userId") String userId);

    List<MenuFunctionDTO> listMenuAndMainFunction(@Param(value = "systemId") String systemId);

    List<MinorFunctionDTO> listMinorFunction(@Param(value = "systemId") String systemId);

    /**
     * Returns a Set, so any duplicate function ids produced by the query collapse into a single
     * entry.
     */
    Set<String> listBindWebFunctionId(@Param(value = "userId") String userId,
                                      @Param(value = "systemId") String systemId);

    /**
     * Takes the same user and system arguments as listBindWebFunctionId, plus a set of role ids
     * bound as roleIds. The result is again a Set, so duplicates collapse.
     */
    Set<String> listBindWebFunctionIds(@Param(value = "userId") String userId,
                                       @Param(value = "systemId") String systemId,
                                       @Param(value = "roleIds") Set<String> roleIds);

    /**
     * Returns void, so the number of affected rows is not reported back to the caller.
     */
    void unbindAllWebFunction(@Param(value = "userId") String userId,
                              @Param(value = "systemId") String systemId);

    /**
     * 获取用户历史记录
     *
     * @param tenantId
     * @return
     */
    List<CloudUserHistoryDTO> listUserHistory(@Param(value = "tenantId") String tenantId);

}
