/*
 * Declares a single custom MyBatis query, with no BaseMapper base, that returns one UserInfoDTO
 * for a user id bound as userId.
 */
package com.valdanix.cloud.ums.mapper.auth;

import com.valdanix.cloud.ums.dto.auth.UserInfoDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserAuthMapper {

    /**
     * 获取用户信息
     * @param userId
     * @return
     */
    UserInfoDTO getUserInfo(@Param("userId") String userId);

}
