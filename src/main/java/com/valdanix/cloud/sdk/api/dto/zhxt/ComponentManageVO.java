/*
 * Holds one flat record of nullable values for API responses and exports: plain ids and codes, a
 * class code and a subclass code each paired with a name, a grid and four division levels, three
 * department ids with names, two status-like Integers with display strings, two LocalDates with
 * display strings, free text, and a GeometryDTO reference. Each coded value sits beside a
 * separately set name or display string, and the class never derives one from the other, so the
 * code that fills the object must set both. Getters and setters only read and write fields.
 * equals, canEqual and hashCode work through the getters over all 42 fields in one fixed order,
 * and toString prints them in that same order. The two date fields carry yyyy-MM-dd format
 * annotations for both Jackson and fastjson, and every field carries a Swagger description for the
 * API docs.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * 部件管理---视图信息返回
 *
 */
public class ComponentManageVO implements Serializable {

    /**
     * Every field may be null, and every setter stores its argument as given, with no checks. The
     * class holds no logic beyond accessors, equality and toString.
     */
    @ApiModelProperty(value = "主键id")
    private String id;

    /**
     * 租户id
     */
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    /**
     * 标识码
     */
    @ApiModelProperty(value = "标识码")
    private String code;

    /**
     * 关联事部件配置主键id
     */
    @ApiModelProperty(value = "关联事部件配置主键id")
    private String eventAndComponentManageId;

    /**
     * 案件类别名称(类型-大类-小类)
     */
    @ApiModelProperty(value = "案件类别名称(类型-大类-小类)")
    private String eventAndComponentManageName;

    /**
     * 大类
     */
    @ApiModelProperty(value = "大类")
    private String largeClass;

    /**
     * 大类名称
     */
    @ApiModelProperty(value = "大类名称")
    private String largeClassName;
    /**
     * 小类编码
     */
    @ApiModelProperty(value = "小类编码")
    private String subClass;
    /**
     * 小类名称
     */
    @ApiModelProperty(value = "小类名称")
    private String subClassName;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 图元类型
     */
    @ApiModelProperty(value = "图元类型")
    private String shapeType;
    /**
     * 图元类型显示导出字段
     */
    @ApiModelProperty(value = "图元类型显示导出字段")
    private String shapeTypeStr;

    /**
     * 所在网格id
     */
    @ApiModelProperty(value = "所在网格id")
    private String gridId;
    /**
     * 所在网格名称
     */
    @ApiModelProperty(value = "所在网格名称")
    private String gridName;

    /**
     * 市级区划
     */
    @ApiModelProperty(value = "市级区划")
    private String cityDivisionId;

    /**
     * 市级区划名称
     */
    @ApiModelProperty(value = "市级区划名称")
    private String cityDivisionName;

    /**
     * 区划
     */
    @ApiModelProperty(value = "区划")
    private String districtDivisionId;
    /**
     * 区划名称
     */
    @ApiModelProperty(value = "区划名称")
    private String districtDivisionName;

    /**
     * 街道
     */
    @ApiModelProperty(value = "街道")
    private String streetDivisionId;
    /**
     * 街道名称
     */
    @ApiModelProperty(value = "街道名称")
    private String streetDivisionName;

    /**
     * 社区
     */
    @ApiModelProperty(value = "社区")
    private String communityDivisionId;
    /**
     * 社区名称
     */
    @ApiModelProperty(value = "社区名称")
    private String communityDivisionName;

    /**
     * 部件状态
     */
    @ApiModelProperty(value = "部件状态")
    private Integer partsStatus;
    /**
     * 部件状态显示导出字段
     */
    @ApiModelProperty(value = "部件状态显示导出字段")
    private String partsStatusStr;

    /**
     * 主管部门
     */
    @ApiModelProperty(value = "主管部门")
    private String manageDeptId;
    /**
     * 主管部门(名称)
     */
    @ApiModelProperty(value = "主管部门(名称)")
    private String manageDeptStr;

    /**
     * 权属单位
     */
    @ApiModelProperty(value = "权属单位")
    private String belongDeptId;
    /**
     * 权属单位(名称)
     */
    @ApiModelProperty(value = "权属单位(名称)")
    private String belongDeptStr;

    /**
     * 养护单位
     */
    @ApiModelProperty(value = "养护单位")
    private String maintainDeptId;
    /**
     * 养护单位(名称)
     */
    @ApiModelProperty(value = "养护单位(名称)")
    private String maintainDeptStr;

    /**
     * 数据来源
     */
    @ApiModelProperty(value = "数据来源")
    private Integer dataSource;
    /**
     * 数据来源显示导出字段
     */
    @ApiModelProperty(value = "数据来源显示导出字段")
    private String dataSourceStr;
    /**
     * 初始日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty(value = "初始日期")
    private LocalDate startDate;
    /**
     * 初始日期显示导出字段
     */
    @ApiModelProperty(value = "初始日期显示导出字段")
    private String startDateStr;
    /**
     * 变更日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty(value = "变更日期")
    private LocalDate changeDate;
    /**
     * 变更日期显示导出字段
     */
    @ApiModelProperty(value = "变更日期显示导出字段")
    private String changeDateStr;


    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remarks;

    /**
     * 位置
     */
    @ApiModelProperty(value = "位置")
    private GeometryDTO geoLocationDTO;

    /**
     * 地址
     */
    @ApiModelProperty(value = "地址")
    private String address;


    /**
     * 业务类型(流程定义ID)
     */
    @ApiModelProperty(value = "业务类型(流程定义ID)")
    private String processDefinitionKey;

    /**
     * 照片
     */
    @ApiModelProperty(value = "照片")
    private String photoIds;

    /**
     * 基础设施主键id
     */
    @ApiModelProperty(value = "基础设施主键id")
    private String jcssId;



    /********************************************************* getting *********************************************************/
    public String getId() {
        // equals, hashCode and toString all call this getter rather than reading the field, so a
        // subclass that overrides it changes how objects compare, hash and print.
        return this.id;
    }

    /**
     * JSON libraries that work from bean accessors take the property name from this getter's name,
     * so renaming it renames the key in the output even though the field keeps its name.
     */
    public String getTenantId() {
        // tenantId takes part in equality like every other field, so two views with the same id
        // but different tenant ids are unequal and will normally hash differently.
        return this.tenantId;
    }

    public String getCode() {
        // Returned unchanged, with no uniqueness or format rule enforced on it, so two objects may
        // carry the same code and still differ in other fields.
        return this.code;
    }

    /**
     * Returns only the stored id. eventAndComponentManageName is held separately and is not looked
     * up or kept in step here.
     */
    public String getEventAndComponentManageId() {
        return this.eventAndComponentManageId;
    }

    /**
     * Holds whatever combined label the filler supplied, and the class does not build it from
     * largeClassName, subClassName or any other field.
     */
    public String getEventAndComponentManageName() {
        return this.eventAndComponentManageName;
    }

    /**
     * largeClass and largeClassName are independent fields, and nothing in this class keeps the
     * code and its name consistent.
     */
    public String getLargeClass() {
        return this.largeClass;
    }

    public String getLargeClassName() {
        return this.largeClassName;
    }


    /**
     * subClass and subClassName are set independently, with no check that they belong together or
     * to largeClass.
     */
    public String getSubClass() {
        return this.subClass;
    }

    public String getSubClassName() {
        return this.subClassName;
    }


    public String getName() {
        // An empty name and a null name are different values here: equals treats them as unequal,
        // and hashCode adds 0 for the empty string but 43 for null.
        return this.name;
    }

    /**
     * shapeTypeStr is a separate display value, and changing shapeType does not update it.
     */
    public String getShapeType() {
        return this.shapeType;
    }

    public String getShapeTypeStr() {
        // This display form has no format annotation, so serializers write it as the plain string
        // that was set, whatever shapeType holds.
        return this.shapeTypeStr;
    }

    /**
     * gridId and gridName are separate fields, so setting one leaves the other unchanged.
     */
    public String getGridId() {
        return this.gridId;
    }

    public String getGridName() {
        // equals compares this name as well as gridId, so two views of the same grid whose names
        // are spelled differently count as unequal.
        return this.gridName;
    }

    /**
     * Each division level, from city through district and street to community, keeps its id and
     * name in separate fields. This class does not check that they agree or that the levels nest.
     */
    public String getCityDivisionId() {
        return this.cityDivisionId;
    }

    public String getCityDivisionName() {
        return this.cityDivisionName;
    }

    public String getDistrictDivisionId() {
        return this.districtDivisionId;
    }

    public String getDistrictDivisionName() {
        return this.districtDivisionName;
    }

    public String getStreetDivisionId() {
        return this.streetDivisionId;
    }

    public String getStreetDivisionName() {
        return this.streetDivisionName;
    }

    public String getCommunityDivisionId() {
        return this.communityDivisionId;
    }

    public String getCommunityDivisionName() {
        return this.communityDivisionName;
    }

    /**
     * partsStatus is an Integer and may be null. Unboxing it into an int without a check throws
     * NullPointerException. partsStatusStr is kept separately and is not derived from this value
     * in this class.
     */
    public Integer getPartsStatus() {
        return this.partsStatus;
    }

    public String getPartsStatusStr() {
        // partsStatusStr can be non-null while partsStatus is null, or the other way round, so
        // code that needs a label cannot take one as implying the other.
        return this.partsStatusStr;
    }

    /**
     * The department id and its name in manageDeptStr are set separately, and neither setter
     * touches the other.
     */
    public String getManageDeptId() {
        return this.manageDeptId;
    }

    public String getManageDeptStr() {
        return this.manageDeptStr;
    }

    public String getBelongDeptId() {
        // The id and belongDeptStr are filled by separate setters and checked one after the other
        // in equals, so a name-only difference is enough to make two objects unequal.
        return this.belongDeptId;
    }

    public String getBelongDeptStr() {
        return this.belongDeptStr;
    }

    public String getMaintainDeptId() {
        return this.maintainDeptId;
    }

    public String getMaintainDeptStr() {
        return this.maintainDeptStr;
    }

    /**
     * dataSource is an Integer and may be null, so unboxing it without a check throws
     * NullPointerException. dataSourceStr is set separately and does not follow changes to this
     * value.
     */
    public Integer getDataSource() {
        return this.dataSource;
    }

    public String getDataSourceStr() {
        // Plain text chosen by the filler, with no mapping from dataSource held in this class.
        return this.dataSourceStr;
    }

    /**
     * The field behind this getter carries the same yyyy-MM-dd pattern for Jackson and for
     * fastjson, so both libraries use a date-only string for it when they apply those annotations.
     */
    public LocalDate getStartDate() {
        return this.startDate;
    }

    /**
     * Plain text with no format annotation. Nothing ties it to the pattern used for startDate, so
     * it may hold any layout the filler chose.
     */
    public String getStartDateStr() {
        return this.startDateStr;
    }

    /**
     * changeDate carries the same annotations as startDate, and the class does not require it to
     * fall on or after startDate.
     */
    public LocalDate getChangeDate() {
        return this.changeDate;
    }

    public String getChangeDateStr() {
        return this.changeDateStr;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * Returns the stored GeometryDTO reference itself. Changes made through it alter this object's
     * state and therefore its hash code.
     */
    public GeometryDTO getGeoLocationDTO() {
        return this.geoLocationDTO;
    }

    public String getAddress() {
        // Free text kept apart from geoLocationDTO, and setting one never updates the other, so
        // the two can describe different places unless the filler keeps them in step.
        return this.address;
    }

    public String getProcessDefinitionKey() {
        // Returned as stored, with no check against any set of known keys.
        return this.processDefinitionKey;
    }

    public String getPhotoIds() {
        // The whole field is one string, and this class does not split, parse or count the ids
        // inside it, so any separator convention belongs to the code that builds and reads it.
        return this.photoIds;
    }

    public String getJcssId() {
        // jcssId comes last in equals, hashCode and toString. A field appended after it needs the
        // same final position in all three methods.
        return this.jcssId;
    }

    /********************************************************* setting *********************************************************/

    public void setId(String id) {
        // JSON readers that fill beans through setters map the id key onto this method, so the
        // setter's name, not the field's, decides which input key lands here.
        this.id = id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEventAndComponentManageId(String eventAndComponentManageId) {
        this.eventAndComponentManageId = eventAndComponentManageId;
    }

    public void setEventAndComponentManageName(String eventAndComponentManageName) {
        this.eventAndComponentManageName = eventAndComponentManageName;
    }

    public void setLargeClass(String largeClass) {
        // Only the code is replaced and largeClassName keeps its earlier value, so changing the
        // class means calling both setters.
        this.largeClass = largeClass;
    }

    public void setLargeClassName(String largeClassName) {
        this.largeClassName = largeClassName;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setSubClassName(String subClassName) {
        this.subClassName = subClassName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public void setShapeTypeStr(String shapeTypeStr) {
        this.shapeTypeStr = shapeTypeStr;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public void setCityDivisionId(String cityDivisionId) {
        this.cityDivisionId = cityDivisionId;
    }

    public void setCityDivisionName(String cityDivisionName) {
        this.cityDivisionName = cityDivisionName;
    }

    public void setDistrictDivisionId(String districtDivisionId) {
        this.districtDivisionId = districtDivisionId;
    }

    public void setDistrictDivisionName(String districtDivisionName) {
        this.districtDivisionName = districtDivisionName;
    }

    public void setStreetDivisionId(String streetDivisionId) {
        this.streetDivisionId = streetDivisionId;
    }

    public void setStreetDivisionName(String streetDivisionName) {
        this.streetDivisionName = streetDivisionName;
    }

    public void setCommunityDivisionId(String communityDivisionId) {
        this.communityDivisionId = communityDivisionId;
    }

    public void setCommunityDivisionName(String communityDivisionName) {
        this.communityDivisionName = communityDivisionName;
    }

    public void setPartsStatus(Integer partsStatus) {
        // Any Integer is accepted, negative or unknown codes included, because no range or
        // allowed-value check runs here.
        this.partsStatus = partsStatus;
    }

    public void setPartsStatusStr(String partsStatusStr) {
        this.partsStatusStr = partsStatusStr;
    }

    public void setManageDeptId(String manageDeptId) {
        this.manageDeptId = manageDeptId;
    }

    public void setManageDeptStr(String manageDeptStr) {
        this.manageDeptStr = manageDeptStr;
    }


    public void setBelongDeptId(String belongDeptId) {
        this.belongDeptId = belongDeptId;
    }

    public void setBelongDeptStr(String belongDeptStr) {
        this.belongDeptStr = belongDeptStr;
    }

    public void setMaintainDeptId(String maintainDeptId) {
        this.maintainDeptId = maintainDeptId;
    }

    public void setMaintainDeptStr(String maintainDeptStr) {
        this.maintainDeptStr = maintainDeptStr;
    }


    public void setDataSource(Integer dataSource) {
        // As with partsStatus, no allowed-value check runs. A null is stored and later compared
        // and hashed like any other null field.
        this.dataSource = dataSource;
    }

    public void setDataSourceStr(String dataSourceStr) {
        this.dataSourceStr = dataSourceStr;
    }


    /**
     * Only the LocalDate is stored. startDateStr is a separate field that this setter does not
     * update, so code that fills the display field must set both.
     */
    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public void setStartDateStr(String startDateStr) {
        // The string is not parsed, so text that is not a valid date is stored without error and
        // has no effect on startDate.
        this.startDateStr = startDateStr;
    }

    /**
     * Only the LocalDate is stored. changeDateStr is not updated here and must be set on its own.
     */
    public void setChangeDate(LocalDate changeDate) {
        this.changeDate = changeDate;
    }

    public void setChangeDateStr(String changeDateStr) {
        this.changeDateStr = changeDateStr;
    }


    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    /**
     * Stores the given reference, not a copy. Later changes to the caller's GeometryDTO appear in
     * this object and change its hash code.
     */
    public void setGeoLocationDTO(GeometryDTO geoLocationDTO) {
        this.geoLocationDTO = geoLocationDTO;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProcessDefinitionKey(String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public void setPhotoIds(String photoIds) {
        // Replaces the whole string, and no method here adds or removes a single id within it.
        this.photoIds = photoIds;
    }

    public void setJcssId(String jcssId) {
        this.jcssId = jcssId;
    }


    /**
     * Value equality over every field, including display and export strings such as partsStatusStr
     * and startDateStr. Two views of the same record therefore differ if only a formatted label
     * differs. A field added to the class must be added here and to hashCode at the same time, or
     * equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without comparing any field.
        if (o == this) return true;
        // Also rejects null, since instanceof is false for a null reference.
        if (!(o instanceof ComponentManageVO)) return false;
        // The cast cannot fail, because the instanceof check above has already returned false for
        // every other type.
        final ComponentManageVO other = (ComponentManageVO) o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual to require its own type then never equals a plain ComponentManageVO, from
        // either side, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Fields are compared in declaration order, starting with id. For two views with different
        // ids the method returns after this one comparison and never reads the other 41 fields.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: two nulls count as equal, null against a value counts as unequal,
        // and otherwise the value's own equals decides. The first field that differs ends the
        // comparison.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        // String.equals is exact and case-sensitive, so codes "A1" and "a1", or "A1" and "A1 "
        // with a trailing space, make the objects unequal.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$eventAndComponentManageId = this.getEventAndComponentManageId();
        final Object other$eventAndComponentManageId = other.getEventAndComponentManageId();
        if (this$eventAndComponentManageId == null ? other$eventAndComponentManageId != null : !this$eventAndComponentManageId.equals(other$eventAndComponentManageId))
            return false;
        final Object this$eventAndComponentManageName = this.getEventAndComponentManageName();
        final Object other$eventAndComponentManageName = other.getEventAndComponentManageName();
        if (this$eventAndComponentManageName == null ? other$eventAndComponentManageName != null : !this$eventAndComponentManageName.equals(other$eventAndComponentManageName))
            return false;
        final Object this$largeClass = this.getLargeClass();
        final Object other$largeClass = other.getLargeClass();
        if (this$largeClass == null ? other$largeClass != null : !this$largeClass.equals(other$largeClass))
            return false;
        final Object this$largeClassName = this.getLargeClassName();
        final Object other$largeClassName = other.getLargeClassName();
        if (this$largeClassName == null ? other$largeClassName != null : !this$largeClassName.equals(other$largeClassName))
            return false;
        final Object this$subClass = this.getSubClass();
        final Object other$subClass = other.getSubClass();
        if (this$subClass == null ? other$subClass != null : !this$subClass.equals(other$subClass)) return false;
        final Object this$subClassName = this.getSubClassName();
        final Object other$subClassName = other.getSubClassName();
        if (this$subClassName == null ? other$subClassName != null : !this$subClassName.equals(other$subClassName))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$shapeType = this.getShapeType();
        final Object other$shapeType = other.getShapeType();
        if (this$shapeType == null ? other$shapeType != null : !this$shapeType.equals(other$shapeType)) return false;
        final Object this$shapeTypeStr = this.getShapeTypeStr();
        final Object other$shapeTypeStr = other.getShapeTypeStr();
        if (this$shapeTypeStr == null ? other$shapeTypeStr != null : !this$shapeTypeStr.equals(other$shapeTypeStr))
            return false;
        final Object this$gridId = this.getGridId();
        final Object other$gridId = other.getGridId();
        if (this$gridId == null ? other$gridId != null : !this$gridId.equals(other$gridId)) return false;
        final Object this$gridName = this.getGridName();
        final Object other$gridName = other.getGridName();
        if (this$gridName == null ? other$gridName != null : !this$gridName.equals(other$gridName)) return false;
        final Object this$cityDivisionId = this.getCityDivisionId();
        final Object other$cityDivisionId = other.getCityDivisionId();
        if (this$cityDivisionId == null ? other$cityDivisionId != null : !this$cityDivisionId.equals(other$cityDivisionId))
            return false;
        final Object this$cityDivisionName = this.getCityDivisionName();
        final Object other$cityDivisionName = other.getCityDivisionName();
        if (this$cityDivisionName == null ? other$cityDivisionName != null : !this$cityDivisionName.equals(other$cityDivisionName))
            return false;
        final Object this$districtDivisionId = this.getDistrictDivisionId();
        final Object other$districtDivisionId = other.getDistrictDivisionId();
        if (this$districtDivisionId == null ? other$districtDivisionId != null : !this$districtDivisionId.equals(other$districtDivisionId))
            return false;
        final Object this$districtDivisionName = this.getDistrictDivisionName();
        final Object other$districtDivisionName = other.getDistrictDivisionName();
        if (this$districtDivisionName == null ? other$districtDivisionName != null : !this$districtDivisionName.equals(other$districtDivisionName))
            return false;
        final Object this$streetDivisionId = this.getStreetDivisionId();
        final Object other$streetDivisionId = other.getStreetDivisionId();
        if (this$streetDivisionId == null ? other$streetDivisionId != null : !this$streetDivisionId.equals(other$streetDivisionId))
            return false;
        final Object this$streetDivisionName = this.getStreetDivisionName();
        final Object other$streetDivisionName = other.getStreetDivisionName();
        if (this$streetDivisionName == null ? other$streetDivisionName != null : !this$streetDivisionName.equals(other$streetDivisionName))
            return false;
        final Object this$communityDivisionId = this.getCommunityDivisionId();
        final Object other$communityDivisionId = other.getCommunityDivisionId();
        if (this$communityDivisionId == null ? other$communityDivisionId != null : !this$communityDivisionId.equals(other$communityDivisionId))
            return false;
        final Object this$communityDivisionName = this.getCommunityDivisionName();
        final Object other$communityDivisionName = other.getCommunityDivisionName();
        if (this$communityDivisionName == null ? other$communityDivisionName != null : !this$communityDivisionName.equals(other$communityDivisionName))
            return false;
        final Object this$partsStatus = this.getPartsStatus();
        final Object other$partsStatus = other.getPartsStatus();
        // Integer.equals compares numeric values, so two separately boxed Integers holding 200 are
        // equal here even where == on them could be false. A null partsStatus against 0 is
        // unequal.
        if (this$partsStatus == null ? other$partsStatus != null : !this$partsStatus.equals(other$partsStatus))
            return false;
        final Object this$partsStatusStr = this.getPartsStatusStr();
        final Object other$partsStatusStr = other.getPartsStatusStr();
        if (this$partsStatusStr == null ? other$partsStatusStr != null : !this$partsStatusStr.equals(other$partsStatusStr))
            return false;
        final Object this$manageDeptId = this.getManageDeptId();
        final Object other$manageDeptId = other.getManageDeptId();
        if (this$manageDeptId == null ? other$manageDeptId != null : !this$manageDeptId.equals(other$manageDeptId))
            return false;
        final Object this$manageDeptStr = this.getManageDeptStr();
        final Object other$manageDeptStr = other.getManageDeptStr();
        if (this$manageDeptStr == null ? other$manageDeptStr != null : !this$manageDeptStr.equals(other$manageDeptStr))
            return false;
        final Object this$belongDeptId = this.getBelongDeptId();
        final Object other$belongDeptId = other.getBelongDeptId();
        if (this$belongDeptId == null ? other$belongDeptId != null : !this$belongDeptId.equals(other$belongDeptId))
            return false;
        final Object this$belongDeptStr = this.getBelongDeptStr();
        final Object other$belongDeptStr = other.getBelongDeptStr();
        if (this$belongDeptStr == null ? other$belongDeptStr != null : !this$belongDeptStr.equals(other$belongDeptStr))
            return false;
        final Object this$maintainDeptId = this.getMaintainDeptId();
        final Object other$maintainDeptId = other.getMaintainDeptId();
        if (this$maintainDeptId == null ? other$maintainDeptId != null : !this$maintainDeptId.equals(other$maintainDeptId))
            return false;
        final Object this$maintainDeptStr = this.getMaintainDeptStr();
        final Object other$maintainDeptStr = other.getMaintainDeptStr();
        if (this$maintainDeptStr == null ? other$maintainDeptStr != null : !this$maintainDeptStr.equals(other$maintainDeptStr))
            return false;
        final Object this$dataSource = this.getDataSource();
        final Object other$dataSource = other.getDataSource();
        // This uses the same value comparison as partsStatus. dataSourceStr is checked right
        // after, so a difference in the label alone still fails.
        if (this$dataSource == null ? other$dataSource != null : !this$dataSource.equals(other$dataSource))
            return false;
        final Object this$dataSourceStr = this.getDataSourceStr();
        final Object other$dataSourceStr = other.getDataSourceStr();
        if (this$dataSourceStr == null ? other$dataSourceStr != null : !this$dataSourceStr.equals(other$dataSourceStr))
            return false;
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        // LocalDate.equals compares the calendar date only, so two LocalDate objects for the same
        // day are equal however each was created or parsed.
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        final Object this$startDateStr = this.getStartDateStr();
        final Object other$startDateStr = other.getStartDateStr();
        // The display string is compared as text, so startDate may match while startDateStr
        // differs only in layout, and the objects are still unequal.
        if (this$startDateStr == null ? other$startDateStr != null : !this$startDateStr.equals(other$startDateStr))
            return false;
        final Object this$changeDate = this.getChangeDate();
        final Object other$changeDate = other.getChangeDate();
        if (this$changeDate == null ? other$changeDate != null : !this$changeDate.equals(other$changeDate))
            return false;
        final Object this$changeDateStr = this.getChangeDateStr();
        final Object other$changeDateStr = other.getChangeDateStr();
        if (this$changeDateStr == null ? other$changeDateStr != null : !this$changeDateStr.equals(other$changeDateStr))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$geoLocationDTO = this.getGeoLocationDTO();
        final Object other$geoLocationDTO = other.getGeoLocationDTO();
        // The location is compared with GeometryDTO's own equals, so the result for this field
        // depends on how that class defines equality.
        if (this$geoLocationDTO == null ? other$geoLocationDTO != null : !this$geoLocationDTO.equals(other$geoLocationDTO))
            return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$processDefinitionKey = this.getProcessDefinitionKey();
        final Object other$processDefinitionKey = other.getProcessDefinitionKey();
        if (this$processDefinitionKey == null ? other$processDefinitionKey != null : !this$processDefinitionKey.equals(other$processDefinitionKey))
            return false;
        final Object this$photoIds = this.getPhotoIds();
        final Object other$photoIds = other.getPhotoIds();
        // The whole string is compared, so the same ids listed in another order, or joined with
        // another separator, give a different string and an unequal object.
        if (this$photoIds == null ? other$photoIds != null : !this$photoIds.equals(other$photoIds)) return false;
        final Object this$jcssId = this.getJcssId();
        final Object other$jcssId = other.getJcssId();
        if (this$jcssId == null ? other$jcssId != null : !this$jcssId.equals(other$jcssId)) return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * A subclass that adds fields to equality should override this to test for its own type.
     * Otherwise a base instance and a subclass instance can compare equal on the base fields
     * alone.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ComponentManageVO;
    }

    /**
     * Combines the same fields as equals, in the same order, so equal objects always produce equal
     * hashes. Every field can be changed through a setter, so changing one after the object has
     * been stored in a HashSet or used as a HashMap key leaves it unfindable there.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field's value is added. Changing it, or the
        // field order, changes every hash but keeps equal objects hashing alike as long as equals
        // compares the same fields.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds 43 instead of calling hashCode. Worked start: result is 1, and a null
        // id gives 1 * 59 + 43 = 102. A null tenantId then gives 102 * 59 + 43 = 6061. Later steps
        // overflow int and wrap around silently, which does not matter for a hash value.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $code = this.getCode();
        // String.hashCode depends only on the characters, so two distinct String objects with
        // equal text add the same value, which matches the String.equals test in equals.
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $eventAndComponentManageId = this.getEventAndComponentManageId();
        result = result * PRIME + ($eventAndComponentManageId == null ? 43 : $eventAndComponentManageId.hashCode());
        final Object $eventAndComponentManageName = this.getEventAndComponentManageName();
        result = result * PRIME + ($eventAndComponentManageName == null ? 43 : $eventAndComponentManageName.hashCode());
        final Object $largeClass = this.getLargeClass();
        result = result * PRIME + ($largeClass == null ? 43 : $largeClass.hashCode());
        final Object $largeClassName = this.getLargeClassName();
        result = result * PRIME + ($largeClassName == null ? 43 : $largeClassName.hashCode());
        final Object $subClass = this.getSubClass();
        result = result * PRIME + ($subClass == null ? 43 : $subClass.hashCode());
        final Object $subClassName = this.getSubClassName();
        result = result * PRIME + ($subClassName == null ? 43 : $subClassName.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $shapeType = this.getShapeType();
        result = result * PRIME + ($shapeType == null ? 43 : $shapeType.hashCode());
        final Object $shapeTypeStr = this.getShapeTypeStr();
        result = result * PRIME + ($shapeTypeStr == null ? 43 : $shapeTypeStr.hashCode());
        final Object $gridId = this.getGridId();
        result = result * PRIME + ($gridId == null ? 43 : $gridId.hashCode());
        final Object $gridName = this.getGridName();
        result = result * PRIME + ($gridName == null ? 43 : $gridName.hashCode());
        final Object $cityDivisionId = this.getCityDivisionId();
        result = result * PRIME + ($cityDivisionId == null ? 43 : $cityDivisionId.hashCode());
        final Object $cityDivisionName = this.getCityDivisionName();
        result = result * PRIME + ($cityDivisionName == null ? 43 : $cityDivisionName.hashCode());
        final Object $districtDivisionId = this.getDistrictDivisionId();
        result = result * PRIME + ($districtDivisionId == null ? 43 : $districtDivisionId.hashCode());
        final Object $districtDivisionName = this.getDistrictDivisionName();
        result = result * PRIME + ($districtDivisionName == null ? 43 : $districtDivisionName.hashCode());
        final Object $streetDivisionId = this.getStreetDivisionId();
        result = result * PRIME + ($streetDivisionId == null ? 43 : $streetDivisionId.hashCode());
        final Object $streetDivisionName = this.getStreetDivisionName();
        result = result * PRIME + ($streetDivisionName == null ? 43 : $streetDivisionName.hashCode());
        final Object $communityDivisionId = this.getCommunityDivisionId();
        result = result * PRIME + ($communityDivisionId == null ? 43 : $communityDivisionId.hashCode());
        final Object $communityDivisionName = this.getCommunityDivisionName();
        result = result * PRIME + ($communityDivisionName == null ? 43 : $communityDivisionName.hashCode());
        final Object $partsStatus = this.getPartsStatus();
        // Integer.hashCode is the int value itself, so a partsStatus of 43 adds exactly what a
        // null partsStatus adds. The hashes then match while equals still tells the two apart,
        // which hashing allows.
        result = result * PRIME + ($partsStatus == null ? 43 : $partsStatus.hashCode());
        final Object $partsStatusStr = this.getPartsStatusStr();
        result = result * PRIME + ($partsStatusStr == null ? 43 : $partsStatusStr.hashCode());
        final Object $manageDeptId = this.getManageDeptId();
        result = result * PRIME + ($manageDeptId == null ? 43 : $manageDeptId.hashCode());
        final Object $manageDeptStr = this.getManageDeptStr();
        result = result * PRIME + ($manageDeptStr == null ? 43 : $manageDeptStr.hashCode());
        final Object $belongDeptId = this.getBelongDeptId();
        result = result * PRIME + ($belongDeptId == null ? 43 : $belongDeptId.hashCode());
        final Object $belongDeptStr = this.getBelongDeptStr();
        result = result * PRIME + ($belongDeptStr == null ? 43 : $belongDeptStr.hashCode());
        final Object $maintainDeptId = this.getMaintainDeptId();
        result = result * PRIME + ($maintainDeptId == null ? 43 : $maintainDeptId.hashCode());
        final Object $maintainDeptStr = this.getMaintainDeptStr();
        result = result * PRIME + ($maintainDeptStr == null ? 43 : $maintainDeptStr.hashCode());
        final Object $dataSource = this.getDataSource();
        result = result * PRIME + ($dataSource == null ? 43 : $dataSource.hashCode());
        final Object $dataSourceStr = this.getDataSourceStr();
        result = result * PRIME + ($dataSourceStr == null ? 43 : $dataSourceStr.hashCode());
        final Object $startDate = this.getStartDate();
        // LocalDate.hashCode is value-based, so equal dates add equal values, in line with the
        // comparison in equals.
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $startDateStr = this.getStartDateStr();
        result = result * PRIME + ($startDateStr == null ? 43 : $startDateStr.hashCode());
        final Object $changeDate = this.getChangeDate();
        result = result * PRIME + ($changeDate == null ? 43 : $changeDate.hashCode());
        final Object $changeDateStr = this.getChangeDateStr();
        result = result * PRIME + ($changeDateStr == null ? 43 : $changeDateStr.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $geoLocationDTO = this.getGeoLocationDTO();
        // This value comes from GeometryDTO.hashCode, so the hash stays consistent with equals
        // here only to the extent that GeometryDTO's own hashCode and equals agree.
        result = result * PRIME + ($geoLocationDTO == null ? 43 : $geoLocationDTO.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $processDefinitionKey = this.getProcessDefinitionKey();
        result = result * PRIME + ($processDefinitionKey == null ? 43 : $processDefinitionKey.hashCode());
        final Object $photoIds = this.getPhotoIds();
        result = result * PRIME + ($photoIds == null ? 43 : $photoIds.hashCode());
        final Object $jcssId = this.getJcssId();
        // jcssId is added last and never multiplied by 59, while id's value has been multiplied by
        // 59 once for each of the 41 later fields.
        result = result * PRIME + ($jcssId == null ? 43 : $jcssId.hashCode());
        // The total is whatever remains after all the wraparounds, so negative results are normal
        // and valid.
        return result;
    }

    /**
     * Prints every field in declaration order, with null fields shown as "null" and the location
     * printed through GeometryDTO's own toString. Remarks, address and photoIds appear in full, so
     * the output grows with those values.
     */
    @Override
    public String toString() {
        // The class name is a literal, so a subclass that does not override this method still
        // prints ComponentManageVO(...). LocalDate values print through their own toString in ISO
        // form, while the Str fields print as stored, so one date can appear twice in different
        // layouts.
        return "ComponentManageVO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", code=" + this.getCode() + ", eventAndComponentManageId=" + this.getEventAndComponentManageId() + ", eventAndComponentManageName=" + this.getEventAndComponentManageName() + ", largeClass=" + this.getLargeClass() + ", largeClassName=" + this.getLargeClassName() + ", subClass=" + this.getSubClass() + ", subClassName=" + this.getSubClassName() + ", name=" + this.getName() + ", shapeType=" + this.getShapeType() + ", shapeTypeStr=" + this.getShapeTypeStr() + ", gridId=" + this.getGridId() + ", gridName=" + this.getGridName() + ", cityDivisionId=" + this.getCityDivisionId() + ", cityDivisionName=" + this.getCityDivisionName() + ", districtDivisionId=" + this.getDistrictDivisionId() + ", districtDivisionName=" + this.getDistrictDivisionName() + ", streetDivisionId=" + this.getStreetDivisionId() + ", streetDivisionName=" + this.getStreetDivisionName() + ", communityDivisionId=" + this.getCommunityDivisionId() + ", communityDivisionName=" + this.getCommunityDivisionName() + ", partsStatus=" + this.getPartsStatus() + ", partsStatusStr=" + this.getPartsStatusStr() + ", manageDeptId=" + this.getManageDeptId() + ", manageDeptStr=" + this.getManageDeptStr() + ", belongDeptId=" + this.getBelongDeptId() + ", belongDeptStr=" + this.getBelongDeptStr() + ", maintainDeptId=" + this.getMaintainDeptId() + ", maintainDeptStr=" + this.getMaintainDeptStr() + ", dataSource=" + this.getDataSource() + ", dataSourceStr=" + this.getDataSourceStr() + ", startDate=" + this.getStartDate() + ", startDateStr=" + this.getStartDateStr() + ", changeDate=" + this.getChangeDate() + ", changeDateStr=" + this.getChangeDateStr() + ", remarks=" + this.getRemarks() + ", geoLocationDTO=" + this.getGeoLocationDTO() + ", address=" + this.getAddress() + ", processDefinitionKey=" + this.getProcessDefinitionKey() + ", photoIds=" + this.getPhotoIds() + ", jcssId=" + this.getJcssId() + ")";
    }
}
