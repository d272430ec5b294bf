/*
 * Carries one event or component category record between layers as a mutable bean. Each private
 * field has a plain getter and setter that read or write it directly, and no method checks,
 * converts or links one field to another. Codes such as sourceType, type, syncFrom, shapeType and
 * relateObjType, and the flags openRelateObj and multiSelect, sit beside a companion Str field
 * that callers fill on their own, so the class never keeps a pair in step. Swagger annotations
 * document each property, and lastSyncDate carries Spring and Jackson text patterns. equals,
 * hashCode and toString cover the same full set of fields in the same order, so a field added
 * later has to go into all three to keep them agreeing.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description:
 * 事件和部件管理vo
 **/
public class EventAndComponentManageVO {
    /**
     * Primary key, described as 主键id. It is the first field compared in equals and the first
     * folded into hashCode, but it gets no special weight: two objects with the same id and any
     * other differing field are not equal.
     */
    @ApiModelProperty(value = "主键id")
    private String id;

    /**
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    private String tenantId;

    /**
     * 数据来源类型(标准/扩展)
     */
    @ApiModelProperty("数据来源类型(标准/扩展)")
    private String sourceType;

    /**
     * Has the exact Swagger description of sourceType, so the generated docs cannot tell the two
     * apart; only the Str suffix separates them, and nothing here fills it from sourceType.
     */
    @ApiModelProperty("数据来源类型(标准/扩展)")
    private String sourceTypeStr;


    /**
     * 类型
     */
    @ApiModelProperty("类型")
    private String type;

    /**
     * Same pattern as sourceTypeStr: documented identically to type and set on its own, so a
     * caller that changes type must also reset typeStr or the two disagree.
     */
    @ApiModelProperty("类型")
    private String typeStr;

    /**
     * 大类
     */
    @ApiModelProperty("大类")
    private String largeClass;

    /**
     * 大类名称
     */
    @ApiModelProperty("大类名称")
    private String largeClassName;

    /**
     * 小类编码
     */
    @ApiModelProperty("小类编码")
    private String subClass;

    /**
     * 小类名称
     */
    @ApiModelProperty("小类名称")
    private String subClassName;

    /**
     * 左侧树节点图标
     */
    @ApiModelProperty("左侧树节点图标")
    private String nodeIcon;

    /**
     * 地图点位图标
     */
    @ApiModelProperty("地图点位图标")
    private String mapIcon;

    /**
     * Held by reference: the setter stores the caller's list and the getter hands back that same
     * list, so adding to the returned list changes this object. equals compares it through
     * List.equals, element by element and in order, which relies on CaseReasonVO's own equals.
     */
    @ApiModelProperty(value = "案由列表")
    private List<CaseReasonVO> caseReasonList;

    /**
     * Described as the business type, given as a process definition ID; this class treats it as an
     * opaque string and never checks it.
     */
    @ApiModelProperty(value = "业务类型(流程定义ID)")
    private String processDefinitionKey;

    /**
     * Boolean wrapper rather than boolean, so it has three states. A null stays null through the
     * getter and serialization, and a caller that unboxes it in a condition gets a
     * NullPointerException when it was never set. The same holds for canRefuse, canCancel,
     * openLayer, openRelateObj and multiSelect.
     */
    @ApiModelProperty(value = "是否支持同步")
    private Boolean enableSync;

    /**
     * DateTimeFormat lets Spring bind request text in the yyyy-MM-dd HH:mm:ss layout, and
     * JsonFormat gives Jackson the same pattern for JSON in and out. Text in another layout, such
     * as one with a T between date and time or with fractional seconds, does not match the
     * pattern. The field is a LocalDateTime and keeps no zone of its own.
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "最近同步时间")
    private LocalDateTime lastSyncDate;

    /**
     * Sync source code, paired with syncFromStr, which its description calls the display value.
     */
    @ApiModelProperty(value = "同步来源")
    private String syncFrom;

    /**
     * Filled by the caller, not derived from syncFrom. equals and hashCode still include it, so
     * two records with the same code but different display text compare unequal.
     */
    @ApiModelProperty(value = "同步来源显示值")
    private String syncFromStr;

    /**
     * Described as the infrastructure type code used for sync. It is a separate field from
     * jcssType, and equals treats the two independently.
     */
    @ApiModelProperty(value = "同步基础设施类型code")
    private String syncJcssType;

    /**
     * Described as whether the record can be refused; nothing in this class relates it to
     * canCancel.
     */
    @ApiModelProperty(value = "是否可拒收")
    private Boolean canRefuse;

    @ApiModelProperty(value = "是否可作废")
    private Boolean canCancel;

    /**
     * Described as whether a map layer is used, with layerUrl as the layer address. The class
     * neither requires layerUrl when this is true nor clears it when false.
     */
    @ApiModelProperty(value = "是否采用图层")
    private Boolean openLayer;

    @ApiModelProperty(value = "图层地址")
    private String layerUrl;

    /**
     * Described as the shape type, with shapeTypeStr as its display field for export; the two are
     * set separately.
     */
    @ApiModelProperty(value = "图元类型")
    private String shapeType;

    @ApiModelProperty(value = "图元类型显示导出字段")
    private String shapeTypeStr;

    /**
     * Parent category id and name are kept as plain strings with no reference to a parent object,
     * so parentName can drift from whatever parentId points to unless the caller refreshes both.
     */
    @ApiModelProperty(value = "父类id")
    private String parentId;

    @ApiModelProperty(value = "父类名称")
    private String parentName;


    /**
     * openRelateObjStr is a String beside this Boolean and carries the same description, so the
     * flag and its text are stored twice and can disagree; equals compares both.
     */
    @ApiModelProperty(value = "是否启用关联对象")
    private Boolean openRelateObj;

    @ApiModelProperty(value = "是否启用关联对象")
    private String openRelateObjStr;

    /**
     * relateObjType and relateObjTypeStr repeat the same pairing for the data source type of the
     * related object.
     */
    @ApiModelProperty(value = "关联对象数据源类型")
    private String relateObjType;

    @ApiModelProperty(value = "关联对象数据源类型")
    private String relateObjTypeStr;


    /**
     * Described as the related infrastructure type code. The class ties it neither to
     * relateObjType nor to syncJcssType.
     */
    @ApiModelProperty(value = "关联基础设施类型code")
    private String jcssType;

    /**
     * multiSelect and multiSelectStr follow the flag-plus-text pattern of openRelateObj.
     */
    @ApiModelProperty(value = "关联对象是否多选")
    private Boolean multiSelect;

    @ApiModelProperty(value = "关联对象是否多选")
    private String multiSelectStr;

    /**
     * Getters return fields as stored, with no defaults. Jackson and Swagger name each property
     * after its getter, so renaming a getter renames the property clients see.
     */
    public String getId() {
        return this.id;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public String getSourceTypeStr() {
        return this.sourceTypeStr;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeStr() {
        return this.typeStr;
    }

    public String getLargeClass() {
        return this.largeClass;
    }

    public String getLargeClassName() {
        return this.largeClassName;
    }

    public String getSubClass() {
        return this.subClass;
    }

    public String getSubClassName() {
        return this.subClassName;
    }

    public String getNodeIcon() {
        return this.nodeIcon;
    }

    public String getMapIcon() {
        return this.mapIcon;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when nothing was set.
     */
    public List<CaseReasonVO> getCaseReasonList() {
        return this.caseReasonList;
    }

    public String getProcessDefinitionKey() {
        return this.processDefinitionKey;
    }

    /**
     * Named with get rather than is because the type is the Boolean wrapper; JavaBeans
     * introspection accepts the is prefix only for primitive boolean, so this name is what exposes
     * the property.
     */
    public Boolean getEnableSync() {
        return this.enableSync;
    }

    /**
     * LocalDateTime is immutable, so handing out the stored value gives callers no way to change
     * this object through it.
     */
    public LocalDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    public String getSyncFrom() {
        return this.syncFrom;
    }

    public String getSyncFromStr() {
        return this.syncFromStr;
    }

    public String getSyncJcssType() {
        return this.syncJcssType;
    }

    public Boolean getCanRefuse() {
        return this.canRefuse;
    }

    public Boolean getCanCancel() {
        return this.canCancel;
    }

    public Boolean getOpenLayer() {
        return this.openLayer;
    }

    public String getLayerUrl() {
        return this.layerUrl;
    }

    public String getShapeType() {
        return this.shapeType;
    }

    public String getShapeTypeStr() {
        return this.shapeTypeStr;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public Boolean getOpenRelateObj() {
        return this.openRelateObj;
    }

    public String getOpenRelateObjStr() {
        return this.openRelateObjStr;
    }

    public String getRelateObjType() {
        return this.relateObjType;
    }

    public String getRelateObjTypeStr() {
        return this.relateObjTypeStr;
    }

    public String getJcssType() {
        return this.jcssType;
    }

    public Boolean getMultiSelect() {
        return this.multiSelect;
    }

    public String getMultiSelectStr() {
        return this.multiSelectStr;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceTypeStr(final String sourceTypeStr) {
        this.sourceTypeStr = sourceTypeStr;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTypeStr(final String typeStr) {
        this.typeStr = typeStr;
    }

    public void setLargeClass(final String largeClass) {
        this.largeClass = largeClass;
    }

    public void setLargeClassName(final String largeClassName) {
        this.largeClassName = largeClassName;
    }

    public void setSubClass(final String subClass) {
        this.subClass = subClass;
    }

    public void setSubClassName(final String subClassName) {
        this.subClassName = subClassName;
    }

    public void setNodeIcon(final String nodeIcon) {
        this.nodeIcon = nodeIcon;
    }

    public void setMapIcon(final String mapIcon) {
        this.mapIcon = mapIcon;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show up here and in equals and hashCode.
     */
    public void setCaseReasonList(final List<CaseReasonVO> caseReasonList) {
        this.caseReasonList = caseReasonList;
    }

    public void setProcessDefinitionKey(final String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public void setEnableSync(final Boolean enableSync) {
        this.enableSync = enableSync;
    }

    public void setLastSyncDate(final LocalDateTime lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public void setSyncFrom(final String syncFrom) {
        this.syncFrom = syncFrom;
    }

    public void setSyncFromStr(final String syncFromStr) {
        this.syncFromStr = syncFromStr;
    }

    public void setSyncJcssType(final String syncJcssType) {
        this.syncJcssType = syncJcssType;
    }

    public void setCanRefuse(final Boolean canRefuse) {
        this.canRefuse = canRefuse;
    }

    public void setCanCancel(final Boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setOpenLayer(final Boolean openLayer) {
        this.openLayer = openLayer;
    }

    public void setLayerUrl(final String layerUrl) {
        this.layerUrl = layerUrl;
    }

    public void setShapeType(final String shapeType) {
        this.shapeType = shapeType;
    }

    public void setShapeTypeStr(final String shapeTypeStr) {
        this.shapeTypeStr = shapeTypeStr;
    }

    public void setParentId(final String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(final String parentName) {
        this.parentName = parentName;
    }

    public void setOpenRelateObj(final Boolean openRelateObj) {
        this.openRelateObj = openRelateObj;
    }

    public void setOpenRelateObjStr(final String openRelateObjStr) {
        this.openRelateObjStr = openRelateObjStr;
    }

    public void setRelateObjType(final String relateObjType) {
        this.relateObjType = relateObjType;
    }

    public void setRelateObjTypeStr(final String relateObjTypeStr) {
        this.relateObjTypeStr = relateObjTypeStr;
    }

    public void setJcssType(final String jcssType) {
        this.jcssType = jcssType;
    }

    public void setMultiSelect(final Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setMultiSelectStr(final String multiSelectStr) {
        this.multiSelectStr = multiSelectStr;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. Two
     * null values count as equal, while a null against a non-null value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without reaching any getter.
        if (!(o instanceof EventAndComponentManageVO)) return false;
        final EventAndComponentManageVO other = (EventAndComponentManageVO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type then makes the check fail in both directions, so a.equals(b) and
        // b.equals(a) give the same answer.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison repeated for each field: if this side is null the other must be
        // null too; otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$sourceTypeStr = this.getSourceTypeStr();
        final Object other$sourceTypeStr = other.getSourceTypeStr();
        if (this$sourceTypeStr == null ? other$sourceTypeStr != null : !this$sourceTypeStr.equals(other$sourceTypeStr))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$typeStr = this.getTypeStr();
        final Object other$typeStr = other.getTypeStr();
        if (this$typeStr == null ? other$typeStr != null : !this$typeStr.equals(other$typeStr)) return false;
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
        final Object this$nodeIcon = this.getNodeIcon();
        final Object other$nodeIcon = other.getNodeIcon();
        if (this$nodeIcon == null ? other$nodeIcon != null : !this$nodeIcon.equals(other$nodeIcon)) return false;
        final Object this$mapIcon = this.getMapIcon();
        final Object other$mapIcon = other.getMapIcon();
        if (this$mapIcon == null ? other$mapIcon != null : !this$mapIcon.equals(other$mapIcon)) return false;
        final Object this$caseReasonList = this.getCaseReasonList();
        final Object other$caseReasonList = other.getCaseReasonList();
        if (this$caseReasonList == null ? other$caseReasonList != null : !this$caseReasonList.equals(other$caseReasonList))
            return false;
        final Object this$processDefinitionKey = this.getProcessDefinitionKey();
        final Object other$processDefinitionKey = other.getProcessDefinitionKey();
        if (this$processDefinitionKey == null ? other$processDefinitionKey != null : !this$processDefinitionKey.equals(other$processDefinitionKey))
            return false;
        final Object this$enableSync = this.getEnableSync();
        final Object other$enableSync = other.getEnableSync();
        if (this$enableSync == null ? other$enableSync != null : !this$enableSync.equals(other$enableSync))
            return false;
        final Object this$lastSyncDate = this.getLastSyncDate();
        final Object other$lastSyncDate = other.getLastSyncDate();
        // LocalDateTime.equals compares the full date and time down to nanoseconds, so two values
        // that print alike through the seconds-only pattern can still differ here.
        if (this$lastSyncDate == null ? other$lastSyncDate != null : !this$lastSyncDate.equals(other$lastSyncDate))
            return false;
        final Object this$syncFrom = this.getSyncFrom();
        final Object other$syncFrom = other.getSyncFrom();
        if (this$syncFrom == null ? other$syncFrom != null : !this$syncFrom.equals(other$syncFrom)) return false;
        final Object this$syncFromStr = this.getSyncFromStr();
        final Object other$syncFromStr = other.getSyncFromStr();
        if (this$syncFromStr == null ? other$syncFromStr != null : !this$syncFromStr.equals(other$syncFromStr))
            return false;
        final Object this$syncJcssType = this.getSyncJcssType();
        final Object other$syncJcssType = other.getSyncJcssType();
        if (this$syncJcssType == null ? other$syncJcssType != null : !this$syncJcssType.equals(other$syncJcssType))
            return false;
        final Object this$canRefuse = this.getCanRefuse();
        final Object other$canRefuse = other.getCanRefuse();
        if (this$canRefuse == null ? other$canRefuse != null : !this$canRefuse.equals(other$canRefuse)) return false;
        final Object this$canCancel = this.getCanCancel();
        final Object other$canCancel = other.getCanCancel();
        if (this$canCancel == null ? other$canCancel != null : !this$canCancel.equals(other$canCancel)) return false;
        final Object this$openLayer = this.getOpenLayer();
        final Object other$openLayer = other.getOpenLayer();
        if (this$openLayer == null ? other$openLayer != null : !this$openLayer.equals(other$openLayer)) return false;
        final Object this$layerUrl = this.getLayerUrl();
        final Object other$layerUrl = other.getLayerUrl();
        if (this$layerUrl == null ? other$layerUrl != null : !this$layerUrl.equals(other$layerUrl)) return false;
        final Object this$shapeType = this.getShapeType();
        final Object other$shapeType = other.getShapeType();
        if (this$shapeType == null ? other$shapeType != null : !this$shapeType.equals(other$shapeType)) return false;
        final Object this$shapeTypeStr = this.getShapeTypeStr();
        final Object other$shapeTypeStr = other.getShapeTypeStr();
        if (this$shapeTypeStr == null ? other$shapeTypeStr != null : !this$shapeTypeStr.equals(other$shapeTypeStr))
            return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$parentName = this.getParentName();
        final Object other$parentName = other.getParentName();
        if (this$parentName == null ? other$parentName != null : !this$parentName.equals(other$parentName))
            return false;
        final Object this$openRelateObj = this.getOpenRelateObj();
        final Object other$openRelateObj = other.getOpenRelateObj();
        if (this$openRelateObj == null ? other$openRelateObj != null : !this$openRelateObj.equals(other$openRelateObj))
            return false;
        final Object this$openRelateObjStr = this.getOpenRelateObjStr();
        final Object other$openRelateObjStr = other.getOpenRelateObjStr();
        if (this$openRelateObjStr == null ? other$openRelateObjStr != null : !this$openRelateObjStr.equals(other$openRelateObjStr))
            return false;
        final Object this$relateObjType = this.getRelateObjType();
        final Object other$relateObjType = other.getRelateObjType();
        if (this$relateObjType == null ? other$relateObjType != null : !this$relateObjType.equals(other$relateObjType))
            return false;
        final Object this$relateObjTypeStr = this.getRelateObjTypeStr();
        final Object other$relateObjTypeStr = other.getRelateObjTypeStr();
        if (this$relateObjTypeStr == null ? other$relateObjTypeStr != null : !this$relateObjTypeStr.equals(other$relateObjTypeStr))
            return false;
        final Object this$jcssType = this.getJcssType();
        final Object other$jcssType = other.getJcssType();
        if (this$jcssType == null ? other$jcssType != null : !this$jcssType.equals(other$jcssType)) return false;
        final Object this$multiSelect = this.getMultiSelect();
        final Object other$multiSelect = other.getMultiSelect();
        if (this$multiSelect == null ? other$multiSelect != null : !this$multiSelect.equals(other$multiSelect))
            return false;
        final Object this$multiSelectStr = this.getMultiSelectStr();
        final Object other$multiSelectStr = other.getMultiSelectStr();
        if (this$multiSelectStr == null ? other$multiSelectStr != null : !this$multiSelectStr.equals(other$multiSelectStr))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Hook used by equals. It returns true for this class and for any subclass that does not
     * override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EventAndComponentManageVO;
    }

    /**
     * Combines the same fields as equals in the same order, so equal objects always hash alike.
     * Every field is mutable, so changing one after putting the object in a HashSet, or using it
     * as a HashMap key, leaves it under a stale hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // With id and tenantId both null, the first two steps give 1*59+43 = 102, then 102*59+43 =
        // 6061. Overflow past the int range wraps silently, which a hash allows.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $sourceTypeStr = this.getSourceTypeStr();
        result = result * PRIME + ($sourceTypeStr == null ? 43 : $sourceTypeStr.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $typeStr = this.getTypeStr();
        result = result * PRIME + ($typeStr == null ? 43 : $typeStr.hashCode());
        final Object $largeClass = this.getLargeClass();
        result = result * PRIME + ($largeClass == null ? 43 : $largeClass.hashCode());
        final Object $largeClassName = this.getLargeClassName();
        result = result * PRIME + ($largeClassName == null ? 43 : $largeClassName.hashCode());
        final Object $subClass = this.getSubClass();
        result = result * PRIME + ($subClass == null ? 43 : $subClass.hashCode());
        final Object $subClassName = this.getSubClassName();
        result = result * PRIME + ($subClassName == null ? 43 : $subClassName.hashCode());
        final Object $nodeIcon = this.getNodeIcon();
        result = result * PRIME + ($nodeIcon == null ? 43 : $nodeIcon.hashCode());
        final Object $mapIcon = this.getMapIcon();
        result = result * PRIME + ($mapIcon == null ? 43 : $mapIcon.hashCode());
        final Object $caseReasonList = this.getCaseReasonList();
        // List.hashCode combines element hashes in order, so the same reasons in a different order
        // usually hash differently, in line with the order-sensitive List.equals.
        result = result * PRIME + ($caseReasonList == null ? 43 : $caseReasonList.hashCode());
        final Object $processDefinitionKey = this.getProcessDefinitionKey();
        result = result * PRIME + ($processDefinitionKey == null ? 43 : $processDefinitionKey.hashCode());
        final Object $enableSync = this.getEnableSync();
        result = result * PRIME + ($enableSync == null ? 43 : $enableSync.hashCode());
        final Object $lastSyncDate = this.getLastSyncDate();
        result = result * PRIME + ($lastSyncDate == null ? 43 : $lastSyncDate.hashCode());
        final Object $syncFrom = this.getSyncFrom();
        result = result * PRIME + ($syncFrom == null ? 43 : $syncFrom.hashCode());
        final Object $syncFromStr = this.getSyncFromStr();
        result = result * PRIME + ($syncFromStr == null ? 43 : $syncFromStr.hashCode());
        final Object $syncJcssType = this.getSyncJcssType();
        result = result * PRIME + ($syncJcssType == null ? 43 : $syncJcssType.hashCode());
        final Object $canRefuse = this.getCanRefuse();
        result = result * PRIME + ($canRefuse == null ? 43 : $canRefuse.hashCode());
        final Object $canCancel = this.getCanCancel();
        result = result * PRIME + ($canCancel == null ? 43 : $canCancel.hashCode());
        final Object $openLayer = this.getOpenLayer();
        result = result * PRIME + ($openLayer == null ? 43 : $openLayer.hashCode());
        final Object $layerUrl = this.getLayerUrl();
        result = result * PRIME + ($layerUrl == null ? 43 : $layerUrl.hashCode());
        final Object $shapeType = this.getShapeType();
        result = result * PRIME + ($shapeType == null ? 43 : $shapeType.hashCode());
        final Object $shapeTypeStr = this.getShapeTypeStr();
        result = result * PRIME + ($shapeTypeStr == null ? 43 : $shapeTypeStr.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $parentName = this.getParentName();
        result = result * PRIME + ($parentName == null ? 43 : $parentName.hashCode());
        final Object $openRelateObj = this.getOpenRelateObj();
        result = result * PRIME + ($openRelateObj == null ? 43 : $openRelateObj.hashCode());
        final Object $openRelateObjStr = this.getOpenRelateObjStr();
        result = result * PRIME + ($openRelateObjStr == null ? 43 : $openRelateObjStr.hashCode());
        final Object $relateObjType = this.getRelateObjType();
        result = result * PRIME + ($relateObjType == null ? 43 : $relateObjType.hashCode());
        final Object $relateObjTypeStr = this.getRelateObjTypeStr();
        result = result * PRIME + ($relateObjTypeStr == null ? 43 : $relateObjTypeStr.hashCode());
        final Object $jcssType = this.getJcssType();
        result = result * PRIME + ($jcssType == null ? 43 : $jcssType.hashCode());
        final Object $multiSelect = this.getMultiSelect();
        result = result * PRIME + ($multiSelect == null ? 43 : $multiSelect.hashCode());
        final Object $multiSelectStr = this.getMultiSelectStr();
        result = result * PRIME + ($multiSelectStr == null ? 43 : $multiSelectStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating every field. Null fields print as null, the list prints
        // through its own toString, and lastSyncDate prints in LocalDateTime's ISO form with a T
        // separator rather than in the JsonFormat pattern.
        return "EventAndComponentManageVO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", sourceType=" + this.getSourceType() + ", sourceTypeStr=" + this.getSourceTypeStr() + ", type=" + this.getType() + ", typeStr=" + this.getTypeStr() + ", largeClass=" + this.getLargeClass() + ", largeClassName=" + this.getLargeClassName() + ", subClass=" + this.getSubClass() + ", subClassName=" + this.getSubClassName() + ", nodeIcon=" + this.getNodeIcon() + ", mapIcon=" + this.getMapIcon() + ", caseReasonList=" + this.getCaseReasonList() + ", processDefinitionKey=" + this.getProcessDefinitionKey() + ", enableSync=" + this.getEnableSync() + ", lastSyncDate=" + this.getLastSyncDate() + ", syncFrom=" + this.getSyncFrom() + ", syncFromStr=" + this.getSyncFromStr() + ", syncJcssType=" + this.getSyncJcssType() + ", canRefuse=" + this.getCanRefuse() + ", canCancel=" + this.getCanCancel() + ", openLayer=" + this.getOpenLayer() + ", layerUrl=" + this.getLayerUrl() + ", shapeType=" + this.getShapeType() + ", shapeTypeStr=" + this.getShapeTypeStr() + ", parentId=" + this.getParentId() + ", parentName=" + this.getParentName() + ", openRelateObj=" + this.getOpenRelateObj() + ", openRelateObjStr=" + this.getOpenRelateObjStr() + ", relateObjType=" + this.getRelateObjType() + ", relateObjTypeStr=" + this.getRelateObjTypeStr() + ", jcssType=" + this.getJcssType() + ", multiSelect=" + this.getMultiSelect() + ", multiSelectStr=" + this.getMultiSelectStr() + ")";
    }
}
