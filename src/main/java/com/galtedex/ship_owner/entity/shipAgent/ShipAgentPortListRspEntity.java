/*
 * Models the port and wharf dropdown directory as a two-level tree for the multistage selection
 * widget. The response holds port rows, each PortEntity exposes its wharfs as children, and each
 * WharfEntity is a leaf. Both classes implement IMultistageItem, supplying display text and child
 * arrays. Both report themselves as unchecked and ignore setChecked, so any selection state has to
 * be kept outside these objects. PortEntity builds its label from the port name, the area name and
 * a loading or unloading suffix chosen by portType.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonlib.widget.multistage.IMultistageItem;

import java.io.Serializable;
import java.util.List;

/**
 * 下拉口岸码头目录
 */
public class ShipAgentPortListRspEntity extends BaseEntity
{
    private static final long      serialVersionUID = -5176700849299192688L;

    /**
     * Port rows read from the JSON key "rows"; the field is null when that key is absent.
     */
    private List<ShipAgentPortListRspEntity.PortEntity> rows;

    /**
     * 口岸实体
     */
    public static class PortEntity implements Serializable,IMultistageItem
    {
        private static final long         serialVersionUID = -5517683624196428832L;
        /** 口岸id 港口 */
        private String  portId;
        /** 口岸名称 */
        private String  portName;
        /** 口岸区域id */
        private String  portAreaId;
        /** 口岸区域名称 */
        private String  portAreaName;
        /** 口岸编号 */
        private String  portNum;
        
        // 口岸类型 0：装货港，其他：卸货港
        private String  portType;
        /** 码头 */
        private List<WharfEntity> wharfs;

        @Override
        public IMultistageItem[] getChildren()
        {
            // A null wharf list yields null, while an empty list yields a zero-length array.
            // Otherwise the result is a new array, so changing it does not alter wharfs.
            if ( wharfs != null)
            {
                // The array's runtime type is WharfEntity[], returned as IMultistageItem[] through
                // array covariance. Storing any other IMultistageItem into it throws
                // ArrayStoreException.
                return wharfs.toArray(new ShipAgentPortListRspEntity.WharfEntity[0]);
            }
            else
            {
                return null;
            }
        }

        @Override
        public String getDisplayName()
        {
            // With portName A and portAreaName B: no portType gives A-B, portType 0 gives A-B(装),
            // and any other non-empty portType, such as 1, gives A-B(卸). An empty area name drops
            // the -B part in every case.
            if (TextUtils.isEmpty(portType)) {
                if (TextUtils.isEmpty(portAreaName)) {
                    return portName;
                } else {
                    return portName + "-" + portAreaName;
                }
            } else {
                // The comparison is an exact string match, so any other non-empty value, including
                // " 0", gets the unloading label.
                if(portType.equals("0")){
                    if(TextUtils.isEmpty(portAreaName)){
                        return portName + "(装)";
                    }else{
                        return portName + "-" + portAreaName + "(装)";
                    }

                } else {
                    if(TextUtils.isEmpty(portAreaName)){
                        return portName + "(卸)";
                    }else{
                        return portName + "-" + portAreaName + "(卸)";
                    }

                }
            }

        }

        @Override
        public boolean isChecked()
        {
            // Fixed false, so the widget never sees a port as already selected.
            return false;
        }

        /**
         * The flag is discarded; no field records it.
         */
        @Override
        public void setChecked(boolean checked)
        {

        }

        public String getPortAreaId()
        {
            return portAreaId;
        }

        public String getPortAreaName()
        {
            return portAreaName;
        }

        public String getPortId()
        {
            return portId;
        }

        public String getPortName()
        {
            return portName;
        }

        public String getPortNum()
        {
            return portNum;
        }
        
        public String getPortType() {
            return portType;
        }

        public List<WharfEntity> getWharfs()
        {
            return wharfs;
        }

        public void setPortAreaId(String portAreaId)
        {
            this.portAreaId = portAreaId;
        }

        public void setPortAreaName(String portAreaName)
        {
            this.portAreaName = portAreaName;
        }

        public void setPortId(String portId)
        {
            this.portId = portId;
        }

        public void setPortName(String portName)
        {
            this.portName = portName;
        }

        public void setPortNum(String portNum)
        {
            this.portNum = portNum;
        }
        public void setPortType(String portType) {
            this.portType = portType;
        }

        public void setWharfs(List<WharfEntity> wharfs)
        {
            this.wharfs = wharfs;
        }
    }


    /**
     * 码头实体
     */
    public static class WharfEntity implements Serializable,IMultistageItem
    {
        private static final long         serialVersionUID = -2164686620274240176L;
        /** 码头id  */
        private String  wharfId;
        /** 码头名称 */
        private String  wharfName;

        @Override
        public String getDisplayName()
        {
            // The label is the bare wharf name, without the port name in front.
            return wharfName;
        }

        public String getWharfId()
        {
            return wharfId;
        }

        public String getWharfName()
        {
            return wharfName;
        }

        public void setWharfId(String wharfId)
        {
            this.wharfId = wharfId;
        }

        public void setWharfName(String wharfName)
        {
            this.wharfName = wharfName;
        }

        @Override
        public IMultistageItem[] getChildren()
        {
            // Null children mark a wharf as the last level of the tree.
            return null;
        }

        @Override
        public boolean isChecked()
        {
            return false;
        }

        @Override
        public void setChecked(boolean checked)
        {

        }
    }

    public List<ShipAgentPortListRspEntity.PortEntity> getRows() {
        return rows;
    }

    public void setRows(List<ShipAgentPortListRspEntity.PortEntity> rows) {
        this.rows = rows;
    }

}
