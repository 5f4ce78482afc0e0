/*
 * Maps numeric forum user attributes to display resources: a head-photo icon and a label per role,
 * a badge background chosen by official status, an optional VIP badge, and a level icon. buildRole
 * combines these into a mutable RoleData value, while createRole and createVipRole are shortcuts
 * that fix the inputs they do not take.
 */
package com.jalvirio.activity;

import com.jalvirio.R;

public class BbsRoleUtil {

    /**
     * Display bundle for one user. roleName may be empty, which hasRoleName reports as no label to
     * show.
     */
    public static class RoleData {

        private int backgroundRes;
        private String roleName;
        private int iconRes;
        private int vipIcon;

        private boolean flag;

        public RoleData(int backgroundRes, String roleName, int iconRes,int vipIcon) {

            this.backgroundRes = backgroundRes;
            this.roleName = roleName;
            this.iconRes = iconRes;
            this.vipIcon = vipIcon;
        }

        public void setFlag(boolean flag) {

            this.flag = flag;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setVipIcon(int vipIcon) {
            this.vipIcon = vipIcon;
        }

        public int getVipIcon() {
            return vipIcon;
        }

        public boolean hasRoleName() {

            // A null roleName also yields true, because equals is called on the literal.
            return !"".equals(getRoleName());
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }

    public static RoleData createRole(int role, int isOfficial) {

        // VIP is fixed at 0 here, so vipIcon always stays 0.
        return buildRole(role, isOfficial, 0);
    }
    public static RoleData createVipRole(int vip) {
        // Role -1 matches no case, which gives the default salesman icon and an empty name. It is
        // also non-official, so the background is blue.
        return buildRole(-1, 0, vip);
    }

    public static RoleData buildRole(int role, int isOfficial, int isVip) {

        //0货主 1船东 其余为默认头像
        int iconRes = R.drawable.icon_bbs_headphoto_salesman_default;
        String roleName = "";
        // Example: role 1 with isOfficial 1 gets the owner icon, but the label is then replaced by
        // the official-account label and the background is orange. Any role other than 0 or 1
        // keeps the default icon and an empty name.
        switch (role) {
            case 0:
                iconRes = R.drawable.icon_bbs_headphoto_cargo_default;
                roleName = "货主";
                break;
            case 1:
                iconRes = R.drawable.icon_bbs_headphoto_owner_default;
                roleName = "船东";
                break;
            case 2:
                roleName = "";
                iconRes = R.drawable.icon_bbs_headphoto_salesman_default;
                break;
        }
        int background = 0;
        if (isOfficial == 1) {

            background = R.drawable.bg_bbs_round_user_role_orange;
            roleName = "官方帐号";
        } else {

            background = R.drawable.bg_bbs_round_user_role_blue;
        }


        int vipIcon = 0;
        // Only isVip exactly 1 sets the badge; any other value leaves vipIcon at 0.
        if(isVip==1){
             vipIcon = R.drawable.__bbs_vip_auth;
        }
        return new RoleData(background, roleName, iconRes,vipIcon);
    }

    public static int getLevelIcon(int level) {

        // Levels outside 1 to 7 return 0 instead of a drawable id.
        int iconRes = 0;
        switch (level) {
            case 1:
                iconRes = R.drawable.ic_bbs_lv1;
                break;
            case 2:
                iconRes = R.drawable.ic_bbs_lv2;
                break;
            case 3:
                iconRes = R.drawable.ic_bbs_lv3;
                break;
            case 4:
                iconRes = R.drawable.ic_bbs_lv4;
                break;
            case 5:
                iconRes = R.drawable.ic_bbs_lv5;
                break;
            case 6:
                iconRes = R.drawable.ic_bbs_lv6;
                break;
            case 7:
                iconRes = R.drawable.ic_bbs_lv7;
                break;
        }
        return iconRes;
    }
}
