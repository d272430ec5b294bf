/*
 * Holds one device's descriptive and status data as a mutable bean that does nothing beyond
 * storing and comparing values. The data covers identifiers beside their display names, facility,
 * project, tag and monitor-item bindings, the last data time, maintenance time and state, and the
 * managing unit. The class has only the implicit no-argument constructor, so every field starts
 * null and is filled one setter at a time, in any order. Annotations describe each property for
 * Swagger and set the text form of the two time fields for Jackson and fastjson. equals, hashCode
 * and toString walk the same 36 fields in the same order through the getters and leave out
 * objectIds. So equals and hashCode stay consistent with each other, and a setter call on any of
 * those 36 fields changes all three results.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.Date;

/**
 * 设备信息视图模型
 */
public class DeviceEntityVO {


    /**
     * Fields hold plain data with no checks, so any value, null included, is stored as given.
     * Every field takes part in equals, hashCode and toString. A field added here must be added to
     * all three, or two objects that differ only in it will compare equal and print the same.
     */
    @ApiModelProperty(value = "数据Id")
    private String id;

    /**
     * code, like every String field here, is compared with String.equals, which is exact and
     * case-sensitive. So "ab" and "AB" differ, "ab" and "ab " differ, and an empty string differs
     * from null.
     */
    @ApiModelProperty(value = "设备code")
    private String code;

    @ApiModelProperty(value = "设备name")
    private String name;


    /**
     * Each ...Id field sits beside a ...Name field, and each of the two has its own setter with no
     * link between them. Changing deviceTypeId leaves deviceTypeName as it was until its own
     * setter runs, and equals then sees the stale name as part of the object.
     */
    @ApiModelProperty(value = "设备类型ID")
    private String deviceTypeId;

    @ApiModelProperty(value = "设备类型Name")
    private String deviceTypeName;

    @ApiModelProperty(value = "设备厂家ID")
    private String deviceFactoryId;

    @ApiModelProperty(value = "设备厂家Name")
    private String deviceFactoryName;

    @ApiModelProperty(value = "设备型号ID")
    private String modelId;

    @ApiModelProperty(value = "设备型号Name")
    private String modelName;


    /**
     * protocolType is free text. No set of allowed values is checked, so any String, an empty one
     * included, is stored, hashed and compared as given.
     */
    @ApiModelProperty(value = "协议类型")
    private String protocolType;

    /**
     * Several project ids share one String, and the same holds for the other ...Ids and ...Names
     * fields. equals compares the text as a whole, so the same ids in another order or with other
     * spacing make two objects unequal.
     */
    @ApiModelProperty(value = "设备所属项目ids")
    private String projectIds;

    /**
     * The names sit in a String apart from the ids above. Nothing keeps their entry count or order
     * aligned with projectIds, so any pairing of an id with a name by position rests on whoever
     * filled both fields.
     */
    @ApiModelProperty(value = "设备所属项目names")
    private String projectNames;


    @ApiModelProperty(value = "标签ids")
    private String tagIds;

    @ApiModelProperty(value = "标签names")
    private String tagNames;


    @ApiModelProperty(value = "设施ID")
    private String facilityId;

    @ApiModelProperty(value = "设施名称")
    private String facilityName;

    /**
     * objectIds is the one field that equals, hashCode and toString all skip. Two objects that
     * differ only here compare equal, hash alike and print the same text. A HashSet holding one of
     * them therefore rejects the other as a duplicate.
     */
    @ApiModelProperty(value = "绑定对象id，多个逗号分隔")
    private String objectIds;

    /**
     * facilityType, facilitySubType and facilitySubTypeName are three separate Strings. Nothing
     * checks that the subtype belongs to the type, and equals compares each one on its own.
     */
    @ApiModelProperty(value = "设施大类")
    private String facilityType;

    @ApiModelProperty(value = "设施小类")
    private String facilitySubType;

    @ApiModelProperty(value = "设施小类名称")
    private String facilitySubTypeName;


    /**
     * monitorItemIds and monitorItemNames are two independent Strings. An ids text holding three
     * entries may sit beside a names text holding two, and both are still stored and compared as
     * given.
     */
    @ApiModelProperty(value = "绑定监测项目ID")
    private String monitorItemIds;

    @ApiModelProperty(value = "绑定监测项目名称")
    private String monitorItemNames;

    /**
     * Both annotation patterns print whole seconds and drop any fraction. A time ending in 30.5
     * seconds goes out as 30 and reads back half a second earlier, and equals, which compares down
     * to nanoseconds, then tells the round-tripped value from the original. The type holds no
     * zone, so the stored value is exactly the local reading the caller set.
     */
    @ApiModelProperty(value = "最后上线时间")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime lastDataTime;

    /**
     * dataStatus and dataStatusName are set separately, and nothing here maps the code to its
     * text. Updating one leaves the other unchanged, and the same holds for the realStatus and
     * expirationStatus pairs below.
     */
    @ApiModelProperty(value = "数据状态")
    private String dataStatus;

    @ApiModelProperty(value = "数据状态中文")
    private String dataStatusName;

    @ApiModelProperty(value = "设备实时状态")
    private String realStatus;

    @ApiModelProperty(value = "设备实时状态中文")
    private String realStatusName;

    /**
     * expirationStatus is kept exactly as set. Nothing here computes it from maintenanceTime or
     * lastDataTime, so it is not recalculated when either of them changes.
     */
    @ApiModelProperty(value = "到期状态")
    private String expirationStatus;

    @ApiModelProperty(value = "到期状态中文")
    private String expirationStatusName;

    /**
     * A Boolean, not a boolean, so null stays distinct from false. equals treats null, true and
     * false as three different values. The accessors are getIsIot and setIsIot, so bean-based JSON
     * mapping names the property isIot.
     */
    @ApiModelProperty(value = "是否物联设备")
    private Boolean isIot;

    /**
     * Nothing ties iotId to isIot. An object may hold an iotId while isIot is false or null, or
     * hold isIot true with a null iotId, and equals compares the two fields independently.
     */
    @ApiModelProperty(value = "物联设备ID")
    private String iotId;

    /**
     * A Date holds an instant. The Jackson pattern renders it in GMT+8 rather than the server's
     * zone, so the same instant prints the same text on any host.
     */
    @ApiModelProperty(value = "维保时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date maintenanceTime;

    /**
     * Several states are combined as a bitwise sum and kept as a String. For example, bit values 1
     * and 4 combine to 5. Nothing in this class parses the String or checks it against
     * maintenanceStatus or maintenanceStatusName.
     */
    @ApiModelProperty(value = "设备维保状态，多个状态的位运算求和")
    private String maintenanceStatusBinary;

    /**
     * An Integer, so null stays distinct from 0. It is compared on its own in equals, separately
     * from the combined value above.
     */
    @ApiModelProperty(value = "设备维保状态")
    private Integer maintenanceStatus;

    /**
     * maintenanceStatusName is never derived from maintenanceStatus or maintenanceStatusBinary.
     * After either number changes, this text keeps its old value until its own setter runs.
     */
    @ApiModelProperty(value = "设备维保状态名称")
    private String maintenanceStatusName;

    @ApiModelProperty(value = "管理单位ID")
    private String manageUnitId;

    @ApiModelProperty(value = "管理单位名称")
    private String manageUnitName;


    /**
     * equals, hashCode and toString read fields through these getters, not directly. A subclass
     * that overrides a getter changes what those three methods see.
     */
    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public String getDeviceTypeName() {
        return this.deviceTypeName;
    }

    public String getDeviceFactoryId() {
        return this.deviceFactoryId;
    }

    public String getDeviceFactoryName() {
        return this.deviceFactoryName;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getProtocolType() {
        return this.protocolType;
    }

    public String getProjectIds() {
        return this.projectIds;
    }

    public String getProjectNames() {
        return this.projectNames;
    }

    public String getTagIds() {
        return this.tagIds;
    }

    public String getTagNames() {
        return this.tagNames;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public String getFacilityType() {
        return this.facilityType;
    }

    public String getFacilitySubType() {
        return this.facilitySubType;
    }

    public String getFacilitySubTypeName() {
        return this.facilitySubTypeName;
    }

    public String getMonitorItemIds() {
        return this.monitorItemIds;
    }

    public String getMonitorItemNames() {
        return this.monitorItemNames;
    }

    /**
     * LocalDateTime can't be changed in place, so a caller holding the returned value can't alter
     * this object's state, hash or printed form through it.
     */
    public LocalDateTime getLastDataTime() {
        return this.lastDataTime;
    }

    public String getDataStatus() {
        return this.dataStatus;
    }

    public String getDataStatusName() {
        return this.dataStatusName;
    }

    public String getRealStatus() {
        return this.realStatus;
    }

    public String getRealStatusName() {
        return this.realStatusName;
    }

    public String getExpirationStatus() {
        return this.expirationStatus;
    }

    public String getExpirationStatusName() {
        return this.expirationStatusName;
    }

    /**
     * The result may be null. Assigning it to a primitive boolean, or using it directly in an if,
     * unboxes it and throws NullPointerException when the field was never set.
     */
    public Boolean getIsIot() {
        return this.isIot;
    }

    public String getIotId() {
        return this.iotId;
    }

    /**
     * The stored Date object itself is returned. A caller that calls setTime on it changes this
     * object's maintenanceTime and, with it, the results of equals, hashCode and toString.
     */
    public Date getMaintenanceTime() {
        return this.maintenanceTime;
    }

    /**
     * The raw text is returned unparsed. A caller wanting the combined bit values must parse it,
     * and null or non-numeric text reaches the caller unchanged.
     */
    public String getMaintenanceStatusBinary() {
        return this.maintenanceStatusBinary;
    }

    /**
     * The result may be null, so unboxing it into an int throws NullPointerException when the
     * field is empty.
     */
    public Integer getMaintenanceStatus() {
        return this.maintenanceStatus;
    }

    public String getMaintenanceStatusName() {
        return this.maintenanceStatusName;
    }

    public String getManageUnitId() {
        return this.manageUnitId;
    }

    public String getManageUnitName() {
        return this.manageUnitName;
    }

    /**
     * The argument is stored with no trimming or check. An id of "" is kept as an empty string,
     * which equals and hashCode treat as distinct from null: an empty String hashes to 0, while
     * null adds 43.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDeviceTypeId(final String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(final String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setDeviceFactoryId(final String deviceFactoryId) {
        this.deviceFactoryId = deviceFactoryId;
    }

    public void setDeviceFactoryName(final String deviceFactoryName) {
        this.deviceFactoryName = deviceFactoryName;
    }

    public void setModelId(final String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(final String modelName) {
        this.modelName = modelName;
    }

    public void setProtocolType(final String protocolType) {
        this.protocolType = protocolType;
    }

    public void setProjectIds(final String projectIds) {
        this.projectIds = projectIds;
    }

    public void setProjectNames(final String projectNames) {
        this.projectNames = projectNames;
    }

    public void setTagIds(final String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagNames(final String tagNames) {
        this.tagNames = tagNames;
    }

    public void setFacilityId(final String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(final String facilityName) {
        this.facilityName = facilityName;
    }

    /**
     * objectIds is read by none of equals, hashCode and toString, so its value never shows in
     * comparisons, hashes or printed text.
     */
    public String getObjectIds() {
        return this.objectIds;
    }

    /**
     * Unlike the other setters, this one changes no result of hashCode, equals or toString. An
     * object in a HashSet stays findable after this call.
     */
    public void setObjectIds(final String objectIds) {
        this.objectIds = objectIds;
    }

    public void setFacilityType(final String facilityType) {
        this.facilityType = facilityType;
    }

    public void setFacilitySubType(final String facilitySubType) {
        this.facilitySubType = facilitySubType;
    }

    public void setFacilitySubTypeName(final String facilitySubTypeName) {
        this.facilitySubTypeName = facilitySubTypeName;
    }

    public void setMonitorItemIds(final String monitorItemIds) {
        this.monitorItemIds = monitorItemIds;
    }

    public void setMonitorItemNames(final String monitorItemNames) {
        this.monitorItemNames = monitorItemNames;
    }

    /**
     * Null is accepted and clears the field. After that, equals matches only objects whose
     * lastDataTime is also null.
     */
    public void setLastDataTime(final LocalDateTime lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public void setDataStatus(final String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDataStatusName(final String dataStatusName) {
        this.dataStatusName = dataStatusName;
    }

    public void setRealStatus(final String realStatus) {
        this.realStatus = realStatus;
    }

    public void setRealStatusName(final String realStatusName) {
        this.realStatusName = realStatusName;
    }

    public void setExpirationStatus(final String expirationStatus) {
        this.expirationStatus = expirationStatus;
    }

    public void setExpirationStatusName(final String expirationStatusName) {
        this.expirationStatusName = expirationStatusName;
    }

    /**
     * Passing null leaves the property unknown rather than false. hashCode then adds 43 for this
     * field instead of 1237.
     */
    public void setIsIot(final Boolean isIot) {
        this.isIot = isIot;
    }

    public void setIotId(final String iotId) {
        this.iotId = iotId;
    }

    /**
     * The caller's Date object is stored itself, not a copy. If the caller later calls setTime on
     * that same object, this object's equals and hashCode results change with it.
     */
    public void setMaintenanceTime(final Date maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    /**
     * The text is stored verbatim. Its bit sum is never computed or checked here, so "5" and "05"
     * are both kept as given.
     */
    public void setMaintenanceStatusBinary(final String maintenanceStatusBinary) {
        this.maintenanceStatusBinary = maintenanceStatusBinary;
    }

    /**
     * An int argument is autoboxed on the way in, so setMaintenanceStatus(5) stores Integer 5.
     * Only an explicit null leaves the field empty.
     */
    public void setMaintenanceStatus(final Integer maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public void setMaintenanceStatusName(final String maintenanceStatusName) {
        this.maintenanceStatusName = maintenanceStatusName;
    }

    public void setManageUnitId(final String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public void setManageUnitName(final String manageUnitName) {
        this.manageUnitName = manageUnitName;
    }


    /**
     * Two objects are equal only when all 36 fields match, the display names and status texts
     * included. Two views of the same id that carry different names are therefore unequal. Fields
     * are checked in declaration order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // An object compared with itself returns true at once, before any getter runs, so the 36
        // field checks below are skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof DeviceEntityVO)) {
            return false;
        }
        // The cast can't fail here, because the instanceof test above has already passed.
        final DeviceEntityVO other = (DeviceEntityVO) o;
        // The argument is asked whether it accepts this object, not the other way round. A
        // subclass that overrides canEqual to refuse plain DeviceEntityVO instances makes equals
        // false in both directions, which keeps the relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are held as Object, so each check below calls the field type's own equals:
        // String, LocalDateTime, Boolean, Date or Integer.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // In each labelled block, break means the field matches and moves on to the next one.
        // Falling through to return false means a mismatch.
        idChecked:
        {
            // Two nulls count as a match. A null on one side and a value on the other does not,
            // and equals is never called on a null field.
            if (this$id == null) {
                // Reached only when this side is null. The other side being null too is the single
                // way a null field counts as a match.
                if (other$id == null) {
                    break idChecked;
                }
            } else if (this$id.equals(other$id)) {
                break idChecked;
            }
            // Reached when this side is null and the other is not, or when both are non-null and
            // their equals returns false.
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        codeChecked:
        {
            if (this$code == null) {
                if (other$code == null) {
                    break codeChecked;
                }
            } else if (this$code.equals(other$code)) {
                break codeChecked;
            }
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        nameChecked:
        {
            if (this$name == null) {
                if (other$name == null) {
                    break nameChecked;
                }
            } else if (this$name.equals(other$name)) {
                break nameChecked;
            }
            return false;
        }
        final Object this$deviceTypeId = this.getDeviceTypeId();
        final Object other$deviceTypeId = other.getDeviceTypeId();
        deviceTypeIdChecked:
        {
            if (this$deviceTypeId == null) {
                if (other$deviceTypeId == null) {
                    break deviceTypeIdChecked;
                }
            } else if (this$deviceTypeId.equals(other$deviceTypeId)) {
                break deviceTypeIdChecked;
            }
            return false;
        }
        final Object this$deviceTypeName = this.getDeviceTypeName();
        final Object other$deviceTypeName = other.getDeviceTypeName();
        deviceTypeNameChecked:
        {
            if (this$deviceTypeName == null) {
                if (other$deviceTypeName == null) {
                    break deviceTypeNameChecked;
                }
            } else if (this$deviceTypeName.equals(other$deviceTypeName)) {
                break deviceTypeNameChecked;
            }
            return false;
        }
        final Object this$deviceFactoryId = this.getDeviceFactoryId();
        final Object other$deviceFactoryId = other.getDeviceFactoryId();
        deviceFactoryIdChecked:
        {
            if (this$deviceFactoryId == null) {
                if (other$deviceFactoryId == null) {
                    break deviceFactoryIdChecked;
                }
            } else if (this$deviceFactoryId.equals(other$deviceFactoryId)) {
                break deviceFactoryIdChecked;
            }
            return false;
        }
        final Object this$deviceFactoryName = this.getDeviceFactoryName();
        final Object other$deviceFactoryName = other.getDeviceFactoryName();
        deviceFactoryNameChecked:
        {
            if (this$deviceFactoryName == null) {
                if (other$deviceFactoryName == null) {
                    break deviceFactoryNameChecked;
                }
            } else if (this$deviceFactoryName.equals(other$deviceFactoryName)) {
                break deviceFactoryNameChecked;
            }
            return false;
        }
        final Object this$modelId = this.getModelId();
        final Object other$modelId = other.getModelId();
        modelIdChecked:
        {
            if (this$modelId == null) {
                if (other$modelId == null) {
                    break modelIdChecked;
                }
            } else if (this$modelId.equals(other$modelId)) {
                break modelIdChecked;
            }
            return false;
        }
        final Object this$modelName = this.getModelName();
        final Object other$modelName = other.getModelName();
        modelNameChecked:
        {
            if (this$modelName == null) {
                if (other$modelName == null) {
                    break modelNameChecked;
                }
            } else if (this$modelName.equals(other$modelName)) {
                break modelNameChecked;
            }
            return false;
        }
        final Object this$protocolType = this.getProtocolType();
        final Object other$protocolType = other.getProtocolType();
        protocolTypeChecked:
        {
            if (this$protocolType == null) {
                if (other$protocolType == null) {
                    break protocolTypeChecked;
                }
            } else if (this$protocolType.equals(other$protocolType)) {
                break protocolTypeChecked;
            }
            return false;
        }
        // A null projectIds on this side and an empty one on the other fail this check. The null
        // side enters the first branch, finds the other value non-null and falls through to return
        // false.
        final Object this$projectIds = this.getProjectIds();
        final Object other$projectIds = other.getProjectIds();
        projectIdsChecked:
        {
            if (this$projectIds == null) {
                if (other$projectIds == null) {
                    break projectIdsChecked;
                }
            } else if (this$projectIds.equals(other$projectIds)) {
                break projectIdsChecked;
            }
            return false;
        }
        final Object this$projectNames = this.getProjectNames();
        final Object other$projectNames = other.getProjectNames();
        projectNamesChecked:
        {
            if (this$projectNames == null) {
                if (other$projectNames == null) {
                    break projectNamesChecked;
                }
            } else if (this$projectNames.equals(other$projectNames)) {
                break projectNamesChecked;
            }
            return false;
        }
        final Object this$tagIds = this.getTagIds();
        final Object other$tagIds = other.getTagIds();
        tagIdsChecked:
        {
            if (this$tagIds == null) {
                if (other$tagIds == null) {
                    break tagIdsChecked;
                }
            } else if (this$tagIds.equals(other$tagIds)) {
                break tagIdsChecked;
            }
            return false;
        }
        final Object this$tagNames = this.getTagNames();
        final Object other$tagNames = other.getTagNames();
        tagNamesChecked:
        {
            if (this$tagNames == null) {
                if (other$tagNames == null) {
                    break tagNamesChecked;
                }
            } else if (this$tagNames.equals(other$tagNames)) {
                break tagNamesChecked;
            }
            return false;
        }
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        facilityIdChecked:
        {
            if (this$facilityId == null) {
                if (other$facilityId == null) {
                    break facilityIdChecked;
                }
            } else if (this$facilityId.equals(other$facilityId)) {
                break facilityIdChecked;
            }
            return false;
        }
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        facilityNameChecked:
        {
            if (this$facilityName == null) {
                if (other$facilityName == null) {
                    break facilityNameChecked;
                }
            } else if (this$facilityName.equals(other$facilityName)) {
                break facilityNameChecked;
            }
            return false;
        }
        // No block for objectIds comes between facilityName and facilityType, so that field never
        // affects the result.
        final Object this$facilityType = this.getFacilityType();
        final Object other$facilityType = other.getFacilityType();
        facilityTypeChecked:
        {
            if (this$facilityType == null) {
                if (other$facilityType == null) {
                    break facilityTypeChecked;
                }
            } else if (this$facilityType.equals(other$facilityType)) {
                break facilityTypeChecked;
            }
            return false;
        }
        final Object this$facilitySubType = this.getFacilitySubType();
        final Object other$facilitySubType = other.getFacilitySubType();
        facilitySubTypeChecked:
        {
            if (this$facilitySubType == null) {
                if (other$facilitySubType == null) {
                    break facilitySubTypeChecked;
                }
            } else if (this$facilitySubType.equals(other$facilitySubType)) {
                break facilitySubTypeChecked;
            }
            return false;
        }
        final Object this$facilitySubTypeName = this.getFacilitySubTypeName();
        final Object other$facilitySubTypeName = other.getFacilitySubTypeName();
        facilitySubTypeNameChecked:
        {
            if (this$facilitySubTypeName == null) {
                if (other$facilitySubTypeName == null) {
                    break facilitySubTypeNameChecked;
                }
            } else if (this$facilitySubTypeName.equals(other$facilitySubTypeName)) {
                break facilitySubTypeNameChecked;
            }
            return false;
        }
        final Object this$monitorItemIds = this.getMonitorItemIds();
        final Object other$monitorItemIds = other.getMonitorItemIds();
        monitorItemIdsChecked:
        {
            if (this$monitorItemIds == null) {
                if (other$monitorItemIds == null) {
                    break monitorItemIdsChecked;
                }
            } else if (this$monitorItemIds.equals(other$monitorItemIds)) {
                break monitorItemIdsChecked;
            }
            return false;
        }
        final Object this$monitorItemNames = this.getMonitorItemNames();
        final Object other$monitorItemNames = other.getMonitorItemNames();
        monitorItemNamesChecked:
        {
            if (this$monitorItemNames == null) {
                if (other$monitorItemNames == null) {
                    break monitorItemNamesChecked;
                }
            } else if (this$monitorItemNames.equals(other$monitorItemNames)) {
                break monitorItemNamesChecked;
            }
            return false;
        }
        // LocalDateTime.equals compares both the date and the time down to the nanosecond. Two
        // readings one nanosecond apart therefore make the objects unequal.
        final Object this$lastDataTime = this.getLastDataTime();
        final Object other$lastDataTime = other.getLastDataTime();
        lastDataTimeChecked:
        {
            if (this$lastDataTime == null) {
                if (other$lastDataTime == null) {
                    break lastDataTimeChecked;
                }
            } else if (this$lastDataTime.equals(other$lastDataTime)) {
                break lastDataTimeChecked;
            }
            return false;
        }
        final Object this$dataStatus = this.getDataStatus();
        final Object other$dataStatus = other.getDataStatus();
        dataStatusChecked:
        {
            if (this$dataStatus == null) {
                if (other$dataStatus == null) {
                    break dataStatusChecked;
                }
            } else if (this$dataStatus.equals(other$dataStatus)) {
                break dataStatusChecked;
            }
            return false;
        }
        final Object this$dataStatusName = this.getDataStatusName();
        final Object other$dataStatusName = other.getDataStatusName();
        dataStatusNameChecked:
        {
            if (this$dataStatusName == null) {
                if (other$dataStatusName == null) {
                    break dataStatusNameChecked;
                }
            } else if (this$dataStatusName.equals(other$dataStatusName)) {
                break dataStatusNameChecked;
            }
            return false;
        }
        final Object this$realStatus = this.getRealStatus();
        final Object other$realStatus = other.getRealStatus();
        realStatusChecked:
        {
            if (this$realStatus == null) {
                if (other$realStatus == null) {
                    break realStatusChecked;
                }
            } else if (this$realStatus.equals(other$realStatus)) {
                break realStatusChecked;
            }
            return false;
        }
        final Object this$realStatusName = this.getRealStatusName();
        final Object other$realStatusName = other.getRealStatusName();
        realStatusNameChecked:
        {
            if (this$realStatusName == null) {
                if (other$realStatusName == null) {
                    break realStatusNameChecked;
                }
            } else if (this$realStatusName.equals(other$realStatusName)) {
                break realStatusNameChecked;
            }
            return false;
        }
        final Object this$expirationStatus = this.getExpirationStatus();
        final Object other$expirationStatus = other.getExpirationStatus();
        expirationStatusChecked:
        {
            if (this$expirationStatus == null) {
                if (other$expirationStatus == null) {
                    break expirationStatusChecked;
                }
            } else if (this$expirationStatus.equals(other$expirationStatus)) {
                break expirationStatusChecked;
            }
            return false;
        }
        final Object this$expirationStatusName = this.getExpirationStatusName();
        final Object other$expirationStatusName = other.getExpirationStatusName();
        expirationStatusNameChecked:
        {
            if (this$expirationStatusName == null) {
                if (other$expirationStatusName == null) {
                    break expirationStatusNameChecked;
                }
            } else if (this$expirationStatusName.equals(other$expirationStatusName)) {
                break expirationStatusNameChecked;
            }
            return false;
        }
        // Boolean.equals compares values, so two separately created Boolean objects holding true
        // match. A true against a null fails, because the null side is this one or the argument
        // passed to equals.
        final Object this$isIot = this.getIsIot();
        final Object other$isIot = other.getIsIot();
        isIotChecked:
        {
            if (this$isIot == null) {
                if (other$isIot == null) {
                    break isIotChecked;
                }
            } else if (this$isIot.equals(other$isIot)) {
                break isIotChecked;
            }
            return false;
        }
        final Object this$iotId = this.getIotId();
        final Object other$iotId = other.getIotId();
        iotIdChecked:
        {
            if (this$iotId == null) {
                if (other$iotId == null) {
                    break iotIdChecked;
                }
            } else if (this$iotId.equals(other$iotId)) {
                break iotIdChecked;
            }
            return false;
        }
        // Date.equals compares the millisecond values from getTime. Two distinct Date objects for
        // the same instant match, and two Dates one millisecond apart do not.
        final Object this$maintenanceTime = this.getMaintenanceTime();
        final Object other$maintenanceTime = other.getMaintenanceTime();
        maintenanceTimeChecked:
        {
            if (this$maintenanceTime == null) {
                if (other$maintenanceTime == null) {
                    break maintenanceTimeChecked;
                }
            } else if (this$maintenanceTime.equals(other$maintenanceTime)) {
                break maintenanceTimeChecked;
            }
            return false;
        }
        // The combined state is compared as text, not as a number. So "5" and "05" are unequal
        // even though both stand for the same bit sum.
        final Object this$maintenanceStatusBinary = this.getMaintenanceStatusBinary();
        final Object other$maintenanceStatusBinary = other.getMaintenanceStatusBinary();
        maintenanceStatusBinaryChecked:
        {
            if (this$maintenanceStatusBinary == null) {
                if (other$maintenanceStatusBinary == null) {
                    break maintenanceStatusBinaryChecked;
                }
            } else if (this$maintenanceStatusBinary.equals(other$maintenanceStatusBinary)) {
                break maintenanceStatusBinaryChecked;
            }
            return false;
        }
        // Integer.equals compares the wrapped values. A reference comparison would work only for
        // small cached values and would report two separate Integer objects holding 1000 as
        // different.
        final Object this$maintenanceStatus = this.getMaintenanceStatus();
        final Object other$maintenanceStatus = other.getMaintenanceStatus();
        maintenanceStatusChecked:
        {
            if (this$maintenanceStatus == null) {
                if (other$maintenanceStatus == null) {
                    break maintenanceStatusChecked;
                }
            } else if (this$maintenanceStatus.equals(other$maintenanceStatus)) {
                break maintenanceStatusChecked;
            }
            return false;
        }
        final Object this$maintenanceStatusName = this.getMaintenanceStatusName();
        final Object other$maintenanceStatusName = other.getMaintenanceStatusName();
        maintenanceStatusNameChecked:
        {
            if (this$maintenanceStatusName == null) {
                if (other$maintenanceStatusName == null) {
                    break maintenanceStatusNameChecked;
                }
            } else if (this$maintenanceStatusName.equals(other$maintenanceStatusName)) {
                break maintenanceStatusNameChecked;
            }
            return false;
        }
        final Object this$manageUnitId = this.getManageUnitId();
        final Object other$manageUnitId = other.getManageUnitId();
        manageUnitIdChecked:
        {
            if (this$manageUnitId == null) {
                if (other$manageUnitId == null) {
                    break manageUnitIdChecked;
                }
            } else if (this$manageUnitId.equals(other$manageUnitId)) {
                break manageUnitIdChecked;
            }
            return false;
        }
        // The last field needs no label, because its match or mismatch is the method's result.
        final Object this$manageUnitName = this.getManageUnitName();
        final Object other$manageUnitName = other.getManageUnitName();
        if (this$manageUnitName == null) {
            if (other$manageUnitName == null) {
                return true;
            }
        } else if (this$manageUnitName.equals(other$manageUnitName)) {
            return true;
        }
        return false;
    }

    /**
     * Returning true for any DeviceEntityVO lets instances of this class and of subclasses that
     * don't override this method compare equal. A subclass that adds fields should override this
     * method too.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceEntityVO;
    }

    /**
     * The hash uses the same 36 fields as equals, so equal objects always hash alike. Every setter
     * changes the result. Don't change an object while it sits in a HashSet or serves as a HashMap
     * key, or it can no longer be found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed of 1 is multiplied by 59 before the first field is added. It therefore shifts
        // the final value of every object, even one whose fields are all null.
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With id and code
        // both null, result goes from 1 to 1*59+43 = 102, then to 102*59+43 = 6061. The int
        // overflows within the first few fields and wraps silently, as Java int arithmetic allows.
        // Field order changes the value, so reordering these lines changes every hash.
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $code = this.getCode();
        // With id "a", whose String hash is 97, the first step gives 1*59+97 = 156. A null code
        // then gives 156*59+43 = 9247.
        result = result * 59 + (($code == null) ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * 59 + (($name == null) ? 43 : $name.hashCode());
        final Object $deviceTypeId = this.getDeviceTypeId();
        result = result * 59 + (($deviceTypeId == null) ? 43 : $deviceTypeId.hashCode());
        final Object $deviceTypeName = this.getDeviceTypeName();
        result = result * 59 + (($deviceTypeName == null) ? 43 : $deviceTypeName.hashCode());
        final Object $deviceFactoryId = this.getDeviceFactoryId();
        result = result * 59 + (($deviceFactoryId == null) ? 43 : $deviceFactoryId.hashCode());
        final Object $deviceFactoryName = this.getDeviceFactoryName();
        result = result * 59 + (($deviceFactoryName == null) ? 43 : $deviceFactoryName.hashCode());
        final Object $modelId = this.getModelId();
        result = result * 59 + (($modelId == null) ? 43 : $modelId.hashCode());
        final Object $modelName = this.getModelName();
        result = result * 59 + (($modelName == null) ? 43 : $modelName.hashCode());
        final Object $protocolType = this.getProtocolType();
        result = result * 59 + (($protocolType == null) ? 43 : $protocolType.hashCode());
        final Object $projectIds = this.getProjectIds();
        // String hashing depends on character order, so projectIds "a,b" and "b,a" hash
        // differently. This matches equals, which also treats them as different.
        result = result * 59 + (($projectIds == null) ? 43 : $projectIds.hashCode());
        final Object $projectNames = this.getProjectNames();
        result = result * 59 + (($projectNames == null) ? 43 : $projectNames.hashCode());
        final Object $tagIds = this.getTagIds();
        result = result * 59 + (($tagIds == null) ? 43 : $tagIds.hashCode());
        final Object $tagNames = this.getTagNames();
        result = result * 59 + (($tagNames == null) ? 43 : $tagNames.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * 59 + (($facilityId == null) ? 43 : $facilityId.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * 59 + (($facilityName == null) ? 43 : $facilityName.hashCode());
        // objectIds is not hashed, in step with equals. Two objects that differ only in objectIds
        // therefore hash alike, as equal objects must.
        final Object $facilityType = this.getFacilityType();
        result = result * 59 + (($facilityType == null) ? 43 : $facilityType.hashCode());
        final Object $facilitySubType = this.getFacilitySubType();
        result = result * 59 + (($facilitySubType == null) ? 43 : $facilitySubType.hashCode());
        final Object $facilitySubTypeName = this.getFacilitySubTypeName();
        result = result * 59 + (($facilitySubTypeName == null) ? 43 : $facilitySubTypeName.hashCode());
        final Object $monitorItemIds = this.getMonitorItemIds();
        result = result * 59 + (($monitorItemIds == null) ? 43 : $monitorItemIds.hashCode());
        final Object $monitorItemNames = this.getMonitorItemNames();
        result = result * 59 + (($monitorItemNames == null) ? 43 : $monitorItemNames.hashCode());
        final Object $lastDataTime = this.getLastDataTime();
        // LocalDateTime combines its date and time parts into the hash. Values that differ only in
        // nanoseconds usually hash differently, which matches equals.
        result = result * 59 + (($lastDataTime == null) ? 43 : $lastDataTime.hashCode());
        final Object $dataStatus = this.getDataStatus();
        result = result * 59 + (($dataStatus == null) ? 43 : $dataStatus.hashCode());
        final Object $dataStatusName = this.getDataStatusName();
        result = result * 59 + (($dataStatusName == null) ? 43 : $dataStatusName.hashCode());
        final Object $realStatus = this.getRealStatus();
        result = result * 59 + (($realStatus == null) ? 43 : $realStatus.hashCode());
        final Object $realStatusName = this.getRealStatusName();
        result = result * 59 + (($realStatusName == null) ? 43 : $realStatusName.hashCode());
        final Object $expirationStatus = this.getExpirationStatus();
        result = result * 59 + (($expirationStatus == null) ? 43 : $expirationStatus.hashCode());
        final Object $expirationStatusName = this.getExpirationStatusName();
        result = result * 59 + (($expirationStatusName == null) ? 43 : $expirationStatusName.hashCode());
        // Boolean hashes to 1231 for true and 1237 for false, and null adds 43, so all three
        // states of isIot lead to different results.
        final Object $isIot = this.getIsIot();
        result = result * 59 + (($isIot == null) ? 43 : $isIot.hashCode());
        final Object $iotId = this.getIotId();
        result = result * 59 + (($iotId == null) ? 43 : $iotId.hashCode());
        final Object $maintenanceTime = this.getMaintenanceTime();
        // Date hashes its millisecond value by XOR-ing the high and low 32 bits. For getTime() of
        // 1000, the high bits are zero and the hash is 1000.
        result = result * 59 + (($maintenanceTime == null) ? 43 : $maintenanceTime.hashCode());
        final Object $maintenanceStatusBinary = this.getMaintenanceStatusBinary();
        result = result * 59 + (($maintenanceStatusBinary == null) ? 43 : $maintenanceStatusBinary.hashCode());
        final Object $maintenanceStatus = this.getMaintenanceStatus();
        // Integer hashes to its own value, so maintenanceStatus 5 adds 5. A null field and the
        // value 43 add the same amount, and equals still tells the two apart.
        result = result * 59 + (($maintenanceStatus == null) ? 43 : $maintenanceStatus.hashCode());
        final Object $maintenanceStatusName = this.getMaintenanceStatusName();
        result = result * 59 + (($maintenanceStatusName == null) ? 43 : $maintenanceStatusName.hashCode());
        final Object $manageUnitId = this.getManageUnitId();
        result = result * 59 + (($manageUnitId == null) ? 43 : $manageUnitId.hashCode());
        final Object $manageUnitName = this.getManageUnitName();
        result = result * 59 + (($manageUnitName == null) ? 43 : $manageUnitName.hashCode());
        // After overflow the result may be negative. Hash-based collections accept any int, so no
        // correction is applied.
        return result;
    }

    /**
     * Lists all 36 fields in declaration order and prints null fields as "null". Dates and times
     * appear in their own toString form, not in the JSON pattern set by the annotations above.
     */
    @Override
    public String toString() {
        // The text is built by string concatenation, so each value is converted with
        // String.valueOf and a null field prints as null. LocalDateTime prints in ISO form with a
        // T between date and time and keeps any fraction of a second. Date prints in the JVM's
        // default zone, not the GMT+8 used by Jackson. objectIds does not appear in the output, so
        // two objects differing only there print the same text.
        return "DeviceEntityVO(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceTypeName=" + this.getDeviceTypeName() + ", deviceFactoryId=" + this.getDeviceFactoryId() + ", deviceFactoryName=" + this.getDeviceFactoryName() + ", modelId=" + this.getModelId() + ", modelName=" + this.getModelName() + ", protocolType=" + this.getProtocolType() + ", projectIds=" + this.getProjectIds() + ", projectNames=" + this.getProjectNames() + ", tagIds=" + this.getTagIds() + ", tagNames=" + this.getTagNames() + ", facilityId=" + this.getFacilityId() + ", facilityName=" + this.getFacilityName() + ", facilityType=" + this.getFacilityType() + ", facilitySubType=" + this.getFacilitySubType() + ", facilitySubTypeName=" + this.getFacilitySubTypeName() + ", monitorItemIds=" + this.getMonitorItemIds() + ", monitorItemNames=" + this.getMonitorItemNames() + ", lastDataTime=" + this.getLastDataTime() + ", dataStatus=" + this.getDataStatus() + ", dataStatusName=" + this.getDataStatusName() + ", realStatus=" + this.getRealStatus() + ", realStatusName=" + this.getRealStatusName() + ", expirationStatus=" + this.getExpirationStatus() + ", expirationStatusName=" + this.getExpirationStatusName() + ", isIot=" + this.getIsIot() + ", iotId=" + this.getIotId() + ", maintenanceTime=" + this.getMaintenanceTime() + ", maintenanceStatusBinary=" + this.getMaintenanceStatusBinary() + ", maintenanceStatus=" + this.getMaintenanceStatus() + ", maintenanceStatusName=" + this.getMaintenanceStatusName() + ", manageUnitId=" + this.getManageUnitId() + ", manageUnitName=" + this.getManageUnitName() + ")";
    }
}
