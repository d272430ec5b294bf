/*
 * Static helpers that read and write logged-in user data in an HttpSession, using the names in
 * SessionConstants. setOpenid and setWxuserSession store WeChat users, and wxuserLogout clears
 * them together; setPuserSession stores platform users, and puserLogout clears them. Getters cast
 * the attribute to String, so they return null when nothing was set and throw ClassCastException
 * if another type is stored under that name. Theme, tenant id and department id are only read
 * here.
 */
package com.valdanix.cloud.ccx.util;

import javax.servlet.http.HttpSession;

public class SessionUtil {
    /**
     * 获取当前登录微信用户会话的openid
     *
     * @param session
     * @return
     */
    public static String getOpenId(HttpSession session) {
        // The openid is written by setOpenid, not by setWxuserSession.
        return (String) session.getAttribute(SessionConstants.SESSION_WXUSER_OPENID);
    }

    /**
     * 保存openid到会话
     *
     * @param session
     * @param openid
     */
    public static void setOpenid(HttpSession session, String openid) {
        session.setAttribute(SessionConstants.SESSION_WXUSER_OPENID, openid);
    }

    /**
     * 获取当前登录微信用户会话的userId
     *
     * @param session
     * @return
     */
    public static String getWxuserId(HttpSession session) {
        return (String) session.getAttribute(SessionConstants.SESSION_WXUSER_ID);
    }

    /**
     * 获取当前登录微信用户会话的手机号
     *
     * @param session
     * @return
     */
    public static String getWxuserMobile(HttpSession session) {
        return (String) session.getAttribute(SessionConstants.SESSION_WXUSER_LOGIN_ID);
    }


    /**
     * 获取当前登录微信用户会话的姓名
     *
     * @param session
     * @return
     */
    public static String getWxuserName(HttpSession session) {
        return (String) session.getAttribute(SessionConstants.SESSION_WXUSER_NAME);
    }

    /**
     * 微信用户登录后，保存会话数据
     *
     * @param session
     * @param token
     * @param userId
     * @param loginId
     * @param name
     */
    public static void setWxuserSession(HttpSession session, String token, String userId, String loginId, String name) {
        // The token goes under the shared access-token key, so a later WeChat login replaces any
        // earlier value.
        session.setAttribute(SessionConstants.SESSION_ACCESS_TOKEN, token);
        session.setAttribute(SessionConstants.SESSION_WXUSER_ID, userId);
        session.setAttribute(SessionConstants.SESSION_WXUSER_LOGIN_ID, loginId);
        session.setAttribute(SessionConstants.SESSION_WXUSER_NAME, name);
    }

    /**
     * 退出登录，清除微信用户会话数据
     *
     * @param session
     */
    public static void wxuserLogout(HttpSession session) {
        // openid is removed together with the four values setWxuserSession writes, so logout also
        // clears what setOpenid stored.
        session.removeAttribute(SessionConstants.SESSION_WXUSER_OPENID);
        session.removeAttribute(SessionConstants.SESSION_ACCESS_TOKEN);
        session.removeAttribute(SessionConstants.SESSION_WXUSER_ID);
        session.removeAttribute(SessionConstants.SESSION_WXUSER_LOGIN_ID);
        session.removeAttribute(SessionConstants.SESSION_WXUSER_NAME);
    }

    /**
     * 获取当前登录用户的主题
     *
     * @param session
     * @return
     */
    public static String getPtenantTheme(HttpSession session) {
        return (String) session.getAttribute(SessionConstants.SESSION_PTENANT_THEME);
    }

    /**
     * 获取平台用户会话的租户id
     *
     * @param session
     * @return
     */
    public static String getPtenantId(HttpSession session) {
        return (String) session.getAttribute(SessionConstants.SESSION_PTENANT_ID);
    }

    /**
     * 获取平台用户会话的userId
     *
     * @param session
     * @return
     */
    public static String getPuserId(HttpSession session) {
        return (String) session.getAttribute(SessionConstants.SESSION_PUSER_ID);
    }

    /**
     * 获取当前平台登录用户会话的手机号
     *
     * @param session
     * @return
     */
    public static String getPloginId(HttpSession session) {
        return (String) session.getAttribute(SessionConstants.SESSION_PUSER_LOGIN_ID);
    }

    /**
     * 获取当前平台登录用户会话的姓名
     *
     * @param session
     * @return
     */
    public static String getPuserName(HttpSession session) {
        return (String) session.getAttribute(SessionConstants.SESSION_PUSER_NAME);
    }
    /**
     * 获取当前平台登录用户部门id
     *
     * @param session
     * @return
     */
    public static String getPDepartmentId(HttpSession session) {
        // Only the department id has a getter here; the department name key is not read by this
        // class.
        return (String) session.getAttribute(SessionConstants.SESSION_PUSER_DEPT_ID);
    }

    /**
     * 登录后，保存会话数据
     *
     * @param session
     * @param userId
     * @param loginId
     * @param name
     * @param role
     */
    public static void setPuserSession(HttpSession session, String userId, String  loginId, String name,String role) {
        // Writes four attributes. No access token is stored on this path, and tenant and
        // department attributes are left as they were.
        session.setAttribute(SessionConstants.SESSION_PUSER_ID, userId);
        session.setAttribute(SessionConstants.SESSION_PUSER_LOGIN_ID, loginId);
        session.setAttribute(SessionConstants.SESSION_PUSER_NAME,name);
        session.setAttribute(SessionConstants.SESSION_PUSER_ROLE,role);
    }

    /**
     * 退出登录清除session
     *
     * @param session
     */
    public static void puserLogout(HttpSession session) {
        // Removes exactly the four attributes setPuserSession writes; the access token, tenant,
        // theme and department attributes remain in the session.
        session.removeAttribute(SessionConstants.SESSION_PUSER_ID);
        session.removeAttribute(SessionConstants.SESSION_PUSER_LOGIN_ID);
        session.removeAttribute(SessionConstants.SESSION_PUSER_NAME);
        session.removeAttribute(SessionConstants.SESSION_PUSER_ROLE);
    }
}
