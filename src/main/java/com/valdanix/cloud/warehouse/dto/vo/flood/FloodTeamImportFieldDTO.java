/*
 * Pairs each column title of a flood team import sheet with the field name it maps to. Each pair
 * is a *_TITLE constant plus a field-name constant; the class declares no instance fields, so its
 * instances carry no state.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import java.io.Serializable;

import lombok.Data;

@Data
public class FloodTeamImportFieldDTO implements Serializable {

    /**
     * 序号
     */
    public final static String SERIAL_NO_TITLE = "序号";
    /**
     * SERIAL_NO_TITLE pairs with this key; keep both constants of a pair in step when one is
     * renamed.
     */
    public final static String SERIAL_NO = "serialNo";

    /**
     * 姓名
     */
    public final static String NAME_TITLE = "姓名";
    public final static String NAME = "name";

    /**
     * 联系方式
     */
    public final static String PHONE_TITLE = "联系方式";
    public final static String PHONE = "phone";

    /**
     * 性别
     */
    public final static String GENDER_TITLE = "性别";
    public final static String GENDER = "gender";

    /**
     * 所属部门
     */
    public final static String DEPT_NAME_TITLE = "所属部门";
    public final static String DEPT_NAME = "deptName";

    /**
     * 职务
     */
    public final static String DUTY_NAME_TITLE = "职务";
    public final static String DUTY_NAME = "dutyName";

    /**
     * 队伍
     */
    public final static String TEAM_NAME_TITLE = "队伍";
    /**
     * The team column's header and key follow the same title-then-key pattern as the other pairs.
     */
    public final static String TEAM_NAME = "teamName";

}
