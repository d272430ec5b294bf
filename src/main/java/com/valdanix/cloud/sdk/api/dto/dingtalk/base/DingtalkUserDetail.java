/*
 * Carries one user record from the DingTalk user API, which fastjson fills from JSON and Lombok's
 * @Data gives accessors, equals, hashCode and toString. Fields whose JSON key differs from the
 * Java name take it from @JSONField; the rest bind by field name. Flags, counts and timestamps use
 * wrapper types, so a key missing from the reply stays null rather than false or zero. Nested
 * department, role and leadership data stays in untyped maps, so any keys the reply holds are kept
 * and callers must cast each value themselves.
 */
package com.valdanix.cloud.sdk.api.dto.dingtalk.base;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 钉钉用户信息数据结构
 */
@Data
public class DingtalkUserDetail {

    /**
     * 员工在当前开发者企业账号范围内的唯一标识
     */
    @JSONField(name = "userid")
    private String userId;

    /**
     * 员工的UnionID
     */
    @JSONField(name = "unionid")
    private String unionId;

    /**
     * 员工名称
     */
    @JSONField(name = "")
    private String name;

    /**
     * 头像
     */
    @JSONField(name = "")
    private String avatar;

    /**
     * 国际电话区号
     */
    @JSONField(name = "")
    private String stateCode;

    /**
     * 员工的直属主管ID
     */
    @JSONField(name = "manager_userid")
    private String managerUserid;

    /**
     * 手机号码
     */
    private String mobile;

    /**
     * 是否号码隐藏，true表示隐藏，false表示不隐藏
     */
    @JSONField(name = "hide_mobile")
    private Boolean hideMobile;

    /**
     * 分机号
     */
    private String telephone;

    /**
     * 员工工号
     */
    @JSONField(name = "job_number")
    private String jobNumber;

    /**
     * 职位
     */
    private String title;

    /**
     * 员工的电子邮箱（非企业邮箱）
     */
    private String email;

    /**
     * 办公地点
     */
    @JSONField(name = "work_place")
    private String workPlace;

    /**
     * 备注
     */
    private String remark;

    /**
     * 员工的登录名
     */
    @JSONField(name = "login_id")
    private String loginId;

    /**
     * 用户专属帐号类型
     */
    @JSONField(name = "exclusive_account_type")
    private String exclusiveAccountType;

    /**
     * 用户专属帐号
     */
    @JSONField(name = "exclusive_account")
    private String exclusiveAccount;

    /**
     * 员工的企业邮箱
     */
    @JSONField(name = "org_email")
    private String orgEmail;

    /**
     * 员工所属部门id列表
     */
    @JSONField(name = "dept_id_list")
    private List<Long> deptIdList;

    /**
     * 数据对象列表
     */
    @JSONField(name = "dept_order_list")
    private List<Map<String, Object>> deptOrderList;

    /**
     * 扩展属性
     */
    private String extension;

    /**
     * 入职时间，Unix时间戳，单位毫秒。
     */
    @JSONField(name = "hired_date")
    private Long hiredDate;

    /**
     * 是否激活了钉钉
     */
    private Boolean active;

    /**
     * 是否完成实名认证
     */
    @JSONField(name = "real_authed")
    private Boolean realAuthed;

    /**
     * Kept as raw text with no enum parsing, so any value in the reply passes through unchanged.
     */
    @JSONField(name = "org_email_type")
    private String orgEmailType;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 是否为企业的高管
     */
    private Boolean senior;

    /**
     * 是否是企业的管理员，true表示是，false表示不是
     */
    private Boolean admin;

    /**
     * Bound by field name; as a Boolean it reads null when the key is absent, so callers must
     * check for null before unboxing.
     */
    private Boolean boss;

    /**
     * Each entry is a loose key-to-value map; callers look values up by key and cast them.
     */
    @JSONField(name = "leader_in_dept")
    private List<Map<String, Object>> leaderInDept;

    /**
     * Same loose shape as leaderInDept: a list with one map per role.
     */
    @JSONField(name = "role_list")
    private List<Map<String, Object>> roleList;

    /**
     * A single map rather than a list; it stays null when the reply omits the key.
     */
    @JSONField(name = "union_emp_ext")
    private Map<String, Object> unionEmpExt;

    /**
     * Read as plain text from its snake_case key.
     */
    @JSONField(name = "exclusive_account_corp_name")
    private String exclusiveAccountCorpName;

    /**
     * Held as a string, not a number, so the identifier keeps its exact text.
     */
    @JSONField(name = "exclusive_account_corp_id")
    private String exclusiveAccountCorpId;

}
