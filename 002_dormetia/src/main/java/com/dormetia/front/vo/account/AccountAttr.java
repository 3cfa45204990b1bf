/*
 * Holds a payer account, a payee account and a core-merchant flag, and turns them into role
 * strings for a transaction. getPayRole and getRecRole return null when their account is unset;
 * otherwise they defer to the subclass's getRealPayRole or getRealRecRole. Each subclass therefore
 * names the roles, while this class decides whether a role applies at all. Set the accounts and
 * flag before reading roles.
 */
package com.dormetia.front.vo.account;

public abstract class AccountAttr {

    private String pay_account;
    private String rec_account;
    private boolean isCoreMerchant;

    @Override
    public String toString() {
        return getClass().getSimpleName()+"@"+hashCode()+"{" +
                "pay_account='" + pay_account + '\'' +
                ", rec_account='" + rec_account + '\'' +
                ", isCoreMerchant=" + isCoreMerchant +
                '}';
    }

    public String getPay_account() {
        return pay_account;
    }

    public String getRec_account() {
        return rec_account;
    }

    public String getPayRole() {
        if (null != pay_account) {
            return getRealPayRole();
        }
        return null;
    }

    public String getRecRole() {
        if (null != rec_account) {
            return getRealRecRole();
        }
        return null;
    }

    /**
     * Protected so that subclasses can branch on it; WithdrawAccountAttr uses it to choose its pay
     * role.
     */
    protected boolean isCoreMerchant() {
        return isCoreMerchant;
    }

    protected abstract String getRealPayRole();

    protected abstract String getRealRecRole();

    public void setPay_account(String pay_account) {
        this.pay_account = pay_account;
    }

    public void setRec_account(String rec_account) {
        this.rec_account = rec_account;
    }

    public void setIsCoreMerchant(boolean isCoreMerchant) {
        this.isCoreMerchant = isCoreMerchant;
    }
}
