/*
 * Holds one imported work-element row as plain strings, with a shared validator that turns a row
 * into a list of readable error messages. An empty list means every check passed. The checks run
 * in a fixed order, so messages come back in field order: code, name, type, coordinates,
 * department, division.
 */
package com.valdanix.cloud.ums.dto.basic;

import com.valdanix.cloud.ums.util.ExcelImportValidate;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;

/**
 * 图元导入DTO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WorkElementImportDTO extends AbstractBaseDTO<WorkElementImportDTO> {
    private String code;
    private String name;
    private String workElementTypeName;
    // 经纬度序列
    private String params;
    private String departmentName;
    private String divisionName;
    private String radius;
    private String mapType;
    private String routeDirection;

    /**
     * Each field adds at most one message, because the 255-character limit is checked only when
     * the value is not blank. For example, a blank code plus a 300-character name yields two
     * messages: the code one first, then the name one.
     */
    public static final ExcelImportValidate<WorkElementImportDTO> EXCEL_IMPORT_VALIDATE = (entity) -> {
        List<String> msg = Lists.newArrayList();
        if (StringUtils.isBlank(entity.getCode())) {
            msg.add("编码不能为空!");
        } else if (entity.getCode().length() > 255) {
            msg.add("编码长度不能超过255!");
        }
        if (StringUtils.isBlank(entity.getName())) {
            msg.add("名称不能为空!");
        } else if (entity.getName().length() > 255) {
            msg.add("名称长度不能超过255!");
        }
        if (StringUtils.isBlank(entity.getWorkElementTypeName())) {
            msg.add("图元类型不能为空!");
        } else if (StringUtils.equals("路线",entity.getWorkElementTypeName()) && StringUtils.isBlank(entity.getRouteDirection())) {
            msg.add("图元类型为路线时，路线方向不能为空!");
        }
        // The coordinate sequence and the department and division names are checked only for
        // presence. Radius and map type are not validated here.
        if (StringUtils.isBlank(entity.getParams())) {
            msg.add("经纬度序列不能为空!");
        }
        if (StringUtils.isBlank(entity.getDepartmentName())) {
            msg.add("所属机构不能为空!");
        }
        if (StringUtils.isBlank(entity.getDivisionName())) {
            msg.add("所属行政区划不能为空!");
        }
        return msg;
    };
}
