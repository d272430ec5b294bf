/*
 * Picks, from the scanned project classes, those marked @IdNameList and builds one
 * IdNameListCriteria per class describing its table, id and name fields, order, sort and filter
 * conditions taken from the annotation. Entries go into a static map keyed by simple class name
 * and a matching name list, both returned directly by the getters. It also defines the URL
 * prefixes for the common and notify APIs by joining string constants, such as
 * "/cloud/ccx/api/common/enum".
 */
package com.valdanix.cloud.ccx.service.common;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.model.criteria.IdNameListCriteria;
import com.valdanix.cloud.ccx.util.CcxServletInitializer;
import com.valdanix.cloud.ccx.util.StringUtil;
import com.valdanix.cloud.ccx.util.annotation.IdNameList;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 初始化CommonController
 */
public class CommonControllerInitializer {

    public static final String BASE_CONTROLLER_PACKAGE = "/cloud/ccx/api/common";
    public static final String BASE_NOTIFY_CONTROLLER_PACKAGE = "/cloud/ccx/api/notify";

    public static final String ENUM_CONTROLLER_PACKAGE = BASE_CONTROLLER_PACKAGE + "/enum";
    public static final String IDNAME_CONTROLLER_PACKAGE = BASE_CONTROLLER_PACKAGE + "/idName";
    public static final String USER_CONTROLLER_PACKAGE = BASE_CONTROLLER_PACKAGE + "/user";
    public static final String PAY_CONTROLLER_PACKAGE = BASE_NOTIFY_CONTROLLER_PACKAGE + "/pay";


    /**
     * Keyed by simple class name, so two annotated classes with the same simple name in different
     * packages leave only the later one in the map while the list holds the name twice.
     */
    private static Map<String, IdNameListCriteria> ID_NAME_MAP = Maps.newHashMap();
    private static List<String> ID_NAME_STR_LIST = Lists.newArrayList();

    public static void init(Class<? extends CcxServletInitializer> clazz, Set<Class<?>> classList) {

        initEnumController(classList);
        initIdNameController(classList);
    }

    private static void initIdNameController(Set<Class<?>> classList) {
    }

    private static void initEnumController(Set<Class<?>> classList) {

        // classList is the set scanned by CcxApplication from the project package; classes without
        // @IdNameList are ignored.
        for (Class<?> clazz : classList) {
            IdNameList idNameListAnnotation = clazz.getAnnotation(IdNameList.class);
            if (idNameListAnnotation != null) {
                IdNameListCriteria model = new IdNameListCriteria();
                model.setName(clazz.getSimpleName());

                //默认表名为类名
                String table = idNameListAnnotation.table();
                // When the annotation's table is empty, the simple class name is used, so a class
                // Customer with no table set reads from Customer.
                if (StringUtil.isEmpty(table)) {
                    table = model.getName();
                }
                model.setTable(table);

                model.setOrder(idNameListAnnotation.order());
                model.setSort(idNameListAnnotation.sort());

                model.setIdField(idNameListAnnotation.idField());
                model.setNameField(idNameListAnnotation.nameField());

                model.setWhere(idNameListAnnotation.where());
                model.setVarWhere(idNameListAnnotation.varWhere());

                ID_NAME_MAP.put(model.getName(), model);
                ID_NAME_STR_LIST.add(model.getName());
            }
        }
    }


    public static Map<String, IdNameListCriteria> getIdNameMap() {
        return ID_NAME_MAP;
    }

    public static List<String> getIdNameStrList() {
        return ID_NAME_STR_LIST;
    }
}
