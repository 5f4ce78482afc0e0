/*
 * Holds the account data for one signed-in user as plain mutable objects, with no logic beyond
 * reading and writing fields. The outer UserEntity keeps a token and the current collaboration
 * flag, and gathers several nested records: third-party profile details, a company record, a
 * company application record, a list of invitations, a pending join request and the user's own
 * account details. Each nested type is a static class, so it can be built and filled on its own
 * and then attached through the matching setter. None of the methods check values, copy objects or
 * depend on call order.
 */
package com.galtedex.commonbusiness.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Aggregate root for one user's session data; every reference field starts as null, so callers
 * must check for null before reading nested records.
 */
public class UserEntity extends BaseEntity {
    /**
     * Fixed identifier for Java serialization of this class; it only takes effect if the inherited
     * type makes the class serializable, and changing it makes data written before the change fail
     * to load.
     */
    private static final long serialVersionUID = -8801227681277313655L;
    /**
     * Profile data from an outside login source, kept separate from the account record held in
     * ucUser.
     */
    private ThirdUserInfoBean thirdUserInfo;
    /**
     * Stored and returned exactly as given; nothing here checks whether it is empty or expired.
     */
    private String token;
    private UcCompanyEntity ucCompany;
    private UcCompanyAcEntity ucCompanyAc;
    /**
     * Declared by interface type, so whether it can be serialized depends on the List
     * implementation a caller passes in.
     */
    private List<UcInvitesEntity> ucInvites;
    private UcJoinCompanyEntity ucJoinCompany;
    /**
     * Account record for the user; the AUTH_TYPE_* codes on UcUserEntity are the values defined in
     * this file for its status field.
     */
    private UcUserEntity ucUser;
    /**
     * A primitive, so it reads 0 whenever no value has been assigned, and 0 cannot be told apart
     * from a real zero.
     */
    private int applyCooperateAuth;

    /**
     * Returns the stored primitive; without an assignment this is the default 0.
     */
    public int getApplyCooperateAuth() {
        return applyCooperateAuth;
    }
    public ThirdUserInfoBean getThirdUserInfo() {
        return thirdUserInfo;
    }

    public String getToken() {
        return token;
    }

    public UcCompanyEntity getUcCompany() {
        return ucCompany;
    }

    public UcCompanyAcEntity getUcCompanyAc() {
        return ucCompanyAc;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this entity's list.
     */
    public List<UcInvitesEntity> getUcInvites() {
        return ucInvites;
    }

    public UcJoinCompanyEntity getUcJoinCompany() {
        return ucJoinCompany;
    }
    public UcUserEntity getUcUser() {
        return ucUser;
    }
    public void setThirdUserInfo(ThirdUserInfoBean thirdUserInfo) {
        this.thirdUserInfo = thirdUserInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUcCompany(UcCompanyEntity ucCompany) {
        this.ucCompany = ucCompany;
    }

    public void setUcCompanyAc(UcCompanyAcEntity ucCompanyAc) {
        this.ucCompanyAc = ucCompanyAc;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here; null is accepted.
     */
    public void setUcInvites(List<UcInvitesEntity> ucInvites) {
        this.ucInvites = ucInvites;
    }

    public void setUcJoinCompany(UcJoinCompanyEntity ucJoinCompany) {
        this.ucJoinCompany = ucJoinCompany;
    }

    public void setUcUser(UcUserEntity ucUser) {
        this.ucUser = ucUser;
    }
    /**
     * One invitation entry from the ucInvites list; each entry carries its own id and the company
     * it refers to.
     */
    public static class UcInvitesEntity implements Serializable {
        /**
         * Fixed serialization identifier, so stored invitation entries remain readable after
         * compatible changes to the class.
         */
        private static final long serialVersionUID = -6716943335898909158L;
        private String adminName;
        /**
         * Primitive long, so an entry with no company set reports 0 rather than null.
         */
        private long companyId;
        private String companyName;
        /**
         * An int role code; no constants for it are declared in this class, so its meaning is set
         * by whatever fills the entry.
         */
        private int companyRole;
        /**
         * Held as raw text; no date parsing or format check happens in this class.
         */
        private String createTime;
        private long id;
        private String position;
        private String shipName;
        private String userName;
        private String userPhone;
        /**
         * Never assigned in this class; only Java defaults or outside population (for example
         * reflection-based mapping) give it a value, and the default is false.
         */
        private boolean valid;

        /**
         * Uses the is- prefix because the field is a boolean, which bean-style mapping tools
         * expect for boolean properties.
         */
        public boolean isValid() {
            return valid;
        }

        public String getAdminName() {
            return adminName;
        }

        public long getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCompanyRole() {
            return companyRole;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public String getPosition() {
            return position;
        }

        public String getShipName() {
            return shipName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyRole(int companyRole) {
            this.companyRole = companyRole;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }

    /**
     * Application record for a company, tracking a base status and an extended status separately
     * from an overall status.
     */
    public static class UcCompanyAcEntity implements Serializable {
        private static final long serialVersionUID = 8689780234866900733L;
        /**
         * Three base status codes, 0 to 2; because an int field defaults to 0, a record whose
         * status was never assigned reads as BASE_STATUS_AUTHING.
         */
        public static final int BASE_STATUS_AUTHING = 0;
        public static final int BASE_STATUS_FAILED = 1;
        public static final int BASE_STATUS_SUCCESS = 2;

        /**
         * The extended status codes start at 1 with no code for 0, so an extended status that was
         * never assigned matches neither constant.
         */
        public static final int EXT_STATUS_FAILED = 1;
        public static final int EXT_STATUS_SUCCESS = 2;


        private String addressDetail;
        private String backIdcardUrl;
        /**
         * Plain int; nothing here limits it to the BASE_STATUS_* values, so any integer can be
         * stored.
         */
        private int baseInfoStatus;
        private String businessLicenseUrl;
        /**
         * Stored as String here, while UcCompanyEntity stores its region codes as int, so moving
         * values between the two records needs a conversion.
         */
        private String cityCode;
        private String cityName;
        private String companyName;
        private String companyNo;
        private String countyCode;
        private String countyName;
        private String dangerManageCertificate;
        /**
         * Plain int with no range check; see the EXT_STATUS_* codes above for the values defined
         * in this class.
         */
        private int extInfoStatus;
        private String failMessage;
        private String frontIdcardUrl;
        /**
         * A String in this record but an int in UcCompanyEntity, so copying between the two needs
         * parsing, and non-numeric text would fail to parse.
         */
        private String manageDanger;
        private String orgnazationCode;
        private String provinceCode;
        private String provinceName;
        /**
         * Overall status, separate from baseInfoStatus and extInfoStatus; no constants here are
         * tied to it, so its codes come from the data source.
         */
        private int status;
        private String userName;

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getBackIdcardUrl() {
            return backIdcardUrl;
        }

        public int getBaseInfoStatus() {
            return baseInfoStatus;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public String getCityCode() {
            return cityCode;
        }
        public String getCityName() {
            return cityName;
        }

        public String getCompanyName() {
            return companyName;
        }
        public String getCompanyNo() {
            return companyNo;
        }
        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }
        public String getDangerManageCertificate() {
            return dangerManageCertificate;
        }

        public int getExtInfoStatus() {
            return extInfoStatus;
        }
        public String getFailMessage() {
            return failMessage;
        }

        public String getFrontIdcardUrl() {
            return frontIdcardUrl;
        }
        public String getManageDanger() {
            return manageDanger;
        }

        public String getOrgnazationCode() {
            return orgnazationCode;
        }
        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }
        public int getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setBackIdcardUrl(String backIdcardUrl) {
            this.backIdcardUrl = backIdcardUrl;
        }

        public void setBaseInfoStatus(int baseInfoStatus) {
            this.baseInfoStatus = baseInfoStatus;
        }

        public void setBusinessLicenseUrl(String businessLicenseUrl) {
            this.businessLicenseUrl = businessLicenseUrl;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setDangerManageCertificate(String dangerManageCertificate) {
            this.dangerManageCertificate = dangerManageCertificate;
        }

        public void setExtInfoStatus(int extInfoStatus) {
            this.extInfoStatus = extInfoStatus;
        }

        public void setFailMessage(String failMessage) {
            this.failMessage = failMessage;
        }

        public void setFrontIdcardUrl(String frontIdcardUrl) {
            this.frontIdcardUrl = frontIdcardUrl;
        }

        public void setManageDanger(String manageDanger) {
            this.manageDanger = manageDanger;
        }

        public void setOrgnazationCode(String orgnazationCode) {
            this.orgnazationCode = orgnazationCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Pending request by the user to join an existing company; it holds only display fields and a
     * status code.
     */
    public static class UcJoinCompanyEntity  implements Serializable {
        private static final long serialVersionUID = -532661546525198057L;
        private String adminPhone;
        private String companyName;
        /**
         * Int status with no constants declared in this class; it defaults to 0 when never
         * assigned.
         */
        private int status;
        private String userName;
        public String getAdminPhone() {
            return adminPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public void setAdminPhone(String adminPhone) {
            this.adminPhone = adminPhone;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Company record the user belongs to, with type and hazard-goods codes declared as constants
     * on the class.
     */
    public static class UcCompanyEntity implements Serializable {
        private static final long serialVersionUID = -2949138286552561950L;
        /**
         * Three company type codes, 0 to 2; the default 0 of the type field equals COMPANY_CARGO,
         * so a record with no type assigned reads as that type.
         */
        public static final int COMPANY_CARGO = 0;
        public static final int COMPANY_OWNER = 1;
        public static final int COMPANY_INSPECTION = 2;
        /**
         * Two codes for dangerous goods; since manageDanger defaults to 0, a record never assigned
         * a value reads as NO_DANGEROUS_GOODS.
         */
        public static final int NO_DANGEROUS_GOODS = 0;
        public  static final int HAZARDOUS_CHEMICALS = 1;

        private String addressDetail;
        private String backIdcardUrl;
        private String businessLicenseUrl;
        /**
         * Region codes are ints in this class, so a code with leading zeros loses them once
         * stored; for example, text "0101" would be stored as 101.
         */
        private int cityCode;
        private String cityName;
        private String companyLevel;
        private String companyLevelName;
        private String companyName;
        private String companyNo;
        private String companyTag;
        private String companyTagName;
        private int countyCode;
        private String countyName;
        private String dangerManageCertificate;
        private String failMessage;
        private String frontIdcardUrl;
        private long id;
        /**
         * Stored as int, unlike the String field of the same name in UcCompanyAcEntity; the two
         * codes above are the values declared for it.
         */
        private int manageDanger;
        private String orgnazationCode;
        private int provinceCode;
        private String provinceName;
        private int status;
        private int type;
        /**
         * Only a getter is declared for this field, so its value comes from Java defaults (0) or
         * outside population such as reflection-based mapping.
         */
        private int usableShipNum;

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getBackIdcardUrl() {
            return backIdcardUrl;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public int getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyLevel() {
            return companyLevel;
        }

        public String getCompanyLevelName() {
            return companyLevelName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getCompanyTag() {
            return companyTag;
        }

        public String getCompanyTagName() {
            return companyTagName;
        }

        public int getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDangerManageCertificate() {
            return dangerManageCertificate;
        }

        public String getFailMessage() {
            return failMessage;
        }

        public String getFrontIdcardUrl() {
            return frontIdcardUrl;
        }

        public long getId() {
            return id;
        }

        public int getManageDanger() {
            return manageDanger;
        }

        public String getOrgnazationCode() {
            return orgnazationCode;
        }

        public int getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }
        public int getStatus() {
            return status;
        }

        public int getUsableShipNum() {
            return usableShipNum;
        }

        public int getType() {
            return type;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setBackIdcardUrl(String backIdcardUrl) {
            this.backIdcardUrl = backIdcardUrl;
        }

        public void setBusinessLicenseUrl(String businessLicenseUrl) {
            this.businessLicenseUrl = businessLicenseUrl;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompanyLevel(String companyLevel) {
            this.companyLevel = companyLevel;
        }

        public void setCompanyLevelName(String companyLevelName) {
            this.companyLevelName = companyLevelName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public void setCompanyTag(String companyTag) {
            this.companyTag = companyTag;
        }

        public void setCompanyTagName(String companyTagName) {
            this.companyTagName = companyTagName;
        }

        public void setCountyCode(int countyCode) {
            this.countyCode = countyCode;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setDangerManageCertificate(String dangerManageCertificate) {
            this.dangerManageCertificate = dangerManageCertificate;
        }

        public void setFailMessage(String failMessage) {
            this.failMessage = failMessage;
        }

        public void setFrontIdcardUrl(String frontIdcardUrl) {
            this.frontIdcardUrl = frontIdcardUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setManageDanger(int manageDanger) {
            this.manageDanger = manageDanger;
        }

        public void setOrgnazationCode(String orgnazationCode) {
            this.orgnazationCode = orgnazationCode;
        }

        public void setProvinceCode(int provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Profile details from a third-party login; all four fields are Strings and start as null.
     */
    public static class ThirdUserInfoBean implements Serializable {
        private String headUrl;
        private String nickName;
        /**
         * Kept as free text rather than a numeric code; no constants in this class restrict its
         * values.
         */
        private String ucState;
        private String unionId;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUcState() {
            return ucState;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUcState(String ucState) {
            this.ucState = ucState;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }

    /**
     * Account details for the user, including the authentication status, chat login fields and
     * several linked ids.
     */
    public static class UcUserEntity  implements Serializable {
        private static final long serialVersionUID = 2642354460805279094L;
        /**
         * Six authentication status codes, 0 to 5; a new object's authStatus is 0, which equals
         * AUTH_TYPE_UNAUTH until a value is assigned.
         */
        public static final int AUTH_TYPE_UNAUTH = 0;
        public static final int AUTH_TYPE_AUTHING = 1;
        public static final int AUTH_TYPE_JOINING = 2;
        public static final int AUTH_TYPE_SUCCESS = 3;
        public static final int AUTH_TYPE_AUTH_FAILED = 4;
        public static final int AUTH_TYPE_JOIN_FAILED = 5;

        private int accountType;
        /**
         * Plain int with no check against the AUTH_TYPE_* range, so out-of-range values are stored
         * unchanged.
         */
        private int authStatus;
        private String backGroundUrl;
        private String chatUserName;
        private String chatUserPwd;
        private String checkInStatus;
        private String email;
        /**
         * An int rather than a boolean, so it can hold any integer and defaults to 0.
         */
        private int hadInvites;
        private String headUrl;
        private long id;
        private String nickName;
        private String phone;
        private int socialStatus;
        private String socialStopTime;
        private String userName;
        private String roleCodes;
        private String ucUserId;
        /**
         * Linked ids are primitive longs, so an id that was never assigned reads as 0, not null.
         */
        private long bbsId;
        private long ssoId;
        private long attachId;
        /**
         * Int status with no constants declared in this class; it defaults to 0.
         */
        private int managerStatus;

        public String getRoleCodes() {
            return roleCodes;
        }

        public String getUcUserId() {
            return ucUserId;
        }

        public long getBbsId() {
            return bbsId;
        }

        public void setBbsId(long bbsId) {
            this.bbsId = bbsId;
        }

        /**
         * Only a setter is declared for ssoId, so the value written here can be read back only
         * through reflection or serialization.
         */
        public void setSsoId(long ssoId) {
            this.ssoId = ssoId;
        }

        public long getAttachId() {
            return attachId;
        }

        public void setAttachId(long attachId) {
            this.attachId = attachId;
        }

        public int getManagerStatus() {
            return managerStatus;
        }

        public void setManagerStatus(int managerStatus) {
            this.managerStatus = managerStatus;
        }

        public int getAccountType() {
            return accountType;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public String getBackGroundUrl() {
            return backGroundUrl;
        }

        public String getChatUserName() {
            return chatUserName;
        }

        public String getChatUserPwd() {
            return chatUserPwd;
        }

        public String getCheckInStatus() {
            return checkInStatus;
        }

        public String getEmail() {
            return email;
        }
        /**
         * Returns the raw int count or flag stored by setHadInvites, with no conversion.
         */
        public int getHadInvites() {
            return hadInvites;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public long getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public int getSocialStatus() {
            return socialStatus;
        }

        /**
         * Returned as raw text; any date handling is left to the caller.
         */
        public String getSocialStopTime() {
            return socialStopTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public void setBackGroundUrl(String backGroundUrl) {
            this.backGroundUrl = backGroundUrl;
        }

        public void setChatUserName(String chatUserName) {
            this.chatUserName = chatUserName;
        }

        public void setChatUserPwd(String chatUserPwd) {
            this.chatUserPwd = chatUserPwd;
        }

        public void setCheckInStatus(String checkInStatus) {
            this.checkInStatus = checkInStatus;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setHadInvites(int hadInvites) {
            this.hadInvites = hadInvites;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSocialStatus(int socialStatus) {
            this.socialStatus = socialStatus;
        }

        public void setSocialStopTime(String socialStopTime) {
            this.socialStopTime = socialStopTime;
        }

        /**
         * Overwrites the stored name unchanged; null and empty strings are accepted.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
