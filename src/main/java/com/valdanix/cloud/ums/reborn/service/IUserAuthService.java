package com.valdanix.cloud.ums.reborn.service;

import com.valdanix.cloud.ums.reborn.dto.SystemResponseDto;
import com.valdanix.cloud.ums.reborn.dto.auth.UserInfoDto;
import com.valdanix.cloud.ums.reborn.dto.base.TreeDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用户权限服务接口层
 */
public interface IUserAuthService {
    /**
     * 判断是否有功能权限
     * @param userId
     * @param functionCodes
     * @return
     */
    Set<String> hasFunctions(String userId, Set<String> functionCodes);

    /**
     * 获取用户关联的子系统
     * @param userId
     * @return
     */
    List<SystemResponseDto> listSystem(String userId);

    /**
     * 获取用户关联的某个子系统的一级菜单
     * @param userId
     * @param systemId
     * @param keyword
     * @return
     */
    List<TreeDto> listMenu(String userId, String systemId, String keyword);

    /**
     * 获取指定用户的完整菜单树集合
     * @param userId
     * @return
     */
    Map<String, TreeDto> loadAllMenuTree(String userId);

    /**
     * 构建系统菜单树
     * @param userId
     * @param systemId
     * @return
     */
    TreeDto loadMenuTree(String userId, String systemId);

    /**
     * 获取用户基础信息
     *
     * @param userId
     * @return
     */
    UserInfoDto getUserInfo(String userId);

    /**
     * 更新密码
     * @param userId
     * @param oldPassword
     * @param newPassword
     */
    void changePassword(String userId, String oldPassword, String newPassword);

    /**
     * 更新头像地址
     * @param userId
     * @param fileId
     * @param fileName
     */
    void changePhoto(String userId, String fileId, String fileName);
}
