/*
 * Models one node of a port tree, with coordinates, codes and names, which the multistage widget
 * walks through IMultistageItem. Children arrive as a List and are turned into an array on each
 * getChildren call. getDisplayName combines the port name and the port area name into a label.
 * PortListRspEntity holds the top level of these nodes.
 */
package com.galtedex.commonbusiness.entity.panel;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonlib.widget.multistage.IMultistageItem;

import java.util.List;

/**
 * 大面板--港口流向实体
 */

public class PortEntity extends BaseEntity implements IMultistageItem {

    private static final long  serialVersionUID = -2297296678313187109L;
    private String             id;
    /**
     * Coordinates, level, parent id and sequence number are all kept as Strings, and nothing here
     * converts or checks them.
     */
    private String             lat;
    private String             level;
    private String             lon;
    private String             parentId;
    private String             portAreaId;
    private String             portAreaName;
    private String             portCode;
    private String             portName;
    private String             seqNum;
    private String             shortName;
    /**
     * Nested ports of the same type; this is what lets the tree go any number of levels deep.
     */
    private List<PortEntity>   childrens;
    private boolean            isChecked;

    @Override
    public IMultistageItem[] getChildren() {
        if(this.childrens==null){
           return null;
        }
        return childrens.toArray(new IMultistageItem[0]);
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<PortEntity> getChildrens() {
        return childrens;
    }



    @Override
    public String getDisplayName() {
        if(TextUtils.isEmpty(portAreaName)){
            return portName;
        }else{
            return portName + "-" + portAreaName;
        }
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLevel() {
        return level;
    }

    public String getLon() {
        return lon;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPortAreaId() {
        return portAreaId;
    }

    public String getPortAreaName() {
        return portAreaName;
    }

    public String getPortCode() {
        return portCode;
    }

    public String getPortName() {
        return portName;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public String getShortName() {
        return shortName;
    }

    public void setChildrens(List<PortEntity> childrens) {
        this.childrens = childrens;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPortAreaId(String portAreaId) {
        this.portAreaId = portAreaId;
    }

    public void setPortAreaName(String portAreaName) {
        this.portAreaName = portAreaName;
    }

    public void setPortCode(String portCode) {
        this.portCode = portCode;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

}
