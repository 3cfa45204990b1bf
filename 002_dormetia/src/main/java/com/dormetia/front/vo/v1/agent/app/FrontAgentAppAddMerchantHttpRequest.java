/*
 * Carries a form of 21 string fields: agent and salesman numbers, merchant names, contact details,
 * location codes with their names, a trade type, and a login name with a password and its
 * confirmation. readHttpFrontRequest passes the servlet request to the inherited initValue, and
 * plain getters and setters expose each field. equals, hashCode and toString cover exactly these
 * 21 fields and never consult the parent class, so inherited state plays no part in equality or
 * hashing.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 代理商app添加商户
 */

@Component("frontAgentAppAddMerchantHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontAgentAppAddMerchantHttpRequest extends FrontAgentAppHttpRequest {
    /**
     * agentNo comes first in the order that equals compares, hashCode folds and toString prints;
     * every later field follows declaration order in all three.
     */
    private String agentNo;
    /**
     * The full and the short merchant name are separate fields, so two requests that differ only
     * in the short name are unequal.
     */
    private String merchantFullName;
    private String merchantName;
    /**
     * The salesman number and name are independent strings, and no method here checks that they
     * match each other.
     */
    private String salesmanNo;
    private String salesmanName;
    private String contactName;
    private String contactPhone;
    private String productNo;
    private String contactEmail;
    /**
     * Each location level pairs a code field with a name field (provinceNo/province, cityNo/city,
     * areaNo/area). Setting one field of a pair leaves the other as it was.
     */
    private String provinceNo;
    private String province;
    private String cityNo;
    private String city;
    private String areaNo;
    private String area;
    private String address;
    /**
     * tradeType and tradeTypeName pair a code with its text the same way, and each is set on its
     * own.
     */
    private String tradeType;
    private String tradeTypeName;
    /**
     * The two password fields are stored as given and never compared with each other here. Both
     * still take part in equals, hashCode and toString.
     */
    private String loginName;
    private String loginPwd;
    private String loginConfirmPwd;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // The class literal names this class explicitly rather than using getClass, so a subclass
        // that inherits this method still passes FrontAgentAppAddMerchantHttpRequest.
        initValue(FrontAgentAppAddMerchantHttpRequest.class, this, request);
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getMerchantFullName() {
        return merchantFullName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getSalesmanNo() {
        return salesmanNo;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getProvinceNo() {
        return provinceNo;
    }

    public String getProvince() {
        return province;
    }

    public String getCityNo() {
        return cityNo;
    }

    public String getCity() {
        return city;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public String getLoginConfirmPwd() {
        return loginConfirmPwd;
    }

    /**
     * Setters only assign. None trims, validates or rejects null, so an empty or null value stays
     * exactly as supplied.
     */
    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setMerchantFullName(String merchantFullName) {
        this.merchantFullName = merchantFullName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setSalesmanNo(String salesmanNo) {
        this.salesmanNo = salesmanNo;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setProvinceNo(String provinceNo) {
        this.provinceNo = provinceNo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setLoginConfirmPwd(String loginConfirmPwd) {
        this.loginConfirmPwd = loginConfirmPwd;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FrontAgentAppAddMerchantHttpRequest)) return false;
        FrontAgentAppAddMerchantHttpRequest other = (FrontAgentAppAddMerchantHttpRequest) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass restricts
        // canEqual. Without this step, a base instance could report equality with a subclass
        // instance that denies it.
        if (!other.canEqual(this)) return false;
        // Each field check treats two nulls as equal and null against a value as unequal. For
        // example, agentNo null vs "A1" takes the null branch, sees other$agentNo != null, and
        // returns false.
        Object this$agentNo = this.getAgentNo();
        Object other$agentNo = other.getAgentNo();
        if (this$agentNo == null ? other$agentNo != null : !this$agentNo.equals(other$agentNo)) return false;
        Object this$merchantFullName = this.getMerchantFullName();
        Object other$merchantFullName = other.getMerchantFullName();
        if (this$merchantFullName == null ? other$merchantFullName != null : !this$merchantFullName.equals(other$merchantFullName))
            return false;
        Object this$merchantName = this.getMerchantName();
        Object other$merchantName = other.getMerchantName();
        if (this$merchantName == null ? other$merchantName != null : !this$merchantName.equals(other$merchantName))
            return false;
        Object this$salesmanNo = this.getSalesmanNo();
        Object other$salesmanNo = other.getSalesmanNo();
        if (this$salesmanNo == null ? other$salesmanNo != null : !this$salesmanNo.equals(other$salesmanNo))
            return false;
        Object this$salesmanName = this.getSalesmanName();
        Object other$salesmanName = other.getSalesmanName();
        if (this$salesmanName == null ? other$salesmanName != null : !this$salesmanName.equals(other$salesmanName))
            return false;
        Object this$contactName = this.getContactName();
        Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        Object this$contactPhone = this.getContactPhone();
        Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone))
            return false;
        Object this$productNo = this.getProductNo();
        Object other$productNo = other.getProductNo();
        if (this$productNo == null ? other$productNo != null : !this$productNo.equals(other$productNo)) return false;
        Object this$contactEmail = this.getContactEmail();
        Object other$contactEmail = other.getContactEmail();
        if (this$contactEmail == null ? other$contactEmail != null : !this$contactEmail.equals(other$contactEmail))
            return false;
        Object this$provinceNo = this.getProvinceNo();
        Object other$provinceNo = other.getProvinceNo();
        if (this$provinceNo == null ? other$provinceNo != null : !this$provinceNo.equals(other$provinceNo))
            return false;
        Object this$province = this.getProvince();
        Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        Object this$cityNo = this.getCityNo();
        Object other$cityNo = other.getCityNo();
        if (this$cityNo == null ? other$cityNo != null : !this$cityNo.equals(other$cityNo)) return false;
        Object this$city = this.getCity();
        Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        Object this$areaNo = this.getAreaNo();
        Object other$areaNo = other.getAreaNo();
        if (this$areaNo == null ? other$areaNo != null : !this$areaNo.equals(other$areaNo)) return false;
        Object this$area = this.getArea();
        Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        Object this$address = this.getAddress();
        Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        Object this$tradeType = this.getTradeType();
        Object other$tradeType = other.getTradeType();
        if (this$tradeType == null ? other$tradeType != null : !this$tradeType.equals(other$tradeType)) return false;
        Object this$tradeTypeName = this.getTradeTypeName();
        Object other$tradeTypeName = other.getTradeTypeName();
        if (this$tradeTypeName == null ? other$tradeTypeName != null : !this$tradeTypeName.equals(other$tradeTypeName))
            return false;
        Object this$loginName = this.getLoginName();
        Object other$loginName = other.getLoginName();
        if (this$loginName == null ? other$loginName != null : !this$loginName.equals(other$loginName)) return false;
        Object this$loginPwd = this.getLoginPwd();
        Object other$loginPwd = other.getLoginPwd();
        if (this$loginPwd == null ? other$loginPwd != null : !this$loginPwd.equals(other$loginPwd)) return false;
        Object this$loginConfirmPwd = this.getLoginConfirmPwd();
        Object other$loginConfirmPwd = other.getLoginConfirmPwd();
        if (this$loginConfirmPwd == null ? other$loginConfirmPwd != null : !this$loginConfirmPwd.equals(other$loginConfirmPwd))
            return false;
        // Reached only when all 21 pairs matched, the two password fields included.
        return true;
    }

    /**
     * A subclass that adds fields should override this method so that base and subclass instances
     * never compare equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FrontAgentAppAddMerchantHttpRequest;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $agentNo = this.getAgentNo();
        result = result * PRIME + ($agentNo == null ? 43 : $agentNo.hashCode());
        Object $merchantFullName = this.getMerchantFullName();
        result = result * PRIME + ($merchantFullName == null ? 43 : $merchantFullName.hashCode());
        Object $merchantName = this.getMerchantName();
        result = result * PRIME + ($merchantName == null ? 43 : $merchantName.hashCode());
        Object $salesmanNo = this.getSalesmanNo();
        result = result * PRIME + ($salesmanNo == null ? 43 : $salesmanNo.hashCode());
        Object $salesmanName = this.getSalesmanName();
        result = result * PRIME + ($salesmanName == null ? 43 : $salesmanName.hashCode());
        Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        Object $productNo = this.getProductNo();
        result = result * PRIME + ($productNo == null ? 43 : $productNo.hashCode());
        Object $contactEmail = this.getContactEmail();
        result = result * PRIME + ($contactEmail == null ? 43 : $contactEmail.hashCode());
        Object $provinceNo = this.getProvinceNo();
        result = result * PRIME + ($provinceNo == null ? 43 : $provinceNo.hashCode());
        Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        Object $cityNo = this.getCityNo();
        result = result * PRIME + ($cityNo == null ? 43 : $cityNo.hashCode());
        Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        Object $areaNo = this.getAreaNo();
        result = result * PRIME + ($areaNo == null ? 43 : $areaNo.hashCode());
        Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        Object $tradeType = this.getTradeType();
        result = result * PRIME + ($tradeType == null ? 43 : $tradeType.hashCode());
        Object $tradeTypeName = this.getTradeTypeName();
        result = result * PRIME + ($tradeTypeName == null ? 43 : $tradeTypeName.hashCode());
        Object $loginName = this.getLoginName();
        result = result * PRIME + ($loginName == null ? 43 : $loginName.hashCode());
        Object $loginPwd = this.getLoginPwd();
        result = result * PRIME + ($loginPwd == null ? 43 : $loginPwd.hashCode());
        Object $loginConfirmPwd = this.getLoginConfirmPwd();
        // The last field folded in is loginConfirmPwd, so the field set and order match equals
        // exactly, and equal objects always get equal hashes.
        result = result * PRIME + ($loginConfirmPwd == null ? 43 : $loginConfirmPwd.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FrontAgentAppAddMerchantHttpRequest(agentNo=" + this.getAgentNo() + ", merchantFullName=" + this.getMerchantFullName() + ", merchantName=" + this.getMerchantName() + ", salesmanNo=" + this.getSalesmanNo() + ", salesmanName=" + this.getSalesmanName() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ", productNo=" + this.getProductNo() + ", contactEmail=" + this.getContactEmail() + ", provinceNo=" + this.getProvinceNo() + ", province=" + this.getProvince() + ", cityNo=" + this.getCityNo() + ", city=" + this.getCity() + ", areaNo=" + this.getAreaNo() + ", area=" + this.getArea() + ", address=" + this.getAddress() + ", tradeType=" + this.getTradeType() + ", tradeTypeName=" + this.getTradeTypeName() + ", loginName=" + this.getLoginName() + ", loginPwd=" + this.getLoginPwd() + ", loginConfirmPwd=" + this.getLoginConfirmPwd() + ")";
    }
}
