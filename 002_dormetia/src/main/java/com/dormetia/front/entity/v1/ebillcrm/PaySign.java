/*
 * A data holder for a partner's signing settings: the partner and merchant codes, the sign type, a
 * key with its validity strings, and who created and last modified the record and when. Its fields
 * are public, so callers can bypass the accessors.
 */
package com.dormetia.front.entity.v1.ebillcrm;

import java.util.Date;

public class PaySign {
    /**
     * Public fields allow direct reads and writes, so the getters and setters are not the only
     * path to the data.
     */
    public Integer id;

    public String partnerId;

    public String merchantsCode;

    public String signType;

    public String partnerKey;

    /**
     * Both validity bounds are Strings, so no date format or ordering between start and end is
     * enforced here.
     */
    public String partnerKeyValid;

    public String partnerKeyEndvalid;

    public Date gmtCreated;

    public String createCn;

    public Date gmtModified;

    public String modifyCn;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getMerchantsCode() {
        return merchantsCode;
    }

    public void setMerchantsCode(String merchantsCode) {
        this.merchantsCode = merchantsCode;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public String getPartnerKeyValid() {
        return partnerKeyValid;
    }

    public void setPartnerKeyValid(String partnerKeyValid) {
        this.partnerKeyValid = partnerKeyValid;
    }

    public String getPartnerKeyEndvalid() {
        return partnerKeyEndvalid;
    }

    public void setPartnerKeyEndvalid(String partnerKeyEndvalid) {
        this.partnerKeyEndvalid = partnerKeyEndvalid;
    }

    public Date getGmtCreated() {
        return gmtCreated;
    }

    /**
     * The Date reference is stored as given, and neither timestamp is filled automatically.
     */
    public void setGmtCreated(Date gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getCreateCn() {
        return createCn;
    }

    public void setCreateCn(String createCn) {
        this.createCn = createCn;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getModifyCn() {
        return modifyCn;
    }

    public void setModifyCn(String modifyCn) {
        this.modifyCn = modifyCn;
    }
}
